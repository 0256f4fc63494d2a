/*
 * Binds the fields of ForgetPasswordActivity and sends clicks on three views (the get-verify text,
 * the register button and the back view) to the activity's onViewClicked. Each click goes through
 * a debouncing listener. The three clickable views are kept in fields so that unbind can detach
 * their listeners after nulling the activity's view fields. Construct once, then unbind once; a
 * second unbind throws because target is already null.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.widget.StateButton;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * These views are held only so unbind can remove their click listeners. They are separate from
   * the activity's own fields.
   */
  private View getVerifyClick;
  private View registerClick;
  private View backClick;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.register_phoneNumber, "field 'phoneNumber'", MyClearEditText.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.register_verifyNumber, "field 'verifyNumber'", MyClearEditText.class);
    // The view is looked up as a plain View first because it is used twice: it is cast into the
    // getVerify field and it also gets a click listener.
    view = Utils.findRequiredView(source, R.id.register_getVerify, "field 'getVerify' and method 'onViewClicked'");
    target.getVerify = Utils.castView(view, R.id.register_getVerify, "field 'getVerify'", TextView.class);
    getVerifyClick = view;
    // The debouncing listener drops a second click that arrives right after the first, so a quick
    // double tap does not request a code twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so that onViewClicked can tell the three sources
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register_btn, "field 'register'", StateButton.class);
    registerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", TextView.class);
    target.verifyNumberLine = Utils.findRequiredViewAsType(source, R.id.verifyNumber_line, "field 'verifyNumberLine'", TextView.class);
    target.passwordClear = Utils.findRequiredViewAsType(source, R.id.register_passwordClear, "field 'passwordClear'", ImageView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.password_line, "field 'passwordLine'", TextView.class);
    // The back view only gets a click listener, so no cast is made and no activity field is set.
    view = Utils.findRequiredView(source, R.id.register_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.verifyNumber = null;
    target.getVerify = null;
    target.password = null;
    target.register = null;
    target.activityRegister = null;
    target.phoneLine = null;
    target.verifyNumberLine = null;
    target.passwordClear = null;
    target.passwordLine = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold a path back to the activity.
    getVerifyClick.setOnClickListener(null);
    getVerifyClick = null;
    registerClick.setOnClickListener(null);
    registerClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
  }
}
