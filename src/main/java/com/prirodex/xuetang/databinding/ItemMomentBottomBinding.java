/*
 * Binds a layout whose FrameLayout root is also its only named view, fl_bottom_container. bind
 * performs no findViewById lookup; it casts the root once for each field. As a result, both fields
 * refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemMomentBottomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same instance as rootView, but public, so it is reachable without going through getRoot.
   */
  @NonNull
  public final FrameLayout flBottomContainer;

  private ItemMomentBottomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottomContainer) {
    this.rootView = rootView;
    this.flBottomContainer = flBottomContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBottomBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is this view. The only failures are a null
    // rootView and a root that is not a FrameLayout.
    FrameLayout flBottomContainer = (FrameLayout) rootView;

    return new ItemMomentBottomBinding((FrameLayout) rootView, flBottomContainer);
  }
}
