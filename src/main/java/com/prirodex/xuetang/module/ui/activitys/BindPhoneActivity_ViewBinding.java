/*
 * Copies each view of the bind-phone layout into the matching field of BindPhoneActivity, and
 * unbind clears those fields again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.widget.StateButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Looks views up from the activity's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails with an exception that
    // names the field, instead of leaving it null.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.register_phoneNumber, "field 'phoneNumber'", MyClearEditText.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.register_back, "field 'back'", ImageView.class);
    target.tv_jump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tv_jump'", TextView.class);
    target.phoneLine = Utils.findRequiredViewAsType(source, R.id.phone_line, "field 'phoneLine'", TextView.class);
    target.verifyNumber = Utils.findRequiredViewAsType(source, R.id.register_verifyNumber, "field 'verifyNumber'", MyClearEditText.class);
    target.getVerify = Utils.findRequiredViewAsType(source, R.id.register_getVerify, "field 'getVerify'", TextView.class);
    target.verifyNumberLine = Utils.findRequiredViewAsType(source, R.id.verifyNumber_line, "field 'verifyNumberLine'", TextView.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", StateButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // A second unbind throws. The target is cleared first, so this binder no longer refers to the
    // activity once its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.back = null;
    target.tv_jump = null;
    target.phoneLine = null;
    target.verifyNumber = null;
    target.getVerify = null;
    target.verifyNumberLine = null;
    target.registerBtn = null;
  }
}
