/*
 * Binds the flower share dialog layout: a LinearLayout root with a banner, a ConstraintLayout, a
 * close image and four text views. It uses the same ids for its seven children as
 * FragmentDialogShareBinding but reads them from fragment_flower_dialog_share. It has no copy tip,
 * copy button, invitation, dynamics or centre background views. inflate builds the tree and bind
 * looks the children up in order. bind returns one immutable binding or throws with the name of
 * the first missing id.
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

public final class FragmentFlowerDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerShare;

  @NonNull
  public final ConstraintLayout clll;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvWXCircle;

  @NonNull
  public final TextView tvWXCopy;

  @NonNull
  public final TextView tvWXFriend;

  /**
   * Only bind calls this constructor, once all seven lookups have returned non-null.
   */
  private FragmentFlowerDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerShare, @NonNull ConstraintLayout clll, @NonNull ImageView ivCloseShare,
      @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvWXCircle,
      @NonNull TextView tvWXCopy, @NonNull TextView tvWXFriend) {
    this.rootView = rootView;
    this.bannerShare = bannerShare;
    this.clll = clll;
    this.ivCloseShare = ivCloseShare;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvWXCircle = tvWXCircle;
    this.tvWXCopy = tvWXCopy;
    this.tvWXFriend = tvWXFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowerDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlowerDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here; addView attaches it afterwards when requested, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_flower_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlowerDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. For example, if banner_share, clll
    // and ivCloseShare are found but tvInviteFriendTitle is not, the throw reports
    // tvInviteFriendTitle, and the later text views are never searched.
    missingId: {
      id = R.id.banner_share;
      Banner bannerShare = rootView.findViewById(R.id.banner_share);
      if (bannerShare == null) {
        break missingId;
      }

      id = R.id.clll;
      ConstraintLayout clll = rootView.findViewById(R.id.clll);
      if (clll == null) {
        break missingId;
      }

      id = R.id.ivCloseShare;
      ImageView ivCloseShare = rootView.findViewById(R.id.ivCloseShare);
      if (ivCloseShare == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendTitle;
      TextView tvInviteFriendTitle = rootView.findViewById(R.id.tvInviteFriendTitle);
      if (tvInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvWXCircle;
      TextView tvWXCircle = rootView.findViewById(R.id.tvWXCircle);
      if (tvWXCircle == null) {
        break missingId;
      }

      id = R.id.tvWXCopy;
      TextView tvWXCopy = rootView.findViewById(R.id.tvWXCopy);
      if (tvWXCopy == null) {
        break missingId;
      }

      id = R.id.tvWXFriend;
      TextView tvWXFriend = rootView.findViewById(R.id.tvWXFriend);
      if (tvWXFriend == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentFlowerDialogShareBinding((LinearLayout) rootView, bannerShare, clll,
          ivCloseShare, tvInviteFriendTitle, tvWXCircle, tvWXCopy, tvWXFriend);
    }
    // The message carries the resource name, not the raw id, for example
    // com.prirodex.xuetang:id/tvWXCopy.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception only flags a layout missing a required child; nothing null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
