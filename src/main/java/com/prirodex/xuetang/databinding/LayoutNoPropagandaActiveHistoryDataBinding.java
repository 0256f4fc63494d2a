/*
 * Binds layout_no_propaganda_active_history_data, a LinearLayout root with an image view and a
 * tips text view, to typed fields. Inflating a new tree and binding an existing view both finish
 * in bind. bind resolves iv_show, then tv_tips, and throws on the first one it cannot find.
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

public final class LayoutNoPropagandaActiveHistoryDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvTips;

  private LayoutNoPropagandaActiveHistoryDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShow, @NonNull TextView tvTips) {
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
  public static LayoutNoPropagandaActiveHistoryDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not tied to
    // any container. The three-argument overload with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPropagandaActiveHistoryDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_propaganda_active_history_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPropagandaActiveHistoryDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutNoPropagandaActiveHistoryDataBinding((LinearLayout) rootView, ivShow, tvTips);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_tips is reported by its
    // qualified name rather than its raw integer. It throws Resources.NotFoundException if the
    // root's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
