/*
 * Wraps the item_school_learning_records_award_alone layout, whose binding exposes only its
 * RelativeLayout root and no child views. Both inflate overloads lead to bind, which looks up no
 * IDs and only checks the root and casts it.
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

public final class ItemSchoolLearningRecordsAwardAloneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemSchoolLearningRecordsAwardAloneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAloneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAloneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does that, and a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_school_learning_records_award_alone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningRecordsAwardAloneBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation; a root that is not a
    // RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSchoolLearningRecordsAwardAloneBinding((RelativeLayout) rootView);
  }
}
