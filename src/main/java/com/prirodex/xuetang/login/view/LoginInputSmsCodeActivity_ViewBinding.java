/*
 * Wires LoginInputSmsCodeActivity to its layout: it looks up the four required views, assigns them
 * to the activity's fields and attaches debounced click listeners that call reSendCode,
 * onBackClick and onRootClick. It keeps the three clicked views so that unbind can detach their
 * listeners and clear every reference.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.PwdPhoneCodeView;

public class LoginInputSmsCodeActivity_ViewBinding implements Unbinder {
  private LoginInputSmsCodeActivity target;

  private View resendView;

  private View backView;

  private View rootView;

  /**
   * Binds against the activity's whole decor view.
   */
  public LoginInputSmsCodeActivity_ViewBinding(LoginInputSmsCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginInputSmsCodeActivity_ViewBinding(final LoginInputSmsCodeActivity target, View source) {
    this.target = target;

    View view;
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    target.pwdPhoneCodeView = Utils.findRequiredViewAsType(source, R.id.pwd_phone_code_view, "field 'pwdPhoneCodeView'", PwdPhoneCodeView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // One lookup serves both the tvResend field and its click handler.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tvResend' and method 'reSendCode'");
    target.tvResend = Utils.castView(view, R.id.tv_resend, "field 'tvResend'", TextView.class);
    resendView = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.reSendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back_view_box, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginInputSmsCodeActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatusBarSpace = null;
    target.pwdPhoneCodeView = null;
    target.tvDesc = null;
    target.tvResend = null;

    resendView.setOnClickListener(null);
    resendView = null;
    backView.setOnClickListener(null);
    backView = null;
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
