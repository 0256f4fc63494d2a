/*
 * Holds the views of the activity_splash layout, whose root is a RelativeLayout. bind checks the
 * two child IDs, iv_advertising and tv_skip, and throws for the first one missing. The root itself
 * is stored twice, as rootView and as rlAll.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertising;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvSkip;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvertising,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivAdvertising = ivAdvertising;
    this.rlAll = rlAll;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.iv_advertising;
      ImageView ivAdvertising = rootView.findViewById(id);
      if (ivAdvertising == null) {
        break missingId;
      }

      // rlAll is the root itself rather than a lookup, so it needs no ID and has no null check.
      // This cast throws ClassCastException if the layout root is not a RelativeLayout, and rlAll
      // and getRoot() return the same object.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_skip;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, ivAdvertising, rlAll, tvSkip);
    }
    // Reached only through a break, so id is iv_advertising or tv_skip, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
