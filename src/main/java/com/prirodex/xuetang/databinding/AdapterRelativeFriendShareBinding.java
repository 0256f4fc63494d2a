/*
 * Binds the relative-friend share item, whose root is a ShadowLayout that also serves as
 * cvContent. Its other children are a ConstraintLayout, two image views, a rounded header image,
 * four text views and a divider. Inflation creates the tree from the layout resource and hands it
 * to bind. bind takes cvContent straight from the root, then finds the other nine children by ID
 * in a fixed order, and throws a NullPointerException naming the first one missing.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterRelativeFriendShareBinding implements ViewBinding {
  /**
   * rootView and cvContent hold the same ShadowLayout object, so changes made through either
   * affect the one card.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout cvContent;

  @NonNull
  public final ConstraintLayout flClick;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvSeeChildDyna;

  @NonNull
  public final TextView tvSetAuth;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vDivider;

  private AdapterRelativeFriendShareBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull ConstraintLayout flClick,
      @NonNull ImageView ivAuth, @NonNull ImageView ivMore, @NonNull RoundedImageView rivHeader,
      @NonNull TextView tvMemberName, @NonNull TextView tvSeeChildDyna,
      @NonNull TextView tvSetAuth, @NonNull TextView tvUserName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.flClick = flClick;
    this.ivAuth = ivAuth;
    this.ivMore = ivMore;
    this.rivHeader = rivHeader;
    this.tvMemberName = tvMemberName;
    this.tvSeeChildDyna = tvSeeChildDyna;
    this.tvSetAuth = tvSetAuth;
    this.tvUserName = tvUserName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelativeFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelativeFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView when requested, not by the inflater, which would otherwise
    // return the parent rather than the item root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_relative_friend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelativeFriendShareBinding bind(@NonNull View rootView) {
    // id gets no value at the root cast below, which throws ClassCastException for a
    // non-ShadowLayout root before any lookup. Its first assignment is at flClick, ahead of every
    // break, so the code after the block always has a defined ID.
    int id;
    missingId: {
      // The root layout itself is the content card.
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.flClick;
      ConstraintLayout flClick = rootView.findViewById(id);
      if (flClick == null) {
        break missingId;
      }

      id = R.id.ivAuth;
      ImageView ivAuth = rootView.findViewById(id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvSeeChildDyna;
      TextView tvSeeChildDyna = rootView.findViewById(id);
      if (tvSeeChildDyna == null) {
        break missingId;
      }

      id = R.id.tvSetAuth;
      TextView tvSetAuth = rootView.findViewById(id);
      if (tvSetAuth == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // Declared as a plain View, so any view type with this ID passes.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cvContent.
      return new AdapterRelativeFriendShareBinding((ShadowLayout) rootView, cvContent, flClick,
          ivAuth, ivMore, rivHeader, tvMemberName, tvSeeChildDyna, tvSetAuth, tvUserName, vDivider);
    }
    // The message names the first missing view in lookup order, for example
    // "com.prirodex.xuetang:id/tvSetAuth".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
