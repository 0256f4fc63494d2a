/*
 * Binds the activity_flower_buy layout: a FrameLayout root holding a FrameLayout, a TextView, a
 * RecyclerView and an included header. The inflate overloads feed the inflated root to bind, which
 * checks the four ids in order and throws a NullPointerException naming the first absent one. The
 * header view is found first and only then wrapped by HeaderPublicWhiteBinding.bind, so callers
 * reach its inner views through that nested binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityFlowerBuyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flowerBuyLl;

  @NonNull
  public final TextView flowerBuyTv;

  @NonNull
  public final RecyclerView flowerPriceRv;

  /**
   * A nested binding for the included header, not a raw View; its inner views are reached through
   * this object.
   */
  @NonNull
  public final HeaderPublicWhiteBinding flowerPriceTitle;

  private ActivityFlowerBuyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flowerBuyLl, @NonNull TextView flowerBuyTv,
      @NonNull RecyclerView flowerPriceRv, @NonNull HeaderPublicWhiteBinding flowerPriceTitle) {
    this.rootView = rootView;
    this.flowerBuyLl = flowerBuyLl;
    this.flowerBuyTv = flowerBuyTv;
    this.flowerPriceRv = flowerPriceRv;
    this.flowerPriceTitle = flowerPriceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlowerBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowerBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; attachToParent true with a null parent
    // makes the addView below throw.
    View root = inflater.inflate(R.layout.activity_flower_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlowerBuyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.flower_buy_ll;
      FrameLayout flowerBuyLl = rootView.findViewById(id);
      if (flowerBuyLl == null) {
        break missingId;
      }

      id = R.id.flower_buy_tv;
      TextView flowerBuyTv = rootView.findViewById(id);
      if (flowerBuyTv == null) {
        break missingId;
      }

      id = R.id.flower_price_rv;
      RecyclerView flowerPriceRv = rootView.findViewById(id);
      if (flowerPriceRv == null) {
        break missingId;
      }

      id = R.id.flower_price_title;
      // Looked up as a plain View because it is only passed on to the nested binding.
      View flowerPriceTitle = rootView.findViewById(id);
      if (flowerPriceTitle == null) {
        break missingId;
      }
      // Runs only after the header view was found, so the nested bind always receives a non-null
      // root; whatever it throws propagates out of this method.
      HeaderPublicWhiteBinding binding_flowerPriceTitle = HeaderPublicWhiteBinding.bind(flowerPriceTitle);

      // The FrameLayout cast throws ClassCastException if bind was given a root of another type.
      return new ActivityFlowerBuyBinding((FrameLayout) rootView, flowerBuyLl, flowerBuyTv,
          flowerPriceRv, binding_flowerPriceTitle);
    }
    // Names the first missing id in the lookup order, so flower_buy_ll is reported before later
    // ids even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
