/*
 * Wraps the item_moment_main layout, whose root FrameLayout is also exposed as flTopContainer, so
 * getRoot and that field return the same view. The inflate overloads end in bind, which does no
 * child lookups and only null-checks and casts the root.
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

public final class ItemMomentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopContainer;

  private ItemMomentMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopContainer) {
    this.rootView = rootView;
    this.flTopContainer = flTopContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentMainBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException naming rootView, since no later
    // lookup would catch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    FrameLayout flTopContainer = (FrameLayout) rootView;

    return new ItemMomentMainBinding((FrameLayout) rootView, flTopContainer);
  }
}
