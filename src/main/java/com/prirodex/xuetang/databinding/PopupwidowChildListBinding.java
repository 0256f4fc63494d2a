/*
 * Binds the popupwidow_child_list layout: a FrameLayout root with an inner FrameLayout, a
 * RecyclerView and the app's TriangleView. Lookups run container, list, then triangle. The first
 * null one ends the search and its resource name goes into a NullPointerException; otherwise the
 * holder is built with all three.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.TriangleView;

/**
 * 孩子列表
 */
public final class PopupwidowChildListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Found under rv_child_list, a different ID from the rv_content used by the list popups.
   */
  @NonNull
  public final RecyclerView rvChildList;

  @NonNull
  public final TriangleView triangleView;

  private PopupwidowChildListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull RecyclerView rvChildList,
      @NonNull TriangleView triangleView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.rvChildList = rvChildList;
    this.triangleView = triangleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwidowChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwidowChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent,
    // while the return value stays the inflated root.
    View root = inflater.inflate(R.layout.popupwidow_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwidowChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rv_child_list;
      RecyclerView rvChildList = rootView.findViewById(id);
      if (rvChildList == null) {
        break missingId;
      }

      id = R.id.triangleView;
      // Must be a TriangleView, not just any View, or the typed assignment fails with
      // ClassCastException.
      TriangleView triangleView = rootView.findViewById(id);
      if (triangleView == null) {
        break missingId;
      }

      return new PopupwidowChildListBinding((FrameLayout) rootView, flContainer, rvChildList,
          triangleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
