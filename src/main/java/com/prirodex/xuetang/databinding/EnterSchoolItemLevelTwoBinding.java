/*
 * Binds the layout enter_school_item_level_two, a ConstraintLayout root with a TextView
 * enter_school_leve_two_description_tv, an ImageView enter_school_leve_two_select_iv, and two
 * TextViews for teacher and title. Both inflate overloads finish in bind. bind looks up the four
 * children in that order and casts the root only when all are present. Any missing child throws a
 * NullPointerException naming the first one missing. Each field is final and non-null, so a
 * binding, once made, always has all four views.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class EnterSchoolItemLevelTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView enterSchoolLeveTwoDescriptionTv;

  @NonNull
  public final ImageView enterSchoolLeveTwoSelectIv;

  @NonNull
  public final TextView enterSchoolLeveTwoTeacherTv;

  @NonNull
  public final TextView enterSchoolLeveTwoTitleTv;

  /**
   * This constructor is private, so instances come only from bind, after every argument has been
   * checked as non-null.
   */
  private EnterSchoolItemLevelTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enterSchoolLeveTwoDescriptionTv,
      @NonNull ImageView enterSchoolLeveTwoSelectIv,
      @NonNull TextView enterSchoolLeveTwoTeacherTv,
      @NonNull TextView enterSchoolLeveTwoTitleTv) {
    this.rootView = rootView;
    this.enterSchoolLeveTwoDescriptionTv = enterSchoolLeveTwoDescriptionTv;
    this.enterSchoolLeveTwoSelectIv = enterSchoolLeveTwoSelectIv;
    this.enterSchoolLeveTwoTeacherTv = enterSchoolLeveTwoTeacherTv;
    this.enterSchoolLeveTwoTitleTv = enterSchoolLeveTwoTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterSchoolItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so callers get a detached view to add
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterSchoolItemLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToRoot false, the returned view is the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.enter_school_item_level_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterSchoolItemLevelTwoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // This is the first of four ordered checks, and the earliest missing id is the one reported.
      id = R.id.enter_school_leve_two_description_tv;
      TextView enterSchoolLeveTwoDescriptionTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveTwoDescriptionTv == null) {
        break missingId;
      }

      // The select view must be an ImageView; another view class with this id causes
      // ClassCastException.
      id = R.id.enter_school_leve_two_select_iv;
      ImageView enterSchoolLeveTwoSelectIv = (ImageView) rootView.findViewById(id);
      if (enterSchoolLeveTwoSelectIv == null) {
        break missingId;
      }

      id = R.id.enter_school_leve_two_teacher_tv;
      TextView enterSchoolLeveTwoTeacherTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveTwoTeacherTv == null) {
        break missingId;
      }

      // This is the last child checked, so its absence is reported only when the other three were
      // found.
      id = R.id.enter_school_leve_two_title_tv;
      TextView enterSchoolLeveTwoTitleTv = (TextView) rootView.findViewById(id);
      if (enterSchoolLeveTwoTitleTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException at this cast.
      return new EnterSchoolItemLevelTwoBinding((ConstraintLayout) rootView,
          enterSchoolLeveTwoDescriptionTv, enterSchoolLeveTwoSelectIv, enterSchoolLeveTwoTeacherTv,
          enterSchoolLeveTwoTitleTv);
    }
    // For example, if the teacher and title views are both missing, id stops at
    // R.id.enter_school_leve_two_teacher_tv, and the message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
