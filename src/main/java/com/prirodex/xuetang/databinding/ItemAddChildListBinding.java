/*
 * Wraps an item_add_child_list layout: a FrameLayout root holding one LinearLayout found by the
 * ll_add_child id. Both inflate methods end in bind, which does the single lookup and either
 * returns the binding or throws if the view is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemAddChildListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llAddChild;

  private ItemAddChildListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llAddChild) {
    this.rootView = rootView;
    this.llAddChild = llAddChild;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddChildListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets the inflater use the parent's layout parameters;
   * attachToParent true needs a non-null parent because addView is called on it.
   */
  @NonNull
  public static ItemAddChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddChildListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_add_child;
      LinearLayout llAddChild = rootView.findViewById(id);
      if (llAddChild == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, even though the lookup succeeded.
      return new ItemAddChildListBinding((FrameLayout) rootView, llAddChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
