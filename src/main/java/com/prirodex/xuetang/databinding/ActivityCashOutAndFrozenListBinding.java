/*
 * Binds the activity_cash_out_and_frozen_list layout, holding its back image, top bar, list,
 * refresh container and four text views as final fields. The inflate overloads create the view
 * tree and delegate to bind. bind finds each of the eight views by id in a fixed order, stops at
 * the first missing one with a NullPointerException naming it, and otherwise passes them all to
 * the private constructor. getRoot returns the root that bind cast to LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityCashOutAndFrozenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvFrozenScholarMoney;

  @NonNull
  public final TextView tvMoneyDesc;

  @NonNull
  public final TextView tvRuleExplain;

  @NonNull
  public final TextView tvTitle;

  private ActivityCashOutAndFrozenListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull FrameLayout llTopBar, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvFrozenScholarMoney,
      @NonNull TextView tvMoneyDesc, @NonNull TextView tvRuleExplain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvFrozenScholarMoney = tvFrozenScholarMoney;
    this.tvMoneyDesc = tvMoneyDesc;
    this.tvRuleExplain = tvRuleExplain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashOutAndFrozenListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashOutAndFrozenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root instead of the parent,
    // which bind relies on when it casts the root; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.activity_cash_out_and_frozen_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashOutAndFrozenListBinding bind(@NonNull View rootView) {
    // On a missing view, `id` holds its id for the error below.
    int id;
    // If tvMoneyDesc is absent, id still holds R.id.tvMoneyDesc when the block is left, so the
    // error names tvMoneyDesc and the tv_rule_explain and tvTitle lookups are never attempted.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      // findViewById's result is cast to the declared type on assignment, so a view of another
      // class under this id fails with ClassCastException rather than the missing-view error.
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_frozen_scholar_money;
      TextView tvFrozenScholarMoney = rootView.findViewById(id);
      if (tvFrozenScholarMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyDesc;
      TextView tvMoneyDesc = rootView.findViewById(id);
      if (tvMoneyDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule_explain;
      TextView tvRuleExplain = rootView.findViewById(id);
      if (tvRuleExplain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast needs the layout's top view to be
      // a LinearLayout.
      return new ActivityCashOutAndFrozenListBinding((LinearLayout) rootView, ivBack, llTopBar,
          rvContent, smartRefresh, tvFrozenScholarMoney, tvMoneyDesc, tvRuleExplain, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
