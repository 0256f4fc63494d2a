/*
 * Binds the fragment_plan_live_course layout to the final fields of one object; its eight
 * looked-up children include two SmartRefreshLayout instances and two EmptyRecyclerView lists. The
 * two inflate overloads funnel into bind, and bind is the only caller of the private constructor.
 * bind walks the IDs in a fixed order and keeps the most recent one in id. On the first null
 * result it leaves its labeled block to throw a NullPointerException naming that ID. The layout
 * root has to be a LinearLayout for the final cast to succeed.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class FragmentPlanLiveCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout that contains every child field below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout orderListSmartRefreshLayout;

  @NonNull
  public final TextView orderListTvNotice;

  @NonNull
  public final EmptyRecyclerView planLearnLiveCourseRv;

  @NonNull
  public final LinearLayout planLearnLiveNotice;

  @NonNull
  public final EmptyRecyclerView planLearnReplayCourseRv;

  @NonNull
  public final LinearLayout planLearnReplayNotice;

  @NonNull
  public final TextView planLearnReplayNoticeTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives references already checked for null in bind and stores each argument as given.
   */
  private FragmentPlanLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout orderListSmartRefreshLayout, @NonNull TextView orderListTvNotice,
      @NonNull EmptyRecyclerView planLearnLiveCourseRv, @NonNull LinearLayout planLearnLiveNotice,
      @NonNull EmptyRecyclerView planLearnReplayCourseRv,
      @NonNull LinearLayout planLearnReplayNotice, @NonNull TextView planLearnReplayNoticeTv,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.orderListSmartRefreshLayout = orderListSmartRefreshLayout;
    this.orderListTvNotice = orderListTvNotice;
    this.planLearnLiveCourseRv = planLearnLiveCourseRv;
    this.planLearnLiveNotice = planLearnLiveNotice;
    this.planLearnReplayCourseRv = planLearnReplayCourseRv;
    this.planLearnReplayNotice = planLearnReplayNotice;
    this.planLearnReplayNoticeTv = planLearnReplayNoticeTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that the returned view is always the layout root, whatever
    // the caller asked for.
    View root = inflater.inflate(R.layout.fragment_plan_live_course, parent, false);
    // With attachToParent true the caller must supply a parent, which then gains the root as its
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanLiveCourseBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.order_list_smart_refresh_layout;
      // findViewById's result is cast to the declared type at this assignment, so a view with the
      // right ID but another class throws ClassCastException here rather than being reported as
      // missing.
      SmartRefreshLayout orderListSmartRefreshLayout = rootView.findViewById(id);
      if (orderListSmartRefreshLayout == null) {
        // Jumps past the return; id still holds the ID just tried.
        break missingId;
      }

      id = R.id.order_list_tv_notice;
      TextView orderListTvNotice = rootView.findViewById(id);
      if (orderListTvNotice == null) {
        break missingId;
      }

      id = R.id.plan_learn_live_course_rv;
      EmptyRecyclerView planLearnLiveCourseRv = rootView.findViewById(id);
      if (planLearnLiveCourseRv == null) {
        break missingId;
      }

      id = R.id.plan_learn_live_notice;
      LinearLayout planLearnLiveNotice = rootView.findViewById(id);
      if (planLearnLiveNotice == null) {
        break missingId;
      }

      id = R.id.plan_learn_replay_course_rv;
      EmptyRecyclerView planLearnReplayCourseRv = rootView.findViewById(id);
      if (planLearnReplayCourseRv == null) {
        break missingId;
      }

      id = R.id.plan_learn_replay_notice;
      LinearLayout planLearnReplayNotice = rootView.findViewById(id);
      if (planLearnReplayNotice == null) {
        break missingId;
      }

      id = R.id.plan_learn_replay_notice_tv;
      TextView planLearnReplayNoticeTv = rootView.findViewById(id);
      if (planLearnReplayNoticeTv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when none of the eight lookups returned null.
      return new FragmentPlanLiveCourseBinding((LinearLayout) rootView, orderListSmartRefreshLayout,
          orderListTvNotice, planLearnLiveCourseRv, planLearnLiveNotice, planLearnReplayCourseRv,
          planLearnReplayNotice, planLearnReplayNoticeTv, refreshLayout);
    }
    // E.g. a missing refresh_layout is reported as "com.prirodex.xuetang:id/refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
