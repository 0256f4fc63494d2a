/*
 * Finds the home screen views inside the source view and stores them in NewHomeFragment's fields,
 * and unbind later sets all of those fields back to null. No click listeners are attached here, so
 * any handling of taps must be set up by the fragment itself. The constructor must run on the UI
 * thread after the layout is inflated. unbind may run only once.
 */
package com.prirodex.xuetang.module.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.module.view.CreditsNewsBanner;

public class NewHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private NewHomeFragment target;

  @UiThread
  public NewHomeFragment_ViewBinding(NewHomeFragment target, View source) {
    this.target = target;

    // The field is named like a layout but the view at home_search is bound as a TextView, so the
    // layout must keep a TextView, or a subclass of it, at that id.
    target.searchLinear = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'searchLinear'", TextView.class);
    target.jxj = Utils.findRequiredViewAsType(source, R.id.home_jxj, "field 'jxj'", ImageView.class);
    target.headBanner = Utils.findRequiredViewAsType(source, R.id.home_headBanner, "field 'headBanner'", BGABanner.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollView, "field 'scrollView'", NestedScrollView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.home_linear, "field 'linearLayout'", LinearLayout.class);
    // linearLayout1 is an ImageView bound to home_banner_bg. The name does not give its type, so a
    // layout change must keep an ImageView here.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.home_banner_bg, "field 'linearLayout1'", ImageView.class);
    target.freeMore = Utils.findRequiredViewAsType(source, R.id.home_freeMore, "field 'freeMore'", LinearLayout.class);
    target.freeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_freeRecyclerView, "field 'freeRecyclerView'", RecyclerView.class);
    // schoolRecyclerView is bound to id home_teacherRecyclerView. Search by id, not by field name,
    // when editing the layout.
    target.schoolRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_teacherRecyclerView, "field 'schoolRecyclerView'", RecyclerView.class);
    target.ll_credits_news = Utils.findRequiredViewAsType(source, R.id.ll_credits_news, "field 'll_credits_news'", LinearLayout.class);
    target.bannerCreditsNews = Utils.findRequiredViewAsType(source, R.id.banner_credits_news, "field 'bannerCreditsNews'", CreditsNewsBanner.class);
    target.tvGetCredits = Utils.findRequiredViewAsType(source, R.id.tv_get_credits, "field 'tvGetCredits'", TextView.class);
    target.llRecommendToday = Utils.findRequiredViewAsType(source, R.id.ll_recommend_today, "field 'llRecommendToday'", LinearLayout.class);
    target.recommendReplace = Utils.findRequiredViewAsType(source, R.id.home_recommend_replace, "field 'recommendReplace'", LinearLayout.class);
    target.tv_replace = Utils.findRequiredViewAsType(source, R.id.home_recommend_replaceTv, "field 'tv_replace'", TextView.class);
    target.tv_recommend_title = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tv_recommend_title'", TextView.class);
    // Bound as a plain View with no cast, so the view at rl_grab may be of any type.
    target.rlFlashSale = Utils.findRequiredView(source, R.id.rl_grab, "field 'rlFlashSale'");
    target.tv_free_title = Utils.findRequiredViewAsType(source, R.id.tv_free_title, "field 'tv_free_title'", TextView.class);
    target.recommendRv = Utils.findRequiredViewAsType(source, R.id.home_recommend_rv, "field 'recommendRv'", RecyclerView.class);
    target.ivRechargeBanner = Utils.findRequiredViewAsType(source, R.id.home_recharge_banner, "field 'ivRechargeBanner'", ImageView.class);
    target.ll_little_course = Utils.findRequiredViewAsType(source, R.id.ll_little_course, "field 'll_little_course'", LinearLayout.class);
    target.tv_little_title = Utils.findRequiredViewAsType(source, R.id.tv_little_title, "field 'tv_little_title'", TextView.class);
    target.recycleLittle = Utils.findRequiredViewAsType(source, R.id.home_littleRecyclerView, "field 'recycleLittle'", RecyclerView.class);
    target.littleMore = Utils.findRequiredViewAsType(source, R.id.home_littleMore, "field 'littleMore'", LinearLayout.class);
    target.newMore = Utils.findRequiredViewAsType(source, R.id.home_newMore, "field 'newMore'", LinearLayout.class);
    target.tv_new_title = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tv_new_title'", TextView.class);
    target.tv_new_more = Utils.findRequiredViewAsType(source, R.id.tv_newMore, "field 'tv_new_more'", TextView.class);
    target.newRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_newRecyclerView, "field 'newRecyclerView'", RecyclerView.class);
    target.highMore = Utils.findRequiredViewAsType(source, R.id.home_highMore, "field 'highMore'", LinearLayout.class);
    target.highRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_highRecyclerView, "field 'highRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'imageView'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'logo'", ImageView.class);
    target.tv_high_more = Utils.findRequiredViewAsType(source, R.id.tv_highMore, "field 'tv_high_more'", TextView.class);
    // Also bound as an uncast View, so any view type at view_status_bar is accepted.
    target.statusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'statusBar'");
    target.bag = Utils.findRequiredViewAsType(source, R.id.main_bag, "field 'bag'", ImageView.class);
    target.ll_home_new = Utils.findRequiredViewAsType(source, R.id.ll_home_new, "field 'll_home_new'", LinearLayout.class);
    target.ll_home_free = Utils.findRequiredViewAsType(source, R.id.ll_home_free, "field 'll_home_free'", LinearLayout.class);
    target.ll_home_high = Utils.findRequiredViewAsType(source, R.id.ll_home_high, "field 'll_home_high'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the fragment's fields can still be cleared after this.target is nulled.
    NewHomeFragment target = this.target;
    // A second call sees null here and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the detached views be released while the fragment object itself
    // lives on.
    target.searchLinear = null;
    target.jxj = null;
    target.headBanner = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.linearLayout = null;
    target.linearLayout1 = null;
    target.freeMore = null;
    target.freeRecyclerView = null;
    target.schoolRecyclerView = null;
    target.ll_credits_news = null;
    target.bannerCreditsNews = null;
    target.tvGetCredits = null;
    target.llRecommendToday = null;
    target.recommendReplace = null;
    target.tv_replace = null;
    target.tv_recommend_title = null;
    target.rlFlashSale = null;
    target.tv_free_title = null;
    target.recommendRv = null;
    target.ivRechargeBanner = null;
    target.ll_little_course = null;
    target.tv_little_title = null;
    target.recycleLittle = null;
    target.littleMore = null;
    target.newMore = null;
    target.tv_new_title = null;
    target.tv_new_more = null;
    target.newRecyclerView = null;
    target.highMore = null;
    target.highRecyclerView = null;
    target.imageView = null;
    target.logo = null;
    target.tv_high_more = null;
    target.statusBar = null;
    target.bag = null;
    target.ll_home_new = null;
    target.ll_home_free = null;
    target.ll_home_high = null;
    target.ll_error = null;
  }
}
