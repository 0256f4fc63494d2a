/*
 * Binds the plan_learn_live_course_item layout, a ConstraintLayout root with six TextViews, one
 * LinearLayout and one RoundedImageView. Both inflate overloads hand the new tree to bind. bind
 * looks up the eight children one at a time by id and stops at the first absent one with a
 * NullPointerException naming it; otherwise it passes them all to the private constructor. The
 * resulting holder keeps only final references, so it never changes after creation.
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

public final class PlanLearnLiveCourseItemBinding implements ViewBinding {
  /**
   * The bound root, exposed only through getRoot and typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnPlanLiveCourseNameTv;

  @NonNull
  public final LinearLayout learnPlanLiveDayLl;

  @NonNull
  public final TextView learnPlanLiveDayTv;

  @NonNull
  public final TextView learnPlanLiveHourTv;

  @NonNull
  public final RoundedImageView learnPlanLiveIv;

  @NonNull
  public final TextView learnPlanLiveOrgTv;

  @NonNull
  public final TextView learnPlanLiveTeacherTv;

  @NonNull
  public final TextView learnPlanLiveTypeTv;

  private PlanLearnLiveCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnPlanLiveCourseNameTv, @NonNull LinearLayout learnPlanLiveDayLl,
      @NonNull TextView learnPlanLiveDayTv, @NonNull TextView learnPlanLiveHourTv,
      @NonNull RoundedImageView learnPlanLiveIv, @NonNull TextView learnPlanLiveOrgTv,
      @NonNull TextView learnPlanLiveTeacherTv, @NonNull TextView learnPlanLiveTypeTv) {
    this.rootView = rootView;
    this.learnPlanLiveCourseNameTv = learnPlanLiveCourseNameTv;
    this.learnPlanLiveDayLl = learnPlanLiveDayLl;
    this.learnPlanLiveDayTv = learnPlanLiveDayTv;
    this.learnPlanLiveHourTv = learnPlanLiveHourTv;
    this.learnPlanLiveIv = learnPlanLiveIv;
    this.learnPlanLiveOrgTv = learnPlanLiveOrgTv;
    this.learnPlanLiveTeacherTv = learnPlanLiveTeacherTv;
    this.learnPlanLiveTypeTv = learnPlanLiveTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLearnLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, no attachment, no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLearnLiveCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from that parent
    // while deferring attachment. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.plan_learn_live_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLearnLiveCourseItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The eight lookups run in field order. If learnPlanLiveIv and learnPlanLiveTypeTv are both
    // missing, learnPlanLiveIv is reported, because it comes fifth and the type view comes last.
    missingId: {
      id = R.id.learn_plan_live_course_name_tv;
      TextView learnPlanLiveCourseNameTv = rootView.findViewById(id);
      if (learnPlanLiveCourseNameTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_day_ll;
      LinearLayout learnPlanLiveDayLl = rootView.findViewById(id);
      if (learnPlanLiveDayLl == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_day_tv;
      TextView learnPlanLiveDayTv = rootView.findViewById(id);
      if (learnPlanLiveDayTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_hour_tv;
      TextView learnPlanLiveHourTv = rootView.findViewById(id);
      if (learnPlanLiveHourTv == null) {
        break missingId;
      }

      // findViewById's result is assigned to RoundedImageView without an explicit check, so a view
      // of another type with this id raises ClassCastException at this assignment.
      id = R.id.learn_plan_live_iv;
      RoundedImageView learnPlanLiveIv = rootView.findViewById(id);
      if (learnPlanLiveIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_org_tv;
      TextView learnPlanLiveOrgTv = rootView.findViewById(id);
      if (learnPlanLiveOrgTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_teacher_tv;
      TextView learnPlanLiveTeacherTv = rootView.findViewById(id);
      if (learnPlanLiveTeacherTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_live_type_tv;
      TextView learnPlanLiveTypeTv = rootView.findViewById(id);
      if (learnPlanLiveTypeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout.
      return new PlanLearnLiveCourseItemBinding((ConstraintLayout) rootView,
          learnPlanLiveCourseNameTv, learnPlanLiveDayLl, learnPlanLiveDayTv, learnPlanLiveHourTv,
          learnPlanLiveIv, learnPlanLiveOrgTv, learnPlanLiveTeacherTv, learnPlanLiveTypeTv);
    }
    // Reached only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
