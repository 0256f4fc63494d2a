/*
 * Connects AddCreditsFragment's annotated view fields to the views under a root view. The
 * constructor looks up each id in source and assigns it to the matching field, and unbind clears
 * every field again. Utils.findRequiredView and findRequiredViewAsType throw when an id is absent
 * or the view has another type, and the quoted field name appears in that error. Each field binds
 * one id, and all twenty-one are cleared on unbind.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class AddCreditsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private AddCreditsFragment target;

  @UiThread
  public AddCreditsFragment_ViewBinding(AddCreditsFragment target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_record = Utils.findRequiredViewAsType(source, R.id.top_menu_right, "field 'tv_record'", TextView.class);
    target.withdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'withdraw'", TextView.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'go'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'share'", TextView.class);
    target.tvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'tvRules'", TextView.class);
    target.invite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'invite'", TextView.class);
    target.tvCanWithdrawValue = Utils.findRequiredViewAsType(source, R.id.tv_can_withdraw_value, "field 'tvCanWithdrawValue'", TextView.class);
    target.credits = Utils.findRequiredViewAsType(source, R.id.tv_credits, "field 'credits'", TextView.class);
    target.applyCredits = Utils.findRequiredViewAsType(source, R.id.tv_apply_credits, "field 'applyCredits'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.add_credits_title, "field 'title'", RelativeLayout.class);
    target.freeTv = Utils.findRequiredViewAsType(source, R.id.add_credits_free_tv, "field 'freeTv'", TextView.class);
    target.buyTv1 = Utils.findRequiredViewAsType(source, R.id.add_credits_buy_tv, "field 'buyTv1'", TextView.class);
    target.shareTv = Utils.findRequiredViewAsType(source, R.id.add_credits_share_tv, "field 'shareTv'", TextView.class);
    target.inviteTv = Utils.findRequiredViewAsType(source, R.id.add_credits_invite_tv, "field 'inviteTv'", TextView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'buyTv'", TextView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.tv_tomorrow = Utils.findRequiredViewAsType(source, R.id.credits_tomorrow, "field 'tv_tomorrow'", TextView.class);
    // Binds the grid that AddCreditsFragment.initView later gives a layout manager and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.credits_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCreditsFragment target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // fragment.
    this.target = null;

    // After this point any fragment code that still uses these fields gets null, so view work must
    // stop before unbind.
    target.statusBar = null;
    target.refreshLayout = null;
    target.tv_record = null;
    target.withdraw = null;
    target.today = null;
    target.go = null;
    target.share = null;
    target.tvRules = null;
    target.invite = null;
    target.tvCanWithdrawValue = null;
    target.credits = null;
    target.applyCredits = null;
    target.title = null;
    target.freeTv = null;
    target.buyTv1 = null;
    target.shareTv = null;
    target.inviteTv = null;
    target.buyTv = null;
    target.llSign = null;
    target.tv_tomorrow = null;
    target.rv = null;
  }
}
