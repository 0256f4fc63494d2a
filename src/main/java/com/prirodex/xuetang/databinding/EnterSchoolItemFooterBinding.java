/*
 * Binds the layout enter_school_item_footer, which exposes only its FrameLayout root with no child
 * fields. The inflate overloads inflate the layout and pass it to bind. bind checks for null and
 * casts the root.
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

public final class EnterSchoolItemFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private EnterSchoolItemFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, giving a detached view.
   */
  @NonNull
  public static EnterSchoolItemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterSchoolItemFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; adding to it happens below when asked.
    View root = inflater.inflate(R.layout.enter_school_item_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterSchoolItemFooterBinding bind(@NonNull View rootView) {
    // bind does no lookup, so this explicit check is its only guard against a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new EnterSchoolItemFooterBinding((FrameLayout) rootView);
  }
}
