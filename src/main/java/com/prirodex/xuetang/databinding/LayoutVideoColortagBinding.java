/*
 * Gives typed access to the views of the layout_video_colortag layout. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each required child, fails if
 * one is absent, and wraps the views in a new instance. bind also works on a tree inflated
 * elsewhere.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutVideoColortagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvLiveStatus;

  private LayoutVideoColortagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLiveStatus,
      @NonNull LinearLayout llContainer, @NonNull TextView tvLiveStatus) {
    this.rootView = rootView;
    this.ivLiveStatus = ivLiveStatus;
    this.llContainer = llContainer;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoColortagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoColortagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.layout_video_colortag, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoColortagBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_live_status;
      ImageView ivLiveStatus = (ImageView) rootView.findViewById(id);
      if (ivLiveStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_live_status;
      TextView tvLiveStatus = (TextView) rootView.findViewById(id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      return new LayoutVideoColortagBinding((LinearLayout) rootView, ivLiveStatus, llContainer,
          tvLiveStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
