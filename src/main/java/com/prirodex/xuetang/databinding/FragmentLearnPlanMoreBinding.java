/*
 * Gives typed, non-null access to the views of the fragment_learn_plan_more layout that this class
 * reads, each resolved once when the binding is built. Callers get an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or they call bind
 * directly on a view tree that is already inflated. bind looks up each id in a fixed order, wraps
 * the v_top_bar include in its own HeaderPublicTransparentBlackBinding, and passes all the results
 * to the private constructor. An instance therefore exists only when every lookup succeeded; a
 * missing view ends construction with a NullPointerException that names the view's resource.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class FragmentLearnPlanMoreBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. It is private, so callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout flCalenParent;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final ImageView ivStudyStatus;

  @NonNull
  public final CalendarLayout learnPlanMoreCalendarLayout;

  @NonNull
  public final CalendarView learnPlanMoreCalendarView;

  @NonNull
  public final ImageView learnPlanMoreNextIv;

  @NonNull
  public final LinearLayout learnPlanMoreNoticeLl;

  @NonNull
  public final TextView learnPlanMoreNoticeTv;

  @NonNull
  public final ImageView learnPlanMorePreIv;

  @NonNull
  public final FrameLayout learnPlanMoreRefreshLayout;

  @NonNull
  public final EmptyRecyclerView learnPlanMoreRv;

  @NonNull
  public final TextView learnPlanMoreTimeTv;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCalenderControl;

  @NonNull
  public final LinearLayout llOpenClose;

  @NonNull
  public final LinearLayout llTopContainer;

  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvStudyWeek;

  /**
   * Typed as a binding rather than a View because bind wraps the included v_top_bar view with
   * HeaderPublicTransparentBlackBinding.bind and stores the result.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding vTopBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private FragmentLearnPlanMoreBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout flCalenParent, @NonNull ImageView ivOpenClose,
      @NonNull ImageView ivStudyStatus, @NonNull CalendarLayout learnPlanMoreCalendarLayout,
      @NonNull CalendarView learnPlanMoreCalendarView, @NonNull ImageView learnPlanMoreNextIv,
      @NonNull LinearLayout learnPlanMoreNoticeLl, @NonNull TextView learnPlanMoreNoticeTv,
      @NonNull ImageView learnPlanMorePreIv, @NonNull FrameLayout learnPlanMoreRefreshLayout,
      @NonNull EmptyRecyclerView learnPlanMoreRv, @NonNull TextView learnPlanMoreTimeTv,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCalenderControl,
      @NonNull LinearLayout llOpenClose, @NonNull LinearLayout llTopContainer,
      @NonNull SlidingTabLayout mTabLayout, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlStudy, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull TextView tvStudyWeek, @NonNull HeaderPublicTransparentBlackBinding vTopBar,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.flCalenParent = flCalenParent;
    this.ivOpenClose = ivOpenClose;
    this.ivStudyStatus = ivStudyStatus;
    this.learnPlanMoreCalendarLayout = learnPlanMoreCalendarLayout;
    this.learnPlanMoreCalendarView = learnPlanMoreCalendarView;
    this.learnPlanMoreNextIv = learnPlanMoreNextIv;
    this.learnPlanMoreNoticeLl = learnPlanMoreNoticeLl;
    this.learnPlanMoreNoticeTv = learnPlanMoreNoticeTv;
    this.learnPlanMorePreIv = learnPlanMorePreIv;
    this.learnPlanMoreRefreshLayout = learnPlanMoreRefreshLayout;
    this.learnPlanMoreRv = learnPlanMoreRv;
    this.learnPlanMoreTimeTv = learnPlanMoreTimeTv;
    this.llBottom = llBottom;
    this.llCalenderControl = llCalenderControl;
    this.llOpenClose = llOpenClose;
    this.llTopContainer = llTopContainer;
    this.mTabLayout = mTabLayout;
    this.rlContent = rlContent;
    this.rlStudy = rlStudy;
    this.srlRefresh = srlRefresh;
    this.tvStudyWeek = tvStudyWeek;
    this.vTopBar = vTopBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received as rootView, so a fragment can return it from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentLearnPlanMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_width and layout_height of the XML root are not
    // turned into LayoutParams; use the three-argument overload when those values matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnPlanMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving the actual add to the step below; a null parent is accepted here.
    View root = inflater.inflate(R.layout.fragment_learn_plan_more, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids below. rootView itself must be a
   * LinearLayout, or the cast in the final return throws ClassCastException, and that happens only
   * after every lookup has passed.
   */
  @NonNull
  public static FragmentLearnPlanMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in "id".
    int id;
    // Ids are checked in field order, and the first null stops the search, so when several views
    // are absent the message names the earliest. For example, with both iv_open_close and
    // viewpager missing it reports iv_open_close and never looks for viewpager.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_calen_parent;
      LinearLayout flCalenParent = rootView.findViewById(id);
      if (flCalenParent == null) {
        break missingId;
      }

      id = R.id.iv_open_close;
      ImageView ivOpenClose = rootView.findViewById(id);
      if (ivOpenClose == null) {
        break missingId;
      }

      id = R.id.iv_study_status;
      ImageView ivStudyStatus = rootView.findViewById(id);
      if (ivStudyStatus == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_calendarLayout;
      CalendarLayout learnPlanMoreCalendarLayout = rootView.findViewById(id);
      if (learnPlanMoreCalendarLayout == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_calendarView;
      CalendarView learnPlanMoreCalendarView = rootView.findViewById(id);
      if (learnPlanMoreCalendarView == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_next_iv;
      ImageView learnPlanMoreNextIv = rootView.findViewById(id);
      if (learnPlanMoreNextIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_notice_ll;
      LinearLayout learnPlanMoreNoticeLl = rootView.findViewById(id);
      if (learnPlanMoreNoticeLl == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_notice_tv;
      TextView learnPlanMoreNoticeTv = rootView.findViewById(id);
      if (learnPlanMoreNoticeTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_pre_iv;
      ImageView learnPlanMorePreIv = rootView.findViewById(id);
      if (learnPlanMorePreIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_refreshLayout;
      FrameLayout learnPlanMoreRefreshLayout = rootView.findViewById(id);
      if (learnPlanMoreRefreshLayout == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_rv;
      EmptyRecyclerView learnPlanMoreRv = rootView.findViewById(id);
      if (learnPlanMoreRv == null) {
        break missingId;
      }

      id = R.id.learn_plan_more_time_tv;
      TextView learnPlanMoreTimeTv = rootView.findViewById(id);
      if (learnPlanMoreTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_calender_control;
      LinearLayout llCalenderControl = rootView.findViewById(id);
      if (llCalenderControl == null) {
        break missingId;
      }

      id = R.id.ll_open_close;
      LinearLayout llOpenClose = rootView.findViewById(id);
      if (llOpenClose == null) {
        break missingId;
      }

      id = R.id.ll_top_container;
      LinearLayout llTopContainer = rootView.findViewById(id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_study;
      RelativeLayout rlStudy = rootView.findViewById(id);
      if (rlStudy == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_study_week;
      TextView tvStudyWeek = rootView.findViewById(id);
      if (tvStudyWeek == null) {
        break missingId;
      }

      id = R.id.v_top_bar;
      // The include is fetched as a plain View by its include id, and it is null-checked before it
      // is handed to the nested binding class.
      View vTopBar = rootView.findViewById(id);
      if (vTopBar == null) {
        break missingId;
      }
      // If HeaderPublicTransparentBlackBinding.bind throws, that exception leaves this method
      // directly, because only a null from findViewById leads to the message below. The header is
      // bound before viewpager is looked up.
      HeaderPublicTransparentBlackBinding binding_vTopBar = HeaderPublicTransparentBlackBinding.bind(vTopBar);

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the LinearLayout cast of rootView is the
      // one step here that can still fail.
      return new FragmentLearnPlanMoreBinding((LinearLayout) rootView, appbar, coordinator,
          flCalenParent, ivOpenClose, ivStudyStatus, learnPlanMoreCalendarLayout,
          learnPlanMoreCalendarView, learnPlanMoreNextIv, learnPlanMoreNoticeLl,
          learnPlanMoreNoticeTv, learnPlanMorePreIv, learnPlanMoreRefreshLayout, learnPlanMoreRv,
          learnPlanMoreTimeTv, llBottom, llCalenderControl, llOpenClose, llTopContainer, mTabLayout,
          rlContent, rlStudy, srlRefresh, tvStudyWeek, binding_vTopBar, viewpager);
    }
    // getResourceName turns the numeric id left in id into its package:type/name form, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message is the fixed prefix followed
    // by the resource name; callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
