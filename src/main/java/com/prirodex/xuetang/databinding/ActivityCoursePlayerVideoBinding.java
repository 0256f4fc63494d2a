/*
 * Binds the course video player layout, whose root is a ConstraintLayout. inflate loads the
 * resource, attaches it if asked, and passes the root to bind. bind checks ten ids in order. Nine
 * of them are stored as views. The included header, topBar, is passed to
 * HeaderPublicTransparentBlackBinding.bind and kept as that nested binding, so callers reach the
 * header's views through it. Any missing id stops binding with a NullPointerException naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.prirodex.xuetang.R;

public final class ActivityCoursePlayerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopLayout;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final LinearLayout llMiddle;

  /**
   * Typed as the Aliyun player library's AliyunVodPlayerView; the view with this id must be that
   * class or a subclass.
   */
  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlay;

  @NonNull
  public final RecyclerView rvCourseCatalog;

  /**
   * Holds the nested binding for the included header rather than a View, so the header's root is
   * reached through topBar.getRoot().
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final TextView tvContentsNum;

  @NonNull
  public final TextView tvContentsSpeak;

  @NonNull
  public final TextView tvContentsTitle;

  /**
   * Only bind calls this, passing the nested header binding in the topBar position and the views
   * in field order.
   */
  private ActivityCoursePlayerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopLayout, @NonNull ImageView ivVideoCover,
      @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llMiddle,
      @NonNull AliyunVodPlayerView mAliyunVodPlay, @NonNull RecyclerView rvCourseCatalog,
      @NonNull HeaderPublicTransparentBlackBinding topBar, @NonNull TextView tvContentsNum,
      @NonNull TextView tvContentsSpeak, @NonNull TextView tvContentsTitle) {
    this.rootView = rootView;
    this.flTopLayout = flTopLayout;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoPlay = ivVideoPlay;
    this.llMiddle = llMiddle;
    this.mAliyunVodPlay = mAliyunVodPlay;
    this.rvCourseCatalog = rvCourseCatalog;
    this.topBar = topBar;
    this.tvContentsNum = tvContentsNum;
    this.tvContentsSpeak = tvContentsSpeak;
    this.tvContentsTitle = tvContentsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePlayerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root's layout_* attributes are ignored until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePlayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_player_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePlayerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Failed lookups break to the throw after this block, and id still holds the id being looked
    // up.
    missingId: {
      id = R.id.flTopLayout;
      FrameLayout flTopLayout = rootView.findViewById(id);
      if (flTopLayout == null) {
        break missingId;
      }

      id = R.id.ivVideoCover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.ivVideoPlay;
      ImageView ivVideoPlay = rootView.findViewById(id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.mAliyunVodPlay;
      AliyunVodPlayerView mAliyunVodPlay = rootView.findViewById(id);
      if (mAliyunVodPlay == null) {
        break missingId;
      }

      id = R.id.rvCourseCatalog;
      RecyclerView rvCourseCatalog = rootView.findViewById(id);
      if (rvCourseCatalog == null) {
        break missingId;
      }

      id = R.id.topBar;
      // The included layout is found as a plain View by the id on its include, and its own binding
      // is built from it right away; this happens before the three text views below are checked.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.tvContentsNum;
      TextView tvContentsNum = rootView.findViewById(id);
      if (tvContentsNum == null) {
        break missingId;
      }

      id = R.id.tvContentsSpeak;
      TextView tvContentsSpeak = rootView.findViewById(id);
      if (tvContentsSpeak == null) {
        break missingId;
      }

      id = R.id.tvContentsTitle;
      TextView tvContentsTitle = rootView.findViewById(id);
      if (tvContentsTitle == null) {
        break missingId;
      }

      return new ActivityCoursePlayerVideoBinding((ConstraintLayout) rootView, flTopLayout,
          ivVideoCover, ivVideoPlay, llMiddle, mAliyunVodPlay, rvCourseCatalog, binding_topBar,
          tvContentsNum, tvContentsSpeak, tvContentsTitle);
    }
    // Builds the "package:id/name" string for the failed id so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
