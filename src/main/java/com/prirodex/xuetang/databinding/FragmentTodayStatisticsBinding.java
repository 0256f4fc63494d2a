/*
 * Binds the views of the fragment_today_statistics layout to typed final fields so callers reach
 * them without their own findViewById calls. The inflate overloads build the view tree and pass
 * its root to bind. Bind looks up eleven child views by id and hands them, with the root, to the
 * private constructor. A binding is produced only when every lookup succeeds; otherwise bind
 * throws before any object is built, so a caller never holds a partly filled binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.statistics.view.BarChartView;
import com.prirodex.xuetang.statistics.view.ProgressView;
import com.prirodex.xuetang.statistics.view.TitleTextView;

public final class FragmentTodayStatisticsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out by getRoot with its LinearLayout type
   * rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChartView barChartHour;

  @NonNull
  public final BarChartView batChart;

  @NonNull
  public final ConstraintLayout ctlLatelyParent;

  @NonNull
  public final RoundedImageView ivCourseCover;

  @NonNull
  public final ProgressView mProgressView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TitleTextView tvLatelyStudy;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNodata2;

  @NonNull
  public final TextView tvStudyDesc;

  @NonNull
  public final TextView tvStudyProgress;

  private FragmentTodayStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull BarChartView barChartHour, @NonNull BarChartView batChart,
      @NonNull ConstraintLayout ctlLatelyParent, @NonNull RoundedImageView ivCourseCover,
      @NonNull ProgressView mProgressView, @NonNull TextView tvCourseTitle,
      @NonNull TitleTextView tvLatelyStudy, @NonNull TextView tvNodata, @NonNull TextView tvNodata2,
      @NonNull TextView tvStudyDesc, @NonNull TextView tvStudyProgress) {
    // Stores the references exactly as bind found them; the constructor does no null checks of its
    // own, which is why it is private and reached through bind.
    this.rootView = rootView;
    this.barChartHour = barChartHour;
    this.batChart = batChart;
    this.ctlLatelyParent = ctlLatelyParent;
    this.ivCourseCover = ivCourseCover;
    this.mProgressView = mProgressView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLatelyStudy = tvLatelyStudy;
    this.tvNodata = tvNodata;
    this.tvNodata2 = tvNodata2;
    this.tvStudyDesc = tvStudyDesc;
    this.tvStudyProgress = tvStudyProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater derive layout params
    // from the parent while leaving attachment to the next step; when attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_today_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one failure exit: a null lookup breaks out to the throw below with
    // id still naming that view, while success returns from inside. Lookups run in this fixed
    // order, so if both bar_chart_hour and bat_chart were missing, only bar_chart_hour would
    // appear in the message.
    missingId: {
      id = R.id.bar_chart_hour;
      BarChartView barChartHour = rootView.findViewById(id);
      if (barChartHour == null) {
        break missingId;
      }

      id = R.id.bat_chart;
      BarChartView batChart = rootView.findViewById(id);
      if (batChart == null) {
        break missingId;
      }

      id = R.id.ctl_lately_parent;
      ConstraintLayout ctlLatelyParent = rootView.findViewById(id);
      if (ctlLatelyParent == null) {
        break missingId;
      }

      id = R.id.iv_course_cover;
      RoundedImageView ivCourseCover = rootView.findViewById(id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.mProgressView;
      ProgressView mProgressView = rootView.findViewById(id);
      if (mProgressView == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvLatelyStudy;
      TitleTextView tvLatelyStudy = rootView.findViewById(id);
      if (tvLatelyStudy == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_nodata2;
      TextView tvNodata2 = rootView.findViewById(id);
      if (tvNodata2 == null) {
        break missingId;
      }

      id = R.id.tv_study_desc;
      TextView tvStudyDesc = rootView.findViewById(id);
      if (tvStudyDesc == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = rootView.findViewById(id);
      if (tvStudyProgress == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; a root of another class
      // fails here with a ClassCastException instead of the missing-view message.
      return new FragmentTodayStatisticsBinding((LinearLayout) rootView, barChartHour, batChart,
          ctlLatelyParent, ivCourseCover, mProgressView, tvCourseTitle, tvLatelyStudy, tvNodata,
          tvNodata2, tvStudyDesc, tvStudyProgress);
    }
    // Reached only through a break, so id is the lookup that returned null; getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
