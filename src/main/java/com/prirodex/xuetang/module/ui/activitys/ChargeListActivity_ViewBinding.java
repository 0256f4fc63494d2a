/*
 * Copies the list and refresh layout views into ChargeListActivity's fields, and unbind clears
 * them again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class ChargeListActivity_ViewBinding implements Unbinder {
  private ChargeListActivity target;

  @UiThread
  public ChargeListActivity_ViewBinding(ChargeListActivity target) {
    // Looks views up from the decor view, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeListActivity_ViewBinding(ChargeListActivity target, View source) {
    this.target = target;

    // Both lookups are required: a missing id or a wrong view type throws an exception that names
    // the field.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_charge, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_charge, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeListActivity target = this.target;
    // Unbinding twice throws; the target reference is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
