/*
 * Looks up the back button, search icon, recycler list and refresh layout of NewCourseActivity and
 * stores them in the activity's fields. It also routes back-button clicks to onViewClicked. The
 * back view is kept in view2131296352 so that unbind can detach its listener. After unbind clears
 * the fields and listener, any second call throws.
 */
package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class NewCourseActivity_ViewBinding implements Unbinder {
  private NewCourseActivity target;

  private View view2131296352;

  @UiThread
  public NewCourseActivity_ViewBinding(NewCourseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; a required id that is not found makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCourseActivity_ViewBinding(final NewCourseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_newCourse_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.activity_newCourse_back, "field 'back'", ImageView.class);
    // Kept only so unbind can remove the click listener later.
    view2131296352 = view;
    // The debouncing listener drops rapid repeat clicks, so onViewClicked runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.activity_newCourse_search, "field 'search'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_newCourse_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.activity_newCourse_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCourseActivity target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.search = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
