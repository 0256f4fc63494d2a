/*
 * Looks up each of BindPassActivity's annotated view fields by resource ID when bound, and sets
 * them all back to null on unbind.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.widget.StateButton;

public class BindPassActivity_ViewBinding implements Unbinder {
  private BindPassActivity target;

  @UiThread
  public BindPassActivity_ViewBinding(BindPassActivity target) {
    // Uses the activity window's decor view as the root in which every ID is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPassActivity_ViewBinding(BindPassActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and casts it to the given class; the quoted
    // field name only appears in the error raised when the view is missing or has another type.
    target.back = Utils.findRequiredViewAsType(source, R.id.register_back, "field 'back'", ImageView.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.register_verifyNumber, "field 'verifyNumber'", MyClearEditText.class);
    target.getVerify = Utils.findRequiredViewAsType(source, R.id.register_getVerify, "field 'getVerify'", TextView.class);
    target.verifyNumberLine = Utils.findRequiredViewAsType(source, R.id.verifyNumber_line, "field 'verifyNumberLine'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.register_password, "field 'password'", EditText.class);
    target.passwordClear = Utils.findRequiredViewAsType(source, R.id.register_passwordClear, "field 'passwordClear'", ImageView.class);
    target.passwordLine = Utils.findRequiredViewAsType(source, R.id.password_line, "field 'passwordLine'", TextView.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPassActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call sees it as already
    // unbound.
    this.target = null;

    target.back = null;
    target.verifyNumber = null;
    target.getVerify = null;
    target.verifyNumberLine = null;
    target.password = null;
    target.passwordClear = null;
    target.passwordLine = null;
    target.registerBtn = null;
  }
}
