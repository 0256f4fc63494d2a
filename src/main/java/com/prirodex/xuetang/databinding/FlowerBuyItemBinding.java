/*
 * Wraps the flower_buy_item layout, whose LinearLayout root holds a count TextView and a price
 * TextView. inflate builds the view tree and passes its root to bind. bind finds the two text
 * views and throws NullPointerException naming the first ID it cannot find. The root is exposed
 * twice, through getRoot() and as flowerBuyItemLl, and both refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * One price choice of flower_buy_item. The root is the row whose background marks the chosen price.
 */
public final class FlowerBuyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerBuyCountTv;

  /**
   * Same object as rootView. bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout flowerBuyItemLl;

  @NonNull
  public final TextView flowerBuyPriceTv;

  private FlowerBuyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flowerBuyCountTv,
      @NonNull LinearLayout flowerBuyItemLl, @NonNull TextView flowerBuyPriceTv) {
    this.rootView = rootView;
    this.flowerBuyCountTv = flowerBuyCountTv;
    this.flowerBuyItemLl = flowerBuyItemLl;
    this.flowerBuyPriceTv = flowerBuyPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, and the caller must add it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerBuyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added by hand afterwards, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flower_buy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerBuyItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.flower_buy_count_tv;
      // The count view is looked up before the price view, so if both are missing the message
      // names flower_buy_count_tv.
      TextView flowerBuyCountTv = rootView.findViewById(id);
      if (flowerBuyCountTv == null) {
        break missingId;
      }

      id = R.id.flower_buy_price_tv;
      TextView flowerBuyPriceTv = rootView.findViewById(id);
      if (flowerBuyPriceTv == null) {
        break missingId;
      }

      // A lookup is not needed because this view is the root itself. A root that is not a
      // LinearLayout makes this cast throw ClassCastException.
      LinearLayout flowerBuyItemLl = (LinearLayout) rootView;

      return new FlowerBuyItemBinding((LinearLayout) rootView, flowerBuyCountTv, flowerBuyItemLl,
          flowerBuyPriceTv);
    }
    // This runs only when a lookup returned null, and id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
