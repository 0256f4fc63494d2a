/*
 * Binds the flower_market_item layout: a LinearLayout root with one ImageView and three TextViews
 * for the title, price and a buy count. inflate inflates the layout without attaching it, then
 * optionally adds it to parent, and always finishes in bind. bind resolves the four children by ID
 * in turn and stops at the first one missing. It then throws NullPointerException with that ID's
 * resource name, so a returned binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * One goods item of flower_market_item; the image size is set by the adapter.
 */
public final class FlowerMarketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerMarketItemBuyNumTv;

  @NonNull
  public final ImageView flowerMarketItemIv;

  @NonNull
  public final TextView flowerMarketItemPriceTv;

  @NonNull
  public final TextView flowerMarketItemTitleTv;

  private FlowerMarketItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerMarketItemBuyNumTv, @NonNull ImageView flowerMarketItemIv,
      @NonNull TextView flowerMarketItemPriceTv, @NonNull TextView flowerMarketItemTitleTv) {
    this.rootView = rootView;
    this.flowerMarketItemBuyNumTv = flowerMarketItemBuyNumTv;
    this.flowerMarketItemIv = flowerMarketItemIv;
    this.flowerMarketItemPriceTv = flowerMarketItemPriceTv;
    this.flowerMarketItemTitleTv = flowerMarketItemTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container; the caller must add it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind expects. Attaching is
    // done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flower_market_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerMarketItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookup order is image, title, price, buy count. If title and price are both missing, only
      // flower_market_item_title_tv is reported.
      id = R.id.flower_market_item_iv;
      ImageView flowerMarketItemIv = rootView.findViewById(id);
      if (flowerMarketItemIv == null) {
        break missingId;
      }

      id = R.id.flower_market_item_title_tv;
      TextView flowerMarketItemTitleTv = rootView.findViewById(id);
      if (flowerMarketItemTitleTv == null) {
        break missingId;
      }

      id = R.id.flower_market_item_price_tv;
      TextView flowerMarketItemPriceTv = rootView.findViewById(id);
      if (flowerMarketItemPriceTv == null) {
        break missingId;
      }

      // The same ID name is used in flower_market_exchange_money_item. Each binding searches only
      // its own root, so the two do not clash here.
      id = R.id.flower_market_item_buy_num_tv;
      TextView flowerMarketItemBuyNumTv = rootView.findViewById(id);
      if (flowerMarketItemBuyNumTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. The TextView
      // arguments follow the constructor's order, so a swap would compile unnoticed.
      return new FlowerMarketItemBinding((LinearLayout) rootView, flowerMarketItemBuyNumTv,
          flowerMarketItemIv, flowerMarketItemPriceTv, flowerMarketItemTitleTv);
    }
    // Reached only through a break. id is the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
