/*
 * Wraps the item_school_learning_progress layout, exposing its LinearLayout root and three child
 * views typed only as View. Both inflate overloads end in bind, which finds viewLine1, viewLine2
 * and viewLine3 in that order and throws on the first one missing.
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
 * This class holds all the view objects from item_school_learning_progress.xml
 * @see ItemSchoolLearningProgressBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemSchoolLearningProgressBinding#bind(View)
 */
public final class ItemSchoolLearningProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available without a cast, whatever widget class
   * the layout actually uses.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  private ItemSchoolLearningProgressBinding(@NonNull LinearLayout rootView,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolLearningProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolLearningProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be created. It is attached by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_school_learning_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolLearningProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a failed lookup. id keeps the last ID tried, so the error
    // names the missing view, e.g. viewLine2 if the first line was found but the second was not.
    missingId: {
      id = R.id.viewLine1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lines are found. A root of another type
      // throws ClassCastException here.
      return new ItemSchoolLearningProgressBinding((LinearLayout) rootView, viewLine1, viewLine2,
          viewLine3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
