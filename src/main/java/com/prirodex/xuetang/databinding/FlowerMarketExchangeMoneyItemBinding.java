/*
 * Binds the flower_market_exchange_money_item layout, whose root is a FrameLayout holding two
 * ImageViews and three TextViews. The FrameLayout root lets those children overlap. Both inflate
 * overloads feed the inflated root to bind. bind looks up the five children in a fixed order and
 * throws NullPointerException naming the first missing ID. It returns a binding only when all five
 * are found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * One cash exchange choice of flower_market_exchange_money_item. flowerMarketItemSellOutIv covers a
 * sold-out choice.
 */
public final class FlowerMarketExchangeMoneyItemBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other item bindings. The cast in
   * bind therefore needs a FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView flowerMarketItemBagIv;

  @NonNull
  public final TextView flowerMarketItemBuyNumTv;

  @NonNull
  public final TextView flowerMarketItemCountTv;

  @NonNull
  public final TextView flowerMarketItemMoneyTv;

  @NonNull
  public final ImageView flowerMarketItemSellOutIv;

  private FlowerMarketExchangeMoneyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView flowerMarketItemBagIv, @NonNull TextView flowerMarketItemBuyNumTv,
      @NonNull TextView flowerMarketItemCountTv, @NonNull TextView flowerMarketItemMoneyTv,
      @NonNull ImageView flowerMarketItemSellOutIv) {
    this.rootView = rootView;
    this.flowerMarketItemBagIv = flowerMarketItemBagIv;
    this.flowerMarketItemBuyNumTv = flowerMarketItemBuyNumTv;
    this.flowerMarketItemCountTv = flowerMarketItemCountTv;
    this.flowerMarketItemMoneyTv = flowerMarketItemMoneyTv;
    this.flowerMarketItemSellOutIv = flowerMarketItemSellOutIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerMarketExchangeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the returned root has no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerMarketExchangeMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than parent, which is the tree bind
    // must search. Attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.flower_market_exchange_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerMarketExchangeMoneyItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Five lookups in this order. With both the count and the sold-out image missing, the
      // message names flower_market_item_count_tv.
      id = R.id.flower_market_item_bag_iv;
      ImageView flowerMarketItemBagIv = rootView.findViewById(id);
      if (flowerMarketItemBagIv == null) {
        break missingId;
      }

      id = R.id.flower_market_item_money_tv;
      TextView flowerMarketItemMoneyTv = rootView.findViewById(id);
      if (flowerMarketItemMoneyTv == null) {
        break missingId;
      }

      id = R.id.flower_market_item_count_tv;
      TextView flowerMarketItemCountTv = rootView.findViewById(id);
      if (flowerMarketItemCountTv == null) {
        break missingId;
      }

      id = R.id.flower_market_item_buy_num_tv;
      TextView flowerMarketItemBuyNumTv = rootView.findViewById(id);
      if (flowerMarketItemBuyNumTv == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this image still fails with its ID, after the other
      // four lookups have succeeded.
      id = R.id.flower_market_item_sell_out_iv;
      ImageView flowerMarketItemSellOutIv = rootView.findViewById(id);
      if (flowerMarketItemSellOutIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. The arguments follow the
      // constructor's parameter order, not the lookup order.
      return new FlowerMarketExchangeMoneyItemBinding((FrameLayout) rootView, flowerMarketItemBagIv,
          flowerMarketItemBuyNumTv, flowerMarketItemCountTv, flowerMarketItemMoneyTv,
          flowerMarketItemSellOutIv);
    }
    // id holds the ID of the lookup that returned null, turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
