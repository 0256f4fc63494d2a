/*
 * Binds a LateStudyActivity's recycler view and refresh layout to its fields through ButterKnife,
 * and clears them again in unbind.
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

public class LateStudyActivity_ViewBinding implements Unbinder {
  private LateStudyActivity target;

  @UiThread
  public LateStudyActivity_ViewBinding(LateStudyActivity target) {
    // Looking up views from the window's decor view lets the lookups reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LateStudyActivity_ViewBinding(LateStudyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // without these ids fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lateStudy_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.lateStudy_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LateStudyActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
