/*
 * Binds dialog_money_pay, whose RelativeLayout root holds seven required views, including the
 * app's PayPwdInputView. inflate builds the tree and passes it to bind, which finds each id in
 * field order. bind throws a NullPointerException naming the first absent id; otherwise it wraps
 * the views in a holder with final fields. The title id comes from the org.brtc R class rather
 * than the app's, so the layout must give that view the id defined there.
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

public final class DialogMoneyPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout creditLl;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView payFor;

  /**
   * Custom PayPwdInputView. The element with id setting_pay_pwd must be this class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final PayPwdInputView settingPayPwd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPayNum;

  private DialogMoneyPayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout creditLl,
      @NonNull TextView forgetPwd, @NonNull ImageView ivClose, @NonNull TextView payFor,
      @NonNull PayPwdInputView settingPayPwd, @NonNull TextView title,
      @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.creditLl = creditLl;
    this.forgetPwd = forgetPwd;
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

  @NonNull
  public static DialogMoneyPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned binding's root is not yet in any view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_money_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyPayBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.credit_ll;
      LinearLayout creditLl = rootView.findViewById(id);
      if (creditLl == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_for;
      TextView payFor = rootView.findViewById(id);
      if (payFor == null) {
        break missingId;
      }

      id = R.id.setting_pay_pwd;
      PayPwdInputView settingPayPwd = rootView.findViewById(id);
      if (settingPayPwd == null) {
        break missingId;
      }

      // Taken from org.brtc.R, not the app's R. A missing title still goes through the same
      // getResources().getResourceName call as the other ids.
      id = org.brtc.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = rootView.findViewById(id);
      if (tvPayNum == null) {
        break missingId;
      }

      // The eight arguments follow the constructor's order. title and tvPayNum are both TextViews,
      // so swapping them would compile yet bind the wrong views.
      return new DialogMoneyPayBinding((RelativeLayout) rootView, creditLl, forgetPwd, ivClose,
          payFor, settingPayPwd, title, tvPayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
