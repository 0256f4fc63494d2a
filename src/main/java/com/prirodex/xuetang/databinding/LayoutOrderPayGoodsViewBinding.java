/*
 * Wraps the root LinearLayout of layout_order_pay_goods_view and exposes no child fields. bind
 * checks nothing but the root, so the layout needs no particular IDs inside it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutOrderPayGoodsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOrderPayGoodsViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderPayGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderPayGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_pay_goods_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderPayGoodsViewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. This explicit check throws NullPointerException with
    // the message rootView when bind receives null, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout fails this cast with ClassCastException.
    return new LayoutOrderPayGoodsViewBinding((LinearLayout) rootView);
  }
}
