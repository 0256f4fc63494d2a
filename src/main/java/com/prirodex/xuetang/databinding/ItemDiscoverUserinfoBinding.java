/*
 * Binds item_discover_userinfo, a ConstraintLayout root holding an image view, a CircleImageView
 * and three text views. bind checks the five children in order and hands them to the private
 * constructor. The two inflate methods build the tree, optionally add it to a parent and then call
 * bind, so every binding passes through the same checks.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemDiscoverUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  /**
   * Uses the app's own CircleImageView type. The assignment from findViewById throws
   * ClassCastException if the view at iv_avatar is of another type.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ItemDiscoverUserinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvDescribe, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.tvDescribe = tvDescribe;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, when given, shapes the root's layout params only.
    View root = inflater.inflate(R.layout.item_discover_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverUserinfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is iv_auth_icon, iv_avatar, tv_describe, tv_follow, tvName. The first one not
    // found stops the block with its id kept in id.
    missingId: {
      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root must be a ConstraintLayout for
      // the cast to pass.
      return new ItemDiscoverUserinfoBinding((ConstraintLayout) rootView, ivAuthIcon, ivAvatar,
          tvDescribe, tvFollow, tvName);
    }
    // Resolves the failing id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
