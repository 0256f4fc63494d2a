/*
 * Looks up ParentJoinSchoolAuditListActivity's tab bar and pager by id, assigns them to its
 * fields, and clears them again in unbind.
 */
package com.prirodex.xuetang.user.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

public class ParentJoinSchoolAuditListActivity_ViewBinding implements Unbinder {
  private ParentJoinSchoolAuditListActivity target;

  @UiThread
  public ParentJoinSchoolAuditListActivity_ViewBinding(ParentJoinSchoolAuditListActivity target) {
    // Searches the whole window's decor view for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentJoinSchoolAuditListActivity_ViewBinding(
      ParentJoinSchoolAuditListActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view is not the expected type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentJoinSchoolAuditListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.vp = null;
  }
}
