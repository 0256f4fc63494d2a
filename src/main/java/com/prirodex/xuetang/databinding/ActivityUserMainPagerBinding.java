/*
 * Binds R.layout.activity_user_main_pager, whose root FrameLayout is itself the one exposed view,
 * flParent. bind does no ID lookup: it casts the root once and stores it in both fields.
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

public final class ActivityUserMainPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  private ActivityUserMainPagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flParent) {
    this.rootView = rootView;
    this.flParent = flParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMainPagerBinding bind(@NonNull View rootView) {
    // Stands in for the ID checks; without it a null would pass through the casts and be stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flParent is the root itself, so getRoot() and flParent return the same object.
    FrameLayout flParent = (FrameLayout) rootView;

    // Both casts require the layout's top element to be a FrameLayout.
    return new ActivityUserMainPagerBinding((FrameLayout) rootView, flParent);
  }
}
