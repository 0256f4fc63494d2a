/*
 * Finds the status-bar placeholder view in a WXEntryActivity's view tree, stores it on the
 * activity, and clears that field again on unbind. The single-argument constructor searches the
 * activity's window decor view.
 */
package com.prirodex.xuetang.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;

public class WXEntryActivity_ViewBinding implements Unbinder {
  private WXEntryActivity target;

  @UiThread
  public WXEntryActivity_ViewBinding(WXEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXEntryActivity_ViewBinding(WXEntryActivity target, View source) {
    this.target = target;

    target.payResultStatusBar = Utils.findRequiredView(source, R.id.pay_result_statusBar, "field 'payResultStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WXEntryActivity target = this.target;
    // A second unbind call fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payResultStatusBar = null;
  }
}
