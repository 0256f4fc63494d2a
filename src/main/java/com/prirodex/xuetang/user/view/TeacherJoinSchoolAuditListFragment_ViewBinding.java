/*
 * Finds the fragment's refresh layout and recycler view inside the given root view and stores them
 * in its fields, then clears them in unbind.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class TeacherJoinSchoolAuditListFragment_ViewBinding implements Unbinder {
  private TeacherJoinSchoolAuditListFragment target;

  /**
   * Both views are required; a missing id or a wrong view type makes the lookup throw.
   */
  public TeacherJoinSchoolAuditListFragment_ViewBinding(
      TeacherJoinSchoolAuditListFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Throws on a second call because the first call sets target to null before clearing the fields.
   */
  @Override
  public void unbind() {
    TeacherJoinSchoolAuditListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
