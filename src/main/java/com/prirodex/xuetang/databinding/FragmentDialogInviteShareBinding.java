/*
 * Binds the fragment_dialog_invite_share layout: a LinearLayout root with a Banner, a
 * ConstraintLayout, two ImageViews, seven TextViews and a plain View. inflate inflates the layout
 * and hands the root to bind. bind checks the twelve IDs one by one in a fixed order and builds
 * the binding only when every one is present. Each lookup searches the whole tree under the root,
 * so a view nested at any depth is found the same way as a direct child.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.youth.banner.Banner;

public final class FragmentDialogInviteShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from the com.youth.banner library; its layout ID is banner_share,
   * not bannerShare.
   */
  @NonNull
  public final Banner bannerShare;

  @NonNull
  public final ConstraintLayout clll;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final ImageView ivCopyTip;

  @NonNull
  public final TextView tvCopyBtn;

  @NonNull
  public final TextView tvCustomPoster;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWXCircle;

  @NonNull
  public final TextView tvWXFriend;

  /**
   * Only the vCenterBg ID has to exist; as a plain View it accepts any widget type.
   */
  @NonNull
  public final View vCenterBg;

  /**
   * Stores each reference as passed; bind is the only caller and has already checked every one of
   * them for null.
   */
  private FragmentDialogInviteShareBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerShare, @NonNull ConstraintLayout clll, @NonNull ImageView ivCloseShare,
      @NonNull ImageView ivCopyTip, @NonNull TextView tvCopyBtn, @NonNull TextView tvCustomPoster,
      @NonNull TextView tvInvitation, @NonNull TextView tvInviteFriendTitle,
      @NonNull TextView tvSaveImg, @NonNull TextView tvWXCircle, @NonNull TextView tvWXFriend,
      @NonNull View vCenterBg) {
    this.rootView = rootView;
    this.bannerShare = bannerShare;
    this.clll = clll;
    this.ivCloseShare = ivCloseShare;
    this.ivCopyTip = ivCopyTip;
    this.tvCopyBtn = tvCopyBtn;
    this.tvCustomPoster = tvCustomPoster;
    this.tvInvitation = tvInvitation;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvSaveImg = tvSaveImg;
    this.tvWXCircle = tvWXCircle;
    this.tvWXFriend = tvWXFriend;
    this.vCenterBg = vCenterBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogInviteShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogInviteShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root, with layout params taken from
    // parent; addView below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_dialog_invite_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogInviteShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID uses an underscore: if the layout ID were renamed, R.id.banner_share would no
      // longer exist and this line would not compile.
      id = R.id.banner_share;
      Banner bannerShare = rootView.findViewById(id);
      if (bannerShare == null) {
        break missingId;
      }

      id = R.id.clll;
      ConstraintLayout clll = rootView.findViewById(id);
      if (clll == null) {
        break missingId;
      }

      id = R.id.ivCloseShare;
      ImageView ivCloseShare = rootView.findViewById(id);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.ivCopyTip;
      ImageView ivCopyTip = rootView.findViewById(id);
      if (ivCopyTip == null) {
        break missingId;
      }

      id = R.id.tvCopyBtn;
      TextView tvCopyBtn = rootView.findViewById(id);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tvCustomPoster;
      TextView tvCustomPoster = rootView.findViewById(id);
      if (tvCustomPoster == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = rootView.findViewById(id);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendTitle;
      TextView tvInviteFriendTitle = rootView.findViewById(id);
      if (tvInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveImg;
      TextView tvSaveImg = rootView.findViewById(id);
      if (tvSaveImg == null) {
        break missingId;
      }

      id = R.id.tvWXCircle;
      TextView tvWXCircle = rootView.findViewById(id);
      if (tvWXCircle == null) {
        break missingId;
      }

      id = R.id.tvWXFriend;
      TextView tvWXFriend = rootView.findViewById(id);
      if (tvWXFriend == null) {
        break missingId;
      }

      id = R.id.vCenterBg;
      View vCenterBg = rootView.findViewById(id);
      if (vCenterBg == null) {
        break missingId;
      }

      return new FragmentDialogInviteShareBinding((LinearLayout) rootView, bannerShare, clll,
          ivCloseShare, ivCopyTip, tvCopyBtn, tvCustomPoster, tvInvitation, tvInviteFriendTitle,
          tvSaveImg, tvWXCircle, tvWXFriend, vCenterBg);
    }
    // id holds the ID that failed; with twelve sequential checks, only the first missing view in
    // order is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
