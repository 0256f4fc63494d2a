/*
 * Wraps the child_recertification_layout resource, whose root is a LinearLayout, and exposes only
 * that root, since this binding names no child views. Both inflate overloads end in bind, which
 * only checks for null and casts.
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

public final class ChildRecertificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChildRecertificationLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRecertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRecertificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned; a given parent still supplies
    // its LayoutParams.
    View root = inflater.inflate(R.layout.child_recertification_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRecertificationLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups exist here, so the only failure left is a ClassCastException for a root
    // that is not a LinearLayout.
    return new ChildRecertificationLayoutBinding((LinearLayout) rootView);
  }
}
