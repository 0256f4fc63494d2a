/*
 * Binds the eleven view fields of VipProduceListActivity to views found by id under a root view,
 * and sets them all back to null on unbind. The constructors do all lookups at once, so the
 * activity's layout must already be set before binding. This binder registers no click listeners.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class VipProduceListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private VipProduceListActivity target;

  @UiThread
  public VipProduceListActivity_ViewBinding(VipProduceListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipProduceListActivity_ViewBinding(VipProduceListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // field name only feeds that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vipProduce_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.vipProduce_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sortTv = Utils.findRequiredViewAsType(source, R.id.produce_list_sortTv, "field 'sortTv'", TextView.class);
    target.sortImg = Utils.findRequiredViewAsType(source, R.id.produce_list_sortImg, "field 'sortImg'", ImageView.class);
    target.sort = Utils.findRequiredViewAsType(source, R.id.produce_list_sort, "field 'sort'", LinearLayout.class);
    target.sxImg = Utils.findRequiredViewAsType(source, R.id.produce_list_sxImg, "field 'sxImg'", ImageView.class);
    target.sx = Utils.findRequiredViewAsType(source, R.id.produce_list_sx, "field 'sx'", LinearLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.produce_list_btmView, "field 'bottomView'", LinearLayout.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.vipProduce_tagLayout, "field 'tagLayout'", TagFlowLayout.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.vipProduce_right, "field 'right'", RelativeLayout.class);
    // The drawer is bound like every other field, with no extra setup; any drawer behaviour is
    // left to the activity.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.vipProduce_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipProduceListActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference first, so it no longer points at the activity once
    // unbinding starts.
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbind; code that runs later
    // must not use them.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.sortTv = null;
    target.sortImg = null;
    target.sort = null;
    target.sxImg = null;
    target.sx = null;
    target.bottomView = null;
    target.tagLayout = null;
    target.right = null;
    target.drawerLayout = null;
  }
}
