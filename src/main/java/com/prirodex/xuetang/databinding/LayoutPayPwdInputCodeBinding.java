/*
 * Binds a code-entry layout built around one EditText, a LinearLayout row, six plain View slots
 * and six RoundedImageView cursors, each exposed as a final public field. The inflate overloads
 * inflate the layout detached, attach it when asked, and pass the root to bind, which looks up all
 * fourteen children in a fixed order. The first ID that findViewById cannot resolve stops the
 * lookups and surfaces as a NullPointerException naming that resource, so a binding exists only
 * when every view was found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class LayoutPayPwdInputCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * vCode1 through vCode6 are typed only as View, so callers who need more than View's API must
   * cast.
   */
  @NonNull
  public final View vCode1;

  @NonNull
  public final View vCode2;

  @NonNull
  public final View vCode3;

  @NonNull
  public final View vCode4;

  @NonNull
  public final View vCode5;

  @NonNull
  public final View vCode6;

  /**
   * The six cursors are RoundedImageView from the makeramen library, unlike the plain View cursors
   * in the phone-code binding.
   */
  @NonNull
  public final RoundedImageView vCursor1;

  @NonNull
  public final RoundedImageView vCursor2;

  @NonNull
  public final RoundedImageView vCursor3;

  @NonNull
  public final RoundedImageView vCursor4;

  @NonNull
  public final RoundedImageView vCursor5;

  @NonNull
  public final RoundedImageView vCursor6;

  /**
   * The constructor is private, so instances come only from bind, which checks every argument for
   * null before calling.
   */
  private LayoutPayPwdInputCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull View vCode1, @NonNull View vCode2,
      @NonNull View vCode3, @NonNull View vCode4, @NonNull View vCode5, @NonNull View vCode6,
      @NonNull RoundedImageView vCursor1, @NonNull RoundedImageView vCursor2,
      @NonNull RoundedImageView vCursor3, @NonNull RoundedImageView vCursor4,
      @NonNull RoundedImageView vCursor5, @NonNull RoundedImageView vCursor6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.vCode1 = vCode1;
    this.vCode2 = vCode2;
    this.vCode3 = vCode3;
    this.vCode4 = vCode4;
    this.vCode5 = vCode5;
    this.vCode6 = vCode6;
    this.vCursor1 = vCursor1;
    this.vCursor2 = vCursor2;
    this.vCursor3 = vCursor3;
    this.vCursor4 = vCursor4;
    this.vCursor5 = vCursor5;
    this.vCursor6 = vCursor6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayPwdInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPwdInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the parent supply the root's layout
    // params without adding it; the add happens below only when requested.
    View root = inflater.inflate(R.layout.layout_pay_pwd_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPwdInputCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that failed. For example, if vCursor3 is absent, id equals R.id.vCursor3 when
    // the block exits.
    missingId: {
      // Lookups run in declaration order, so when several views are missing the exception names
      // the earliest one, et_code before ll_code, and so on.
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(R.id.et_code);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(R.id.ll_code);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.vCode1;
      View vCode1 = rootView.findViewById(R.id.vCode1);
      if (vCode1 == null) {
        break missingId;
      }

      id = R.id.vCode2;
      View vCode2 = rootView.findViewById(R.id.vCode2);
      if (vCode2 == null) {
        break missingId;
      }

      id = R.id.vCode3;
      View vCode3 = rootView.findViewById(R.id.vCode3);
      if (vCode3 == null) {
        break missingId;
      }

      id = R.id.vCode4;
      View vCode4 = rootView.findViewById(R.id.vCode4);
      if (vCode4 == null) {
        break missingId;
      }

      id = R.id.vCode5;
      View vCode5 = rootView.findViewById(R.id.vCode5);
      if (vCode5 == null) {
        break missingId;
      }

      id = R.id.vCode6;
      View vCode6 = rootView.findViewById(R.id.vCode6);
      if (vCode6 == null) {
        break missingId;
      }

      id = R.id.vCursor1;
      RoundedImageView vCursor1 = rootView.findViewById(R.id.vCursor1);
      if (vCursor1 == null) {
        break missingId;
      }

      id = R.id.vCursor2;
      RoundedImageView vCursor2 = rootView.findViewById(R.id.vCursor2);
      if (vCursor2 == null) {
        break missingId;
      }

      id = R.id.vCursor3;
      RoundedImageView vCursor3 = rootView.findViewById(R.id.vCursor3);
      if (vCursor3 == null) {
        break missingId;
      }

      id = R.id.vCursor4;
      RoundedImageView vCursor4 = rootView.findViewById(R.id.vCursor4);
      if (vCursor4 == null) {
        break missingId;
      }

      id = R.id.vCursor5;
      RoundedImageView vCursor5 = rootView.findViewById(R.id.vCursor5);
      if (vCursor5 == null) {
        break missingId;
      }

      id = R.id.vCursor6;
      RoundedImageView vCursor6 = rootView.findViewById(R.id.vCursor6);
      if (vCursor6 == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups succeeded. The cast assumes the layout's
      // root is a FrameLayout and throws ClassCastException otherwise.
      return new LayoutPayPwdInputCodeBinding((FrameLayout) rootView, etCode, llCode, vCode1, vCode2,
          vCode3, vCode4, vCode5, vCode6, vCursor1, vCursor2, vCursor3, vCursor4, vCursor5,
          vCursor6);
    }
    // Only a break reaches this point, so id is set to the missing view's ID here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
