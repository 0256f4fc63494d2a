/*
 * Gives typed access to twelve child views of the adapter_child_archives_achievement_record
 * layout, which sits under a ConstraintLayout root. They include the app's FlowLayout, a
 * TagTextView title and four plain line or mark views. bind resolves them in a fixed order and
 * leaves the block at the first miss, keeping that view's id, so the throw names exactly one id.
 * The constructor runs only after all twelve lookups succeed, so every public field is non-null.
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
import com.prirodex.xuetang.archives.view.TagTextView;
import com.prirodex.xuetang.mainPage.view.FlowLayout;

public final class AdapterChildArchivesAchievementRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's FlowLayout. bind's assignment casts the lookup, so another view class under
   * this id throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flAchievement;

  @NonNull
  public final ImageView imvGrade;

  @NonNull
  public final ImageView imvSchool;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSchool;

  /**
   * Typed as TagTextView instead of TextView, so the view under tvTitle must be that class or a
   * subclass.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Has a separate id from vBottomLine, and both must be present for bind to succeed.
   */
  @NonNull
  public final View vBottomLine1;

  @NonNull
  public final View vCircleMark;

  @NonNull
  public final View vTopLine;

  /**
   * Only bind calls this, and it does so after every lookup has returned a view.
   */
  private AdapterChildArchivesAchievementRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flAchievement, @NonNull ImageView imvGrade, @NonNull ImageView imvSchool,
      @NonNull ConstraintLayout llContent, @NonNull TextView tvDate, @NonNull TextView tvGrade,
      @NonNull TextView tvSchool, @NonNull TagTextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vBottomLine1, @NonNull View vCircleMark, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.flAchievement = flAchievement;
    this.imvGrade = imvGrade;
    this.imvSchool = imvSchool;
    this.llContent = llContent;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vBottomLine1 = vBottomLine1;
    this.vCircleMark = vCircleMark;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChildArchivesAchievementRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesAchievementRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The view is added below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_archives_achievement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesAchievementRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.flAchievement;
      FlowLayout flAchievement = rootView.findViewById(id);
      if (flAchievement == null) {
        // Breaking out skips the remaining lookups and the constructor call, with id left at
        // R.id.flAchievement.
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
      TagTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // If tvTitle is missing, id is R.id.tvTitle here. The seven views looked up before it were
        // found but are dropped.
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = rootView.findViewById(id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vBottomLine1;
      View vBottomLine1 = rootView.findViewById(id);
      if (vBottomLine1 == null) {
        // Checked after vBottomLine, so if both are missing the message names vBottomLine.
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
      return new AdapterChildArchivesAchievementRecordBinding((ConstraintLayout) rootView,
          flAchievement, imvGrade, imvSchool, llContent, tvDate, tvGrade, tvSchool, tvTitle,
          vBottomLine, vBottomLine1, vCircleMark, vTopLine);
    }
    // id is always a real layout ID here, so the lookup yields a name like
    // com.prirodex.xuetang:id/vBottomLine1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
