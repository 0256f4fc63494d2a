/*
 * Wraps the recyclerview_container layout, whose root is a SmartRefreshLayout, and keeps typed
 * references to its list and frame children so callers skip repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and throws on the first one it cannot find, naming it by resource name. The root also fills the
 * recyclerViewSrf field, so the two refer to one object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class RecyclerviewContainerBinding implements ViewBinding {
  @NonNull
  private final com.scwang.smartrefresh.layout.SmartRefreshLayout rootView;

  @NonNull
  public final EmptyRecyclerView recyclerViewContainer;

  @NonNull
  public final FrameLayout recyclerViewFl;

  /**
   * Holds the same object as the root. bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout recyclerViewSrf;

  private RecyclerviewContainerBinding(
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout rootView,
      @NonNull EmptyRecyclerView recyclerViewContainer, @NonNull FrameLayout recyclerViewFl,
      @NonNull com.scwang.smartrefresh.layout.SmartRefreshLayout recyclerViewSrf) {
    this.rootView = rootView;
    this.recyclerViewContainer = recyclerViewContainer;
    this.recyclerViewFl = recyclerViewFl;
    this.recyclerViewSrf = recyclerViewSrf;
  }

  @Override
  @NonNull
  public com.scwang.smartrefresh.layout.SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the layout's own root; with true,
    // inflate would return the parent instead. When a parent is given but not attached to, it only
    // supplies layout params.
    View root = inflater.inflate(R.layout.recyclerview_container, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation so that bind still receives the layout root, not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.recycler_view_container;
      EmptyRecyclerView recyclerViewContainer = rootView.findViewById(id);
      if (recyclerViewContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_fl;
      FrameLayout recyclerViewFl = rootView.findViewById(id);
      if (recyclerViewFl == null) {
        break missingId;
      }

      // The root must itself be a SmartRefreshLayout. Any other root type throws
      // ClassCastException here, after both child lookups have succeeded.
      com.scwang.smartrefresh.layout.SmartRefreshLayout recyclerViewSrf = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView;

      return new RecyclerviewContainerBinding((com.scwang.smartrefresh.layout.SmartRefreshLayout) rootView,
          recyclerViewContainer, recyclerViewFl, recyclerViewSrf);
    }
    // Turns the numeric id left by the block into a readable name of the form package:id/entry,
    // such as the one for recycler_view_fl, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
