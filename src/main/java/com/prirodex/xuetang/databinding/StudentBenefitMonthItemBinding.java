/*
 * Binds the student_benefit_month_item layout, whose root is a ConstraintLayout holding three text
 * views and an image view. It works on its own through inflate, and through bind for the month row
 * included in StudentBenefitFragmentBinding. bind checks the children in order and throws a
 * NullPointerException naming the first missing id, so a returned binding has all fields set.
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

import com.prirodex.xuetang.R;

public final class StudentBenefitMonthItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountItemMonthAcquireTv;

  @NonNull
  public final ImageView accountItemMonthIv;

  @NonNull
  public final TextView accountItemMonthWithdrawTv;

  /**
   * Same object as rootView, because bind takes it from the root itself instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout studentBenefitMonthItemLl;

  @NonNull
  public final TextView studentBenefitMonthItemTitleTv;

  private StudentBenefitMonthItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountItemMonthAcquireTv, @NonNull ImageView accountItemMonthIv,
      @NonNull TextView accountItemMonthWithdrawTv,
      @NonNull ConstraintLayout studentBenefitMonthItemLl,
      @NonNull TextView studentBenefitMonthItemTitleTv) {
    this.rootView = rootView;
    this.accountItemMonthAcquireTv = accountItemMonthAcquireTv;
    this.accountItemMonthIv = accountItemMonthIv;
    this.accountItemMonthWithdrawTv = accountItemMonthWithdrawTv;
    this.studentBenefitMonthItemLl = studentBenefitMonthItemLl;
    this.studentBenefitMonthItemTitleTv = studentBenefitMonthItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudentBenefitMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentBenefitMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view by hand, so the inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.student_benefit_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudentBenefitMonthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it names the view not found and later
    // lookups are skipped.
    missingId: {
      id = R.id.account_item_month_acquire_tv;
      TextView accountItemMonthAcquireTv = rootView.findViewById(R.id.account_item_month_acquire_tv);
      if (accountItemMonthAcquireTv == null) {
        break missingId;
      }

      id = R.id.account_item_month_iv;
      ImageView accountItemMonthIv = rootView.findViewById(R.id.account_item_month_iv);
      if (accountItemMonthIv == null) {
        break missingId;
      }

      id = R.id.account_item_month_withdraw_tv;
      TextView accountItemMonthWithdrawTv = rootView.findViewById(R.id.account_item_month_withdraw_tv);
      if (accountItemMonthWithdrawTv == null) {
        break missingId;
      }

      // No lookup here, so id keeps its previous value; the cast throws ClassCastException if the
      // row root is not a ConstraintLayout, including when the fragment binding passes its
      // included view.
      ConstraintLayout studentBenefitMonthItemLl = (ConstraintLayout) rootView;

      id = R.id.student_benefit_month_item_title_tv;
      TextView studentBenefitMonthItemTitleTv = rootView.findViewById(R.id.student_benefit_month_item_title_tv);
      if (studentBenefitMonthItemTitleTv == null) {
        break missingId;
      }

      // Casts the root a second time, giving the same object stored in studentBenefitMonthItemLl.
      return new StudentBenefitMonthItemBinding((ConstraintLayout) rootView,
          accountItemMonthAcquireTv, accountItemMonthIv, accountItemMonthWithdrawTv,
          studentBenefitMonthItemLl, studentBenefitMonthItemTitleTv);
    }
    // Converts the stored numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
