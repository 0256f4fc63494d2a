/*
 * Binds the child_school_record_grade_item layout. bind checks each required child by id and
 * returns an object holding them, or throws a NullPointerException naming the first id it could
 * not find; both inflate overloads end in bind. childRecordGradeFl is the root FrameLayout itself,
 * cast before any lookup, so a root of another type fails with ClassCastException before any id is
 * checked.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class ChildSchoolRecordGradeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private root that getRoot() returns.
   */
  @NonNull
  public final FrameLayout childRecordGradeFl;

  @NonNull
  public final FlowLayout schoolRecordGradeFl;

  @NonNull
  public final TextView schoolRecordGradeTitleTv;

  @NonNull
  public final TextView schoolRecordGradeTypeTv;

  @NonNull
  public final ImageView schoolRecordLineIv;

  @NonNull
  public final View viewLine2;

  private ChildSchoolRecordGradeItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout childRecordGradeFl, @NonNull FlowLayout schoolRecordGradeFl,
      @NonNull TextView schoolRecordGradeTitleTv, @NonNull TextView schoolRecordGradeTypeTv,
      @NonNull ImageView schoolRecordLineIv, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.childRecordGradeFl = childRecordGradeFl;
    this.schoolRecordGradeFl = schoolRecordGradeFl;
    this.schoolRecordGradeTitleTv = schoolRecordGradeTitleTv;
    this.schoolRecordGradeTypeTv = schoolRecordGradeTypeTv;
    this.schoolRecordLineIv = schoolRecordLineIv;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildSchoolRecordGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildSchoolRecordGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root and not the parent,
    // and attaching is done by hand afterwards. A true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.child_school_record_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildSchoolRecordGradeItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the shared error path with id still set to the lookup that
    // failed.
    missingId: {
      // Done before any lookup, so this cast is the first thing that can fail.
      FrameLayout childRecordGradeFl = (FrameLayout) rootView;

      id = R.id.school_record_grade_fl;
      // The result is cast to FlowLayout on assignment, so a view with this id but of another
      // class throws ClassCastException.
      FlowLayout schoolRecordGradeFl = rootView.findViewById(id);
      if (schoolRecordGradeFl == null) {
        break missingId;
      }

      id = R.id.school_record_grade_title_tv;
      TextView schoolRecordGradeTitleTv = rootView.findViewById(id);
      if (schoolRecordGradeTitleTv == null) {
        break missingId;
      }

      id = R.id.school_record_grade_type_tv;
      TextView schoolRecordGradeTypeTv = rootView.findViewById(id);
      if (schoolRecordGradeTypeTv == null) {
        break missingId;
      }

      id = R.id.school_record_line_iv;
      ImageView schoolRecordLineIv = rootView.findViewById(id);
      if (schoolRecordLineIv == null) {
        break missingId;
      }

      // Declared as plain View, so any widget carrying this id passes the check.
      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      return new ChildSchoolRecordGradeItemBinding((FrameLayout) rootView, childRecordGradeFl,
          schoolRecordGradeFl, schoolRecordGradeTitleTv, schoolRecordGradeTypeTv,
          schoolRecordLineIv, viewLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
