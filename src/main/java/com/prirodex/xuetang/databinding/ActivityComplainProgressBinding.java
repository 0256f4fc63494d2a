/*
 * Provides typed handles to the eleven child views of the activity_complain_progress layout plus
 * its LinearLayout root, among them two EditText fields, etOrder and etPhone, each with like-named
 * ImageView, LinearLayout and error TextView fields. Both inflate overloads lead into bind, which
 * resolves each id in turn and constructs the holder only if every view exists, otherwise throwing
 * a NullPointerException with the first missing id's name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityComplainProgressBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; bind casts the given root to this class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivOrderClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPhone;

  /**
   * tvBindPhoneHint and tvOrderHint are typed AppCompatTextView, so bind requires those ids to
   * resolve to that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvBindPhoneHint;

  @NonNull
  public final TextView tvOrderErrorTip;

  @NonNull
  public final AppCompatTextView tvOrderHint;

  @NonNull
  public final TextView tvPhoneErrorTip;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private ActivityComplainProgressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etOrder, @NonNull EditText etPhone, @NonNull ImageView ivOrderClear,
      @NonNull ImageView ivPhoneClear, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llPhone, @NonNull AppCompatTextView tvBindPhoneHint,
      @NonNull TextView tvOrderErrorTip, @NonNull AppCompatTextView tvOrderHint,
      @NonNull TextView tvPhoneErrorTip) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etOrder = etOrder;
    this.etPhone = etPhone;
    this.ivOrderClear = ivOrderClear;
    this.ivPhoneClear = ivPhoneClear;
    this.llOrder = llOrder;
    this.llPhone = llPhone;
    this.tvBindPhoneHint = tvBindPhoneHint;
    this.tvOrderErrorTip = tvOrderErrorTip;
    this.tvOrderHint = tvOrderHint;
    this.tvPhoneErrorTip = tvPhoneErrorTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it always returns the layout root; parent only lends layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_complain_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOrder;
      EditText etOrder = rootView.findViewById(id);
      if (etOrder == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivOrderClear;
      ImageView ivOrderClear = rootView.findViewById(id);
      if (ivOrderClear == null) {
        break missingId;
      }

      id = R.id.ivPhoneClear;
      ImageView ivPhoneClear = rootView.findViewById(id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvBindPhoneHint;
      // The assignment casts findViewById's result to AppCompatTextView, so a plain TextView under
      // this id would raise ClassCastException instead of the missing-id error.
      AppCompatTextView tvBindPhoneHint = rootView.findViewById(id);
      if (tvBindPhoneHint == null) {
        break missingId;
      }

      id = R.id.tvOrderErrorTip;
      TextView tvOrderErrorTip = rootView.findViewById(id);
      if (tvOrderErrorTip == null) {
        break missingId;
      }

      id = R.id.tvOrderHint;
      AppCompatTextView tvOrderHint = rootView.findViewById(id);
      if (tvOrderHint == null) {
        break missingId;
      }

      // Example: if only tvPhoneErrorTip is missing, all ten earlier lookups succeed, id is
      // R.id.tvPhoneErrorTip at the break, and the exception names it.
      id = R.id.tvPhoneErrorTip;
      TextView tvPhoneErrorTip = rootView.findViewById(id);
      if (tvPhoneErrorTip == null) {
        break missingId;
      }

      // Only reached with all eleven views found; the LinearLayout cast fails with
      // ClassCastException when bind is given another root class.
      return new ActivityComplainProgressBinding((LinearLayout) rootView, btnSubmit, etOrder,
          etPhone, ivOrderClear, ivPhoneClear, llOrder, llPhone, tvBindPhoneHint, tvOrderErrorTip,
          tvOrderHint, tvPhoneErrorTip);
    }
    // id holds the value from the lookup that broke out, and getResourceName expands it to the
    // full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
