/*
 * Wraps the item_scholarship_course_delete layout, whose root is a SwipeMenuLayout holding a
 * delete TextView. Both inflate overloads end in bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;

/**
 * This class holds all the view objects from item_scholarship_course_delete.xml
 * @see ItemScholarshipCourseDeleteBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see ItemScholarshipCourseDeleteBinding#bind(View)
 */
public final class ItemScholarshipCourseDeleteBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final SwipeMenuLayout sml;

  @NonNull
  public final TextView tvDelBtn;

  private ItemScholarshipCourseDeleteBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull SwipeMenuLayout sml, @NonNull TextView tvDelBtn) {
    this.rootView = rootView;
    this.sml = sml;
    this.tvDelBtn = tvDelBtn;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshipCourseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshipCourseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scholarship_course_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshipCourseDeleteBinding bind(@NonNull View rootView) {
    // The root itself is the SwipeMenuLayout, so no lookup is needed for it. A root of another
    // type fails at this cast with a ClassCastException before the TextView is searched for.
    SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

    int id = R.id.tvDelBtn;
    TextView tvDelBtn = rootView.findViewById(id);
    if (tvDelBtn == null) {
      // The exception message carries the resource name of tvDelBtn, the only child this binding
      // requires.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The same SwipeMenuLayout is passed twice, so getRoot() and the sml field always return one
    // and the same object.
    return new ItemScholarshipCourseDeleteBinding(sml, sml, tvDelBtn);
  }

}
