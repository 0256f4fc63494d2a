/*
 * Connects CenterFragment's @BindView fields to the views of its layout and later releases them.
 * The constructor looks up each id in the given root view and assigns the result, cast to the
 * field's type, into the fragment. unbind sets every one of those fields to null and drops the
 * fragment reference.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.moos.library.HorizontalProgressView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type. The quoted field name is used in that error message.
    target.levelTv = Utils.findRequiredViewAsType(source, R.id.center_level_tv, "field 'levelTv'", TextView.class);
    target.levelContentTv = Utils.findRequiredViewAsType(source, R.id.center_level_content_tv, "field 'levelContentTv'", TextView.class);
    target.need = Utils.findRequiredViewAsType(source, R.id.center_need, "field 'need'", TextView.class);
    target.ruler = Utils.findRequiredViewAsType(source, R.id.center_ruler, "field 'ruler'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.center_content_tv, "field 'contentTv'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.center_progress, "field 'progress'", HorizontalProgressView.class);
    target.smallLv = Utils.findRequiredViewAsType(source, R.id.center_small_lv, "field 'smallLv'", TextView.class);
    target.bigLv = Utils.findRequiredViewAsType(source, R.id.center_big_lv, "field 'bigLv'", TextView.class);
    target.signNumber = Utils.findRequiredViewAsType(source, R.id.center_sign_number, "field 'signNumber'", TextView.class);
    target.signLL = Utils.findRequiredViewAsType(source, R.id.center_sign_ll, "field 'signLL'", LinearLayout.class);
    target.studyTime = Utils.findRequiredViewAsType(source, R.id.center_study_time, "field 'studyTime'", TextView.class);
    target.studyNumber = Utils.findRequiredViewAsType(source, R.id.center_study_number, "field 'studyNumber'", TextView.class);
    target.buyRv = Utils.findRequiredViewAsType(source, R.id.center_buy_rv, "field 'buyRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.study_center_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCourse = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views once the fragment's view is gone; any later use of
    // them in the fragment would throw NullPointerException.
    target.levelTv = null;
    target.levelContentTv = null;
    target.need = null;
    target.ruler = null;
    target.contentTv = null;
    target.progress = null;
    target.smallLv = null;
    target.bigLv = null;
    target.signNumber = null;
    target.signLL = null;
    target.studyTime = null;
    target.studyNumber = null;
    target.buyRv = null;
    target.refreshLayout = null;
    target.tvSign = null;
    target.tvTime = null;
    target.tvCourse = null;
  }
}
