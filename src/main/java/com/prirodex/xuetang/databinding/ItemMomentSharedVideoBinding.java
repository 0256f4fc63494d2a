/*
 * Binds item_moment_shared_video: a LinearLayout root with an ImageView, a ConstraintLayout for
 * the video area and a MomentContentView for the text. ItemMomentShareMomentVideoBinding.bind
 * calls this bind on its layout_shared_moment view, so all three children must exist there. bind
 * resolves iv_pic, rl_video and tv_content in that order and builds an instance only when each is
 * found.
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
import com.prirodex.xuetang.discover.widget.MomentContentView;

public final class ItemMomentSharedVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout rlVideo;

  @NonNull
  public final MomentContentView tvContent;

  private ItemMomentSharedVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ConstraintLayout rlVideo, @NonNull MomentContentView tvContent) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rlVideo = rlVideo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentSharedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentSharedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_shared_video, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentSharedVideoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with id set to the missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // rl_video must be a ConstraintLayout; a different layout class at this ID throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout rlVideo = (ConstraintLayout) rootView.findViewById(id);
      if (rlVideo == null) {
        break missingId;
      }

      // This block repeats the two lookups of ItemMomentVideoBinding and adds tv_content, which it
      // requires to be a MomentContentView.
      id = R.id.tv_content;
      MomentContentView tvContent = (MomentContentView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast limits bind to LinearLayout roots.
      return new ItemMomentSharedVideoBinding((LinearLayout) rootView, ivPic, rlVideo, tvContent);
    }
    // The message carries the resource name, e.g. "com.prirodex.xuetang:id/rl_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
