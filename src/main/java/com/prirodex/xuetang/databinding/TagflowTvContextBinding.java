/*
 * Binds tagflow_tv_context, a layout made of a single TextView with no children looked up by id,
 * so the binding exposes only its root through getRoot.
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

public final class TagflowTvContextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TagflowTvContextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagflowTvContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the TextView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tagflow_tv_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagflowTvContextBinding bind(@NonNull View rootView) {
    // The only check bind makes; a null root throws with the message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new TagflowTvContextBinding((TextView) rootView);
  }
}
