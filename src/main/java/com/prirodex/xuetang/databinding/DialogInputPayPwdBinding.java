/*
 * Binds the dialog_input_pay_pwd layout: a FrameLayout root with a close image, a LinearLayout, a
 * PayPwdCodeInputView and four text views, each held in a final field. Either inflate overload
 * funnels into bind, and bind may also receive a view inflated elsewhere. Lookups run in field
 * order, from btn_close to tvPayTitle2, and the first null stops the sequence with a
 * NullPointerException that names the id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PayPwdCodeInputView;

public final class DialogInputPayPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout lldialog;

  /**
   * Held with its declared class, so a view under payPwdCIV that is not a PayPwdCodeInputView
   * fails with ClassCastException in bind rather than returning null.
   */
  @NonNull
  public final PayPwdCodeInputView payPwdCIV;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayTitle;

  /**
   * Looked up by R.id.tvPayTitle2, separately from tvPayTitle; each needs its own id in the
   * layout.
   */
  @NonNull
  public final TextView tvPayTitle2;

  private DialogInputPayPwdBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout lldialog, @NonNull PayPwdCodeInputView payPwdCIV,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPayMoney, @NonNull TextView tvPayTitle,
      @NonNull TextView tvPayTitle2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lldialog = lldialog;
    this.payPwdCIV = payPwdCIV;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPayMoney = tvPayMoney;
    this.tvPayTitle = tvPayTitle;
    this.tvPayTitle2 = tvPayTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView when attachToParent is true; with a null parent
   * that path throws NullPointerException, while the no-parent overload always passes false and
   * avoids it.
   */
  @NonNull
  public static DialogInputPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_pay_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPayPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: with btn_close, lldialog and payPwdCIV present but tv_forget_pwd absent, id is
    // R.id.tv_forget_pwd at the break and the message ends with id/tv_forget_pwd; later ids are
    // never looked up.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lldialog;
      LinearLayout lldialog = rootView.findViewById(id);
      if (lldialog == null) {
        break missingId;
      }

      id = R.id.payPwdCIV;
      PayPwdCodeInputView payPwdCIV = rootView.findViewById(id);
      if (payPwdCIV == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_pay_money;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayTitle;
      TextView tvPayTitle = rootView.findViewById(id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tvPayTitle2;
      TextView tvPayTitle2 = rootView.findViewById(id);
      if (tvPayTitle2 == null) {
        break missingId;
      }

      return new DialogInputPayPwdBinding((FrameLayout) rootView, btnClose, lldialog, payPwdCIV,
          tvForgetPwd, tvPayMoney, tvPayTitle, tvPayTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
