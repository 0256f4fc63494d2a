/*
 * Binds the view_viewstub_teacher layout, whose root is a ConstraintLayout holding three image
 * views, three text views and three plain views, to typed fields. The inflate overloads inflate
 * the layout and pass its root to bind. Callers can also pass a root they already hold straight to
 * bind. bind looks up all nine children by id and builds the immutable binding only when every one
 * is found; otherwise it throws with the first id it could not find. getRoot hands the root back
 * so the caller can add or show it.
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

public final class ViewViewstubTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRqcodeIcon;

  @NonNull
  public final ImageView ivSingleIcon;

  @NonNull
  public final ImageView ivWxIcon;

  @NonNull
  public final TextView tvQcodeTitle;

  @NonNull
  public final TextView tvSingleTitle;

  @NonNull
  public final TextView tvWxTitle;

  @NonNull
  public final View vRqcodeBg;

  @NonNull
  public final View vSingleBg;

  @NonNull
  public final View vWxBg;

  /**
   * Private, so instances come only from bind, which has already checked that every view passed
   * here is non-null.
   */
  private ViewViewstubTeacherBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRqcodeIcon,
      @NonNull ImageView ivSingleIcon, @NonNull ImageView ivWxIcon, @NonNull TextView tvQcodeTitle,
      @NonNull TextView tvSingleTitle, @NonNull TextView tvWxTitle, @NonNull View vRqcodeBg,
      @NonNull View vSingleBg, @NonNull View vWxBg) {
    this.rootView = rootView;
    this.ivRqcodeIcon = ivRqcodeIcon;
    this.ivSingleIcon = ivSingleIcon;
    this.ivWxIcon = ivWxIcon;
    this.tvQcodeTitle = tvQcodeTitle;
    this.tvSingleTitle = tvSingleTitle;
    this.tvWxTitle = tvWxTitle;
    this.vRqcodeBg = vRqcodeBg;
    this.vSingleBg = vSingleBg;
    this.vWxBg = vWxBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewstubTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes from the XML are not turned into
    // layout params for any container until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewViewstubTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root rather than the parent.
    // The parent is still passed so that layout params are generated for it, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.view_viewstub_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewViewstubTeacherBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labelled block works as a forward jump. Each failed lookup breaks out to the error path,
    // and success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // findViewById checks the root and all its descendants, so a child may sit at any depth
      // under the root.
      id = R.id.iv_rqcode_icon;
      ImageView ivRqcodeIcon = rootView.findViewById(id);
      if (ivRqcodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_single_icon;
      ImageView ivSingleIcon = rootView.findViewById(id);
      if (ivSingleIcon == null) {
        break missingId;
      }

      id = R.id.iv_wx_icon;
      ImageView ivWxIcon = rootView.findViewById(id);
      if (ivWxIcon == null) {
        break missingId;
      }

      id = R.id.tv_qcode_title;
      TextView tvQcodeTitle = rootView.findViewById(id);
      if (tvQcodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_title;
      TextView tvSingleTitle = rootView.findViewById(id);
      if (tvSingleTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_title;
      TextView tvWxTitle = rootView.findViewById(id);
      if (tvWxTitle == null) {
        break missingId;
      }

      id = R.id.v_rqcode_bg;
      View vRqcodeBg = rootView.findViewById(id);
      if (vRqcodeBg == null) {
        break missingId;
      }

      id = R.id.v_single_bg;
      View vSingleBg = rootView.findViewById(id);
      if (vSingleBg == null) {
        break missingId;
      }

      id = R.id.v_wx_bg;
      View vWxBg = rootView.findViewById(id);
      if (vWxBg == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewViewstubTeacherBinding((ConstraintLayout) rootView, ivRqcodeIcon, ivSingleIcon,
          ivWxIcon, tvQcodeTitle, tvSingleTitle, tvWxTitle, vRqcodeBg, vSingleBg, vWxBg);
    }
    // id still holds the last id tried. For example, if iv_single_icon is absent, id is
    // R.id.iv_single_icon and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
