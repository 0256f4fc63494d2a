/*
 * Binds the publish-course item layout to nineteen typed child references plus its
 * ConstraintLayout root. inflate builds the view tree, optionally adds it to a parent, and hands
 * it to bind. bind looks up each child in turn and then calls the private constructor, which only
 * stores what it receives. A missing id stops bind with an exception naming that view, so a
 * returned binding always has every field set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

/**
 * References never change after construction; binding a different tree requires another bind call.
 */
public final class PlanPublishCourseItemBinding implements ViewBinding {
  /**
   * The object passed to bind, exposed through getRoot for adding to a container or returning as a
   * list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView planPublishCalendarIv;

  /**
   * Must be a RoundedImageView in the layout; the assignment in bind throws ClassCastException for
   * any other view class.
   */
  @NonNull
  public final RoundedImageView planPublishContentIv;

  @NonNull
  public final TextView planPublishDescriptionTv;

  @NonNull
  public final ImageView planPublishDurationIv;

  @NonNull
  public final LinearLayout planPublishDurationLl;

  @NonNull
  public final TextView planPublishDurationTv;

  @NonNull
  public final TextView planPublishLessonTv;

  @NonNull
  public final TextView planPublishMoneyTv;

  @NonNull
  public final LinearLayout planPublishNameLl;

  @NonNull
  public final TextView planPublishNameTv;

  @NonNull
  public final TextView planPublishNumberTv;

  /**
   * The layout must declare this id on the app's own price view class or a subclass, for the same
   * casting reason.
   */
  @NonNull
  public final OrdinaryPriceTextView planPublishOriginPriceTv;

  @NonNull
  public final TextView planPublishPriceTv;

  /**
   * The numbered suffixes follow the layout ids exactly; only the ids ending tv1, tv2 and tv3
   * shown here are looked up, under these prefixes.
   */
  @NonNull
  public final TextView planPublishScholarshipTv2;

  @NonNull
  public final TextView planPublishSourceTv1;

  @NonNull
  public final TextView planPublishSourceTv3;

  @NonNull
  public final TextView planPublishTeacherTv;

  @NonNull
  public final LinearLayout planPublishTypeLl;

