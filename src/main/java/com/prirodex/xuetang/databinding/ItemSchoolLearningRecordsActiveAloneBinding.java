/*
 * Wraps the item_school_learning_records_active_alone layout, where only the RelativeLayout root
 * is exposed. Both inflate overloads end in bind, which rejects a null view and casts the root.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * This class holds all the view objects from item_school_learning_records_active_alone.xml
 * @see ItemSchoolLearningRecordsActiveAloneBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolLearningRecordsActiveAloneBinding#bind(View)
 */
public final class ItemSchoolLearningRecordsActiveAloneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSchoolLearningRecordsActiveAloneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAloneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAloneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call never adds the view. The addView below does that when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_school_learning_records_active_alone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsActiveAloneBinding bind(@NonNull View rootView) {
    // An explicit null check with the message rootView, so a null argument fails with a clear
    // message instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up, so the only requirement on the view is that it be a
    // RelativeLayout. Any other type throws ClassCastException.
    return new ItemSchoolLearningRecordsActiveAloneBinding((RelativeLayout) rootView);
  }
}
