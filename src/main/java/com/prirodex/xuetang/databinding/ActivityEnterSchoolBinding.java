/*
 * Holds typed references to the views of the activity_enter_school layout, so callers do not need
 * repeated findViewById lookups. An instance comes from one of the inflate methods, which always
 * end in bind, or from bind called directly on an already inflated view. bind looks up every
 * required ID below the root and wraps four included sub-layouts in EnterSchoolTimeItemBinding
 * objects. It then hands everything to the private constructor, which stores each reference in a
 * final field. If any required view is absent, bind throws rather than returning a partly filled
 * binding, so every field of a returned instance is non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityEnterSchoolBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to FrameLayout,
   * so the top element of the layout must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyViewIv;

  @NonNull
  public final TextView enterSchoolConsultTv;

  @NonNull
  public final CoordinatorLayout enterSchoolContentView;

  /**
   * Holds a nested binding, not a raw view. bind finds the included view with ID enter_school_day
   * and wraps it with EnterSchoolTimeItemBinding.bind, so its inner views are reached through this
   * object. enterSchoolHour, enterSchoolMinute and enterSchoolSecond are built the same way from
   * their own IDs.
   */
  @NonNull
  public final EnterSchoolTimeItemBinding enterSchoolDay;

  @NonNull
  public final LinearLayout enterSchoolEmptyView;

  @NonNull
  public final TextView enterSchoolHomeTv;

  @NonNull
  public final EnterSchoolTimeItemBinding enterSchoolHour;

  @NonNull
  public final TextView enterSchoolLectureTv;

  @NonNull
  public final TextView enterSchoolLiveTv;

  @NonNull
  public final EnterSchoolTimeItemBinding enterSchoolMinute;

  @NonNull
  public final LinearLayout enterSchoolParentLl;

  @NonNull
  public final RecyclerView enterSchoolRv;

  @NonNull
  public final EnterSchoolTimeItemBinding enterSchoolSecond;

  @NonNull
  public final FrameLayout enterSchoolSelectCourseFl;

  @NonNull
  public final TextView enterSchoolSelectCourseTv;

  @NonNull
  public final TextView enterSchoolSwitchAccountTv;

  @NonNull
  public final TextView enterSchoolTimeDescriptionTv;

  @NonNull
  public final TextView enterSchoolTimeFinishTv;

  @NonNull
  public final LinearLayout enterSchoolTimeLl;

  @NonNull
  public final TextView enterSchoolTimeTipTv;

  /**
   * Declared as plain View, so a view of any class carrying the enter_school_title_bg ID passes
   * the lookup in bind.
   */
  @NonNull
  public final View enterSchoolTitleBg;

  @NonNull
  public final TextView enterSchoolTotalCourseTv;

  @NonNull
  public final TextView enterSchoolVideoTv;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. It copies each
   * argument into the field of the same name and does no checks of its own.
   */
  private ActivityEnterSchoolBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyViewIv,
      @NonNull TextView enterSchoolConsultTv,
      @NonNull CoordinatorLayout enterSchoolContentView,
      @NonNull EnterSchoolTimeItemBinding enterSchoolDay,
      @NonNull LinearLayout enterSchoolEmptyView, @NonNull TextView enterSchoolHomeTv,
      @NonNull EnterSchoolTimeItemBinding enterSchoolHour,
      @NonNull TextView enterSchoolLectureTv, @NonNull TextView enterSchoolLiveTv,
      @NonNull EnterSchoolTimeItemBinding enterSchoolMinute,
      @NonNull LinearLayout enterSchoolParentLl, @NonNull RecyclerView enterSchoolRv,
      @NonNull EnterSchoolTimeItemBinding enterSchoolSecond,
      @NonNull FrameLayout enterSchoolSelectCourseFl,
      @NonNull TextView enterSchoolSelectCourseTv,
      @NonNull TextView enterSchoolSwitchAccountTv,
      @NonNull TextView enterSchoolTimeDescriptionTv,
      @NonNull TextView enterSchoolTimeFinishTv, @NonNull LinearLayout enterSchoolTimeLl,
      @NonNull TextView enterSchoolTimeTipTv, @NonNull View enterSchoolTitleBg,
      @NonNull TextView enterSchoolTotalCourseTv, @NonNull TextView enterSchoolVideoTv,
      @NonNull ImageView topMenuLeft, @NonNull TextView topMenuTitle) {
    this.rootView = rootView;
    this.emptyViewIv = emptyViewIv;
    this.enterSchoolConsultTv = enterSchoolConsultTv;
    this.enterSchoolContentView = enterSchoolContentView;
    this.enterSchoolDay = enterSchoolDay;
    this.enterSchoolEmptyView = enterSchoolEmptyView;
    this.enterSchoolHomeTv = enterSchoolHomeTv;
    this.enterSchoolHour = enterSchoolHour;
    this.enterSchoolLectureTv = enterSchoolLectureTv;
    this.enterSchoolLiveTv = enterSchoolLiveTv;
    this.enterSchoolMinute = enterSchoolMinute;
    this.enterSchoolParentLl = enterSchoolParentLl;
    this.enterSchoolRv = enterSchoolRv;
    this.enterSchoolSecond = enterSchoolSecond;
    this.enterSchoolSelectCourseFl = enterSchoolSelectCourseFl;
    this.enterSchoolSelectCourseTv = enterSchoolSelectCourseTv;
    this.enterSchoolSwitchAccountTv = enterSchoolSwitchAccountTv;
    this.enterSchoolTimeDescriptionTv = enterSchoolTimeDescriptionTv;
    this.enterSchoolTimeFinishTv = enterSchoolTimeFinishTv;
    this.enterSchoolTimeLl = enterSchoolTimeLl;
    this.enterSchoolTimeTipTv = enterSchoolTimeTipTv;
    this.enterSchoolTitleBg = enterSchoolTitleBg;
    this.enterSchoolTotalCourseTv = enterSchoolTotalCourseTv;
    this.enterSchoolVideoTv = enterSchoolVideoTv;
    this.topMenuLeft = topMenuLeft;
    this.topMenuTitle = topMenuTitle;
  }

  /**
   * Returns the same view that was passed to bind, the top of the bound hierarchy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root stays detached and gets no layout parameters
   * from a container until the caller places it.
   */
  @NonNull
  public static ActivityEnterSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, so parent only supplies layout
   * parameters for the root. Attaching, when requested, is done afterwards with addView. When
   * attachToParent is true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityEnterSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, whether it came from inflate or was
   * inflated elsewhere. findViewById also checks the view it is called on, not only its
   * descendants.
   */
  @NonNull
  public static ActivityEnterSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for deeply nested ifs. Each failed lookup breaks out with id
    // still set to the ID that failed, and only a complete pass reaches the return inside the
    // block.
    missingId: {
      id = R.id.empty_view_iv;
      ImageView emptyViewIv = rootView.findViewById(id);
      if (emptyViewIv == null) {
        break missingId;
      }

      id = R.id.enter_school_consult_tv;
      TextView enterSchoolConsultTv = rootView.findViewById(id);
      if (enterSchoolConsultTv == null) {
        break missingId;
      }

      id = R.id.enter_school_content_view;
      CoordinatorLayout enterSchoolContentView = rootView.findViewById(id);
      if (enterSchoolContentView == null) {
        break missingId;
      }

      id = R.id.enter_school_day;
      // Looked up as a plain View and only then wrapped, so a missing include is reported under
      // its own ID before the nested binding looks for any of its inner views.
      View enterSchoolDay = rootView.findViewById(id);
      if (enterSchoolDay == null) {
        break missingId;
      }
      // The nested binding is built at once, before the later IDs are checked. If it throws, that
      // failure surfaces ahead of any view that is missing further down the list.
      EnterSchoolTimeItemBinding binding_enterSchoolDay = EnterSchoolTimeItemBinding.bind(enterSchoolDay);

      id = R.id.enter_school_empty_view;
      LinearLayout enterSchoolEmptyView = rootView.findViewById(id);
      if (enterSchoolEmptyView == null) {
        break missingId;
      }

      id = R.id.enter_school_home_tv;
      TextView enterSchoolHomeTv = rootView.findViewById(id);
      if (enterSchoolHomeTv == null) {
        break missingId;
      }

      id = R.id.enter_school_hour;
      View enterSchoolHour = rootView.findViewById(id);
      if (enterSchoolHour == null) {
        break missingId;
      }
      EnterSchoolTimeItemBinding binding_enterSchoolHour = EnterSchoolTimeItemBinding.bind(enterSchoolHour);

      id = R.id.enter_school_lecture_tv;
      TextView enterSchoolLectureTv = rootView.findViewById(id);
      if (enterSchoolLectureTv == null) {
        break missingId;
      }

      id = R.id.enter_school_live_tv;
      TextView enterSchoolLiveTv = rootView.findViewById(id);
      if (enterSchoolLiveTv == null) {
        break missingId;
      }

      id = R.id.enter_school_minute;
      View enterSchoolMinute = rootView.findViewById(id);
      if (enterSchoolMinute == null) {
        break missingId;
      }
      EnterSchoolTimeItemBinding binding_enterSchoolMinute = EnterSchoolTimeItemBinding.bind(enterSchoolMinute);

      id = R.id.enter_school_parent_ll;
      LinearLayout enterSchoolParentLl = rootView.findViewById(id);
      if (enterSchoolParentLl == null) {
        break missingId;
      }

      id = R.id.enter_school_rv;
      RecyclerView enterSchoolRv = rootView.findViewById(id);
      if (enterSchoolRv == null) {
        break missingId;
      }

      id = R.id.enter_school_second;
      View enterSchoolSecond = rootView.findViewById(id);
      if (enterSchoolSecond == null) {
        break missingId;
      }
      EnterSchoolTimeItemBinding binding_enterSchoolSecond = EnterSchoolTimeItemBinding.bind(enterSchoolSecond);

      id = R.id.enter_school_select_course_fl;
      FrameLayout enterSchoolSelectCourseFl = rootView.findViewById(id);
      if (enterSchoolSelectCourseFl == null) {
        break missingId;
      }

      id = R.id.enter_school_select_course_tv;
      TextView enterSchoolSelectCourseTv = rootView.findViewById(id);
      if (enterSchoolSelectCourseTv == null) {
        break missingId;
      }

      id = R.id.enter_school_switch_account_tv;
      TextView enterSchoolSwitchAccountTv = rootView.findViewById(id);
      if (enterSchoolSwitchAccountTv == null) {
        break missingId;
      }

      id = R.id.enter_school_time_description_tv;
      TextView enterSchoolTimeDescriptionTv = rootView.findViewById(id);
      if (enterSchoolTimeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.enter_school_time_finish_tv;
      TextView enterSchoolTimeFinishTv = rootView.findViewById(id);
      if (enterSchoolTimeFinishTv == null) {
        break missingId;
      }

      id = R.id.enter_school_time_ll;
      LinearLayout enterSchoolTimeLl = rootView.findViewById(id);
      if (enterSchoolTimeLl == null) {
        break missingId;
      }

      id = R.id.enter_school_time_tip_tv;
      TextView enterSchoolTimeTipTv = rootView.findViewById(id);
      if (enterSchoolTimeTipTv == null) {
        break missingId;
      }

      id = R.id.enter_school_title_bg;
      View enterSchoolTitleBg = rootView.findViewById(id);
      if (enterSchoolTitleBg == null) {
        break missingId;
      }

      id = R.id.enter_school_total_course_tv;
      TextView enterSchoolTotalCourseTv = rootView.findViewById(id);
      if (enterSchoolTotalCourseTv == null) {
        break missingId;
      }

      id = R.id.enter_school_video_tv;
      TextView enterSchoolVideoTv = rootView.findViewById(id);
      if (enterSchoolVideoTv == null) {
        break missingId;
      }

      // top_menu_left and top_menu_title are also required by ActivityEvaSelectChildListBinding,
      // so both layouts must define views with these IDs.
      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have succeeded. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityEnterSchoolBinding((FrameLayout) rootView, emptyViewIv,
          enterSchoolConsultTv, enterSchoolContentView, binding_enterSchoolDay,
          enterSchoolEmptyView, enterSchoolHomeTv, binding_enterSchoolHour, enterSchoolLectureTv,
          enterSchoolLiveTv, binding_enterSchoolMinute, enterSchoolParentLl, enterSchoolRv,
          binding_enterSchoolSecond, enterSchoolSelectCourseFl, enterSchoolSelectCourseTv,
          enterSchoolSwitchAccountTv, enterSchoolTimeDescriptionTv, enterSchoolTimeFinishTv,
          enterSchoolTimeLl, enterSchoolTimeTipTv, enterSchoolTitleBg, enterSchoolTotalCourseTv,
          enterSchoolVideoTv, topMenuLeft, topMenuTitle);
    }
    // id now holds the first ID that was not found. getResourceName renders it in
    // package:type/entry form, so if enter_school_rv were absent the message would end in
    // :id/enter_school_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
