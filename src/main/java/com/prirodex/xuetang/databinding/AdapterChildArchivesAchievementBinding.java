/*
 * Gives typed access to twelve child views of the adapter_child_archives_achievement layout, which
 * sits under a ConstraintLayout root. They include the app's FlowLayout, several images and texts,
 * and three plain line or mark views. bind looks them up in a fixed order, records the id under
 * test, and breaks to the error path at the first miss. It calls the private constructor only when
 * all twelve exist, so each final public field is non-null for the binding's lifetime.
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
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class AdapterChildArchivesAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's FlowLayout, so bind casts the lookup result, and a different view class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flAchievement;

  @NonNull
  public final ImageView imvEdit;

  @NonNull
  public final ImageView imvGrade;

  @NonNull
  public final ImageView imvSchool;

  /**
   * Looked up by id like the other children and kept apart from the private root field, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three line and mark fields are plain Views, so any view class under their ids is accepted.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vCircleMark;

  @NonNull
  public final View vTopLine;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private AdapterChildArchivesAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAchievement, @NonNull ImageView imvEdit, @NonNull ImageView imvGrade,
      @NonNull ImageView imvSchool, @NonNull ConstraintLayout llContent, @NonNull TextView tvDate,
      @NonNull TextView tvGrade, @NonNull TextView tvSchool, @NonNull TextView tvTitle,
      @NonNull View vBottomLine, @NonNull View vCircleMark, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flAchievement = flAchievement;
    this.imvEdit = imvEdit;
    this.imvGrade = imvGrade;
    this.imvSchool = imvSchool;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vCircleMark = vCircleMark;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.adapter_child_archives_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesAchievementBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.flAchievement;
      FlowLayout flAchievement = rootView.findViewById(id);
      if (flAchievement == null) {
        // Breaking leaves id at the view just tried and skips the rest of the block, including the
        // constructor call.
        break missingId;
      }

      id = R.id.imvEdit;
      ImageView imvEdit = rootView.findViewById(id);
      if (imvEdit == null) {
        break missingId;
      }

      id = R.id.imvGrade;
      ImageView imvGrade = rootView.findViewById(id);
      if (imvGrade == null) {
        break missingId;
      }

      id = R.id.imvSchool;
      ImageView imvSchool = rootView.findViewById(id);
      if (imvSchool == null) {
        break missingId;
      }

      id = R.id.llContent;
      ConstraintLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vCircleMark;
      View vCircleMark = rootView.findViewById(id);
      if (vCircleMark == null) {
        break missingId;
      }

      id = R.id.vTopLine;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterChildArchivesAchievementBinding((ConstraintLayout) rootView,
          flAchievement, imvEdit, imvGrade, imvSchool, llContent, tvDate, tvGrade, tvSchool,
          tvTitle, vBottomLine, vCircleMark, vTopLine);
    }
    // Example: if vCircleMark is missing, the first ten views are found and then dropped, and id
    // is R.id.vCircleMark. vTopLine is never checked, so only the first miss is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
