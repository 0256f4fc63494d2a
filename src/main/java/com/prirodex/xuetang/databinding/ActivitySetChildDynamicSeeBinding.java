/*
 * Binds the views of the activity_set_child_dynamic_see layout, a screen with a back icon, a
 * title, tips, a Switch with its label and dividers, to final fields. The layout's root is a
 * LinearLayout held twice: privately as rootView_ for getRoot, and publicly as rootView. inflate
 * passes the inflated root to bind. bind checks nine child ids in order, reuses the root itself
 * for rootView, and throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySetChildDynamicSeeBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout clTeacherPermission;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * The root view itself rather than a child. bind sets it from rootView2, so binding.rootView ==
   * binding.getRoot() holds.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Switch swSee;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvSetTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDividerTeacher;

  private ActivitySetChildDynamicSeeBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clTeacherPermission, @NonNull ImageView ivBackIcon,
      @NonNull LinearLayout rootView, @NonNull Switch swSee, @NonNull TextView tvSee,
      @NonNull TextView tvSetTips, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View vDivider, @NonNull View vDividerTeacher) {
    this.rootView_ = rootView_;
    this.clTeacherPermission = clTeacherPermission;
    this.ivBackIcon = ivBackIcon;
    this.rootView = rootView;
    this.swSee = swSee;
    this.tvSee = tvSee;
    this.tvSetTips = tvSetTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.vDividerTeacher = vDividerTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySetChildDynamicSeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetChildDynamicSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens by hand, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_child_dynamic_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetChildDynamicSeeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // Before each lookup, id is set to the id being sought, so a break leaves the id of the absent
    // view for the message.
    missingId: {
      id = R.id.clTeacherPermission;
      ConstraintLayout clTeacherPermission = rootView.findViewById(id);
      if (clTeacherPermission == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      // The root is not looked up by id, so it cannot trigger a missing-view break. The cast
      // throws ClassCastException at once if the root is not a LinearLayout, before the remaining
      // lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.swSee;
      // android.widget.Switch must be the declared type in the layout, or the assignment fails
      // with ClassCastException.
      Switch swSee = rootView.findViewById(id);
      if (swSee == null) {
        break missingId;
      }

      id = R.id.tvSee;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvSetTips;
      TextView tvSetTips = rootView.findViewById(id);
      if (tvSetTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDividerTeacher;
      View vDividerTeacher = rootView.findViewById(id);
      if (vDividerTeacher == null) {
        break missingId;
      }

      // The first argument and rootView2 are casts of the same view, so both root fields end up
      // equal.
      return new ActivitySetChildDynamicSeeBinding((LinearLayout) rootView, clTeacherPermission,
          ivBackIcon, rootView2, swSee, tvSee, tvSetTips, tvTips, tvTitle, vDivider,
          vDividerTeacher);
    }
    // If vDividerTeacher were the only absent view, all earlier checks would pass, id would be
    // R.id.vDividerTeacher, and the message would end with a name of the form
    // package:id/vDividerTeacher.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
