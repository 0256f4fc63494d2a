/*
 * Binds the activity_add_child_new layout, whose root is itself the FrameLayout container, so bind
 * does no child lookups and only checks and casts the root.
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

public final class ActivityAddChildNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the cast root in both places.
   */
  @NonNull
  public final FrameLayout flAddChildContainer;

  private ActivityAddChildNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddChildContainer) {
    this.rootView = rootView;
    this.flAddChildContainer = flAddChildContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_child_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddChildNewBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root gets an explicit
    // NullPointerException with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    FrameLayout flAddChildContainer = (FrameLayout) rootView;

    return new ActivityAddChildNewBinding((FrameLayout) rootView, flAddChildContainer);
  }
}
