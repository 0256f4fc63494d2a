/*
 * Binds the child_school_record_school_item layout, whose root must be a FrameLayout. inflate
 * builds the view tree and hands its root to bind, which finds five child views by id in field
 * order and wraps them together with the root. The first absent id ends the lookups and is
 * reported by name in a NullPointerException. childRecordSchoolFl is the root itself, so it never
 * fails an id check.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

public final class ChildSchoolRecordSchoolItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared and looked up as a RelativeLayout, so the layout's view with this id must be one
   * despite the Cl suffix.
   */
  @NonNull
  public final RelativeLayout childRecordSchoolCl;

  @NonNull
  public final TextView childRecordSchoolCompleteTv;

  /**
   * Filled with the root rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout childRecordSchoolFl;

  @NonNull
  public final CircleImageView childRecordSchoolIv;

  @NonNull
  public final TextView childRecordSchoolTimeTv;

  @NonNull
  public final TextView childRecordSchoolTitleTv;

  private ChildSchoolRecordSchoolItemBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout childRecordSchoolCl,
      @NonNull TextView childRecordSchoolCompleteTv, @NonNull FrameLayout childRecordSchoolFl,
      @NonNull CircleImageView childRecordSchoolIv, @NonNull TextView childRecordSchoolTimeTv,
      @NonNull TextView childRecordSchoolTitleTv) {
    this.rootView = rootView;
    this.childRecordSchoolCl = childRecordSchoolCl;
    this.childRecordSchoolCompleteTv = childRecordSchoolCompleteTv;
    this.childRecordSchoolFl = childRecordSchoolFl;
    this.childRecordSchoolIv = childRecordSchoolIv;
    this.childRecordSchoolTimeTv = childRecordSchoolTimeTv;
    this.childRecordSchoolTitleTv = childRecordSchoolTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSchoolRecordSchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and gets no parent layout params; the caller adds getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSchoolRecordSchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so the inflater never
    // attaches and addView does it instead. parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.child_school_record_school_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSchoolRecordSchoolItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id not found; the
    // checks start with child_record_school_cl.
    missingId: {
      id = R.id.child_record_school_cl;
      RelativeLayout childRecordSchoolCl = rootView.findViewById(id);
      if (childRecordSchoolCl == null) {
        break missingId;
      }

      id = R.id.child_record_school_complete_tv;
      TextView childRecordSchoolCompleteTv = rootView.findViewById(id);
      if (childRecordSchoolCompleteTv == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a FrameLayout passes the first
      // two checks and then throws ClassCastException.
      FrameLayout childRecordSchoolFl = (FrameLayout) rootView;

      id = R.id.child_record_school_iv;
      // The found view is cast to CircleImageView on assignment, so any other view type with this
      // id throws ClassCastException.
      CircleImageView childRecordSchoolIv = rootView.findViewById(id);
      if (childRecordSchoolIv == null) {
        break missingId;
      }

      id = R.id.child_record_school_time_tv;
      TextView childRecordSchoolTimeTv = rootView.findViewById(id);
      if (childRecordSchoolTimeTv == null) {
        break missingId;
      }

      id = R.id.child_record_school_title_tv;
      TextView childRecordSchoolTitleTv = rootView.findViewById(id);
      if (childRecordSchoolTitleTv == null) {
        break missingId;
      }

      return new ChildSchoolRecordSchoolItemBinding((FrameLayout) rootView, childRecordSchoolCl,
          childRecordSchoolCompleteTv, childRecordSchoolFl, childRecordSchoolIv,
          childRecordSchoolTimeTv, childRecordSchoolTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
