/*
 * Wraps the item_select_subject layout, whose root is itself a TextView. bind does no child
 * lookup: the root and tvSubjectName are the same view object. Text set through either reference
 * lands on one view.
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

public final class ItemSelectSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubjectName;

  private ItemSelectSubjectBinding(@NonNull TextView rootView, @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubjectBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here, with the parameter name as the message. A root that is
    // not a TextView fails at the cast below with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as rootView; no findViewById call is made because the layout has no children
    // to find.
    TextView tvSubjectName = (TextView) rootView;

    return new ItemSelectSubjectBinding((TextView) rootView, tvSubjectName);
  }
}
