/*
 * Binds CreditsDetailFragment's rv and refreshLayout to views found by id in the given source
 * view, and the lookup fails if a view is missing or of the wrong type. unbind nulls both fields
 * and its own target reference. A second call to unbind throws IllegalStateException.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class CreditsDetailFragment_ViewBinding implements Unbinder {
  private CreditsDetailFragment target;

  @UiThread
  public CreditsDetailFragment_ViewBinding(CreditsDetailFragment target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rf, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsDetailFragment target = this.target;
    // Clearing target first makes a repeated unbind fail loudly rather than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.refreshLayout = null;
  }
}
