/*
 * Binds the layout_pwd_phone_code2 layout under a RelativeLayout root. The fields are an EditText,
 * a LinearLayout, four numbered TextViews and four numbered plain Views. The inflate overloads
 * build the tree from that resource and hand the root to bind. bind looks up all ten children by
 * id in a fixed order and either returns a binding with every field set or throws naming the first
 * id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutPwdPhoneCode2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final View vCursor1;

  @NonNull
  public final View vCursor2;

  @NonNull
  public final View vCursor3;

  @NonNull
  public final View vCursor4;

  private LayoutPwdPhoneCode2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull View vCursor1,
      @NonNull View vCursor2, @NonNull View vCursor3, @NonNull View vCursor4) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.vCursor1 = vCursor1;
    this.vCursor2 = vCursor2;
    this.vCursor3 = vCursor3;
    this.vCursor4 = vCursor4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPwdPhoneCode2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPwdPhoneCode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false; when attachToParent is true the root is added below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_pwd_phone_code2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPwdPhoneCode2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so a break leaves it naming the view that was not found.
    // For example, if et_code, ll_code and tv_code1 are found but tv_code2 is not, the exception
    // names tv_code2.
    missingId: {
      id = R.id.et_code;
      // The result is assigned to an EditText, so a view with this id of another type throws
      // ClassCastException rather than the missing-view error.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView tvCode1 = rootView.findViewById(id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView tvCode2 = rootView.findViewById(id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView tvCode3 = rootView.findViewById(id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView tvCode4 = rootView.findViewById(id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.vCursor1;
      // Typed as plain View, so any view class with this id is accepted; only its absence fails.
      // The same holds for vCursor2 to vCursor4.
      View vCursor1 = rootView.findViewById(id);
      if (vCursor1 == null) {
        break missingId;
      }

      id = R.id.vCursor2;
      View vCursor2 = rootView.findViewById(id);
      if (vCursor2 == null) {
        break missingId;
      }

      id = R.id.vCursor3;
      View vCursor3 = rootView.findViewById(id);
      if (vCursor3 == null) {
        break missingId;
      }

      id = R.id.vCursor4;
      View vCursor4 = rootView.findViewById(id);
      if (vCursor4 == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root is cast only here, so a root that is not a
      // RelativeLayout fails with ClassCastException after the children were found.
      return new LayoutPwdPhoneCode2Binding((RelativeLayout) rootView, etCode, llCode, tvCode1,
          tvCode2, tvCode3, tvCode4, vCursor1, vCursor2, vCursor3, vCursor4);
    }
    // The id left by the failed lookup is converted to its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
