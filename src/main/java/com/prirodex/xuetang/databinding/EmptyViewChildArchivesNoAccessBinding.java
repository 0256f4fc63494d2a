/*
 * Binds the layout empty_view_child_archives_no_access, whose root LinearLayout is also its only
 * named view. Both inflate overloads end in bind, and bind can also wrap a view inflated
 * elsewhere.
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

public final class EmptyViewChildArchivesNoAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptySchoolRoll;

  /**
   * This constructor is private, so each instance comes from bind, and both arguments are the same
   * view.
   */
  private EmptyViewChildArchivesNoAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptySchoolRoll) {
    this.rootView = rootView;
    this.llEmptySchoolRoll = llEmptySchoolRoll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewChildArchivesNoAccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewChildArchivesNoAccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_view_child_archives_no_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewChildArchivesNoAccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the root itself is the field, and any root that is not a LinearLayout
    // fails with ClassCastException.
    LinearLayout llEmptySchoolRoll = (LinearLayout) rootView;

    return new EmptyViewChildArchivesNoAccessBinding((LinearLayout) rootView, llEmptySchoolRoll);
  }
}
