/*
 * Binds the dialog_scholarship_card layout, which exposes no child views by id, so the binding
 * holds only its ConstraintLayout root. inflate builds the tree and bind wraps the root after a
 * null check.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogScholarshipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogScholarshipCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScholarshipCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScholarshipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not the parent, reaches bind, and addView does the
    // attaching.
    View root = inflater.inflate(R.layout.dialog_scholarship_card, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScholarshipCardBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null rootView is rejected here with
    // a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogScholarshipCardBinding((ConstraintLayout) rootView);
  }
}
