/*
 * Binds the item_children_mini_avatar layout, a RelativeLayout root with two rounded image views.
 * bind, reached from both inflate methods, finds both images by id and uses the root itself as
 * rlContainer, so rootView and rlContainer are one object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemChildrenMiniAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivAvatarMore;

  @NonNull
  public final RelativeLayout rlContainer;

  private ItemChildrenMiniAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivAvatarMore,
      @NonNull RelativeLayout rlContainer) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarMore = ivAvatarMore;
    this.rlContainer = rlContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenMiniAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenMiniAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching it, so the layout params come from the parent
    // while adding the root is left to attachToParent.
    View root = inflater.inflate(R.layout.item_children_mini_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenMiniAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If iv_avatar is missing, the block breaks with id still set to R.id.iv_avatar, and
    // iv_avatar_more is never searched.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_more;
      RoundedImageView ivAvatarMore = rootView.findViewById(id);
      if (ivAvatarMore == null) {
        break missingId;
      }

      // Cast rather than found. A root of any other type throws ClassCastException here, after
      // both images were found.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

      return new ItemChildrenMiniAvatarBinding((RelativeLayout) rootView, ivAvatar, ivAvatarMore,
          rlContainer);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
