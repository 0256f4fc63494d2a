/*
 * Binds SearchCurriculumActivity's view fields to views looked up by id, and routes clicks on two
 * of those views to the activity's click handler. unbind then undoes both steps. Every lookup
 * happens in the constructor, so the layout must already be inflated by then. unbind may run at
 * most once, and afterwards the activity's fields are null again.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.ui.custom.MyClearEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchCurriculumActivity_ViewBinding implements Unbinder {
  private SearchCurriculumActivity target;

  /**
   * Kept only so unbind can detach the click listener from the cancel view; clearHistoryView plays
   * the same role for the clear-history view.
   */
  private View cancelView;

  private View clearHistoryView;

  @UiThread
  public SearchCurriculumActivity_ViewBinding(SearchCurriculumActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCurriculumActivity_ViewBinding(final SearchCurriculumActivity target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_curriculum_searchView, "field 'searchView'", MyClearEditText.class);
    // A required lookup throws with this description when the id is absent, rather than leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.search_curriculum_cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.search_curriculum_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    // Both cancel and clearHistory forward to the same onViewClicked, which has to tell them apart
    // by the clicked view; the debouncing wrapper keeps a rapid double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_curriculum_clearHistory, "field 'clearHistory' and method 'onViewClicked'");
    target.clearHistory = Utils.castView(view, R.id.search_curriculum_clearHistory, "field 'clearHistory'", TextView.class);
    clearHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hisFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_curriculum_hisRecycler, "field 'hisFlowLayout'", TagFlowLayout.class);
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.search_curriculum_hotRecycler, "field 'hotFlowLayout'", TagFlowLayout.class);
    target.searchLinear = Utils.findRequiredViewAsType(source, R.id.search_hothisLinear, "field 'searchLinear'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.search_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.historyLinear = Utils.findRequiredViewAsType(source, R.id.search_curriculum_History, "field 'historyLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCurriculumActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.searchView = null;
    target.cancel = null;
    target.clearHistory = null;
    target.hisFlowLayout = null;
    target.hotFlowLayout = null;
    target.searchLinear = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.historyLinear = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    clearHistoryView.setOnClickListener(null);
    clearHistoryView = null;
  }
}
