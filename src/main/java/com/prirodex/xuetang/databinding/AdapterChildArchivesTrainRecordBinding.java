/*
 * Holds typed references for the adapter_child_archives_train_record layout: a ConstraintLayout
 * root with eleven children. The children are an image, a nested ConstraintLayout, a RecyclerView,
 * three text views, a TagTextView and four plain views. The inflate overloads create the tree and
 * pass it to bind. bind resolves all eleven ids in declaration order, returning a holder only when
 * every lookup succeeds, and otherwise throwing with the first missing id. Nothing here configures
 * the views; that is left to callers.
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

public final class AdapterChildArchivesTrainRecordBinding implements ViewBinding {
  /**
   * Root of the row, typed ConstraintLayout so getRoot returns it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvGrade;

  /**
   * A ConstraintLayout child held separately from rootView; bind resolves it by its own id.
   */
  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Only located by bind; no layout manager or adapter is set on it in this class.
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
  public final TagTextView tvTitle;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vBottomLine1;

  @NonNull
  public final View vCircleMark;

  @NonNull
  public final View vTopLine;

  /**
   * Private, taking all eleven views in the same order bind checks them; reordering parameters
   * here must be mirrored in the call at the end of bind.
   */
  private AdapterChildArchivesTrainRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvGrade, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView rvPicList, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvGrade, @NonNull TagTextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vBottomLine1, @NonNull View vCircleMark, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.imvGrade = imvGrade;
    this.llContent = llContent;
    this.rvPicList = rvPicList;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvGrade = tvGrade;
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
  public static AdapterChildArchivesTrainRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChildArchivesTrainRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent only triggers the explicit addView, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_child_archives_train_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChildArchivesTrainRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups stop at the first null, so with both tvDate and vTopLine missing, id is
      // R.id.tvDate when the block exits, and only tvDate is reported.
      id = R.id.imvGrade;
      ImageView imvGrade = rootView.findViewById(id);
      if (imvGrade == null) {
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
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Last of the eleven checks; passing it means every field of the new holder is non-null.
      id = R.id.vTopLine;
      View vTopLine = rootView.findViewById(id);
      if (vTopLine == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException at this
      // cast.
      return new AdapterChildArchivesTrainRecordBinding((ConstraintLayout) rootView, imvGrade,
          llContent, rvPicList, tvContent, tvDate, tvGrade, tvTitle, vBottomLine, vBottomLine1,
          vCircleMark, vTopLine);
    }
    // Every break comes directly after its id assignment, so id here always matches the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
