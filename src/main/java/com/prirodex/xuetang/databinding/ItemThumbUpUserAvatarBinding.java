/*
 * Binds a layout made of one SquareImageView that is both the root and the avatar view. bind
 * checks the view for null and then stores the same object in both fields, so getRoot() and
 * ivAvatar always refer to one view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.SquareImageView;

public final class ItemThumbUpUserAvatarBinding implements ViewBinding {
  @NonNull
  private final SquareImageView rootView;

  @NonNull
  public final SquareImageView ivAvatar;

  private ItemThumbUpUserAvatarBinding(@NonNull SquareImageView rootView,
      @NonNull SquareImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbUpUserAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbUpUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; with attachToParent true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.item_thumb_up_user_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbUpUserAvatarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is itself the avatar. The cast alone supplies it,
    // and a root of another type throws ClassCastException.
    SquareImageView ivAvatar = (SquareImageView) rootView;

    return new ItemThumbUpUserAvatarBinding((SquareImageView) rootView, ivAvatar);
  }
}
