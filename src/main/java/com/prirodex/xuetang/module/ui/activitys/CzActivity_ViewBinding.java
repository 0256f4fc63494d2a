/*
 * Binds the views of CzActivity to its fields by looking each one up by id in a source view and
 * casting it to the field's type, then clears those fields again in unbind. The one-argument
 * constructor uses the activity window's decor view as the source. Bind once and unbind once: a
 * second unbind finds target already null and throws.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.widget.StateButton;

public class CzActivity_ViewBinding implements Unbinder {
  private CzActivity target;

  @UiThread
  public CzActivity_ViewBinding(CzActivity target) {
    // Delegates with the whole window hierarchy as the source, so every id below must exist
    // somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CzActivity_ViewBinding(CzActivity target, View source) {
    this.target = target;

    // The quoted string names the field so that the exception thrown for a missing id or a view of
    // the wrong type says which binding failed.
    target.tv_bean = Utils.findRequiredViewAsType(source, R.id.tv_bean, "field 'tv_bean'", TextView.class);
    target.rvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'rvPay'", RecyclerView.class);
    target.rvPrice = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rvPrice'", RecyclerView.class);
    target.sbtnPay = Utils.findRequiredViewAsType(source, R.id.sbtn_pay, "field 'sbtnPay'", StateButton.class);
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tip1'", TextView.class);
    target.tip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tip4'", TextView.class);
    target.tip11 = Utils.findRequiredViewAsType(source, R.id.tv_tip11, "field 'tip11'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that any later unbind call hits the null check above
    // and throws instead of running twice.
    this.target = null;

    target.tv_bean = null;
    target.rvPay = null;
    target.rvPrice = null;
    target.sbtnPay = null;
    target.tip1 = null;
    target.tip4 = null;
    target.tip11 = null;
  }
}
