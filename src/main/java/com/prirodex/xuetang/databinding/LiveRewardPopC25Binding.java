/*
 * Gives typed access to the header image and description text of the live_reward_pop_c25 layout.
 * Its shape matches the live_reward_pop binding, but tv_desc is typed as a plain TextView. The
 * inflate overloads hand the tree to bind, which requires both views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class LiveRewardPopC25Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView rivHeader;

  /**
   * Any TextView subclass in the layout satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvDesc;

  private LiveRewardPopC25Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.rivHeader = rivHeader;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRewardPopC25Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRewardPopC25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params, and attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.live_reward_pop_c25, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRewardPopC25Binding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.riv_header;
      RoundedImageView rivHeader = (RoundedImageView) rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is reused, so it must be a FrameLayout or this cast throws ClassCastException.
      return new LiveRewardPopC25Binding((FrameLayout) rootView, rivHeader, tvDesc);
    }
    // id holds the constant of the view that was not found, and getResourceName makes it readable
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
