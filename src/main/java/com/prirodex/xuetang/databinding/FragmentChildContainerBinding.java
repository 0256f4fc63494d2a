/*
 * Wraps the fragment_child_container layout, whose root is itself the FrameLayout exposed as
 * flChildFragmentContainer, so bind performs no lookups by ID.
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

public final class FragmentChildContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flChildFragmentContainer;

  private FragmentChildContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flChildFragmentContainer) {
    this.rootView = rootView;
    this.flChildFragmentContainer = flChildFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_child_container, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildContainerBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path in bind; unlike the other bindings, there is no
    // missing-ID branch.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container and the root are the same object, so flChildFragmentContainer and getRoot()
    // return the same FrameLayout. A root of any other type fails this cast with a
    // ClassCastException.
    FrameLayout flChildFragmentContainer = (FrameLayout) rootView;

    return new FragmentChildContainerBinding((FrameLayout) rootView, flChildFragmentContainer);
  }
}
