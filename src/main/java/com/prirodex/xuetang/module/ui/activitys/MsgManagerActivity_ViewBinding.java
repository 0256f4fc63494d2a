/*
 * Binds MsgManagerActivity's message list and refresh layout, and routes taps on the settings_back
 * view to onViewClicked; unbind reverses all of it.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class MsgManagerActivity_ViewBinding implements Unbinder {
  private MsgManagerActivity target;

  /**
   * Holds the back view so that unbind can take its listener off.
   */
  private View view2131297222;

  @UiThread
  public MsgManagerActivity_ViewBinding(MsgManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgManagerActivity_ViewBinding(final MsgManagerActivity target, View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.msgManager_recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_msg, "field 'refreshLayout'", SmartRefreshLayout.class);
    // A required lookup: the layout must contain settings_back, or binding throws.
    view = Utils.findRequiredView(source, R.id.settings_back, "method 'onViewClicked'");
    view2131297222 = view;
    // The debouncing listener ignores further taps until the main thread has moved past the first.
    // onViewClicked takes no argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgManagerActivity target = this.target;
    // unbind works once; afterwards target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;

    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
