/*
 * Binds the out-of-school study layout, rooted in a NestedScrollView, to typed references for
 * three ConstraintLayout sections, six ImageViews and ten TextViews. The inflate overloads create
 * the tree and pass it to bind. bind looks children up one at a time in a fixed order and builds
 * the binding only when every lookup succeeds. The scroll view field is not looked up but taken
 * from the root itself, so it and getRoot return the same object. Any absent child stops binding
 * with a NullPointerException that names the first id not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

@SuppressWarnings("unused")
public final class FragmentOutSchoolStudyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout cltActive;

  @NonNull
  public final ConstraintLayout cltAward;

  @NonNull
  public final ConstraintLayout cltTraining;

  @NonNull
  public final ImageView ivActive;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivGoinLogo;

  @NonNull
  public final ImageView ivGoinLogo2;

  @NonNull
  public final ImageView ivGoinLogo3;

  @NonNull
  public final ImageView ivTrainingCourse;

  /**
   * Because bind fills this from the root, it is never null even though no lookup or null check
   * guards it.
   */
  @NonNull
  public final NestedScrollView nvsScrollView;

  @NonNull
  public final TextView tvActiveRecord;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvAwardRecord;

  @NonNull
  public final TextView tvAwardTitle;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvNoRecord2;

  @NonNull
  public final TextView tvNoRecord3;

  @NonNull
  public final TextView tvStudyRecord;

  @NonNull
  public final TextView tvTrainCourseTitle;

  @NonNull
  public final TextView tvTrainingRecord;

  private FragmentOutSchoolStudyBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cltActive, @NonNull ConstraintLayout cltAward,
      @NonNull ConstraintLayout cltTraining, @NonNull ImageView ivActive,
      @NonNull ImageView ivAward, @NonNull ImageView ivGoinLogo, @NonNull ImageView ivGoinLogo2,
      @NonNull ImageView ivGoinLogo3, @NonNull ImageView ivTrainingCourse,
      @NonNull NestedScrollView nvsScrollView, @NonNull TextView tvActiveRecord,
      @NonNull TextView tvActiveTitle, @NonNull TextView tvAwardRecord,
      @NonNull TextView tvAwardTitle, @NonNull TextView tvNoRecord, @NonNull TextView tvNoRecord2,
      @NonNull TextView tvNoRecord3, @NonNull TextView tvStudyRecord,
      @NonNull TextView tvTrainCourseTitle, @NonNull TextView tvTrainingRecord) {
    this.rootView = rootView;
    this.cltActive = cltActive;
    this.cltAward = cltAward;
    this.cltTraining = cltTraining;
    this.ivActive = ivActive;
    this.ivAward = ivAward;
    this.ivGoinLogo = ivGoinLogo;
    this.ivGoinLogo2 = ivGoinLogo2;
    this.ivGoinLogo3 = ivGoinLogo3;
    this.ivTrainingCourse = ivTrainingCourse;
    this.nvsScrollView = nvsScrollView;
    this.tvActiveRecord = tvActiveRecord;
    this.tvActiveTitle = tvActiveTitle;
    this.tvAwardRecord = tvAwardRecord;
    this.tvAwardTitle = tvAwardTitle;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecord2 = tvNoRecord2;
    this.tvNoRecord3 = tvNoRecord3;
    this.tvStudyRecord = tvStudyRecord;
    this.tvTrainCourseTitle = tvTrainCourseTitle;
    this.tvTrainingRecord = tvTrainingRecord;
  }

  /**
   * The return type is narrowed to NestedScrollView, so callers can scroll the root without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutSchoolStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutSchoolStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the scroll view root itself; parent, when non-null,
    // only provides layout parameters for it.
    View root = inflater.inflate(R.layout.fragment_out_school_study, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutSchoolStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById checks rootView and its whole subtree, so each child may sit at any depth.
      // The lookups stop at the first null, which is why later ids are not reported when an
      // earlier one is missing.
      id = R.id.cltActive;
      ConstraintLayout cltActive = rootView.findViewById(id);
      if (cltActive == null) {
        break missingId;
      }

      id = R.id.cltAward;
      ConstraintLayout cltAward = rootView.findViewById(id);
      if (cltAward == null) {
        break missingId;
      }

      id = R.id.cltTraining;
      ConstraintLayout cltTraining = rootView.findViewById(id);
      if (cltTraining == null) {
        break missingId;
      }

      id = R.id.ivActive;
      ImageView ivActive = rootView.findViewById(id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivAward;
      ImageView ivAward = rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo;
      ImageView ivGoinLogo = rootView.findViewById(id);
      if (ivGoinLogo == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo2;
      ImageView ivGoinLogo2 = rootView.findViewById(id);
      if (ivGoinLogo2 == null) {
        break missingId;
      }

      id = R.id.ivGoinLogo3;
      ImageView ivGoinLogo3 = rootView.findViewById(id);
      if (ivGoinLogo3 == null) {
        break missingId;
      }

      id = R.id.ivTrainingCourse;
      ImageView ivTrainingCourse = rootView.findViewById(id);
      if (ivTrainingCourse == null) {
        break missingId;
      }

      // This cast runs before the text lookups, so a root of any other type fails with
      // ClassCastException even if some text views are also missing.
      NestedScrollView nvsScrollView = (NestedScrollView) rootView;

      id = R.id.tvActiveRecord;
      TextView tvActiveRecord = rootView.findViewById(id);
      if (tvActiveRecord == null) {
        break missingId;
      }

      id = R.id.tvActiveTitle;
      TextView tvActiveTitle = rootView.findViewById(id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tvAwardRecord;
      TextView tvAwardRecord = rootView.findViewById(id);
      if (tvAwardRecord == null) {
        break missingId;
      }

      id = R.id.tvAwardTitle;
      TextView tvAwardTitle = rootView.findViewById(id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      // tvNoRecord, tvNoRecord2 and tvNoRecord3 are separate ids, each checked on its own; a
      // layout containing only one of them still fails binding.
      id = R.id.tvNoRecord;
      TextView tvNoRecord = rootView.findViewById(id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvNoRecord2;
      TextView tvNoRecord2 = rootView.findViewById(id);
      if (tvNoRecord2 == null) {
        break missingId;
      }

      id = R.id.tvNoRecord3;
      TextView tvNoRecord3 = rootView.findViewById(id);
      if (tvNoRecord3 == null) {
        break missingId;
      }

      id = R.id.tvStudyRecord;
      TextView tvStudyRecord = rootView.findViewById(id);
      if (tvStudyRecord == null) {
        break missingId;
      }

      id = R.id.tvTrainCourseTitle;
      TextView tvTrainCourseTitle = rootView.findViewById(id);
      if (tvTrainCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvTrainingRecord;
      TextView tvTrainingRecord = rootView.findViewById(id);
      if (tvTrainingRecord == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The same root is passed both as
      // rootView and, through nvsScrollView, as a child field.
      return new FragmentOutSchoolStudyBinding((NestedScrollView) rootView, cltActive, cltAward,
          cltTraining, ivActive, ivAward, ivGoinLogo, ivGoinLogo2, ivGoinLogo3, ivTrainingCourse,
          nvsScrollView, tvActiveRecord, tvActiveTitle, tvAwardRecord, tvAwardTitle, tvNoRecord,
          tvNoRecord2, tvNoRecord3, tvStudyRecord, tvTrainCourseTitle, tvTrainingRecord);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // com.prirodex.xuetang:id/tvNoRecord2, rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
