/*
 * Wraps the item_change_account_add layout, whose FrameLayout root has no child fields, so the
 * binding carries only that root. inflate creates the tree and bind wraps it.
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

/** View binding for item_change_account_add.xml. */
public final class ItemChangeAccountAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemChangeAccountAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_change_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeAccountAddBinding bind(@NonNull View rootView) {
    // With no child views to look up, this explicit null check replaces the missing-id path. A
    // null rootView fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws a ClassCastException at this cast.
    return new ItemChangeAccountAddBinding((FrameLayout) rootView);
  }
}
