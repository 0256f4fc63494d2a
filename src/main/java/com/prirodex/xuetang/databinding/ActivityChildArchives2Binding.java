/*
 * Binds a layout whose root FrameLayout is itself flArchiveContainer, so no child lookup is
 * needed. inflate builds the layout and passes the root to bind, which only checks it for null and
 * casts it.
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

public final class ActivityChildArchives2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flArchiveContainer;

  private ActivityChildArchives2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flArchiveContainer) {
    this.rootView = rootView;
    this.flArchiveContainer = flArchiveContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchives2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchives2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_archives2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No ID is looked up, so the only failures are a null root or a root that is not a FrameLayout.
   */
  @NonNull
  public static ActivityChildArchives2Binding bind(@NonNull View rootView) {
    // An explicit check, since no findViewById call is there to fail; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as flArchiveContainer, so getRoot() and this field return the same
    // object.
    FrameLayout flArchiveContainer = (FrameLayout) rootView;

    return new ActivityChildArchives2Binding((FrameLayout) rootView, flArchiveContainer);
  }
}
