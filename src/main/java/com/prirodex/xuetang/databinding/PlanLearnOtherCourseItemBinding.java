/*
 * Wraps one inflated course-item layout so callers reach its twenty-three child views through
 * typed final fields instead of repeated lookups. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource. bind looks up each required
 * child by id and fails fast on the first one it cannot find. The constructor then stores the
 * references. Beyond those final references nothing is held, and every field points into the same
 * tree that getRoot returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

/**
 * References are fixed at construction and the id lookups are never repeated, so a binding stays
 * tied to the one view tree it was built from; bind a new root to get views for a different tree.
 */
public final class PlanLearnOtherCourseItemBinding implements ViewBinding {
  /**
   * Top of the bound tree and the very object passed to bind, cast to ConstraintLayout there; only
   * exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView learnPlanOtherCourseDescriptionTv;

  @NonNull
  public final ImageView learnPlanOtherCourseDurationIv;

  @NonNull
  public final LinearLayout learnPlanOtherCourseDurationLl;

  @NonNull
  public final TextView learnPlanOtherCourseDurationTv;

  @NonNull
  public final TextView learnPlanOtherCourseMoneyTv;

  @NonNull
  public final TextView learnPlanOtherCourseNameTv;

  /**
   * Typed as the app's own view class, so the layout must declare this id on that class or a
   * subclass; a different class makes the assignment in bind throw ClassCastException instead of
   * yielding null.
   */
  @NonNull
  public final OrdinaryPriceTextView learnPlanOtherCourseOriginPriceTv;

  @NonNull
  public final TextView learnPlanOtherCoursePriceTv;

  @NonNull
  public final TextView learnPlanOtherCourseSourceTv;

  @NonNull
  public final LinearLayout learnPlanOtherCourseTodayLl;

  @NonNull
  public final TextView learnPlanOtherCourseTodayTv;

  @NonNull
  public final TextView learnPlanOtherCourseTodayTypeTv;

  @NonNull
  public final ImageView learnPlanOtherLearnCalendarIv;

  @NonNull
  public final TextView learnPlanOtherLessonTv;

  @NonNull
  public final LinearLayout learnPlanOtherLessonTypeLl;

  @NonNull
  public final TextView learnPlanOtherLessonTypeTv;

  @NonNull
  public final TextView learnPlanOtherNumberTv;

  /**
   * Same type rule as the price field: the view behind this id must be a RoundedImageView, or bind
   * throws ClassCastException before any null check runs.
   */
  @NonNull
  public final RoundedImageView learnPlanOtherOtherIv;

  @NonNull
  public final TextView learnPlanScholarshipTeacherTv;

  @NonNull
  public final TextView planLearnOtherTitleDescriptionTv;

  /**
   * Must be a CircleImageView in the layout for the same reason; a plain ImageView with this id
   * would fail in bind.
   */
  @NonNull
  public final CircleImageView planLearnOtherTitleIv;

  @NonNull
  public final TextView planLearnOtherTitleNameTv;

  @NonNull
  public final RelativeLayout planLearnOtherTitleRl;

