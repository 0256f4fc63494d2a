/*
 * Gives typed access to fourteen views, five LinearLayouts and nine TextViews, inside a layout
 * whose root must itself be a LinearLayout. Both inflate overloads end in bind. Bind looks each
 * view up under the given root in a fixed order and builds an instance only after every lookup has
 * succeeded. If any view is absent it throws, naming that id. An instance holds no state beyond
 * these references, and the private constructor sets them once.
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
 * Final, with a private constructor, so instances come only from inflate or bind. That guarantees
 * each public field refers to a view that was actually found.
 */
public final class ActivityTeacherJoinSchoolBinding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot, which returns the same object that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llPeopleCertifi;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final LinearLayout llTeaPosition;

  @NonNull
  public final LinearLayout llTeaSchool;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionTitle;

  @NonNull
  public final TextView tvSchoolTitle;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTeaSchool;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUploads;

  private ActivityTeacherJoinSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llPeopleCertifi,
      @NonNull LinearLayout llSubjects, @NonNull LinearLayout llTeaPosition,
      @NonNull LinearLayout llTeaSchool, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionTitle, @NonNull TextView tvSchoolTitle,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle, @NonNull TextView tvSubmit,
      @NonNull TextView tvTeaSchool, @NonNull TextView tvText, @NonNull TextView tvUploads) {
    this.rootView = rootView;
    this.llBindPhone = llBindPhone;
    this.llPeopleCertifi = llPeopleCertifi;
    this.llSubjects = llSubjects;
    this.llTeaPosition = llTeaPosition;
    this.llTeaSchool = llTeaSchool;
    this.tvPosition = tvPosition;
    this.tvPositionTitle = tvPositionTitle;
    this.tvSchoolTitle = tvSchoolTitle;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubmit = tvSubmit;
    this.tvTeaSchool = tvTeaSchool;
    this.tvText = tvText;
    this.tvUploads = tvUploads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherJoinSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent. The root's own layout_ attributes therefore get no LayoutParams
    // from a container, so use the three-argument form when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherJoinSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build LayoutParams for the root.
    // Attaching stays a separate step so that inflate returns the layout root, not the parent, and
    // bind receives the root it expects.
    View root = inflater.inflate(R.layout.activity_teacher_join_school, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView. If a view is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherJoinSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block past the return and lands on the throw,
    // with id still holding the failed id. Lookups run top to bottom, so when several views are
    // missing only the first in this order is reported: if both llSubjects and tvText are absent,
    // the message names llSubjects.
    missingId: {
      id = R.id.llBindPhone;
      LinearLayout llBindPhone = rootView.findViewById(id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llPeopleCertifi;
      LinearLayout llPeopleCertifi = rootView.findViewById(id);
      if (llPeopleCertifi == null) {
        break missingId;
      }

      id = R.id.llSubjects;
      LinearLayout llSubjects = rootView.findViewById(id);
      if (llSubjects == null) {
        break missingId;
      }

      id = R.id.llTeaPosition;
      LinearLayout llTeaPosition = rootView.findViewById(id);
      if (llTeaPosition == null) {
        break missingId;
      }

      id = R.id.llTeaSchool;
      LinearLayout llTeaSchool = rootView.findViewById(id);
      if (llTeaSchool == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionTitle;
      TextView tvPositionTitle = rootView.findViewById(id);
      if (tvPositionTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolTitle;
      TextView tvSchoolTitle = rootView.findViewById(id);
      if (tvSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTeaSchool;
      TextView tvTeaSchool = rootView.findViewById(id);
      if (tvTeaSchool == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvUploads;
      TextView tvUploads = rootView.findViewById(id);
      if (tvUploads == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even though every child was found.
      return new ActivityTeacherJoinSchoolBinding((LinearLayout) rootView, llBindPhone,
          llPeopleCertifi, llSubjects, llTeaPosition, llTeaSchool, tvPosition, tvPositionTitle,
          tvSchoolTitle, tvSubject, tvSubjectTitle, tvSubmit, tvTeaSchool, tvText, tvUploads);
    }
    // getResourceName yields the qualified package:type/entry form. For example, a missing
    // tvSubmit produces a message ending in :id/tvSubmit, preceded by the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