  @NonNull
  public final TextView planPublishTypeTv;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * argument order matches the lookup order there.
   */
  private PlanPublishCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView planPublishCalendarIv, @NonNull RoundedImageView planPublishContentIv,
      @NonNull TextView planPublishDescriptionTv, @NonNull ImageView planPublishDurationIv,
      @NonNull LinearLayout planPublishDurationLl, @NonNull TextView planPublishDurationTv,
      @NonNull TextView planPublishLessonTv, @NonNull TextView planPublishMoneyTv,
      @NonNull LinearLayout planPublishNameLl, @NonNull TextView planPublishNameTv,
      @NonNull TextView planPublishNumberTv,
      @NonNull OrdinaryPriceTextView planPublishOriginPriceTv,
      @NonNull TextView planPublishPriceTv, @NonNull TextView planPublishScholarshipTv2,
      @NonNull TextView planPublishSourceTv1, @NonNull TextView planPublishSourceTv3,
      @NonNull TextView planPublishTeacherTv, @NonNull LinearLayout planPublishTypeLl,
      @NonNull TextView planPublishTypeTv) {
    this.rootView = rootView;
    this.planPublishCalendarIv = planPublishCalendarIv;
    this.planPublishContentIv = planPublishContentIv;
    this.planPublishDescriptionTv = planPublishDescriptionTv;
    this.planPublishDurationIv = planPublishDurationIv;
    this.planPublishDurationLl = planPublishDurationLl;
    this.planPublishDurationTv = planPublishDurationTv;
    this.planPublishLessonTv = planPublishLessonTv;
    this.planPublishMoneyTv = planPublishMoneyTv;
    this.planPublishNameLl = planPublishNameLl;
    this.planPublishNameTv = planPublishNameTv;
    this.planPublishNumberTv = planPublishNumberTv;
    this.planPublishOriginPriceTv = planPublishOriginPriceTv;
    this.planPublishPriceTv = planPublishPriceTv;
    this.planPublishScholarshipTv2 = planPublishScholarshipTv2;
    this.planPublishSourceTv1 = planPublishSourceTv1;
    this.planPublishSourceTv3 = planPublishSourceTv3;
    this.planPublishTeacherTv = planPublishTeacherTv;
    this.planPublishTypeLl = planPublishTypeLl;
    this.planPublishTypeTv = planPublishTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanPublishCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container apply until the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanPublishCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from the
    // parent's type; attaching is left to addView below.
    View root = inflater.inflate(R.layout.plan_publish_course_item, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated elsewhere, as long as its root is a ConstraintLayout;
   * findViewById searches the root and all its descendants.
   */
  @NonNull
  public static PlanPublishCourseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is assigned before each lookup, so on a break it names the failing view; checks follow
    // the alphabetical order of the id names and stop at the first gap. Example: if only the
    // number and teacher ids are absent, the first ten lookups succeed, the eleventh breaks, and
    // the teacher id is never checked or reported.
    missingId: {
      id = R.id.plan_publish_calendar_iv;
      ImageView planPublishCalendarIv = rootView.findViewById(id);
      if (planPublishCalendarIv == null) {
        break missingId;
      }

      id = R.id.plan_publish_content_iv;
      RoundedImageView planPublishContentIv = rootView.findViewById(id);
      if (planPublishContentIv == null) {
        break missingId;
      }

      id = R.id.plan_publish_description_tv;
      TextView planPublishDescriptionTv = rootView.findViewById(id);
      if (planPublishDescriptionTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_duration_iv;
      ImageView planPublishDurationIv = rootView.findViewById(id);
      if (planPublishDurationIv == null) {
        break missingId;
      }

      id = R.id.plan_publish_duration_ll;
      LinearLayout planPublishDurationLl = rootView.findViewById(id);
      if (planPublishDurationLl == null) {
        break missingId;
      }

      id = R.id.plan_publish_duration_tv;
      TextView planPublishDurationTv = rootView.findViewById(id);
      if (planPublishDurationTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_lesson_tv;
      TextView planPublishLessonTv = rootView.findViewById(id);
      if (planPublishLessonTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_money_tv;
      TextView planPublishMoneyTv = rootView.findViewById(id);
      if (planPublishMoneyTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_name_ll;
      LinearLayout planPublishNameLl = rootView.findViewById(id);
      if (planPublishNameLl == null) {
        break missingId;
      }

      id = R.id.plan_publish_name_tv;
      TextView planPublishNameTv = rootView.findViewById(id);
      if (planPublishNameTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_number_tv;
      TextView planPublishNumberTv = rootView.findViewById(id);
      if (planPublishNumberTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_origin_price_tv;
      // The cast to the price view class happens at this assignment, so a wrong view type throws
      // here and skips the null check.
      OrdinaryPriceTextView planPublishOriginPriceTv = rootView.findViewById(id);
      if (planPublishOriginPriceTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_price_tv;
      TextView planPublishPriceTv = rootView.findViewById(id);
      if (planPublishPriceTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_scholarship_tv2;
      TextView planPublishScholarshipTv2 = rootView.findViewById(id);
      if (planPublishScholarshipTv2 == null) {
        break missingId;
      }

      id = R.id.plan_publish_source_tv1;
      TextView planPublishSourceTv1 = rootView.findViewById(id);
      if (planPublishSourceTv1 == null) {
        break missingId;
      }

      id = R.id.plan_publish_source_tv3;
      TextView planPublishSourceTv3 = rootView.findViewById(id);
      if (planPublishSourceTv3 == null) {
        break missingId;
      }

      id = R.id.plan_publish_teacher_tv;
      TextView planPublishTeacherTv = rootView.findViewById(id);
      if (planPublishTeacherTv == null) {
        break missingId;
      }

      id = R.id.plan_publish_type_ll;
      LinearLayout planPublishTypeLl = rootView.findViewById(id);
      if (planPublishTypeLl == null) {
        break missingId;
      }

      id = R.id.plan_publish_type_tv;
      TextView planPublishTypeTv = rootView.findViewById(id);
      if (planPublishTypeTv == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups pass; the cast still fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new PlanPublishCourseItemBinding((ConstraintLayout) rootView, planPublishCalendarIv,
          planPublishContentIv, planPublishDescriptionTv, planPublishDurationIv,
          planPublishDurationLl, planPublishDurationTv, planPublishLessonTv, planPublishMoneyTv,
          planPublishNameLl, planPublishNameTv, planPublishNumberTv, planPublishOriginPriceTv,
          planPublishPriceTv, planPublishScholarshipTv2, planPublishSourceTv1, planPublishSourceTv3,
          planPublishTeacherTv, planPublishTypeLl, planPublishTypeTv);
    }
    // Converts the numeric id into its full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time instead of leaving a null field to fail later where
    // the cause is harder to see.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
