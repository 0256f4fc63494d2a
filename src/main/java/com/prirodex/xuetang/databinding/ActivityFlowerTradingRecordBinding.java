/*
 * Gives typed access to the views of the activity_flower_trading_record layout, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind. bind checks eleven ids in a fixed order
 * and wraps the included title view in its own header binding. It either returns a binding holding
 * every view or throws with the name of the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityFlowerTradingRecordBinding implements ViewBinding {
  /**
   * Kept as the exact view bind was given. The LinearLayout cast happens only after all lookups
   * pass, so a root of another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerTradingBalanceTv;

  @NonNull
  public final TextView flowerTradingBuyTv;

  @NonNull
  public final FrameLayout flowerTradingContent;

  @NonNull
  public final FrameLayout flowerTradingIncomeFl;

  @NonNull
  public final TextView flowerTradingIncomeTv;

  @NonNull
  public final View flowerTradingIncomeView;

  @NonNull
  public final TextView flowerTradingMarketTv;

  @NonNull
  public final FrameLayout flowerTradingPayFl;

  @NonNull
  public final TextView flowerTradingPayTv;

  @NonNull
  public final View flowerTradingPayView;

  /**
   * Stores the result of HeaderPublicWhiteBinding.bind on the title view rather than the view
   * itself.
   */
  @NonNull
  public final HeaderPublicWhiteBinding flowerTradingTitle;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ActivityFlowerTradingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerTradingBalanceTv, @NonNull TextView flowerTradingBuyTv,
      @NonNull FrameLayout flowerTradingContent, @NonNull FrameLayout flowerTradingIncomeFl,
      @NonNull TextView flowerTradingIncomeTv, @NonNull View flowerTradingIncomeView,
      @NonNull TextView flowerTradingMarketTv, @NonNull FrameLayout flowerTradingPayFl,
      @NonNull TextView flowerTradingPayTv, @NonNull View flowerTradingPayView,
      @NonNull HeaderPublicWhiteBinding flowerTradingTitle) {
    this.rootView = rootView;
    this.flowerTradingBalanceTv = flowerTradingBalanceTv;
    this.flowerTradingBuyTv = flowerTradingBuyTv;
    this.flowerTradingContent = flowerTradingContent;
    this.flowerTradingIncomeFl = flowerTradingIncomeFl;
    this.flowerTradingIncomeTv = flowerTradingIncomeTv;
    this.flowerTradingIncomeView = flowerTradingIncomeView;
    this.flowerTradingMarketTv = flowerTradingMarketTv;
    this.flowerTradingPayFl = flowerTradingPayFl;
    this.flowerTradingPayTv = flowerTradingPayTv;
    this.flowerTradingPayView = flowerTradingPayView;
    this.flowerTradingTitle = flowerTradingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowerTradingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowerTradingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a non-null parent only shapes the root's layout params. The
    // returned value is then the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_flower_trading_record, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself is also a candidate for each findViewById, since that call matches the view it
   * is called on. Lookups stop at the first null.
   */
  @NonNull
  public static ActivityFlowerTradingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The only way out of the block without returning is a break, and id holds the lookup that
    // failed when it happens.
    missingId: {
      id = R.id.flower_trading_balance_tv;
      TextView flowerTradingBalanceTv = rootView.findViewById(id);
      if (flowerTradingBalanceTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_buy_tv;
      TextView flowerTradingBuyTv = rootView.findViewById(id);
      if (flowerTradingBuyTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_content;
      FrameLayout flowerTradingContent = rootView.findViewById(id);
      if (flowerTradingContent == null) {
        break missingId;
      }

      id = R.id.flower_trading_income_fl;
      FrameLayout flowerTradingIncomeFl = rootView.findViewById(id);
      if (flowerTradingIncomeFl == null) {
        break missingId;
      }

      id = R.id.flower_trading_income_tv;
      TextView flowerTradingIncomeTv = rootView.findViewById(id);
      if (flowerTradingIncomeTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_income_view;
      View flowerTradingIncomeView = rootView.findViewById(id);
      if (flowerTradingIncomeView == null) {
        break missingId;
      }

      id = R.id.flower_trading_market_tv;
      TextView flowerTradingMarketTv = rootView.findViewById(id);
      if (flowerTradingMarketTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_pay_fl;
      FrameLayout flowerTradingPayFl = rootView.findViewById(id);
      if (flowerTradingPayFl == null) {
        break missingId;
      }

      id = R.id.flower_trading_pay_tv;
      TextView flowerTradingPayTv = rootView.findViewById(id);
      if (flowerTradingPayTv == null) {
        break missingId;
      }

      id = R.id.flower_trading_pay_view;
      View flowerTradingPayView = rootView.findViewById(id);
      if (flowerTradingPayView == null) {
        break missingId;
      }

      id = R.id.flower_trading_title;
      // Fetched as a plain View because only its presence matters before it is wrapped on the next
      // line.
      View flowerTradingTitle = rootView.findViewById(id);
      if (flowerTradingTitle == null) {
        break missingId;
      }
      // This is the last step before construction. Anything HeaderPublicWhiteBinding.bind throws
      // passes out of this method unchanged.
      HeaderPublicWhiteBinding binding_flowerTradingTitle = HeaderPublicWhiteBinding.bind(flowerTradingTitle);

      // Reached only after all eleven lookups found a view.
      return new ActivityFlowerTradingRecordBinding((LinearLayout) rootView, flowerTradingBalanceTv,
          flowerTradingBuyTv, flowerTradingContent, flowerTradingIncomeFl, flowerTradingIncomeTv,
          flowerTradingIncomeView, flowerTradingMarketTv, flowerTradingPayFl, flowerTradingPayTv,
          flowerTradingPayView, binding_flowerTradingTitle);
    }
    // For example, if flower_trading_market_tv is missing, the first six lookups pass and the
    // seventh breaks. The message then names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported. Any later ones stay unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
