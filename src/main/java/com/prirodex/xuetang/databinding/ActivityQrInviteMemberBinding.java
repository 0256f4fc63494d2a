/*
 * Binds the views of the activity_qr_invite_member layout to typed final fields so callers can
 * reach them without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each of the eleven child views by ID and builds the object only when all are
 * found; otherwise it throws, naming the first ID that was absent. The root must be a
 * LinearLayout, since bind casts it to one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ActivityQrInviteMemberBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as the layout's root LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrImage;

  @NonNull
  public final ImageView ivSaveAlbum;

  @NonNull
  public final ImageView ivShareToWX;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final RoundedImageView rivUserHeader;

  @NonNull
  public final TextView tvQrDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityQrInviteMemberBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frParent, @NonNull ImageView ivBack, @NonNull ImageView ivQrImage,
      @NonNull ImageView ivSaveAlbum, @NonNull ImageView ivShareToWX,
      @NonNull FrameLayout llTopBar, @NonNull RoundedImageView rivUserHeader,
      @NonNull TextView tvQrDesc, @NonNull TextView tvTitle, @NonNull TextView tvUserDesc,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.frParent = frParent;
    this.ivBack = ivBack;
    this.ivQrImage = ivQrImage;
    this.ivSaveAlbum = ivSaveAlbum;
    this.ivShareToWX = ivShareToWX;
    this.llTopBar = llTopBar;
    this.rivUserHeader = rivUserHeader;
    this.tvQrDesc = tvQrDesc;
    this.tvTitle = tvTitle;
    this.tvUserDesc = tvUserDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: with true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind would then search from the wrong view.
    // The parent is still passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_qr_invite_member, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrInviteMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so when a view is absent the break leaves
    // id holding exactly that ID for the error message. Views are checked in a fixed order and the
    // first absent one ends the search.
    missingId: {
      id = R.id.frParent;
      FrameLayout frParent = rootView.findViewById(id);
      if (frParent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_image;
      ImageView ivQrImage = rootView.findViewById(id);
      if (ivQrImage == null) {
        break missingId;
      }

      id = R.id.iv_save_album;
      ImageView ivSaveAlbum = rootView.findViewById(id);
      if (ivSaveAlbum == null) {
        break missingId;
      }

      id = R.id.iv_share_to_w_x;
      ImageView ivShareToWX = rootView.findViewById(id);
      if (ivShareToWX == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.riv_user_header;
      RoundedImageView rivUserHeader = rootView.findViewById(id);
      if (rivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_qr_desc;
      TextView tvQrDesc = rootView.findViewById(id);
      if (tvQrDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a LinearLayout.
      return new ActivityQrInviteMemberBinding((LinearLayout) rootView, frParent, ivBack, ivQrImage,
          ivSaveAlbum, ivShareToWX, llTopBar, rivUserHeader, tvQrDesc, tvTitle, tvUserDesc,
          tvUserName);
    }
    // getResourceName turns the numeric ID into its resource name, so a missing tv_user_name
    // yields a message ending in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
