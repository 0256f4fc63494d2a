/*
 * Wires the register screen's views into the RegisterActivity fields and sends clicks on three of
 * them to the activity's onViewClicked, then undoes both on unbind. The two-argument constructor
 * does every lookup against a root view. The one-argument form passes the window's decor view as
 * that root. Each clickable view is kept in its own field so that unbind can detach its listener.
 * Unbind may run only once, because a second call throws.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a repeat call is detected.
   */
  private RegisterActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next two fields.
   */
  private View registerView;

  private View getVerifyView;

  private View backView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Looks up views in the activity's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or the view has another type, so the layout and the fields must stay in step.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.register_phoneNumber, "field 'phoneNumber'", MyClearEditText.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.register_verifyNumber, "field 'verifyNumber'", MyClearEditText.class);
    // Looked up once as a plain View and then cast, because the same view serves both as a field
    // and as a click source.
    view = Utils.findRequiredView(source, R.id.register_getVerify, "field 'getVerify' and method 'onViewClicked'");
    target.getVerify = Utils.castView(view, R.id.register_getVerify, "field 'getVerify'", TextView.class);
    getVerifyView = view;
    // The debounced listener forwards to the shared onViewClicked, which tells the buttons apart
    // by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_btn, "field 'register' and method 'onViewClicked'");
    target.register = Utils.castView(view, R.id.register_btn, "field 'register'", StateButton.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityRegister = Utils.findRequiredViewAsType(source, R.id.activity_register, "field 'activityRegister'", LinearLayout.class);
    target.companyId = Utils.findRequiredViewAsType(source, R.id.register_companyId, "field 'companyId'", MyClearEditText.class);
    target.passwordClear = Utils.findRequiredViewAsType(source, R.id.register_passwordClear, "field 'passwordClear'", ImageView.class);
    target.toLogin = Utils.findRequiredViewAsType(source, R.id.register_toLogin, "field 'toLogin'", TextView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", TextView.class);
    target.verifyNumberLine = Utils.findRequiredViewAsType(source, R.id.verifyNumber_line, "field 'verifyNumberLine'", TextView.class);
    target.companyIdLine = Utils.findRequiredViewAsType(source, R.id.companyId_line, "field 'companyIdLine'", TextView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.password_line, "field 'passwordLine'", TextView.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.register_agreement, "field 'agreement'", TextView.class);
    target.privateAgreement = Utils.findRequiredViewAsType(source, R.id.register_privateAgreement, "field 'privateAgreement'", TextView.class);
    // The back view gets a click handler but no field on the activity, so this binding keeps the
    // only reference used for unbinding.
    view = Utils.findRequiredView(source, R.id.register_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach listener views already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity stops holding views after unbinding.
    target.phoneNumber = null;
    target.verifyNumber = null;
    target.getVerify = null;
    target.password = null;
    target.register = null;
    target.activityRegister = null;
    target.companyId = null;
    target.passwordClear = null;
    target.toLogin = null;
    target.phoneLine = null;
    target.verifyNumberLine = null;
    target.companyIdLine = null;
    target.passwordLine = null;
    target.agreement = null;
    target.privateAgreement = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    getVerifyView.setOnClickListener(null);
    getVerifyView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
