/*
 * Binds the plan_learn_live_course_warn_item layout: a ConstraintLayout root with seven TextViews
 * and one plain View. Both inflate overloads create the tree and delegate to bind. bind resolves
 * the eight children by id in a fixed order, throws on the first one absent, and otherwise builds
 * an immutable holder through the private constructor. Each field is filled from the id with the
 * same words in snake case, for example learnPlanWarnLiveTypeTv from
 * R.id.learn_plan_warn_live_type_tv.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PlanLearnLiveCourseWarnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnPlanLiveDescriptionTv;

  @NonNull
  public final TextView learnPlanLiveWarnCourseNameTv;

  @NonNull
  public final TextView learnPlanLiveWarnDayTv;

  @NonNull
  public final TextView learnPlanLiveWarnDetailTv;

  @NonNull
  public final TextView learnPlanLiveWarnHourTv;

  /**
   * Held as a plain View, so its lookup needs no narrower cast.
   */
  @NonNull
  public final View learnPlanLiveWarnLine;

  @NonNull
  public final TextView learnPlanLiveWarnTeacherTv;

  @NonNull
  public final TextView learnPlanWarnLiveTypeTv;

  /**
   * Only bind calls this, after every argument has been confirmed non-null.
   */
  private PlanLearnLiveCourseWarnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnPlanLiveDescriptionTv,
      @NonNull TextView learnPlanLiveWarnCourseNameTv, @NonNull TextView learnPlanLiveWarnDayTv,
      @NonNull TextView learnPlanLiveWarnDetailTv, @NonNull TextView learnPlanLiveWarnHourTv,
      @NonNull View learnPlanLiveWarnLine, @NonNull TextView learnPlanLiveWarnTeacherTv,
      @NonNull TextView learnPlanWarnLiveTypeTv) {
    this.rootView = rootView;
    this.learnPlanLiveDescriptionTv = learnPlanLiveDescriptionTv;
    this.learnPlanLiveWarnCourseNameTv = learnPlanLiveWarnCourseNameTv;
    this.learnPlanLiveWarnDayTv = learnPlanLiveWarnDayTv;
    this.learnPlanLiveWarnDetailTv = learnPlanLiveWarnDetailTv;
    this.learnPlanLiveWarnHourTv = learnPlanLiveWarnHourTv;
    this.learnPlanLiveWarnLine = learnPlanLiveWarnLine;
    this.learnPlanLiveWarnTeacherTv = learnPlanLiveWarnTeacherTv;
    this.learnPlanWarnLiveTypeTv = learnPlanWarnLiveTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLearnLiveCourseWarnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLearnLiveCourseWarnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attachment happens only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plan_learn_live_course_warn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLearnLiveCourseWarnItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the field order. If learnPlanLiveWarnDetailTv and learnPlanLiveWarnLine are
    // both missing, the detail view, checked fourth, is the one named.
    missingId: {
      id = R.id.learn_plan_live_description_tv;
      TextView learnPlanLiveDescriptionTv = rootView.findViewById(id);
      if (learnPlanLiveDescriptionTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_course_name_tv;
      TextView learnPlanLiveWarnCourseNameTv = rootView.findViewById(id);
      if (learnPlanLiveWarnCourseNameTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_day_tv;
      TextView learnPlanLiveWarnDayTv = rootView.findViewById(id);
      if (learnPlanLiveWarnDayTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_detail_tv;
      TextView learnPlanLiveWarnDetailTv = rootView.findViewById(id);
      if (learnPlanLiveWarnDetailTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_hour_tv;
      TextView learnPlanLiveWarnHourTv = rootView.findViewById(id);
      if (learnPlanLiveWarnHourTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_line;
      View learnPlanLiveWarnLine = rootView.findViewById(id);
      if (learnPlanLiveWarnLine == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_warn_teacher_tv;
      TextView learnPlanLiveWarnTeacherTv = rootView.findViewById(id);
      if (learnPlanLiveWarnTeacherTv == null) {
        break missingId;
      }

      // learnPlanWarnLiveTypeTv is checked last, so it is reported only when all seven earlier
      // lookups succeeded.
      id = R.id.learn_plan_warn_live_type_tv;
      TextView learnPlanWarnLiveTypeTv = rootView.findViewById(id);
      if (learnPlanWarnLiveTypeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new PlanLearnLiveCourseWarnItemBinding((ConstraintLayout) rootView,
          learnPlanLiveDescriptionTv, learnPlanLiveWarnCourseNameTv, learnPlanLiveWarnDayTv,
          learnPlanLiveWarnDetailTv, learnPlanLiveWarnHourTv, learnPlanLiveWarnLine,
          learnPlanLiveWarnTeacherTv, learnPlanWarnLiveTypeTv);
    }
    // getResourceName converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
