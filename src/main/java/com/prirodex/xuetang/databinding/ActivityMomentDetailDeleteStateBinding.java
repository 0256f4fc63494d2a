/*
 * Gives typed access to the views of the activity_moment_detail_delete_state layout: a top bar
 * frame, a back image, a state image and three title texts. bind resolves each id beneath the
 * given root in the listed order and stops at the first gap, so a binding exists only when all six
 * views were found. Both inflate overloads create the tree and then defer to bind.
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

public final class ActivityMomentDetailDeleteStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStateLogo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ActivityMomentDetailDeleteStateBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivStateLogo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivStateLogo = ivStateLogo;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMomentDetailDeleteStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentDetailDeleteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the explicit addView below is what attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.activity_moment_detail_delete_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMomentDetailDeleteStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStateLogo;
      ImageView ivStateLogo = rootView.findViewById(id);
      if (ivStateLogo == null) {
        break missingId;
      }

      // tvTitle, tvTitle1 and tvTitle2 are three separate ids, each checked on its own, and
      // finding one says nothing about the others.
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The first argument is a cast of the root, so a root that is not a LinearLayout throws
      // ClassCastException even after all six views were found.
      return new ActivityMomentDetailDeleteStateBinding((LinearLayout) rootView, flTopBar, ivBack,
          ivStateLogo, tvTitle, tvTitle1, tvTitle2);
    }
    // The message carries the full resource name of the missing id, e.g.
    // "com.prirodex.xuetang:id/tvTitle2".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown in place of returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
