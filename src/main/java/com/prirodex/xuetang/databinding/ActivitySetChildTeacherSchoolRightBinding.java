/*
 * Binds the views of layout activity_set_child_teacher_school_right. inflate builds the tree, bind
 * looks up eight ids in order under its root, and the private constructor stores the results in
 * final fields. The lookups stop at the first id that is not found, which is reported as a
 * NullPointerException carrying that id's resource name, so a returned binding never holds null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySetChildTeacherSchoolRightBinding implements ViewBinding {
  /**
   * This root is not looked up by id. bind takes it by casting the view passed in, and getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final Switch switchView1;

  @NonNull
  public final Switch switchView5;

  @NonNull
  public final TextView tvDelTeacher;

  @NonNull
  public final TextView tvGrowDynamicTitle;

  @NonNull
  public final TextView tvSaveSet;

  @NonNull
  public final TextView tvSetRightTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivitySetChildTeacherSchoolRightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackIcon, @NonNull Switch switchView1, @NonNull Switch switchView5,
      @NonNull TextView tvDelTeacher, @NonNull TextView tvGrowDynamicTitle,
      @NonNull TextView tvSaveSet, @NonNull TextView tvSetRightTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackIcon = ivBackIcon;
    this.switchView1 = switchView1;
    this.switchView5 = switchView5;
    this.tvDelTeacher = tvDelTeacher;
    this.tvGrowDynamicTitle = tvGrowDynamicTitle;
    this.tvSaveSet = tvSaveSet;
    this.tvSetRightTitle = tvSetRightTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetChildTeacherSchoolRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetChildTeacherSchoolRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's root instead of parent, while
    // parent still provides layout params. Attaching happens below, only on request.
    View root = inflater.inflate(R.layout.activity_set_child_teacher_school_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetChildTeacherSchoolRightBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A failed lookup breaks to the throw after this block and leaves id at the id that was tried.
    // Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.iv_back_icon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.switch_view_1;
      Switch switchView1 = rootView.findViewById(id);
      if (switchView1 == null) {
        break missingId;
      }

      id = R.id.switch_view_5;
      Switch switchView5 = rootView.findViewById(id);
      if (switchView5 == null) {
        break missingId;
      }

      id = R.id.tvDelTeacher;
      TextView tvDelTeacher = rootView.findViewById(id);
      if (tvDelTeacher == null) {
        break missingId;
      }

      id = R.id.tvGrowDynamicTitle;
      TextView tvGrowDynamicTitle = rootView.findViewById(id);
      if (tvGrowDynamicTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveSet;
      TextView tvSaveSet = rootView.findViewById(id);
      if (tvSaveSet == null) {
        break missingId;
      }

      id = R.id.tv_set_right_title;
      TextView tvSetRightTitle = rootView.findViewById(id);
      if (tvSetRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails here with
      // ClassCastException only when every id is present.
      return new ActivitySetChildTeacherSchoolRightBinding((LinearLayout) rootView, ivBackIcon,
          switchView1, switchView5, tvDelTeacher, tvGrowDynamicTitle, tvSaveSet, tvSetRightTitle,
          tvTitle);
    }
    // For example, a layout without switch_view_5 stops after two successful lookups, and the
    // message names that entry as package:id/switch_view_5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
