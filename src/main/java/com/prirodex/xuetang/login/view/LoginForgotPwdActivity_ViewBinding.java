/*
 * Binds the views of the forgot-password screen onto fields of a LoginForgotPwdActivity and routes
 * taps on five views to its handler methods. The constructor looks up each view under a root view
 * and stores it on the activity. It also keeps a private reference to every view that gets a click
 * listener. unbind later uses those references to detach the listeners and clears the activity's
 * fields, after which the binding cannot be used again.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class LoginForgotPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private LoginForgotPwdActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view; each of the five such
   * fields pairs with one listener set in the constructor.
   */
  private View view7f0a1464;

  private View view7f0a071d;

  private View view7f0a1106;

  private View view7f0a0686;

  private View view7f0a0a09;

  public LoginForgotPwdActivity_ViewBinding(LoginForgotPwdActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content and the layout must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginForgotPwdActivity_ViewBinding(final LoginForgotPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, or, for the typed lookups, when the view has another class. A layout change
    // therefore fails here rather than as a later null.
    target.vStatusBarSpace = Utils.findRequiredView(source, R.id.vStatusBarSpace, "field 'vStatusBarSpace'");
    target.etAccountPhone = Utils.findRequiredViewAsType(source, R.id.etAccountPhone, "field 'etAccountPhone'", MyClearEditText.class);
    target.tvAccPhoneErrorTip = Utils.findRequiredViewAsType(source, R.id.tvAccPhoneErrorTip, "field 'tvAccPhoneErrorTip'", TextView.class);
    target.llSmsCode = Utils.findRequiredViewAsType(source, R.id.llSmsCode, "field 'llSmsCode'", LinearLayout.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", MyClearEditText.class);
    // One lookup serves both the field and the click handler. The local view is reassigned for
    // each clickable view, so it is copied into its own field before the next lookup.
    view = Utils.findRequiredView(source, R.id.tvSendSmsCode, "field 'tvSendSmsCode' and method 'reSendCode'");
    target.tvSendSmsCode = Utils.castView(view, R.id.tvSendSmsCode, "field 'tvSendSmsCode'", TextView.class);
    view7f0a1464 = view;
    // Debounced listener: a tap that arrives while another debounced click is still being handled
    // is dropped, so a double tap does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reSendCode();
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.llPwd, "field 'llPwd'", LinearLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", MyClearEditText.class);
    target.tvPwdTip = Utils.findRequiredViewAsType(source, R.id.tvPwdTip, "field 'tvPwdTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivInputHideShow, "field 'ivInputHideShow' and method 'onInputHideShowClick'");
    target.ivInputHideShow = Utils.castView(view, R.id.ivInputHideShow, "field 'ivInputHideShow'", ImageView.class);
    view7f0a071d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInputHideShowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onCommitClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    view7f0a1106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClick();
      }
    });
    // The back button and root layout get only handlers and no activity field, so later they are
    // reached only through these private references.
    view = Utils.findRequiredView(source, R.id.ivHeaderBack, "method 'onBackClick'");
    view7f0a0686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.llRoot, "method 'onRootClick'");
    view7f0a0a09 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRootClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginForgotPwdActivity target = this.target;
    // A second unbind call fails here instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    target.vStatusBarSpace = null;
    target.etAccountPhone = null;
    target.tvAccPhoneErrorTip = null;
    target.llSmsCode = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.llPwd = null;
    target.etPwd = null;
    target.tvPwdTip = null;
    target.ivInputHideShow = null;
    target.tvCommit = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so views that
    // outlive it no longer hold it.
    view7f0a1464.setOnClickListener(null);
    view7f0a1464 = null;
    view7f0a071d.setOnClickListener(null);
    view7f0a071d = null;
    view7f0a1106.setOnClickListener(null);
    view7f0a1106 = null;
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
    view7f0a0a09.setOnClickListener(null);
    view7f0a0a09 = null;
  }
}
