/*
 * Binds the pop_menu layout, whose LinearLayout root must contain a LinearLayout with ID ll_item;
 * inflate creates the layout and hands the root to bind, which returns the holder or throws.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class PopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  private PopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is used for layout parameters only; attaching is done by hand when requested, and
    // then parent cannot be null.
    View root = inflater.inflate(R.layout.pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuBinding bind(@NonNull View rootView) {
    // With a single required child, the failure is thrown inline rather than through a labeled
    // block; the message carries the resource name of ll_item.
    LinearLayout llItem = rootView.findViewById(R.id.ll_item);
    if (llItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ll_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new PopMenuBinding((LinearLayout) rootView, llItem);
  }
}
