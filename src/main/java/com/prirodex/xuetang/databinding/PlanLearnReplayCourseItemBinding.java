/*
 * Binds the replay-course item layout: inflate builds the view tree, bind checks and collects six
 * required child views, and the private constructor stores them with the ConstraintLayout root. A
 * layout missing any of the six makes bind throw, naming the first absent id. Callers then set
 * data on the public fields, all of which point into the tree getRoot returns.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Holds only final references, fixed once at construction, so a new tree needs a new bind call.
 */
public final class PlanLearnReplayCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnPlanReplayCourseNameTv;

  @NonNull
  public final TextView learnPlanReplayDurationTv;

  /**
   * The layout must declare this id on a RoundedImageView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView learnPlanReplayIv;

  @NonNull
  public final TextView learnPlanReplayOrgTv;

  @NonNull
  public final TextView learnPlanReplayTeacherTv;

  @NonNull
  public final TextView learnPlanWarnReplayTypeTv;

  private PlanLearnReplayCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnPlanReplayCourseNameTv, @NonNull TextView learnPlanReplayDurationTv,
      @NonNull RoundedImageView learnPlanReplayIv, @NonNull TextView learnPlanReplayOrgTv,
      @NonNull TextView learnPlanReplayTeacherTv,
      @NonNull TextView learnPlanWarnReplayTypeTv) {
    this.rootView = rootView;
    this.learnPlanReplayCourseNameTv = learnPlanReplayCourseNameTv;
    this.learnPlanReplayDurationTv = learnPlanReplayDurationTv;
    this.learnPlanReplayIv = learnPlanReplayIv;
    this.learnPlanReplayOrgTv = learnPlanReplayOrgTv;
    this.learnPlanReplayTeacherTv = learnPlanReplayTeacherTv;
    this.learnPlanWarnReplayTypeTv = learnPlanWarnReplayTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLearnReplayCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLearnReplayCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.plan_learn_replay_course_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanLearnReplayCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in the alphabetical order of the id names. Example: if the org and teacher ids
    // are both absent, the first three lookups pass, the fourth breaks, and only the org id is
    // reported.
    missingId: {
      id = R.id.learn_plan_replay_course_name_tv;
      TextView learnPlanReplayCourseNameTv = rootView.findViewById(id);
      if (learnPlanReplayCourseNameTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_replay_duration_tv;
      TextView learnPlanReplayDurationTv = rootView.findViewById(id);
      if (learnPlanReplayDurationTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_replay_iv;
      RoundedImageView learnPlanReplayIv = rootView.findViewById(id);
      if (learnPlanReplayIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_replay_org_tv;
      TextView learnPlanReplayOrgTv = rootView.findViewById(id);
      if (learnPlanReplayOrgTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_replay_teacher_tv;
      TextView learnPlanReplayTeacherTv = rootView.findViewById(id);
      if (learnPlanReplayTeacherTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_warn_replay_type_tv;
      TextView learnPlanWarnReplayTypeTv = rootView.findViewById(id);
      if (learnPlanWarnReplayTypeTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other type fails on this cast after all
      // six lookups have passed.
      return new PlanLearnReplayCourseItemBinding((ConstraintLayout) rootView,
          learnPlanReplayCourseNameTv, learnPlanReplayDurationTv, learnPlanReplayIv,
          learnPlanReplayOrgTv, learnPlanReplayTeacherTv, learnPlanWarnReplayTypeTv);
    }
    // Resolves the id to its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
