/*
 * Wraps the item_school_learning_records_achievement_and_progress layout, where only the
 * LinearLayout root is exposed and no children are looked up. Both inflate overloads end in bind,
 * which checks for a null root and then casts it.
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
 * This class holds all the view objects from item_school_learning_records_achievement_and_progress.xml
 * @see ItemSchoolLearningRecordsAchievementAndProgressBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolLearningRecordsAchievementAndProgressBinding#bind(View)
 */
public final class ItemSchoolLearningRecordsAchievementAndProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSchoolLearningRecordsAchievementAndProgressBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementAndProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementAndProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_school_learning_records_achievement_and_progress,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAchievementAndProgressBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message rootView when a caller
    // ignores the NonNull contract. The inflate path never reaches this with null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the view's contents, so a root that is not a LinearLayout
    // throws ClassCastException here.
    return new ItemSchoolLearningRecordsAchievementAndProgressBinding((LinearLayout) rootView);
  }
}
