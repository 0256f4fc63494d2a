/*
 * Binds the popup_window_list layout: a FrameLayout root holding a LinearLayout, a RecyclerView
 * and a title TextView. bind looks the three up in field order and builds the holder only when all
 * exist. Otherwise it throws NullPointerException carrying the missing view's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 内容列表
 */
public final class PopupWindowListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btmContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvTitle;

  private PopupWindowListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btmContent,
      @NonNull RecyclerView rvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btmContent = btmContent;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_window_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btmContent;
      LinearLayout btmContent = rootView.findViewById(id);
      if (btmContent == null) {
        break missingId;
      }

      // The XML ID is rv_content, the same ID the other list popups use, but findViewById searches
      // only within this root, so the lookup cannot reach another popup's list.
      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupWindowListBinding((FrameLayout) rootView, btmContent, rvContent, tvTitle);
    }
    // Reached only after a break, so id names a view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
