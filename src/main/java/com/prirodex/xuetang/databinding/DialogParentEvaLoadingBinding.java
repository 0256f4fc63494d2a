/*
 * Inflates dialog_parent_eva_loading or wraps an existing view tree, and holds its RelativeLayout
 * root, one ImageView and one TextView in final fields. Both inflate overloads end in bind, which
 * looks up each child by id under the root. It builds an instance only when every lookup succeeds
 * and otherwise throws before any binding exists.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 家长评价加载弹窗
 */
public final class DialogParentEvaLoadingBinding implements ViewBinding {
  /**
   * 主容器
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * 加载图
   */
  @NonNull
  public final ImageView progressbar;
  /**
   * 内容文字
   */
  @NonNull
  public final TextView text;

  private DialogParentEvaLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView progressbar, @NonNull TextView text) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParentEvaLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParentEvaLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params, and when
    // attachToParent is true that parent must be non-null or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_parent_eva_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParentEvaLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; binding a tree with any other root type throws
      // ClassCastException.
      return new DialogParentEvaLoadingBinding((RelativeLayout) rootView, progressbar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
