/*
 * Binds the dialog_input_phone_sms layout, a RelativeLayout root holding cancel and confirm text
 * views, two EditText fields, a resend text view and a title. Inflation through either overload
 * ends in bind, which resolves the six children by id in order and constructs the binding only
 * when none is missing. The first missing id is turned into its resource name and thrown as a
 * NullPointerException.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogInputPhoneSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * etInput and etInput2 are distinct views, found under R.id.et_input and R.id.etInput2.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  private DialogInputPhoneSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull EditText etInput,
      @NonNull EditText etInput2, @NonNull TextView tvResend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etInput = etInput;
    this.etInput2 = etInput2;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; the root joins the parent solely through the
   * addView call, which needs parent non-null when attachToParent is true.
   */
  @NonNull
  public static DialogInputPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_phone_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPhoneSmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: if et_input is present but etInput2 is missing, id ends at R.id.etInput2, and
    // tvResend and tv_title are never searched.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etInput2;
      EditText etInput2 = rootView.findViewById(id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = rootView.findViewById(id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only on the path where every lookup succeeded; the cast requires a
      // RelativeLayout root.
      return new DialogInputPhoneSmsBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          etInput, etInput2, tvResend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
