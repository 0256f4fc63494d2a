/*
 * Wraps the item_school_learning_records_award_and_progress layout and exposes only its
 * LinearLayout root. inflate builds the view without attaching it and adds it to the parent only
 * when asked. It then hands the view to bind, which checks it for null and casts it without
 * looking up any children.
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

public final class ItemSchoolLearningRecordsAwardAndProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSchoolLearningRecordsAwardAndProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAndProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAndProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_learning_records_award_and_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAndProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of the layout is not a LinearLayout.
    return new ItemSchoolLearningRecordsAwardAndProgressBinding((LinearLayout) rootView);
  }
}
