/*
 * Maps the layout_no_mine_task_data layout, a LinearLayout holding two text views and an image
 * view, onto final public fields. inflate creates the tree, optionally attaches it, then calls
 * bind. bind is the single place where children are located, and it throws rather than return a
 * partly filled binding.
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

public final class LayoutNoMineTaskDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnName;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final TextView tvTips;

  private LayoutNoMineTaskDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnName,
      @NonNull ImageView ivShow, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnName = btnName;
    this.ivShow = ivShow;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMineTaskDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMineTaskDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never adds the root here; attachToParent is applied by hand afterwards
    // and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.layout_no_mine_task_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMineTaskDataBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call, so the root must contain all three IDs. A
    // tree lacking only tv_tips still fails, and the exception names tv_tips.
    missingId: {
      id = R.id.btn_name;
      TextView btnName = rootView.findViewById(id);
      if (btnName == null) {
        break missingId;
      }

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

      return new LayoutNoMineTaskDataBinding((LinearLayout) rootView, btnName, ivShow, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
