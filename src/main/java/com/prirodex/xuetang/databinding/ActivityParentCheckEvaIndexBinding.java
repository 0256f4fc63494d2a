/*
 * Binds the activity_parent_check_eva_index layout to six typed fields plus the LinearLayout root.
 * inflate creates the view tree and delegates to bind, which looks up each child by id and builds
 * the instance through the private constructor. The two grade and residence fields use the app's
 * TitleEditText widget, so the layout must declare that class for those ids.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class ActivityParentCheckEvaIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Must be a TitleEditText in the layout; a plain EditText with this id would fail the typed
   * assignment in bind.
   */
  @NonNull
  public final TitleEditText tetChildGrade;

  @NonNull
  public final TitleEditText tetChildResidence;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Reached only from bind once every lookup has succeeded, so none of these arguments is null.
   */
  private ActivityParentCheckEvaIndexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llTop,
      @NonNull TitleEditText tetChildGrade, @NonNull TitleEditText tetChildResidence,
      @NonNull TextView tvCommit, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTop = llTop;
    this.tetChildGrade = tetChildGrade;
    this.tetChildResidence = tetChildResidence;
    this.tvCommit = tvCommit;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentCheckEvaIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentCheckEvaIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent only
    // provides layout params, and attaching happens separately below when requested.
    View root = inflater.inflate(R.layout.activity_parent_check_eva_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentCheckEvaIndexBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves it holding the id of the absent
      // view.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tet_child_grade;
      TitleEditText tetChildGrade = rootView.findViewById(id);
      if (tetChildGrade == null) {
        break missingId;
      }

      id = R.id.tet_child_residence;
      TitleEditText tetChildResidence = rootView.findViewById(id);
      if (tetChildResidence == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even though every
      // child view was found.
      return new ActivityParentCheckEvaIndexBinding((LinearLayout) rootView, ivBack, llTop,
          tetChildGrade, tetChildResidence, tvCommit, vStatusBarSpace);
    }
    // For a missing tet_child_grade, this builds the message "Missing required view with ID:
    // <package>:id/tet_child_grade".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
