/*
 * Wraps the root FrameLayout of fragment_flower_limit_time_task and binds none of its children.
 * Callers reach bind through either inflate method, or call it directly on an existing view.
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

public final class FragmentFlowerLimitTimeTaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentFlowerLimitTimeTaskBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerLimitTimeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, and its layout_ attributes have no
    // container to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerLimitTimeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flower_limit_time_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerLimitTimeTaskBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a FrameLayout. A null view is
    // rejected just above with the message rootView.
    return new FragmentFlowerLimitTimeTaskBinding((FrameLayout) rootView);
  }
}
