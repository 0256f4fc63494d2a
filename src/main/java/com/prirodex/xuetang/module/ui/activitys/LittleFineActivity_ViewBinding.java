/*
 * Binds LittleFineActivity's recycler view and refresh layout, and wires its back button to
 * onViewClicked; unbind undoes both.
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

public class LittleFineActivity_ViewBinding implements Unbinder {
  private LittleFineActivity target;

  /**
   * Keeps the back button view so that unbind can remove the click listener set on it.
   */
  private View view2131296789;

  @UiThread
  public LittleFineActivity_ViewBinding(LittleFineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LittleFineActivity_ViewBinding(final LittleFineActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296789 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has moved past the
    // first. It passes the clicked view on, so onViewClicked can check its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LittleFineActivity target = this.target;
    // A second unbind call throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener stops the button from calling into an activity whose bindings are
    // gone.
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
