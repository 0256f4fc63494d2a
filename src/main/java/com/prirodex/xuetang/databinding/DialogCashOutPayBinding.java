/*
 * Maps the dialog_cash_out_pay layout, rooted at a RelativeLayout, onto six typed fields, one of
 * them a PayPwdInputView. The inflate overloads produce the tree and hand its root to bind. bind
 * searches the ids in a fixed order and either builds the binding or throws a NullPointerException
 * carrying the resource name of the first missing one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PayPwdInputView;

public final class DialogCashOutPayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditLl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payFor;

  @NonNull
  public final PayPwdInputView settingPayPwd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPayNum;

  private DialogCashOutPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout creditLl, @NonNull ImageView ivClose, @NonNull TextView payFor,
      @NonNull PayPwdInputView settingPayPwd, @NonNull TextView title,
      @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.creditLl = creditLl;
    this.ivClose = ivClose;
    this.payFor = payFor;
    this.settingPayPwd = settingPayPwd;
    this.title = title;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static DialogCashOutPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, and the flag is honoured by addView below; that
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cash_out_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Lookups run in the order credit_ll, ivClose, pay_for, setting_pay_pwd, title, tv_pay_num. If
    // both title and tv_pay_num were absent, the error would name only title.
    missingId: {
      id = R.id.credit_ll;
      LinearLayout creditLl = rootView.findViewById(R.id.credit_ll);
      if (creditLl == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_for;
      TextView payFor = rootView.findViewById(R.id.pay_for);
      if (payFor == null) {
        break missingId;
      }

      id = R.id.setting_pay_pwd;
      PayPwdInputView settingPayPwd = rootView.findViewById(R.id.setting_pay_pwd);
      if (settingPayPwd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(R.id.tv_pay_num);
      if (tvPayNum == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the root cast requires a RelativeLayout.
      return new DialogCashOutPayBinding((RelativeLayout) rootView, creditLl, ivClose, payFor,
          settingPayPwd, title, tvPayNum);
    }
    // Turns the id saved before the failing lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
