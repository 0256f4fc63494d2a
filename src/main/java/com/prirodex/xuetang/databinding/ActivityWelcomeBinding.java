/*
 * Binds the activity_welcome layout, a ConstraintLayout root with three ImageViews, a FrameLayout
 * player container and a TextView. bind fetches the five children in the order iv_ad, ivLogo,
 * ivVolume, playerContainer, tv_jump_over and passes them to the private constructor. A binding
 * can therefore only come from bind or inflate. If any id yields null, the labelled block is left
 * and a NullPointerException names the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView tvJumpOver;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAd,
      @NonNull ImageView ivLogo, @NonNull ImageView ivVolume,
      @NonNull FrameLayout playerContainer, @NonNull TextView tvJumpOver) {
    this.rootView = rootView;
    this.ivAd = ivAd;
    this.ivLogo = ivLogo;
    this.ivVolume = ivVolume;
    this.playerContainer = playerContainer;
    this.tvJumpOver = tvJumpOver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached. If attachToParent is true it is added to parent next, which
    // throws on a null parent, and in every case bind then checks its children.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_ad;
      ImageView ivAd = rootView.findViewById(id);
      if (ivAd == null) {
        break missingId;
      }

      // Ids here mix naming styles, such as ivLogo against iv_ad. Each lookup must use the exact
      // R.id constant the layout declares, or it returns null and bind throws.
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivVolume;
      ImageView ivVolume = rootView.findViewById(id);
      if (ivVolume == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = rootView.findViewById(id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.tv_jump_over;
      TextView tvJumpOver = rootView.findViewById(id);
      if (tvJumpOver == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((ConstraintLayout) rootView, ivAd, ivLogo, ivVolume,
          playerContainer, tvJumpOver);
    }
    // getResources comes from the root view, so the name is resolved through that view's context,
    // giving a package:id/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
