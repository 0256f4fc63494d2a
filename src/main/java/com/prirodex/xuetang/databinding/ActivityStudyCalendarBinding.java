/*
 * Holds typed references to the views of the activity_study_calendar layout, rooted at a
 * ConstraintLayout, including a Miui10Calendar and a WeekBar from the com.necer library. The
 * inflate overloads create the tree and pass it to bind. bind looks up each id in a fixed order,
 * throws with the resource name of the first absent one, and otherwise hands every result to the
 * private constructor. For top_bar it stores the HeaderPublicTransparentBlackBinding built from
 * that view rather than the view itself, so callers reach the header's widgets through topBar.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.necer.calendar.Miui10Calendar;
import com.necer.view.WeekBar;
import com.prirodex.xuetang.R;

public final class ActivityStudyCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final Miui10Calendar miuiCalendar;

  /**
   * Holds a nested binding instead of a View: bind wraps the view with id top_bar through
   * HeaderPublicTransparentBlackBinding.bind, and that class's fields are reached as members of
   * this one.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvFinishDay;

  @NonNull
  public final TextView tvFinishDayTitle;

  @NonNull
  public final TextView tvInvalidDay;

  @NonNull
  public final TextView tvInvalidDayTitle;

  @NonNull
  public final TextView tvStudyDate;

  @NonNull
  public final TextView tvStudyDateContent;

  @NonNull
  public final TextView tvWaitDay;

  @NonNull
  public final TextView tvWaitDayTitle;

  @NonNull
  public final TextView tvYearMonth;

  /**
   * These three circle fields and vDivider are typed as plain View, so bind accepts a view of any
   * class for their ids.
   */
  @NonNull
  public final View vCircle4cba97;

  @NonNull
  public final View vCircleCccccc;

  @NonNull
  public final View vCircleFf4000;

  @NonNull
  public final View vDivider;

  @NonNull
  public final WeekBar weekBar;

  /**
   * Called only from bind once every lookup has passed the null check, so all fields, topBar
   * included, are non-null in each instance.
   */
  private ActivityStudyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivPreviousMonth,
      @NonNull Miui10Calendar miuiCalendar, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull TextView tvFinishDay, @NonNull TextView tvFinishDayTitle,
      @NonNull TextView tvInvalidDay, @NonNull TextView tvInvalidDayTitle,
      @NonNull TextView tvStudyDate, @NonNull TextView tvStudyDateContent,
      @NonNull TextView tvWaitDay, @NonNull TextView tvWaitDayTitle, @NonNull TextView tvYearMonth,
      @NonNull View vCircle4cba97, @NonNull View vCircleCccccc, @NonNull View vCircleFf4000,
      @NonNull View vDivider, @NonNull WeekBar weekBar) {
    this.rootView = rootView;
    this.ivNextMonth = ivNextMonth;
    this.ivPreviousMonth = ivPreviousMonth;
    this.miuiCalendar = miuiCalendar;
    this.topBar = topBar;
    this.tvFinishDay = tvFinishDay;
    this.tvFinishDayTitle = tvFinishDayTitle;
    this.tvInvalidDay = tvInvalidDay;
    this.tvInvalidDayTitle = tvInvalidDayTitle;
    this.tvStudyDate = tvStudyDate;
    this.tvStudyDateContent = tvStudyDateContent;
    this.tvWaitDay = tvWaitDay;
    this.tvWaitDayTitle = tvWaitDayTitle;
    this.tvYearMonth = tvYearMonth;
    this.vCircle4cba97 = vCircle4cba97;
    this.vCircleCccccc = vCircleCccccc;
    this.vCircleFf4000 = vCircleFf4000;
    this.vDivider = vDivider;
    this.weekBar = weekBar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root by hand when asked; parent, if given, only
    // shapes the layout params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_study_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before bind runs, so a failed lookup leaves it attached to parent.
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout because of the cast in the return. Lookups cover
   * that view and its descendants.
   */
  @NonNull
  public static ActivityStudyCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The ids here use underscores while the fields are camelCase, so match each field to its id
      // through these lookups rather than by the field name.
      id = R.id.iv_next_month;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.iv_previous_month;
      ImageView ivPreviousMonth = rootView.findViewById(id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.miui_calendar;
      Miui10Calendar miuiCalendar = rootView.findViewById(id);
      if (miuiCalendar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // Fetched as a plain View and checked here first, so a missing top_bar is reported under its
      // own id before the nested bind is attempted.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Built right away, before the remaining ids are checked. Any exception from the nested bind
      // leaves this method at this point, and if a later lookup fails, the nested binding is
      // simply dropped.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tv_finish_day;
      TextView tvFinishDay = rootView.findViewById(id);
      if (tvFinishDay == null) {
        break missingId;
      }

      id = R.id.tv_finish_day_title;
      TextView tvFinishDayTitle = rootView.findViewById(id);
      if (tvFinishDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_invalid_day;
      TextView tvInvalidDay = rootView.findViewById(id);
      if (tvInvalidDay == null) {
        break missingId;
      }

      id = R.id.tv_invalid_day_title;
      TextView tvInvalidDayTitle = rootView.findViewById(id);
      if (tvInvalidDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_study_date;
      TextView tvStudyDate = rootView.findViewById(id);
      if (tvStudyDate == null) {
        break missingId;
      }

      id = R.id.tv_study_date_content;
      TextView tvStudyDateContent = rootView.findViewById(id);
      if (tvStudyDateContent == null) {
        break missingId;
      }

      id = R.id.tv_wait_day;
      TextView tvWaitDay = rootView.findViewById(id);
      if (tvWaitDay == null) {
        break missingId;
      }

      id = R.id.tv_wait_day_title;
      TextView tvWaitDayTitle = rootView.findViewById(id);
      if (tvWaitDayTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_month;
      TextView tvYearMonth = rootView.findViewById(id);
      if (tvYearMonth == null) {
        break missingId;
      }

      id = R.id.v_circle_4cba97;
      View vCircle4cba97 = rootView.findViewById(id);
      if (vCircle4cba97 == null) {
        break missingId;
      }

      id = R.id.v_circle_cccccc;
      View vCircleCccccc = rootView.findViewById(id);
      if (vCircleCccccc == null) {
        break missingId;
      }

      id = R.id.v_circle_ff4000;
      View vCircleFf4000 = rootView.findViewById(id);
      if (vCircleFf4000 == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.week_bar;
      WeekBar weekBar = rootView.findViewById(id);
      if (weekBar == null) {
        break missingId;
      }

      return new ActivityStudyCalendarBinding((ConstraintLayout) rootView, ivNextMonth,
          ivPreviousMonth, miuiCalendar, binding_topBar, tvFinishDay, tvFinishDayTitle, tvInvalidDay,
          tvInvalidDayTitle, tvStudyDate, tvStudyDateContent, tvWaitDay, tvWaitDayTitle, tvYearMonth,
          vCircle4cba97, vCircleCccccc, vCircleFf4000, vDivider, weekBar);
    }
    // Example: with tv_wait_day absent and everything before it present, the ten earlier lookups
    // pass, id is left at R.id.tv_wait_day, and the message ends with id/tv_wait_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
