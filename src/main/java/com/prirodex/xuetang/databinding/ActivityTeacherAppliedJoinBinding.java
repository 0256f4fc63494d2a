/*
 * Maps the activity_teacher_applied_join layout onto eight typed fields under a LinearLayout root:
 * three LinearLayout rows and five TextViews. Callers get an instance through inflate, which
 * creates the tree and hands it to bind, or by calling bind on a tree they already have. bind
 * checks each id in turn. It either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * 老师申请加入用户界面 com.prirodex.xuetang.databinding.ActivityTeacherAppliedJoinBinding.java
 */
public final class ActivityTeacherAppliedJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final LinearLayout llTeaPosition;

  @NonNull
  public final LinearLayout llTeaSchool;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeaSchool;

  @NonNull
  public final TextView tvUploads;

  /**
   * Only bind calls this, after confirming that each view exists. Adding a view means extending
   * both this parameter list and the matching call in bind, keeping the argument order aligned.
   */
  private ActivityTeacherAppliedJoinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSubjects, @NonNull LinearLayout llTeaPosition,
      @NonNull LinearLayout llTeaSchool, @NonNull TextView tvPosition, @NonNull TextView tvSubject,
      @NonNull TextView tvSubmit, @NonNull TextView tvTeaSchool, @NonNull TextView tvUploads) {
    this.rootView = rootView;
    this.llSubjects = llSubjects;
    this.llTeaPosition = llTeaPosition;
    this.llTeaSchool = llTeaSchool;
    this.tvPosition = tvPosition;
    this.tvSubject = tvSubject;
    this.tvSubmit = tvSubmit;
    this.tvTeaSchool = tvTeaSchool;
    this.tvUploads = tvUploads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAppliedJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch of the overload below is never taken on
    // this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAppliedJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_applied_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAppliedJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label and the later String variable can share the name missingId because Java keeps
    // labels in a separate namespace from variables.
    missingId: {
      id = R.id.ll_subjects;
      LinearLayout llSubjects = rootView.findViewById(id);
      if (llSubjects == null) {
        break missingId;
      }

      id = R.id.ll_tea_position;
      LinearLayout llTeaPosition = rootView.findViewById(id);
      if (llTeaPosition == null) {
        break missingId;
      }

      id = R.id.ll_tea_school;
      LinearLayout llTeaSchool = rootView.findViewById(id);
      if (llTeaSchool == null) {
        break missingId;
      }

      // Each step overwrites id before searching; if the three row layouts are found but
      // tv_position is not, id equals R.id.tv_position when the block is left.
      id = R.id.tv_position;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tea_school;
      TextView tvTeaSchool = rootView.findViewById(id);
      if (tvTeaSchool == null) {
        break missingId;
      }

      id = R.id.tv_uploads;
      TextView tvUploads = rootView.findViewById(id);
      if (tvUploads == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null.
      return new ActivityTeacherAppliedJoinBinding((LinearLayout) rootView, llSubjects,
          llTeaPosition, llTeaSchool, tvPosition, tvSubject, tvSubmit, tvTeaSchool, tvUploads);
    }
    // getResourceName returns the name in package:type/entry form, which identifies the missing
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
