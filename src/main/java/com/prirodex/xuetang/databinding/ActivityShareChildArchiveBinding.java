/*
 * Gives typed access to six views of the activity_share_child_archive layout. inflate builds the
 * layout and passes its root to bind. bind finds each view by ID and throws for the first one
 * missing; otherwise it returns an instance whose fields never change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.invite_user.ui.views.AlignSpanTextView;

public final class ActivityShareChildArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the custom AlignSpanTextView type, so the view with ID ast_content must be of
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AlignSpanTextView astContent;

  @NonNull
  public final FrameLayout flShareToTeacherParent;

  @NonNull
  public final FrameLayout flShareToWX;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ActivityShareChildArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull AlignSpanTextView astContent, @NonNull FrameLayout flShareToTeacherParent,
      @NonNull FrameLayout flShareToWX, @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.astContent = astContent;
    this.flShareToTeacherParent = flShareToTeacherParent;
    this.flShareToWX = flShareToWX;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareChildArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareChildArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params for the root.
    // Attaching happens below only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_share_child_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareChildArchiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in field order, from ast_content to tv_title; if several views are missing, only
    // the earliest in this order is reported.
    missingId: {
      id = R.id.ast_content;
      AlignSpanTextView astContent = rootView.findViewById(id);
      if (astContent == null) {
        break missingId;
      }

      id = R.id.fl_share_to_teacher_parent;
      FrameLayout flShareToTeacherParent = rootView.findViewById(id);
      if (flShareToTeacherParent == null) {
        break missingId;
      }

      id = R.id.fl_share_to_WX;
      FrameLayout flShareToWX = rootView.findViewById(id);
      if (flShareToWX == null) {
        break missingId;
      }

      id = R.id.fl_top_bar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. flTopBar, ivBack and tvTitle are
      // each searched from the root, not from inside flTopBar.
      return new ActivityShareChildArchiveBinding((LinearLayout) rootView, astContent,
          flShareToTeacherParent, flShareToWX, flTopBar, ivBack, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
