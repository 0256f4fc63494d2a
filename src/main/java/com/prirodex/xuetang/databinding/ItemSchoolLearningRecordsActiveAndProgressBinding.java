/*
 * Wraps the item_school_learning_records_active_and_progress layout, where only the LinearLayout
 * root is exposed. Both inflate overloads end in bind, which checks for a null root and then casts
 * it.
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

/**
 * This class holds all the view objects from item_school_learning_records_active_and_progress.xml
 * @see ItemSchoolLearningRecordsActiveAndProgressBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolLearningRecordsActiveAndProgressBinding#bind(View)
 */
public final class ItemSchoolLearningRecordsActiveAndProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSchoolLearningRecordsActiveAndProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAndProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAndProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params for that container while staying unattached.
    // Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_school_learning_records_active_and_progress, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAndProgressBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is rootView. The inflate path
    // always supplies a non-null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the cast is the only validation. A root that is not a LinearLayout
    // throws ClassCastException here.
    return new ItemSchoolLearningRecordsActiveAndProgressBinding((LinearLayout) rootView);
  }
}
