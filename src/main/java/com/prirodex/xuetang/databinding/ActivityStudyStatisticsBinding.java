/*
 * Holds typed references to the views of the activity_study_statistics layout, rooted at a
 * ConstraintLayout. Among them are a NestedScrollView and two of the app's own widgets,
 * CircleImageView and TitleTextView. The inflate overloads build the tree and hand it to bind.
 * bind checks each required id in order and either constructs the binding with every view or
 * throws, naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.statistics.view.TitleTextView;

public final class ActivityStudyStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final NestedScrollView nsvBottom;

  @NonNull
  public final TextView tvByDay;

  @NonNull
  public final TextView tvCumulative;

  @NonNull
  public final TextView tvGotoStudy;

  @NonNull
  public final TextView tvMonthly;

  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TitleTextView tvStudyTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWeekly;

  @NonNull
  public final View vTopBg;

  /**
   * Only bind calls this, after all thirteen lookups have been checked for null, so every field is
   * non-null in each instance.
   */
  private ActivityStudyStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBackIcon,
      @NonNull CircleImageView ivUserIcon, @NonNull NestedScrollView nsvBottom,
      @NonNull TextView tvByDay, @NonNull TextView tvCumulative, @NonNull TextView tvGotoStudy,
      @NonNull TextView tvMonthly, @NonNull TextView tvStudyRecord,
      @NonNull TitleTextView tvStudyTitle, @NonNull TextView tvUserName, @NonNull TextView tvWeekly,
      @NonNull View vTopBg) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBackIcon = ivBackIcon;
    this.ivUserIcon = ivUserIcon;
    this.nsvBottom = nsvBottom;
    this.tvByDay = tvByDay;
    this.tvCumulative = tvCumulative;
    this.tvGotoStudy = tvGotoStudy;
    this.tvMonthly = tvMonthly;
    this.tvStudyRecord = tvStudyRecord;
    this.tvStudyTitle = tvStudyTitle;
    this.tvUserName = tvUserName;
    this.tvWeekly = tvWeekly;
    this.vTopBg = vTopBg;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; parent here only guides the layout params. A true
    // attachToParent with a null parent fails at addView, and a missing view in bind is reported
    // after the root is already attached.
    View root = inflater.inflate(R.layout.activity_study_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids mix camelCase, such as R.id.flContainer, with underscores, such as R.id.tv_by_day.
   * Read each field's id from its lookup here rather than inferring it from the field name.
   */
  @NonNull
  public static ActivityStudyStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivUserIcon;
      // The assignment casts to CircleImageView, so the element with this id must be of that class
      // or a subclass. Otherwise bind ends with ClassCastException instead of the missing-view
      // message.
      CircleImageView ivUserIcon = rootView.findViewById(id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.nsvBottom;
      NestedScrollView nsvBottom = rootView.findViewById(id);
      if (nsvBottom == null) {
        break missingId;
      }

      id = R.id.tv_by_day;
      TextView tvByDay = rootView.findViewById(id);
      if (tvByDay == null) {
        break missingId;
      }

      id = R.id.tv_cumulative;
      TextView tvCumulative = rootView.findViewById(id);
      if (tvCumulative == null) {
        break missingId;
      }

      id = R.id.tv_goto_study;
      TextView tvGotoStudy = rootView.findViewById(id);
      if (tvGotoStudy == null) {
        break missingId;
      }

      id = R.id.tv_monthly;
      TextView tvMonthly = rootView.findViewById(id);
      if (tvMonthly == null) {
        break missingId;
      }

      id = R.id.tv_study_record;
      TextView tvStudyRecord = rootView.findViewById(id);
      if (tvStudyRecord == null) {
        break missingId;
      }

      id = R.id.tvStudyTitle;
      // The same cast rule applies here for TitleTextView.
      TitleTextView tvStudyTitle = rootView.findViewById(id);
      if (tvStudyTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_weekly;
      TextView tvWeekly = rootView.findViewById(id);
      if (tvWeekly == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      View vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only after all thirteen
      // lookups pass.
      return new ActivityStudyStatisticsBinding((ConstraintLayout) rootView, flContainer, ivBackIcon,
          ivUserIcon, nsvBottom, tvByDay, tvCumulative, tvGotoStudy, tvMonthly, tvStudyRecord,
          tvStudyTitle, tvUserName, tvWeekly, vTopBg);
    }
    // Example: if only tv_goto_study were absent, the six lookups before it pass, id holds
    // R.id.tv_goto_study, and getResourceName yields a name ending in id/tv_goto_study for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
