/*
 * Connects BinderNewPhoneActivity to its layout. It looks up the phone and code fields and the
 * confirm and get-code views by id, stores them in the activity's fields, and routes clicks on the
 * last two to confirmClick and getMessageClick. unbind reverses every step and can run only once.
 */
package com.prirodex.xuetang.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public class BinderNewPhoneActivity_ViewBinding implements Unbinder {
  private BinderNewPhoneActivity target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View tvConfirmView;
  private View tvGetMessageView;

  public BinderNewPhoneActivity_ViewBinding(BinderNewPhoneActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public BinderNewPhoneActivity_ViewBinding(final BinderNewPhoneActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", MyClearEditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.etSmsCode, "field 'etSmsCode'", MyClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'confirmClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // The debouncing listener drops taps that come in quick succession, so a burst of clicks
    // starts one request, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGetMessage, "field 'tvGetMessage' and method 'getMessageClick'");
    target.tvGetMessage = Utils.castView(view, R.id.tvGetMessage, "field 'tvGetMessage'", TextView.class);
    tvGetMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getMessageClick();
      }
    });
  }

  @Override
  public void unbind() {
    BinderNewPhoneActivity target = this.target;
    // A second unbind throws, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etSmsCode = null;
    target.tvConfirm = null;
    target.tvGetMessage = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvGetMessageView.setOnClickListener(null);
    tvGetMessageView = null;
  }
}
