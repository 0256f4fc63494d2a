/*
 * Holds typed references to the six views of R.layout.activity_new_phone under a LinearLayout
 * root. Callers either use an inflate overload or pass an existing root to bind. Both paths end in
 * bind, which looks up every view and builds the object only when all are present. A built
 * instance therefore never has a null field, and getRoot returns the root that bind received.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivityNewPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyClearEditText etPhone;

  @NonNull
  public final MyClearEditText etSmsCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvGetMessage;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSmsCode;

  /**
   * Private so that bind is the only way to get an instance; the arguments are stored unchecked
   * because bind has already rejected nulls.
   */
  private ActivityNewPhoneBinding(@NonNull LinearLayout rootView, @NonNull MyClearEditText etPhone,
      @NonNull MyClearEditText etSmsCode, @NonNull TextView tvConfirm,
      @NonNull TextView tvGetMessage, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSmsCode) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.tvConfirm = tvConfirm;
    this.tvGetMessage = tvGetMessage;
    this.tvPhone = tvPhone;
    this.tvSmsCode = tvSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false, and parent only supplies layout params
    // here; attaching is done by addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_new_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; if
    // etPhone and etSmsCode resolve but tvConfirm does not, the message names tvConfirm and the
    // later ids are never looked up.
    missingId: {
      id = R.id.etPhone;
      MyClearEditText etPhone = rootView.findViewById(R.id.etPhone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      MyClearEditText etSmsCode = rootView.findViewById(R.id.etSmsCode);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(R.id.tvConfirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetMessage;
      TextView tvGetMessage = rootView.findViewById(R.id.tvGetMessage);
      if (tvGetMessage == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = rootView.findViewById(R.id.tvPhone);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      AppCompatTextView tvSmsCode = rootView.findViewById(R.id.tvSmsCode);
      if (tvSmsCode == null) {
        break missingId;
      }

      return new ActivityNewPhoneBinding((LinearLayout) rootView, etPhone, etSmsCode, tvConfirm,
          tvGetMessage, tvPhone, tvSmsCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
