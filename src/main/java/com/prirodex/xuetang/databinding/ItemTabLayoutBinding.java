/*
 * Wraps the item_tab_layout layout, whose whole content is one TextView used as the root. There
 * are no child fields; callers work with the view through getRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTabLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabLayoutBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException carrying the parameter name. A non-TextView root
    // passes this check and then fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTabLayoutBinding((TextView) rootView);
  }
}
