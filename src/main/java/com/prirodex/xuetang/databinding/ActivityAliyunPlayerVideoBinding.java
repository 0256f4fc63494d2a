/*
 * Wraps the inflated activity_aliyun_player_video layout and holds direct references to its six
 * required child views, found once by id so callers need no repeated lookups. Both inflate
 * overloads lead into bind, which checks each id in a fixed order. It either builds the
 * final-field holder through the private constructor or throws, naming the first absent id.
 * getRoot hands back the FrameLayout the layout is inflated around.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.prirodex.xuetang.R;

/**
 * A view binding class for the layout activity_aliyun_player_video.xml.
 */
public final class ActivityAliyunPlayerVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to FrameLayout, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlayerIcon;

  @NonNull
  public final LinearLayout llParentControl;

  @NonNull
  public final AliyunRenderView mAliyunRenderView;

  @NonNull
  public final SeekBar mSeekbar;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final TextView tvPlayTime;

  /**
   * Private, so within this class only bind creates instances, and it has null-checked every view
   * before calling this.
   */
  private ActivityAliyunPlayerVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlayerIcon, @NonNull LinearLayout llParentControl,
      @NonNull AliyunRenderView mAliyunRenderView, @NonNull SeekBar mSeekbar,
      @NonNull ImageButton pictureLeftBack, @NonNull TextView tvPlayTime) {
    this.rootView = rootView;
    this.ivPlayerIcon = ivPlayerIcon;
    this.llParentControl = llParentControl;
    this.mAliyunRenderView = mAliyunRenderView;
    this.mSeekbar = mSeekbar;
    this.pictureLeftBack = pictureLeftBack;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliyunPlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliyunPlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent still supplies layout
    // params, but inflate returns the layout root instead of the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_aliyun_player_video, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliyunPlayerVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.iv_player_icon;
      ImageView ivPlayerIcon = rootView.findViewById(id);
      if (ivPlayerIcon == null) {
        break missingId;
      }

      id = R.id.ll_parent_control;
      LinearLayout llParentControl = rootView.findViewById(id);
      if (llParentControl == null) {
        break missingId;
      }

      id = R.id.mAliyunRenderView;
      AliyunRenderView mAliyunRenderView = rootView.findViewById(id);
      if (mAliyunRenderView == null) {
        break missingId;
      }

      id = R.id.mSeekbar;
      SeekBar mSeekbar = rootView.findViewById(id);
      if (mSeekbar == null) {
        break missingId;
      }

      id = R.id.picture_left_back;
      ImageButton pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new ActivityAliyunPlayerVideoBinding((FrameLayout) rootView, ivPlayerIcon,
          llParentControl, mAliyunRenderView, mSeekbar, pictureLeftBack, tvPlayTime);
    }
    // Turns the numeric id back into its resource name in package:id/name form, so the message
    // names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
