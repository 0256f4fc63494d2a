/*
 * Gives typed access to thirteen child views of the adapter_child_archives_award_activity_record
 * layout, which sits under a ConstraintLayout root. They include a RecyclerView, a TagTextView
 * title and four plain line or mark views. bind checks each id in a fixed order and keeps the
 * current one in id. On the first miss it leaves the block and throws with that id's resource
 * name. Only a full set of thirteen reaches the private constructor, so every public field of a
 * built instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.TagTextView;

public final class AdapterChildArchivesAwardActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvGrade;

  @NonNull
  public final ImageView imvSchool;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Held only as found, since no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSchool;

  /**
   * Must be a TagTextView under tvTitle, and any other TextView class there throws
   * ClassCastException in bind.
   */
  @NonNull
  public final TagTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  /**
   * Has a separate id from vBottomLine and is looked up right after it.
   */
  @NonNull
  public final View vBottomLine1;

  @NonNull
  public final View vCircleMark;

  @NonNull
  public final View vTopLine;

  /**
   * Private. bind is the only caller and passes the views in this parameter order.
   */
  private AdapterChildArchivesAwardActivityRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvGrade, @NonNull ImageView imvSchool,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvPicList,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvGrade,
      @NonNull TextView tvSchool, @NonNull TagTextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vBottomLine1, @NonNull View vCircleMark, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.imvGrade = imvGrade;
    this.imvSchool = imvSchool;
    this.llContent = llContent;
    this.rvPicList = rvPicList;
    this.tvContent = tvContent;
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
  public static AdapterChildArchivesAwardActivityRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesAwardActivityRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.adapter_child_archives_award_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesAwardActivityRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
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

      id = R.id.rvPicList;
      RecyclerView rvPicList = rootView.findViewById(id);
      if (rvPicList == null) {
        // Breaking here leaves id at R.id.rvPicList. imvGrade, imvSchool and llContent were found
        // but are dropped.
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        // tvContent is checked right after rvPicList, so a layout missing both reports rvPicList.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new AdapterChildArchivesAwardActivityRecordBinding((ConstraintLayout) rootView,
          imvGrade, imvSchool, llContent, rvPicList, tvContent, tvDate, tvGrade, tvSchool, tvTitle,
          vBottomLine, vBottomLine1, vCircleMark, vTopLine);
    }
    // Example: if only vTopLine is missing, twelve lookups succeed and id is R.id.vTopLine at the
    // break. The message then ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
