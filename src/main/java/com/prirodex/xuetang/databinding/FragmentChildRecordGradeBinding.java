/*
 * Binds the eleven required views of the fragment_child_record_grade layout, whose root is a
 * ScrollView, into final fields. The two inflate overloads inflate that layout and pass the result
 * to bind, while bind alone handles a root inflated elsewhere. bind looks up each id in a fixed
 * order and builds the object only when all are found. A missing view stops the process with an
 * exception that names that view's id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.GradeFlowLayout;
import com.prirodex.xuetang.common.widget.TitleEditText;

/**
 * Only bind creates instances, after confirming all eleven views exist, so every public field is
 * non-null.
 */
public final class FragmentChildRecordGradeBinding implements ViewBinding {
  /**
   * The ScrollView root. bind casts the view it is given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout childSubjectAddFl;

  @NonNull
  public final TextView childSubjectCommitTv;

  @NonNull
  public final FrameLayout childSubjectEditFl;

  @NonNull
  public final TextView childSubjectEditTv;

  @NonNull
  public final TitleEditText childSubjectExamNameTet;

  @NonNull
  public final GradeFlowLayout childSubjectFl;

  @NonNull
  public final LinearLayout childSubjectLl;

  @NonNull
  public final TitleEditText tEtGrade;

  @NonNull
  public final TitleEditText tEtSchool;

  @NonNull
  public final TitleEditText tEtTime;

  @NonNull
  public final TextView tvLookChildScore;

  /**
   * Private, so construction always passes through bind's lookups and null checks.
   */
  private FragmentChildRecordGradeBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout childSubjectAddFl, @NonNull TextView childSubjectCommitTv,
      @NonNull FrameLayout childSubjectEditFl, @NonNull TextView childSubjectEditTv,
      @NonNull TitleEditText childSubjectExamNameTet, @NonNull GradeFlowLayout childSubjectFl,
      @NonNull LinearLayout childSubjectLl, @NonNull TitleEditText tEtGrade,
      @NonNull TitleEditText tEtSchool, @NonNull TitleEditText tEtTime,
      @NonNull TextView tvLookChildScore) {
    this.rootView = rootView;
    this.childSubjectAddFl = childSubjectAddFl;
    this.childSubjectCommitTv = childSubjectCommitTv;
    this.childSubjectEditFl = childSubjectEditFl;
    this.childSubjectEditTv = childSubjectEditTv;
    this.childSubjectExamNameTet = childSubjectExamNameTet;
    this.childSubjectFl = childSubjectFl;
    this.childSubjectLl = childSubjectLl;
    this.tEtGrade = tEtGrade;
    this.tEtSchool = tEtSchool;
    this.tEtTime = tEtTime;
    this.tvLookChildScore = tvLookChildScore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the root as its concrete ScrollView type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentChildRecordGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent for layout params and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildRecordGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Because attachToRoot is false, the inflater
    // returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_child_record_grade, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildRecordGradeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // Control reaches the return only if all eleven lookups succeed. The first failure skips
    // straight to the throw.
    missingId: {
      // The order here fixes which id an error reports. If child_subject_fl and tEtTime are both
      // absent, the message names child_subject_fl, since it is checked sixth and tEtTime tenth.
      id = R.id.child_subject_add_fl;
      // findViewById casts to the variable's type. If a view has this id but is not a FrameLayout,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      FrameLayout childSubjectAddFl = rootView.findViewById(id);
      if (childSubjectAddFl == null) {
        break missingId;
      }

      id = R.id.child_subject_commit_tv;
      TextView childSubjectCommitTv = rootView.findViewById(id);
      if (childSubjectCommitTv == null) {
        break missingId;
      }

      id = R.id.child_subject_edit_fl;
      FrameLayout childSubjectEditFl = rootView.findViewById(id);
      if (childSubjectEditFl == null) {
        break missingId;
      }

      id = R.id.child_subject_edit_tv;
      TextView childSubjectEditTv = rootView.findViewById(id);
      if (childSubjectEditTv == null) {
        break missingId;
      }

      id = R.id.child_subject_exam_name_tet;
      TitleEditText childSubjectExamNameTet = rootView.findViewById(id);
      if (childSubjectExamNameTet == null) {
        break missingId;
      }

      id = R.id.child_subject_fl;
      GradeFlowLayout childSubjectFl = rootView.findViewById(id);
      if (childSubjectFl == null) {
        break missingId;
      }

      id = R.id.child_subject_ll;
      LinearLayout childSubjectLl = rootView.findViewById(id);
      if (childSubjectLl == null) {
        break missingId;
      }

      id = R.id.tEtGrade;
      TitleEditText tEtGrade = rootView.findViewById(id);
      if (tEtGrade == null) {
        break missingId;
      }

      id = R.id.tEtSchool;
      TitleEditText tEtSchool = rootView.findViewById(id);
      if (tEtSchool == null) {
        break missingId;
      }

      id = R.id.tEtTime;
      TitleEditText tEtTime = rootView.findViewById(id);
      if (tEtTime == null) {
        break missingId;
      }

      id = R.id.tvLookChildScore;
      TextView tvLookChildScore = rootView.findViewById(id);
      if (tvLookChildScore == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a ScrollView, even if
      // all child views exist.
      return new FragmentChildRecordGradeBinding((ScrollView) rootView, childSubjectAddFl,
          childSubjectCommitTv, childSubjectEditFl, childSubjectEditTv, childSubjectExamNameTet,
          childSubjectFl, childSubjectLl, tEtGrade, tEtSchool, tEtTime, tvLookChildScore);
    }
    // Converts the stored numeric id into a package:type/entry name, for example one ending in
    // id/child_subject_fl in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
