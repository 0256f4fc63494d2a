/*
 * Binds a phone-code entry layout made of one EditText, a LinearLayout row, six TextView slots and
 * six plain View cursors, each held in a final public field. Both inflate overloads inflate
 * detached, optionally attach to the parent, and defer to bind. bind resolves the fourteen
 * children one by one in declaration order. The first one for which findViewById returns null
 * aborts the block and is reported through a NullPointerException, so bind never returns a partly
 * filled binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutPayPwdPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * tvCode1 to tvCode6 are TextViews, so callers can set text on each slot directly.
   */
  @NonNull
  public final TextView tvCode1;

  @NonNull
  public final TextView tvCode2;

  @NonNull
  public final TextView tvCode3;

  @NonNull
  public final TextView tvCode4;

  @NonNull
  public final TextView tvCode5;

  @NonNull
  public final TextView tvCode6;

  /**
   * The cursors here are plain Views, so without a cast only View methods such as visibility or
   * background changes apply.
   */
  @NonNull
  public final View vCursor1;

  @NonNull
  public final View vCursor2;

  @NonNull
  public final View vCursor3;

  @NonNull
  public final View vCursor4;

  @NonNull
  public final View vCursor5;

  @NonNull
  public final View vCursor6;

  /**
   * The constructor is private, and bind is its only caller, passing only non-null views.
   */
  private LayoutPayPwdPhoneCodeBinding(@NonNull FrameLayout rootView, @NonNull EditText etCode,
      @NonNull LinearLayout llCode, @NonNull TextView tvCode1, @NonNull TextView tvCode2,
      @NonNull TextView tvCode3, @NonNull TextView tvCode4, @NonNull TextView tvCode5,
      @NonNull TextView tvCode6, @NonNull View vCursor1, @NonNull View vCursor2,
      @NonNull View vCursor3, @NonNull View vCursor4, @NonNull View vCursor5,
      @NonNull View vCursor6) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.llCode = llCode;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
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
  public static LayoutPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPayPwdPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false gives the root the parent's layout params;
    // whether it is actually added is decided just below.
    View root = inflater.inflate(R.layout.layout_pay_pwd_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayPwdPhoneCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the failing ID. With tvCode4
    // missing, id is R.id.tvCode4 and the message names that resource.
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent: the
      // earliest in this sequence wins.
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

      id = R.id.tvCode1;
      TextView tvCode1 = rootView.findViewById(R.id.tvCode1);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      TextView tvCode2 = rootView.findViewById(R.id.tvCode2);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      TextView tvCode3 = rootView.findViewById(R.id.tvCode3);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      TextView tvCode4 = rootView.findViewById(R.id.tvCode4);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvCode5;
      TextView tvCode5 = rootView.findViewById(R.id.tvCode5);
      if (tvCode5 == null) {
        break missingId;
      }

      id = R.id.tvCode6;
      TextView tvCode6 = rootView.findViewById(R.id.tvCode6);
      if (tvCode6 == null) {
        break missingId;
      }

      id = R.id.vCursor1;
      View vCursor1 = rootView.findViewById(R.id.vCursor1);
      if (vCursor1 == null) {
        break missingId;
      }

      id = R.id.vCursor2;
      View vCursor2 = rootView.findViewById(R.id.vCursor2);
      if (vCursor2 == null) {
        break missingId;
      }

      id = R.id.vCursor3;
      View vCursor3 = rootView.findViewById(R.id.vCursor3);
      if (vCursor3 == null) {
        break missingId;
      }

      id = R.id.vCursor4;
      View vCursor4 = rootView.findViewById(R.id.vCursor4);
      if (vCursor4 == null) {
        break missingId;
      }

      id = R.id.vCursor5;
      View vCursor5 = rootView.findViewById(R.id.vCursor5);
      if (vCursor5 == null) {
        break missingId;
      }

      id = R.id.vCursor6;
      View vCursor6 = rootView.findViewById(R.id.vCursor6);
      if (vCursor6 == null) {
        break missingId;
      }

      // Casting the root assumes a FrameLayout root. A different root type fails here with
      // ClassCastException even after all lookups passed.
      return new LayoutPayPwdPhoneCodeBinding((FrameLayout) rootView, etCode, llCode, tvCode1,
          tvCode2, tvCode3, tvCode4, tvCode5, tvCode6, vCursor1, vCursor2, vCursor3, vCursor4,
          vCursor5, vCursor6);
    }
    // getResourceName expands the integer ID to its package:type/name form so the message is
    // readable.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
