/*
 * Looks up the activity's tab strip and pager by id and stores them in its fields, then clears
 * those fields again in unbind.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public class TeacherJoinSchoolAuditListActivity_ViewBinding implements Unbinder {
  private TeacherJoinSchoolAuditListActivity target;

  /**
   * Searches the whole window through its decor view, so setContentView must have run before this
   * is built.
   */
  public TeacherJoinSchoolAuditListActivity_ViewBinding(TeacherJoinSchoolAuditListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if a view is missing from the layout or is not of the expected
   * type.
   */
  public TeacherJoinSchoolAuditListActivity_ViewBinding(TeacherJoinSchoolAuditListActivity target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  /**
   * Can run only once; a second call throws because target was already set to null.
   */
  @Override
  public void unbind() {
    TeacherJoinSchoolAuditListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
