/*
 * Binds the activity_video_player_detail layout: a FrameLayout root carrying a PlayTextureView and
 * a VideoTouchView from the app's videoDetail package. bind resolves the texture view first and
 * the touch view second. Whichever lookup returns null first decides the id in the thrown message,
 * so a layout missing both reports only video_player_detail_ptv. Both inflate overloads end in
 * bind, so these checks run however the binding is created.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.videoDetail.PlayTextureView;
import com.prirodex.xuetang.videoDetail.VideoTouchView;

public final class ActivityVideoPlayerDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayTextureView videoPlayerDetailPtv;

  @NonNull
  public final VideoTouchView videoPlayerDetailVtv;

  private ActivityVideoPlayerDetailBinding(@NonNull FrameLayout rootView,
      @NonNull PlayTextureView videoPlayerDetailPtv, @NonNull VideoTouchView videoPlayerDetailVtv) {
    this.rootView = rootView;
    this.videoPlayerDetailPtv = videoPlayerDetailPtv;
    this.videoPlayerDetailVtv = videoPlayerDetailVtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while the false flag
    // keeps it detached. The optional addView below then attaches it, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_video_player_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.video_player_detail_ptv;
      PlayTextureView videoPlayerDetailPtv = rootView.findViewById(id);
      if (videoPlayerDetailPtv == null) {
        break missingId;
      }

      id = R.id.video_player_detail_vtv;
      VideoTouchView videoPlayerDetailVtv = rootView.findViewById(id);
      if (videoPlayerDetailVtv == null) {
        break missingId;
      }

      // The root cast assumes the layout's outermost element is a FrameLayout; any other type
      // throws ClassCastException here rather than NullPointerException.
      return new ActivityVideoPlayerDetailBinding((FrameLayout) rootView, videoPlayerDetailPtv,
          videoPlayerDetailVtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
