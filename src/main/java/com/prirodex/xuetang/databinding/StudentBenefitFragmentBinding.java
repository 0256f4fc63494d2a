/*
 * Binds the student_benefit_fragment layout to typed view references. The inflate overloads build
 * the view tree with a LayoutInflater and pass its root to bind. bind looks up each required child
 * by id, wraps the current-month child in its own StudentBenefitMonthItemBinding, and only then
 * builds the object. Any absent id stops the lookups and raises a NullPointerException naming that
 * id, so a returned binding has every field set. The references are final and fixed at
 * construction, and the class keeps no other state.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from one
 * successful lookup pass over a single view tree.
 */
public final class StudentBenefitFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the view it receives to FrameLayout, so the layout
   * root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout accountSecondaryTitleLl;

  @NonNull
  public final ImageView studentBenefitAmountFreezeIv;

  @NonNull
  public final TextView studentBenefitAmountFreezeTv;

  @NonNull
  public final ConstraintLayout studentBenefitCl;

  /**
   * Nested binding for the included month row, built by StudentBenefitMonthItemBinding.bind on the
   * view found under student_benefit_current_month rather than kept as a plain view.
   */
  @NonNull
  public final StudentBenefitMonthItemBinding studentBenefitCurrentMonth;

  @NonNull
  public final TextView studentBenefitFreezeDescriptionTv;

  @NonNull
  public final LinearLayout studentBenefitFreezeLl;

  @NonNull
  public final TextView studentBenefitHaveWithdrawDescriptionTv;

  @NonNull
  public final TextView studentBenefitHaveWithdrawTv;

  @NonNull
  public final FrameLayout studentBenefitLl;

  @NonNull
  public final LinearLayout studentBenefitLlNotice;

  @NonNull
  public final EmptyRecyclerView studentBenefitRecyclerView;

  @NonNull
  public final SmartRefreshLayout studentBenefitRefreshLayout;

  @NonNull
  public final ImageView studentBenefitSellAccountArrowIv;

  @NonNull
  public final TextView studentBenefitSellAccountTv;

  @NonNull
  public final LinearLayout studentBenefitSellLl;

  @NonNull
  public final FrameLayout studentBenefitSellTitleLl;

  @NonNull
  public final TextView studentBenefitSellTv;

  @NonNull
  public final View studentBenefitSellView;

  @NonNull
  public final TextView studentBenefitTv;

  @NonNull
  public final TextView studentBenefitTvNotice;

  @NonNull
  public final View studentBenefitView;

  @NonNull
  public final TextView tvSell;

  /**
   * Only stores the arguments; all null checks happen in bind before this runs, which is what
   * backs the NonNull annotations.
   */
  private StudentBenefitFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout accountSecondaryTitleLl,
      @NonNull ImageView studentBenefitAmountFreezeIv,
      @NonNull TextView studentBenefitAmountFreezeTv, @NonNull ConstraintLayout studentBenefitCl,
      @NonNull StudentBenefitMonthItemBinding studentBenefitCurrentMonth,
      @NonNull TextView studentBenefitFreezeDescriptionTv,
      @NonNull LinearLayout studentBenefitFreezeLl,
      @NonNull TextView studentBenefitHaveWithdrawDescriptionTv,
      @NonNull TextView studentBenefitHaveWithdrawTv, @NonNull FrameLayout studentBenefitLl,
      @NonNull LinearLayout studentBenefitLlNotice,
      @NonNull EmptyRecyclerView studentBenefitRecyclerView,
      @NonNull SmartRefreshLayout studentBenefitRefreshLayout,
      @NonNull ImageView studentBenefitSellAccountArrowIv,
      @NonNull TextView studentBenefitSellAccountTv, @NonNull LinearLayout studentBenefitSellLl,
      @NonNull FrameLayout studentBenefitSellTitleLl, @NonNull TextView studentBenefitSellTv,
      @NonNull View studentBenefitSellView, @NonNull TextView studentBenefitTv,
      @NonNull TextView studentBenefitTvNotice, @NonNull View studentBenefitView,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.accountSecondaryTitleLl = accountSecondaryTitleLl;
    this.studentBenefitAmountFreezeIv = studentBenefitAmountFreezeIv;
    this.studentBenefitAmountFreezeTv = studentBenefitAmountFreezeTv;
    this.studentBenefitCl = studentBenefitCl;
    this.studentBenefitCurrentMonth = studentBenefitCurrentMonth;
    this.studentBenefitFreezeDescriptionTv = studentBenefitFreezeDescriptionTv;
    this.studentBenefitFreezeLl = studentBenefitFreezeLl;
    this.studentBenefitHaveWithdrawDescriptionTv = studentBenefitHaveWithdrawDescriptionTv;
    this.studentBenefitHaveWithdrawTv = studentBenefitHaveWithdrawTv;
    this.studentBenefitLl = studentBenefitLl;
    this.studentBenefitLlNotice = studentBenefitLlNotice;
    this.studentBenefitRecyclerView = studentBenefitRecyclerView;
    this.studentBenefitRefreshLayout = studentBenefitRefreshLayout;
    this.studentBenefitSellAccountArrowIv = studentBenefitSellAccountArrowIv;
    this.studentBenefitSellAccountTv = studentBenefitSellAccountTv;
    this.studentBenefitSellLl = studentBenefitSellLl;
    this.studentBenefitSellTitleLl = studentBenefitSellTitleLl;
    this.studentBenefitSellTv = studentBenefitSellTv;
    this.studentBenefitSellView = studentBenefitSellView;
    this.studentBenefitTv = studentBenefitTv;
    this.studentBenefitTvNotice = studentBenefitTvNotice;
    this.studentBenefitView = studentBenefitView;
    this.tvSell = tvSell;
  }

  /**
   * Returns the same FrameLayout passed to the constructor, typed narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static StudentBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudentBenefitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root and bind would then search the wrong view; the parent is still
    // passed so that layout params for the root are generated from it.
    View root = inflater.inflate(R.layout.student_benefit_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException if a found view or the
   * root has a different type than its field expects; rootView must be the layout root or a view
   * containing all these ids.
   */
  @NonNull
  public static StudentBenefitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id on
    // the first view not found; for example, if student_benefit_cl is absent, the first three
    // lookups succeed, id holds R.id.student_benefit_cl, the message names it, and later ids are
    // never checked.
    missingId: {
      id = R.id.account_secondary_title_ll;
      LinearLayout accountSecondaryTitleLl = rootView.findViewById(R.id.account_secondary_title_ll);
      if (accountSecondaryTitleLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_amount_freeze_iv;
      ImageView studentBenefitAmountFreezeIv = rootView.findViewById(R.id.student_benefit_amount_freeze_iv);
      if (studentBenefitAmountFreezeIv == null) {
        break missingId;
      }

      id = R.id.student_benefit_amount_freeze_tv;
      TextView studentBenefitAmountFreezeTv = rootView.findViewById(R.id.student_benefit_amount_freeze_tv);
      if (studentBenefitAmountFreezeTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_cl;
      ConstraintLayout studentBenefitCl = rootView.findViewById(R.id.student_benefit_cl);
      if (studentBenefitCl == null) {
        break missingId;
      }

      id = R.id.student_benefit_current_month;
      // Looked up as a plain View because its typed wrapper is built on the next step.
      View studentBenefitCurrentMonthView = rootView.findViewById(R.id.student_benefit_current_month);
      if (studentBenefitCurrentMonthView == null) {
        break missingId;
      }
      // The nested bind runs its own checks on this subtree, so a month row lacking one of its
      // children throws from there with that child's id, and a row root that is not a
      // ConstraintLayout fails its cast.
      StudentBenefitMonthItemBinding studentBenefitCurrentMonth = StudentBenefitMonthItemBinding.bind(studentBenefitCurrentMonthView);

      id = R.id.student_benefit_freeze_description_tv;
      TextView studentBenefitFreezeDescriptionTv = rootView.findViewById(R.id.student_benefit_freeze_description_tv);
      if (studentBenefitFreezeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_freeze_ll;
      LinearLayout studentBenefitFreezeLl = rootView.findViewById(R.id.student_benefit_freeze_ll);
      if (studentBenefitFreezeLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_have_withdraw_description_tv;
      TextView studentBenefitHaveWithdrawDescriptionTv = rootView.findViewById(R.id.student_benefit_have_withdraw_description_tv);
      if (studentBenefitHaveWithdrawDescriptionTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_have_withdraw_tv;
      TextView studentBenefitHaveWithdrawTv = rootView.findViewById(R.id.student_benefit_have_withdraw_tv);
      if (studentBenefitHaveWithdrawTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_ll;
      FrameLayout studentBenefitLl = rootView.findViewById(R.id.student_benefit_ll);
      if (studentBenefitLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_ll_notice;
      LinearLayout studentBenefitLlNotice = rootView.findViewById(R.id.student_benefit_ll_notice);
      if (studentBenefitLlNotice == null) {
        break missingId;
      }

      id = R.id.student_benefit_recycler_view;
      EmptyRecyclerView studentBenefitRecyclerView = rootView.findViewById(R.id.student_benefit_recycler_view);
      if (studentBenefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.student_benefit_refresh_layout;
      SmartRefreshLayout studentBenefitRefreshLayout = rootView.findViewById(R.id.student_benefit_refresh_layout);
      if (studentBenefitRefreshLayout == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_account_arrow_iv;
      ImageView studentBenefitSellAccountArrowIv = rootView.findViewById(R.id.student_benefit_sell_account_arrow_iv);
      if (studentBenefitSellAccountArrowIv == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_account_tv;
      TextView studentBenefitSellAccountTv = rootView.findViewById(R.id.student_benefit_sell_account_tv);
      if (studentBenefitSellAccountTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_ll;
      LinearLayout studentBenefitSellLl = rootView.findViewById(R.id.student_benefit_sell_ll);
      if (studentBenefitSellLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_title_ll;
      FrameLayout studentBenefitSellTitleLl = rootView.findViewById(R.id.student_benefit_sell_title_ll);
      if (studentBenefitSellTitleLl == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_tv;
      TextView studentBenefitSellTv = rootView.findViewById(R.id.student_benefit_sell_tv);
      if (studentBenefitSellTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_sell_view;
      View studentBenefitSellView = rootView.findViewById(R.id.student_benefit_sell_view);
      if (studentBenefitSellView == null) {
        break missingId;
      }

      id = R.id.student_benefit_tv;
      TextView studentBenefitTv = rootView.findViewById(R.id.student_benefit_tv);
      if (studentBenefitTv == null) {
        break missingId;
      }

      id = R.id.student_benefit_tv_notice;
      TextView studentBenefitTvNotice = rootView.findViewById(R.id.student_benefit_tv_notice);
      if (studentBenefitTvNotice == null) {
        break missingId;
      }

      id = R.id.student_benefit_view;
      View studentBenefitView = rootView.findViewById(R.id.student_benefit_view);
      if (studentBenefitView == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      TextView tvSell = rootView.findViewById(R.id.tv_sell);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root cast to FrameLayout happens
      // here, after all children are found.
      return new StudentBenefitFragmentBinding((FrameLayout) rootView, accountSecondaryTitleLl,
          studentBenefitAmountFreezeIv, studentBenefitAmountFreezeTv, studentBenefitCl,
          studentBenefitCurrentMonth, studentBenefitFreezeDescriptionTv, studentBenefitFreezeLl,
          studentBenefitHaveWithdrawDescriptionTv, studentBenefitHaveWithdrawTv, studentBenefitLl,
          studentBenefitLlNotice, studentBenefitRecyclerView, studentBenefitRefreshLayout,
          studentBenefitSellAccountArrowIv, studentBenefitSellAccountTv, studentBenefitSellLl,
          studentBenefitSellTitleLl, studentBenefitSellTv, studentBenefitSellView, studentBenefitTv,
          studentBenefitTvNotice, studentBenefitView, tvSell);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows a readable id; it reads rootView's resources, so
    // the id must exist in that resource table.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException instead of returning null, so callers never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
