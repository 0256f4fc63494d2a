/*
 * Binds the views of the activity_scholarship_red_flower_accouont layout to typed fields. inflate
 * builds the tree and hands its root to bind, which finds eleven required descendants by id and
 * passes them, with the root, to the private constructor. The layout mixes snake_case ids
 * (fl_top_bar, iv_back, tv_title) with camelCase ids (tvIncomeDate and the rest). In both cases
 * the field name is the id written in camel case. Nothing is shared between instances; a binding
 * keeps only final references into the tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityScholarshipRedFlowerAccouontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIncomeDate;

  @NonNull
  public final TextView tvProfitIncome;

  @NonNull
  public final TextView tvProfitMoney;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeNum;

  @NonNull
  public final TextView tvTradeNumTitle;

  @NonNull
  public final TextView tvTradeState;

  private ActivityScholarshipRedFlowerAccouontBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull TextView tvIncomeDate,
      @NonNull TextView tvProfitIncome, @NonNull TextView tvProfitMoney, @NonNull TextView tvSource,
      @NonNull TextView tvSourceTitle, @NonNull TextView tvTitle, @NonNull TextView tvTradeNum,
      @NonNull TextView tvTradeNumTitle, @NonNull TextView tvTradeState) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.tvIncomeDate = tvIncomeDate;
    this.tvProfitIncome = tvProfitIncome;
    this.tvProfitMoney = tvProfitMoney;
    this.tvSource = tvSource;
    this.tvSourceTitle = tvSourceTitle;
    this.tvTitle = tvTitle;
    this.tvTradeNum = tvTradeNum;
    this.tvTradeNumTitle = tvTradeNumTitle;
    this.tvTradeState = tvTradeState;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers that need layout-specific
   * methods on the root need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarshipRedFlowerAccouontBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarshipRedFlowerAccouontBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to parent by hand afterwards, so
    // the returned view stays the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_scholarship_red_flower_accouont, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarshipRedFlowerAccouontBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first failure leaves the block. When several views are
    // missing, the exception names the earliest one in this sequence. For example, with both
    // tvSource and tvTradeState absent, the message names tvSource.
    missingId: {
      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // From this lookup on, the ids are spelled in camelCase in the layout, so the R.id constants
      // keep that spelling; tv_title below is the one snake_case exception.
      id = R.id.tvIncomeDate;
      TextView tvIncomeDate = rootView.findViewById(id);
      if (tvIncomeDate == null) {
        break missingId;
      }

      id = R.id.tvProfitIncome;
      TextView tvProfitIncome = rootView.findViewById(id);
      if (tvProfitIncome == null) {
        break missingId;
      }

      id = R.id.tvProfitMoney;
      TextView tvProfitMoney = rootView.findViewById(id);
      if (tvProfitMoney == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvSourceTitle;
      TextView tvSourceTitle = rootView.findViewById(id);
      if (tvSourceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeNum;
      TextView tvTradeNum = rootView.findViewById(id);
      if (tvTradeNum == null) {
        break missingId;
      }

      id = R.id.tvTradeNumTitle;
      TextView tvTradeNumTitle = rootView.findViewById(id);
      if (tvTradeNumTitle == null) {
        break missingId;
      }

      id = R.id.tvTradeState;
      TextView tvTradeState = rootView.findViewById(id);
      if (tvTradeState == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the inflated root to
      // be a LinearLayout, otherwise ClassCastException is thrown here.
      return new ActivityScholarshipRedFlowerAccouontBinding((LinearLayout) rootView, flTopBar,
          ivBack, tvIncomeDate, tvProfitIncome, tvProfitMoney, tvSource, tvSourceTitle, tvTitle,
          tvTradeNum, tvTradeNumTitle, tvTradeState);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName maps it
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
