/*
 * Binds a layout holding an AliyunVodPlayerView and an included header under a ConstraintLayout
 * root. bind finds the player and the header's root view by id, hands the header subtree to
 * HeaderPublicTransparentBlackBinding.bind, and exposes the result as topBar. It throws, naming
 * the first of these two ids that is missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.prirodex.xuetang.R;

public final class ActivityScholarShipDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AliyunVodPlayerView mAliyunVodPlay;

  /**
   * A nested binding rather than a view, so the header's children are reached through topBar's own
   * fields.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  private ActivityScholarShipDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AliyunVodPlayerView mAliyunVodPlay,
      @NonNull HeaderPublicTransparentBlackBinding topBar) {
    this.rootView = rootView;
    this.mAliyunVodPlay = mAliyunVodPlay;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarShipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarShipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scholar_ship_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScholarShipDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.mAliyunVodPlay;
      AliyunVodPlayerView mAliyunVodPlay = rootView.findViewById(id);
      if (mAliyunVodPlay == null) {
        break missingId;
      }

      // The header is first checked as a plain View; only once it is found is its subtree handed
      // to the nested bind.
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Whatever the nested bind requires of the header subtree is checked there, after both ids
      // in this method have been found.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      return new ActivityScholarShipDetailBinding((ConstraintLayout) rootView, mAliyunVodPlay,
          binding_topBar);
    }
    // Only the two ids looked up in this method can reach this message; failures inside the nested
    // bind do not pass through here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
