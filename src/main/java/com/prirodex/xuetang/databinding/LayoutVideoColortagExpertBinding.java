/*
 * Gives typed access to the views of the layout_video_colortag_expert layout, whose root is a
 * RelativeLayout rather than a LinearLayout. The inflate overloads create the view tree and
 * delegate to bind. bind finds the two child views by id, stops at the first one absent, and
 * otherwise wraps them with the root in a new instance.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutVideoColortagExpertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  /**
   * Holds the root view itself, cast by bind, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvLiveStatus;

  private LayoutVideoColortagExpertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLiveStatus, @NonNull RelativeLayout llContainer,
      @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.llContainer = llContainer;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoColortagExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoColortagExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_colortag_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoColortagExpertBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_live_status;
      ImageView ivLiveStatus = (ImageView) rootView.findViewById(id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      // There is no lookup and no null check because the root is reused. The view passed to bind
      // must therefore be a RelativeLayout or the cast throws.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tv_live_status;
      TextView tvLiveStatus = (TextView) rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new LayoutVideoColortagExpertBinding((RelativeLayout) rootView, ivLiveStatus,
          llContainer, tvLiveStatus);
    }
    // id still holds the constant that failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
