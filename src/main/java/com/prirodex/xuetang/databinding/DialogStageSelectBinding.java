/*
 * Binds the stage-select dialog layout: a LinearLayout root with a confirm text, an ImageView, two
 * LinearLayouts, a RecyclerView and two more text views. bind is the only place the views are
 * resolved; both inflate overloads build the tree and then call it. The fields are final, so a
 * holder keeps the same references for its lifetime. Binding the same root again yields a new
 * holder over the same views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogStageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivColose;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llLoc;

  /**
   * Bound only as a RecyclerView. Nothing here sets an adapter or layout manager, so callers must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView rvStudyStage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoc;

  private DialogStageSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView ivColose, @NonNull LinearLayout llLoading, @NonNull LinearLayout llLoc,
      @NonNull RecyclerView rvStudyStage, @NonNull TextView tvError, @NonNull TextView tvLoc) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivColose = ivColose;
    this.llLoading = llLoading;
    this.llLoc = llLoc;
    this.rvStudyStage = rvStudyStage;
    this.tvError = tvError;
    this.tvLoc = tvLoc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value equal to the dialog root. When attachToParent is
    // true, the addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_stage_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageSelectBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Lookups follow the field order. For example, if rvStudyStage is absent, btnConfirm through
    // llLoc are found first, then id is left at R.id.rvStudyStage for the message.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivColose;
      ImageView ivColose = rootView.findViewById(id);
      if (ivColose == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llLoc;
      LinearLayout llLoc = rootView.findViewById(id);
      if (llLoc == null) {
        break missingId;
      }

      id = R.id.rvStudyStage;
      RecyclerView rvStudyStage = rootView.findViewById(id);
      if (rvStudyStage == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLoc;
      TextView tvLoc = rootView.findViewById(id);
      if (tvLoc == null) {
        break missingId;
      }

      // Reached only after all seven views are found. The cast requires the root to be a
      // LinearLayout.
      return new DialogStageSelectBinding((LinearLayout) rootView, btnConfirm, ivColose, llLoading,
          llLoc, rvStudyStage, tvError, tvLoc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
