/*
 * Binds the activity_main layout, whose only named view is its root. bind does no lookups: it
 * checks the given view for null, casts it to RelativeLayout and stores that one object as both
 * rootView and rlMainRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMainRoot;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMainRoot) {
    this.rootView = rootView;
    this.rlMainRoot = rlMainRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the usual lookup failure. A null view throws
    // NullPointerException with the message rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rlMainRoot is the root itself, so getRoot() and rlMainRoot return the same object. A root of
    // any other type fails here with ClassCastException.
    RelativeLayout rlMainRoot = (RelativeLayout) rootView;

    return new ActivityMainBinding((RelativeLayout) rootView, rlMainRoot);
  }
}
