package com.prirodex.xuetang.module.ui.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.prirodex.xuetang.R;

/**
 * Binds vp and tabLayout for CreditsDetailActivity, as ButterKnife's generated bindings of the
 * other screens do. Both ids must be present with these types, or binding throws.
 */
public class CreditsDetailActivity_ViewBinding implements Unbinder {
  private CreditsDetailActivity target;

  @UiThread
  public CreditsDetailActivity_ViewBinding(CreditsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditsDetailActivity_ViewBinding(CreditsDetailActivity target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tabLayout'", CommonTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tabLayout = null;
  }
}
