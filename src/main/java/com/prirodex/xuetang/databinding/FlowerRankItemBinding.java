/*
 * Binds the flower_rank_item layout: a LinearLayout root holding four TextViews and one ImageView.
 * The root itself is also exposed as flowerRankItemParent. Both inflate overloads end in bind.
 * bind looks up the five children in order and throws NullPointerException naming the first
 * missing ID. Otherwise it casts the root once for both getRoot() and flowerRankItemParent, so the
 * two refer to the same view.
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
 * One row of flower_rank_item. The root is flowerRankItemParent, whose background marks the current
 * user.
 */
public final class FlowerRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerRankCountTv;

  @NonNull
  public final ImageView flowerRankHeaderIv;

  /**
   * Same object as rootView, taken from the root cast rather than from a lookup. Changes made
   * through either reference apply to one view.
   */
  @NonNull
  public final LinearLayout flowerRankItemParent;

  @NonNull
  public final TextView flowerRankNameTv;

  @NonNull
  public final TextView flowerRankNotOnTv;

  @NonNull
  public final TextView flowerRankNumberTv;

  private FlowerRankItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flowerRankCountTv,
      @NonNull ImageView flowerRankHeaderIv, @NonNull LinearLayout flowerRankItemParent,
      @NonNull TextView flowerRankNameTv, @NonNull TextView flowerRankNotOnTv,
      @NonNull TextView flowerRankNumberTv) {
    this.rootView = rootView;
    this.flowerRankCountTv = flowerRankCountTv;
    this.flowerRankHeaderIv = flowerRankHeaderIv;
    this.flowerRankItemParent = flowerRankItemParent;
    this.flowerRankNameTv = flowerRankNameTv;
    this.flowerRankNotOnTv = flowerRankNotOnTv;
    this.flowerRankNumberTv = flowerRankNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root for bind. Attaching is done
    // by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flower_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerRankItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Lookups run number, not-on text, header image, name, count. If both the name and the count
      // views are missing, the message names flower_rank_name_tv.
      id = R.id.flower_rank_number_tv;
      TextView flowerRankNumberTv = rootView.findViewById(id);
      if (flowerRankNumberTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_not_on_tv;
      TextView flowerRankNotOnTv = rootView.findViewById(id);
      if (flowerRankNotOnTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_header_iv;
      ImageView flowerRankHeaderIv = rootView.findViewById(id);
      if (flowerRankHeaderIv == null) {
        break missingId;
      }

      id = R.id.flower_rank_name_tv;
      TextView flowerRankNameTv = rootView.findViewById(id);
      if (flowerRankNameTv == null) {
        break missingId;
      }

      id = R.id.flower_rank_count_tv;
      TextView flowerRankCountTv = rootView.findViewById(id);
      if (flowerRankCountTv == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root. A root of another type makes this cast
      // throw ClassCastException before the binding is built.
      LinearLayout flowerRankItemParent = (LinearLayout) rootView;

      // Arguments follow the constructor's parameter order. Four are TextViews, so swapping two
      // still compiles but binds the wrong views.
      return new FlowerRankItemBinding((LinearLayout) rootView, flowerRankCountTv,
          flowerRankHeaderIv, flowerRankItemParent, flowerRankNameTv, flowerRankNotOnTv,
          flowerRankNumberTv);
    }
    // Runs only after a break. id is the ID whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
