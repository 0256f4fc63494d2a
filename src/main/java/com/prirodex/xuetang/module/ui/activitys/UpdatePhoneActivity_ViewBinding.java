/*
 * Binds UpdatePhoneActivity's four view fields from its layout and passes taps on the finish
 * button to onViewClicked, which takes no arguments. Only the finish view is kept in a field, so
 * unbind can detach its listener; unbind throws if called a second time.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.prirodex.xuetang.widget.StateButton;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  private View view2131296434;

  @UiThread
  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing or the view is not of the given class, so the layout
    // must supply all four views.
    target.phone = Utils.findRequiredViewAsType(source, R.id.bind_new_phone, "field 'phone'", MyClearEditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.bind_new_verify, "field 'verifyCode'", MyClearEditText.class);
    target.getVerify = Utils.findRequiredViewAsType(source, R.id.bind_new_getVerify, "field 'getVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bind_new_finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.bind_new_finish, "field 'finish'", StateButton.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // The target reference doubles as the bound flag; it is nulled here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.verifyCode = null;
    target.getVerify = null;
    target.finish = null;

    // Detaching the listener drops its reference to the activity.
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
  }
}
