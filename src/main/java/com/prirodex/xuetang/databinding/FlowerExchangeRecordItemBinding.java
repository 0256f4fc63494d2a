/*
 * Binds the flower_exchange_record_item layout: a LinearLayout root with an ImageView, five
 * TextViews and a nested LinearLayout. inflate produces the root without attaching it, optionally
 * adds it to the given parent, and hands it to bind. bind resolves all seven children by ID, one
 * after another. The first null result ends the search and raises NullPointerException with that
 * child's resource name. A binding is built only when every lookup succeeds.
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
 * One exchange record of flower_exchange_record_item. flowerExchangeGoodsMoneyLl wraps the cash
 * amount.
 */
public final class FlowerExchangeRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flowerExchangeGoodsIv;

  @NonNull
  public final TextView flowerExchangeGoodsLearnTv;

  /**
   * Looked up by ID, so the view in the layout with this ID must be a LinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flowerExchangeGoodsMoneyLl;

  @NonNull
  public final TextView flowerExchangeGoodsMoneyTv;

  @NonNull
  public final TextView flowerExchangeGoodsPriceTv;

  @NonNull
  public final TextView flowerExchangeGoodsTimeTv;

  @NonNull
  public final TextView flowerExchangeGoodsTitleTv;

  private FlowerExchangeRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView flowerExchangeGoodsIv, @NonNull TextView flowerExchangeGoodsLearnTv,
      @NonNull LinearLayout flowerExchangeGoodsMoneyLl,
      @NonNull TextView flowerExchangeGoodsMoneyTv, @NonNull TextView flowerExchangeGoodsPriceTv,
      @NonNull TextView flowerExchangeGoodsTimeTv, @NonNull TextView flowerExchangeGoodsTitleTv) {
    this.rootView = rootView;
    this.flowerExchangeGoodsIv = flowerExchangeGoodsIv;
    this.flowerExchangeGoodsLearnTv = flowerExchangeGoodsLearnTv;
    this.flowerExchangeGoodsMoneyLl = flowerExchangeGoodsMoneyLl;
    this.flowerExchangeGoodsMoneyTv = flowerExchangeGoodsMoneyTv;
    this.flowerExchangeGoodsPriceTv = flowerExchangeGoodsPriceTv;
    this.flowerExchangeGoodsTimeTv = flowerExchangeGoodsTimeTv;
    this.flowerExchangeGoodsTitleTv = flowerExchangeGoodsTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerExchangeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root that parent's layout params while
    // keeping parent out of the returned tree. Attaching is done by hand on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.flower_exchange_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerExchangeRecordItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Seven lookups run in this order. Only the first missing view is reported, so fixing it can
      // reveal another missing one on the next run.
      id = R.id.flower_exchange_goods_iv;
      ImageView flowerExchangeGoodsIv = rootView.findViewById(id);
      if (flowerExchangeGoodsIv == null) {
        break missingId;
      }

      id = R.id.flower_exchange_goods_title_tv;
      TextView flowerExchangeGoodsTitleTv = rootView.findViewById(id);
      if (flowerExchangeGoodsTitleTv == null) {
        break missingId;
      }

      // The container is checked before the text inside it. If both are missing, the message names
      // flower_exchange_goods_money_ll.
      id = R.id.flower_exchange_goods_money_ll;
      LinearLayout flowerExchangeGoodsMoneyLl = rootView.findViewById(id);
      if (flowerExchangeGoodsMoneyLl == null) {
        break missingId;
      }

      id = R.id.flower_exchange_goods_money_tv;
      TextView flowerExchangeGoodsMoneyTv = rootView.findViewById(id);
      if (flowerExchangeGoodsMoneyTv == null) {
        break missingId;
      }

      id = R.id.flower_exchange_goods_price_tv;
      TextView flowerExchangeGoodsPriceTv = rootView.findViewById(id);
      if (flowerExchangeGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.flower_exchange_goods_time_tv;
      TextView flowerExchangeGoodsTimeTv = rootView.findViewById(id);
      if (flowerExchangeGoodsTimeTv == null) {
        break missingId;
      }

      id = R.id.flower_exchange_goods_learn_tv;
      TextView flowerExchangeGoodsLearnTv = rootView.findViewById(id);
      if (flowerExchangeGoodsLearnTv == null) {
        break missingId;
      }

      // The constructor takes its views in its own parameter order, which differs from the lookup
      // order. Five of them are TextViews, so an argument swapped by mistake would compile and
      // bind the wrong view.
      return new FlowerExchangeRecordItemBinding((LinearLayout) rootView, flowerExchangeGoodsIv,
          flowerExchangeGoodsLearnTv, flowerExchangeGoodsMoneyLl, flowerExchangeGoodsMoneyTv,
          flowerExchangeGoodsPriceTv, flowerExchangeGoodsTimeTv, flowerExchangeGoodsTitleTv);
    }
    // id here is the ID of the lookup that broke out. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
