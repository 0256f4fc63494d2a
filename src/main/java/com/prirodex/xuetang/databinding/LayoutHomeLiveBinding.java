/*
 * Gives typed access to the layout_home_live view tree, whose root is a
 * VerticalInterceptLinearLayout. The root holds two ImageViews, a RecyclerView and a TextView.
 * inflate creates the tree and hands it to bind, or callers bind an existing tree directly. bind
 * is the only path to the private constructor, and it rejects a tree lacking any looked-up ID.
 * llLive is not a separate child: bind stores the root itself in it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.VerticalInterceptLinearLayout;

public final class LayoutHomeLiveBinding implements ViewBinding {
  @NonNull
  private final VerticalInterceptLinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Always the same object as rootView and getRoot(), so changes made through either reference
   * affect the whole tree.
   */
  @NonNull
  public final VerticalInterceptLinearLayout llLive;

  @NonNull
  public final RecyclerView rvLiveList;

  @NonNull
  public final TextView tvMore;

  private LayoutHomeLiveBinding(@NonNull VerticalInterceptLinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivTitle,
      @NonNull VerticalInterceptLinearLayout llLive, @NonNull RecyclerView rvLiveList,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTitle = ivTitle;
    this.llLive = llLive;
    this.rvLiveList = rvLiveList;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public VerticalInterceptLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the layout params type, but attaching is done by addView below. Because
    // of this, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // IDs are checked in alphabetical order, and the first one not found ends the block with id
    // still set to it.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast, so a root of another type throws
      // ClassCastException at this point, before rv_live_list and tv_more are checked.
      VerticalInterceptLinearLayout llLive = (VerticalInterceptLinearLayout) rootView;

      id = R.id.rv_live_list;
      RecyclerView rvLiveList = rootView.findViewById(id);
      if (rvLiveList == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutHomeLiveBinding((VerticalInterceptLinearLayout) rootView, ivArrow, ivTitle,
          llLive, rvLiveList, tvMore);
    }
    // getResourceName gives the full package:id/name form, for example ending in id/rv_live_list
    // when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
