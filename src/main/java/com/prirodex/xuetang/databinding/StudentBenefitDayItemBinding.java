/*
 * Wraps the student_benefit_day_item layout and holds five required child views found under its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each view by its snake_case id and either builds the binding or throws, naming the
 * first id it could not find.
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

import com.prirodex.xuetang.R;

public final class StudentBenefitDayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camelCase forms of the snake_case ids that bind searches, such as
   * student_benefit_item_day_tv for this one.
   */
  @NonNull
  public final TextView studentBenefitItemDayTv;

  @NonNull
  public final TextView studentBenefitItemMoneyTv;

  @NonNull
  public final LinearLayout studentBenefitItemTitleLl;

  @NonNull
  public final TextView studentBenefitItemTitleTv;

  @NonNull
  public final TextView studentBenefitItemTypeTv;

  /**
   * Private, so bind is the only way to obtain an instance, and every stored view has passed a
   * null check there.
   */
  private StudentBenefitDayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studentBenefitItemDayTv, @NonNull TextView studentBenefitItemMoneyTv,
      @NonNull LinearLayout studentBenefitItemTitleLl, @NonNull TextView studentBenefitItemTitleTv,
      @NonNull TextView studentBenefitItemTypeTv) {
    this.rootView = rootView;
    this.studentBenefitItemDayTv = studentBenefitItemDayTv;
    this.studentBenefitItemMoneyTv = studentBenefitItemMoneyTv;
    this.studentBenefitItemTitleLl = studentBenefitItemTitleLl;
    this.studentBenefitItemTitleTv = studentBenefitItemTitleTv;
    this.studentBenefitItemTypeTv = studentBenefitItemTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentBenefitDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentBenefitDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the return value, so bind receives it. The parent,
    // if any, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.student_benefit_day_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentBenefitDayItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing id. For example,
      // if the day and money views are found but student_benefit_item_title_ll is not, id ends as
      // that id and the last two are never searched.
      id = R.id.student_benefit_item_day_tv;
      TextView studentBenefitItemDayTv = rootView.findViewById(id);
      if (studentBenefitItemDayTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_item_money_tv;
      TextView studentBenefitItemMoneyTv = rootView.findViewById(id);
      if (studentBenefitItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_item_title_ll;
      LinearLayout studentBenefitItemTitleLl = rootView.findViewById(id);
      if (studentBenefitItemTitleLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_item_title_tv;
      TextView studentBenefitItemTitleTv = rootView.findViewById(id);
      if (studentBenefitItemTitleTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_item_type_tv;
      TextView studentBenefitItemTypeTv = rootView.findViewById(id);
      if (studentBenefitItemTypeTv == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The layout root must itself be a ConstraintLayout
      // for this cast.
      return new StudentBenefitDayItemBinding((ConstraintLayout) rootView,
          studentBenefitItemDayTv, studentBenefitItemMoneyTv, studentBenefitItemTitleLl,
          studentBenefitItemTitleTv, studentBenefitItemTypeTv);
    }
    // The message shows the resource id's full name, package:id/entry, so it ends with the
    // snake_case name such as id/student_benefit_item_type_tv, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
