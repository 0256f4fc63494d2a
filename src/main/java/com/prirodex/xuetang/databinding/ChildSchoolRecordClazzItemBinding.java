/*
 * Gives typed references to the views of the child_school_record_clazz_item layout, so callers can
 * set them without repeated lookups. Both inflate overloads end in bind, which looks up each
 * required child by id and throws a NullPointerException naming the first one absent. A binding
 * exists only when all of them are found. The root must be a FrameLayout, and childRecordClazzFl
 * is that root itself.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ChildSchoolRecordClazzItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView childRecordClazzAddTv;

  @NonNull
  public final ConstraintLayout childRecordClazzCl;

  /**
   * Not looked up by id: bind fills it with the root, so it and getRoot() are the same view.
   */
  @NonNull
  public final FrameLayout childRecordClazzFl;

  @NonNull
  public final TextView childRecordClazzPositionTv;

  @NonNull
  public final TextView childRecordClazzRightTv;

  @NonNull
  public final TextView childRecordClazzTimeTv;

  @NonNull
  public final LinearLayout childRecordClazzTitleLl;

  @NonNull
  public final TextView childRecordClazzTitleTv;

  private ChildSchoolRecordClazzItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView childRecordClazzAddTv, @NonNull ConstraintLayout childRecordClazzCl,
      @NonNull FrameLayout childRecordClazzFl, @NonNull TextView childRecordClazzPositionTv,
      @NonNull TextView childRecordClazzRightTv, @NonNull TextView childRecordClazzTimeTv,
      @NonNull LinearLayout childRecordClazzTitleLl, @NonNull TextView childRecordClazzTitleTv) {
    this.rootView = rootView;
    this.childRecordClazzAddTv = childRecordClazzAddTv;
    this.childRecordClazzCl = childRecordClazzCl;
    this.childRecordClazzFl = childRecordClazzFl;
    this.childRecordClazzPositionTv = childRecordClazzPositionTv;
    this.childRecordClazzRightTv = childRecordClazzRightTv;
    this.childRecordClazzTimeTv = childRecordClazzTimeTv;
    this.childRecordClazzTitleLl = childRecordClazzTitleLl;
    this.childRecordClazzTitleTv = childRecordClazzTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSchoolRecordClazzItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSchoolRecordClazzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than the parent; the parent
    // only supplies layout params. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_school_record_clazz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSchoolRecordClazzItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so after a break it names the view that failed. Checks
    // run in field order, so when several views are missing only the earliest is reported.
    missingId: {
      id = R.id.child_record_clazz_add_tv;
      // The found view is cast to the variable's type on assignment, so a view with this id but of
      // another class throws ClassCastException instead.
      TextView childRecordClazzAddTv = rootView.findViewById(id);
      if (childRecordClazzAddTv == null) {
        break missingId;
      }

      id = R.id.child_record_clazz_cl;
      ConstraintLayout childRecordClazzCl = rootView.findViewById(id);
      if (childRecordClazzCl == null) {
        break missingId;
      }

      // A root that is not a FrameLayout passes the first two lookups and then throws
      // ClassCastException here.
      FrameLayout childRecordClazzFl = (FrameLayout) rootView;

      id = R.id.child_record_clazz_position_tv;
      TextView childRecordClazzPositionTv = rootView.findViewById(id);
      if (childRecordClazzPositionTv == null) {
        break missingId;
      }

      id = R.id.child_record_clazz_right_tv;
      TextView childRecordClazzRightTv = rootView.findViewById(id);
      if (childRecordClazzRightTv == null) {
        break missingId;
      }

      id = R.id.child_record_clazz_time_tv;
      TextView childRecordClazzTimeTv = rootView.findViewById(id);
      if (childRecordClazzTimeTv == null) {
        break missingId;
      }

      id = R.id.child_record_clazz_title_ll;
      LinearLayout childRecordClazzTitleLl = rootView.findViewById(id);
      if (childRecordClazzTitleLl == null) {
        break missingId;
      }

      id = R.id.child_record_clazz_title_tv;
      TextView childRecordClazzTitleTv = rootView.findViewById(id);
      if (childRecordClazzTitleTv == null) {
        break missingId;
      }

      return new ChildSchoolRecordClazzItemBinding((FrameLayout) rootView, childRecordClazzAddTv,
          childRecordClazzCl, childRecordClazzFl, childRecordClazzPositionTv,
          childRecordClazzRightTv, childRecordClazzTimeTv, childRecordClazzTitleLl,
          childRecordClazzTitleTv);
    }
    // Turns the numeric id into its resource name, for example one ending in
    // id/child_record_clazz_time_tv when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
