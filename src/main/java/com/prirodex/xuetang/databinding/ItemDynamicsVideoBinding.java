/*
 * Wraps R.layout.item_dynamics_video, whose FrameLayout root holds a play ImageButton over a
 * RoundedImageView cover. Inflating goes through bind, which requires both children before it
 * builds the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemDynamicsVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibtnPlayVideo;

  @NonNull
  public final RoundedImageView rivVideoCover;

  private ItemDynamicsVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibtnPlayVideo, @NonNull RoundedImageView rivVideoCover) {
    this.rootView = rootView;
    this.ibtnPlayVideo = ibtnPlayVideo;
    this.rivVideoCover = rivVideoCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params; the addView below attaches the
    // root, and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_dynamics_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicsVideoBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control jumps to the code after this block, carrying the last
    // assigned id into the error message.
    missingId: {
      id = R.id.ibtn_play_video;
      // findViewById searches the root and its descendants; the assignment casts the result, so a
      // view with this id that is not an ImageButton raises ClassCastException.
      ImageButton ibtnPlayVideo = rootView.findViewById(id);
      if (ibtnPlayVideo == null) {
        break missingId;
      }

      id = R.id.rivVideoCover;
      RoundedImageView rivVideoCover = rootView.findViewById(id);
      if (rivVideoCover == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type fails only after both
      // children were found.
      return new ItemDynamicsVideoBinding((FrameLayout) rootView, ibtnPlayVideo, rivVideoCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
