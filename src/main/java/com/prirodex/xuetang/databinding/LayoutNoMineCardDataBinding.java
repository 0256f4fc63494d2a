/*
 * Gives typed access to an image view and a tips text view inside the layout_no_mine_card_data
 * layout, which is rooted in a LinearLayout. Callers either inflate a new tree or bind an existing
 * one. Both paths end in bind, which checks both IDs before it constructs the holder.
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

public final class LayoutNoMineCardDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvTips;

  private LayoutNoMineCardDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMineCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMineCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_mine_card_data, parent, false);
    // When true, the root is appended as the parent's last child. The binding still wraps the
    // inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMineCardDataBinding bind(@NonNull View rootView) {
    int id;
    // This layout uses camelCase IDs (ivShow, tvTips). ivShow is resolved first, so if both are
    // missing the exception names ivShow.
    missingId: {
      id = R.id.ivShow;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutNoMineCardDataBinding((LinearLayout) rootView, ivShow, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