  /**
   * Private, so bind is the only way to obtain an instance, and by then every argument has passed
   * a null check; parameters come in the same order bind looks them up.
   */
  private PlanLearnOtherCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView learnPlanOtherCourseDescriptionTv,
      @NonNull ImageView learnPlanOtherCourseDurationIv,
      @NonNull LinearLayout learnPlanOtherCourseDurationLl,
      @NonNull TextView learnPlanOtherCourseDurationTv,
      @NonNull TextView learnPlanOtherCourseMoneyTv,
      @NonNull TextView learnPlanOtherCourseNameTv,
      @NonNull OrdinaryPriceTextView learnPlanOtherCourseOriginPriceTv,
      @NonNull TextView learnPlanOtherCoursePriceTv,
      @NonNull TextView learnPlanOtherCourseSourceTv,
      @NonNull LinearLayout learnPlanOtherCourseTodayLl,
      @NonNull TextView learnPlanOtherCourseTodayTv,
      @NonNull TextView learnPlanOtherCourseTodayTypeTv,
      @NonNull ImageView learnPlanOtherLearnCalendarIv,
      @NonNull TextView learnPlanOtherLessonTv,
      @NonNull LinearLayout learnPlanOtherLessonTypeLl,
      @NonNull TextView learnPlanOtherLessonTypeTv,
      @NonNull TextView learnPlanOtherNumberTv,
      @NonNull RoundedImageView learnPlanOtherOtherIv,
      @NonNull TextView learnPlanScholarshipTeacherTv,
      @NonNull TextView planLearnOtherTitleDescriptionTv, @NonNull CircleImageView planLearnOtherTitleIv,
      @NonNull TextView planLearnOtherTitleNameTv, @NonNull RelativeLayout planLearnOtherTitleRl) {
    this.rootView = rootView;
    this.learnPlanOtherCourseDescriptionTv = learnPlanOtherCourseDescriptionTv;
    this.learnPlanOtherCourseDurationIv = learnPlanOtherCourseDurationIv;
    this.learnPlanOtherCourseDurationLl = learnPlanOtherCourseDurationLl;
    this.learnPlanOtherCourseDurationTv = learnPlanOtherCourseDurationTv;
    this.learnPlanOtherCourseMoneyTv = learnPlanOtherCourseMoneyTv;
    this.learnPlanOtherCourseNameTv = learnPlanOtherCourseNameTv;
    this.learnPlanOtherCourseOriginPriceTv = learnPlanOtherCourseOriginPriceTv;
    this.learnPlanOtherCoursePriceTv = learnPlanOtherCoursePriceTv;
    this.learnPlanOtherCourseSourceTv = learnPlanOtherCourseSourceTv;
    this.learnPlanOtherCourseTodayLl = learnPlanOtherCourseTodayLl;
    this.learnPlanOtherCourseTodayTv = learnPlanOtherCourseTodayTv;
    this.learnPlanOtherCourseTodayTypeTv = learnPlanOtherCourseTodayTypeTv;
    this.learnPlanOtherLearnCalendarIv = learnPlanOtherLearnCalendarIv;
    this.learnPlanOtherLessonTv = learnPlanOtherLessonTv;
    this.learnPlanOtherLessonTypeLl = learnPlanOtherLessonTypeLl;
    this.learnPlanOtherLessonTypeTv = learnPlanOtherLessonTypeTv;
    this.learnPlanOtherNumberTv = learnPlanOtherNumberTv;
    this.learnPlanOtherOtherIv = learnPlanOtherOtherIv;
    this.learnPlanScholarshipTeacherTv = learnPlanScholarshipTeacherTv;
    this.planLearnOtherTitleDescriptionTv = planLearnOtherTitleDescriptionTv;
    this.planLearnOtherTitleIv = planLearnOtherTitleIv;
    this.planLearnOtherTitleNameTv = planLearnOtherTitleNameTv;
    this.planLearnOtherTitleRl = planLearnOtherTitleRl;
  }

  /**
   * Returns the ConstraintLayout that bind received; when inflate was called without attaching,
   * this is the view the caller must add to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanLearnOtherCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanLearnOtherCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater still build layout params from the
    // parent's type, while the actual attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.plan_learn_other_course_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so its lookups search the freshly
    // inflated tree.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere as well; findViewById searches the view itself and all its
   * descendants, and the root must be a ConstraintLayout holding every id checked below.
   */
  @NonNull
  public static PlanLearnOtherCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that failed.
    // Checks run in the alphabetical order of the id names, and nothing after the first gap is
    // checked. Example: if only the money id is absent, description and the three duration lookups
    // succeed, the fifth breaks, and the message names the money view even if later ids are
    // missing too.
    missingId: {
      id = R.id.learn_plan_other_course_description_tv;
      TextView learnPlanOtherCourseDescriptionTv = rootView.findViewById(id);
      if (learnPlanOtherCourseDescriptionTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_duration_iv;
      ImageView learnPlanOtherCourseDurationIv = rootView.findViewById(id);
      if (learnPlanOtherCourseDurationIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_duration_ll;
      LinearLayout learnPlanOtherCourseDurationLl = rootView.findViewById(id);
      if (learnPlanOtherCourseDurationLl == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_duration_tv;
      TextView learnPlanOtherCourseDurationTv = rootView.findViewById(id);
      if (learnPlanOtherCourseDurationTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_money_tv;
      TextView learnPlanOtherCourseMoneyTv = rootView.findViewById(id);
      if (learnPlanOtherCourseMoneyTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_name_tv;
      TextView learnPlanOtherCourseNameTv = rootView.findViewById(id);
      if (learnPlanOtherCourseNameTv == null) {
        break missingId;
      }

      // The cast to OrdinaryPriceTextView happens here at assignment, so a wrong view class throws
      // ClassCastException on this line and never reaches the null test.
      id = R.id.learn_plan_other_course_origin_price_tv;
      OrdinaryPriceTextView learnPlanOtherCourseOriginPriceTv = rootView.findViewById(id);
      if (learnPlanOtherCourseOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_price_tv;
      TextView learnPlanOtherCoursePriceTv = rootView.findViewById(id);
      if (learnPlanOtherCoursePriceTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_source_tv;
      TextView learnPlanOtherCourseSourceTv = rootView.findViewById(id);
      if (learnPlanOtherCourseSourceTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_today_ll;
      LinearLayout learnPlanOtherCourseTodayLl = rootView.findViewById(id);
      if (learnPlanOtherCourseTodayLl == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_today_tv;
      TextView learnPlanOtherCourseTodayTv = rootView.findViewById(id);
      if (learnPlanOtherCourseTodayTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_course_today_type_tv;
      TextView learnPlanOtherCourseTodayTypeTv = rootView.findViewById(id);
      if (learnPlanOtherCourseTodayTypeTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_learn_calendar_iv;
      ImageView learnPlanOtherLearnCalendarIv = rootView.findViewById(id);
      if (learnPlanOtherLearnCalendarIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_lesson_tv;
      TextView learnPlanOtherLessonTv = rootView.findViewById(id);
      if (learnPlanOtherLessonTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_lesson_type_ll;
      LinearLayout learnPlanOtherLessonTypeLl = rootView.findViewById(id);
      if (learnPlanOtherLessonTypeLl == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_lesson_type_tv;
      TextView learnPlanOtherLessonTypeTv = rootView.findViewById(id);
      if (learnPlanOtherLessonTypeTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_number_tv;
      TextView learnPlanOtherNumberTv = rootView.findViewById(id);
      if (learnPlanOtherNumberTv == null) {
        break missingId;
      }

      id = R.id.learn_plan_other_other_iv;
      RoundedImageView learnPlanOtherOtherIv = rootView.findViewById(id);
      if (learnPlanOtherOtherIv == null) {
        break missingId;
      }

      id = R.id.learn_plan_scholarship_teacher_tv;
      TextView learnPlanScholarshipTeacherTv = rootView.findViewById(id);
      if (learnPlanScholarshipTeacherTv == null) {
        break missingId;
      }

      id = R.id.plan_learn_other_title_description_tv;
      TextView planLearnOtherTitleDescriptionTv = rootView.findViewById(id);
      if (planLearnOtherTitleDescriptionTv == null) {
        break missingId;
      }

      // Same cast rule for CircleImageView; only a missing id takes the break path, while a wrong
      // class throws here.
      id = R.id.plan_learn_other_title_iv;
      CircleImageView planLearnOtherTitleIv = rootView.findViewById(id);
      if (planLearnOtherTitleIv == null) {
        break missingId;
      }

      id = R.id.plan_learn_other_title_name_tv;
      TextView planLearnOtherTitleNameTv = rootView.findViewById(id);
      if (planLearnOtherTitleNameTv == null) {
        break missingId;
      }

      id = R.id.plan_learn_other_title_rl;
      RelativeLayout planLearnOtherTitleRl = rootView.findViewById(id);
      if (planLearnOtherTitleRl == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed; the cast still throws
      // ClassCastException if the root is some other ViewGroup, even though every child was found.
      return new PlanLearnOtherCourseItemBinding((ConstraintLayout) rootView,
          learnPlanOtherCourseDescriptionTv, learnPlanOtherCourseDurationIv,
          learnPlanOtherCourseDurationLl, learnPlanOtherCourseDurationTv,
          learnPlanOtherCourseMoneyTv, learnPlanOtherCourseNameTv, learnPlanOtherCourseOriginPriceTv,
          learnPlanOtherCoursePriceTv, learnPlanOtherCourseSourceTv, learnPlanOtherCourseTodayLl,
          learnPlanOtherCourseTodayTv, learnPlanOtherCourseTodayTypeTv,
          learnPlanOtherLearnCalendarIv, learnPlanOtherLessonTv, learnPlanOtherLessonTypeLl,
          learnPlanOtherLessonTypeTv, learnPlanOtherNumberTv, learnPlanOtherOtherIv,
          learnPlanScholarshipTeacherTv, planLearnOtherTitleDescriptionTv, planLearnOtherTitleIv,
          planLearnOtherTitleNameTv, planLearnOtherTitleRl);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // names the view instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here reports a missing view at bind time, rather than leaving a null field to fail
    // later at some unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
