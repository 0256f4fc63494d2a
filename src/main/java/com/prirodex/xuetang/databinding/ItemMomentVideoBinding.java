/*
 * Binds item_moment_video: a LinearLayout root with an ImageView and a ConstraintLayout for the
 * video area. bind looks up iv_pic and then rl_video and returns an instance only when both exist.
 * Otherwise it throws a NullPointerException naming the first absent ID, taken from the resources.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemMomentVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rlVideo;

  private ItemMomentVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout rlVideo) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlVideo = rlVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView does so only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // rl_video must be a ConstraintLayout; another view type at this ID throws
      // ClassCastException.
      ConstraintLayout rlVideo = (ConstraintLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      return new ItemMomentVideoBinding((LinearLayout) rootView, ivPic, rlVideo);
    }
    // getResourceName turns the int ID back into its "package:type/entry" name for the message,
    // e.g. "com.prirodex.xuetang:id/iv_pic" when iv_pic is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
