/*
 * Wraps a LinearLayout root and eight descendants: an ImageView, a nested LinearLayout, a
 * CircleConnerMaskView, a RelativeLayout and four TextViews. inflate turns the layout resource
 * into a view tree and passes it to bind, which can also be used on an existing tree. bind
 * searches the subtree for each id in a fixed order and throws on the first miss, so a returned
 * instance always has all eight references set.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleConnerMaskView;

public final class LayoutCommonGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final CircleConnerMaskView maskView;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDeprecated;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private LayoutCommonGoodsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llPrice,
      @NonNull CircleConnerMaskView maskView, @NonNull RelativeLayout rlPicture,
      @NonNull TextView tvDesc, @NonNull TextView tvPrice, @NonNull TextView tvPriceDeprecated,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llPrice = llPrice;
    this.maskView = maskView;
    this.rlPicture = rlPicture;
    this.tvDesc = tvDesc;
    this.tvPrice = tvPrice;
    this.tvPriceDeprecated = tvPriceDeprecated;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params matching parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_common_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonGoodsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each one, so when the block is
    // left early, id identifies the first view that could not be found.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.maskView;
      // findViewById is generic, so the result is cast to CircleConnerMaskView on assignment; a
      // view with this id of another type throws ClassCastException instead of taking the
      // missing-view path.
      CircleConnerMaskView maskView = rootView.findViewById(id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.rlPicture;
      RelativeLayout rlPicture = rootView.findViewById(id);
      if (rlPicture == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceDeprecated;
      TextView tvPriceDeprecated = rootView.findViewById(id);
      if (tvPriceDeprecated == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonGoodsViewBinding((LinearLayout) rootView, ivPicture, llPrice, maskView,
          rlPicture, tvDesc, tvPrice, tvPriceDeprecated, tvTitle);
    }
    // Reached only through a break; the exception message ends with the resource name of the
    // absent view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
