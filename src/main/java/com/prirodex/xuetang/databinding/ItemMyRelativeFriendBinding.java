/*
 * Binds the item_my_relative_friend layout to a holder of nine looked-up children. The layout's
 * root is a ShadowLayout from the com.lihang library, and it is exposed again as cvContent.
 * inflate builds the tree from the layout and hands the root to bind. bind casts the root, finds
 * flClick through vDivider by ID in a fixed order, and either returns the holder or throws naming
 * the first missing ID.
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

public final class ItemMyRelativeFriendBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same object as rootView, so styling cvContent styles the whole item.
   */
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

  private ItemMyRelativeFriendBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout cvContent, @NonNull ConstraintLayout flClick, @NonNull ImageView ivAuth,
      @NonNull ImageView ivMore, @NonNull RoundedImageView rivHeader,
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
  public static ItemMyRelativeFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyRelativeFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added below only when asked; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_my_relative_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyRelativeFriendBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ShadowLayout fails first with
    // ClassCastException. After that, each lookup overwrites id before its check, so a break
    // leaves the failing view's ID there.
    missingId: {
      // The root view itself is the cvContent container
      ShadowLayout cvContent = (ShadowLayout) rootView;

      id = R.id.flClick;
      // The generic findViewById result is cast on assignment, so a layout that declares a
      // different class for flClick fails here with ClassCastException.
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
      // vDivider is typed as a plain View, so any view class with this ID is accepted.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemMyRelativeFriendBinding((ShadowLayout) rootView, cvContent, flClick, ivAuth,
          ivMore, rivHeader, tvMemberName, tvSeeChildDyna, tvSetAuth, tvUserName, vDivider);
    }
    // Example: if tvSetAuth is missing, the seventh lookup breaks with id equal to R.id.tvSetAuth,
    // and tvUserName and vDivider are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
