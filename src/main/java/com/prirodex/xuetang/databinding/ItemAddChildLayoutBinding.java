/*
 * Wraps an item_add_child_layout view whose root is itself an ImageView, so the binding has no
 * child fields and getRoot is its only view reference; both inflate methods end in bind, which
 * only checks for null and casts.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemAddChildLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemAddChildLayoutBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_child_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddChildLayoutBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so a null root is the only failure reported by name, with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAddChildLayoutBinding((ImageView) rootView);
  }
}
