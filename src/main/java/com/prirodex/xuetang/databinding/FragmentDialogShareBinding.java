/*
 * Binds the share dialog layout to typed fields. inflate builds the view tree from
 * fragment_dialog_share, adds it to a parent only when asked, and hands it to bind. bind looks up
 * each of the twelve child views by id in field order and stores them, with the LinearLayout root,
 * in one immutable instance. Inflating a fresh tree and binding an existing one end in the same
 * lookups. The first child that is not found stops the lookups and raises a NullPointerException
 * naming that resource, so a returned binding never holds a null field.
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

public final class FragmentDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvPlatformDynamics;

  @NonNull
  public final TextView tvWXCircle;

  @NonNull
  public final TextView tvWXCopy;

  @NonNull
  public final TextView tvWXFriend;

  @NonNull
  public final View vCenterBg;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null,
   * so each final field is set once to a found view.
   */
  private FragmentDialogShareBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerShare,
      @NonNull ConstraintLayout clll, @NonNull ImageView ivCloseShare, @NonNull ImageView ivCopyTip,
      @NonNull TextView tvCopyBtn, @NonNull TextView tvInvitation,
      @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvPlatformDynamics,
      @NonNull TextView tvWXCircle, @NonNull TextView tvWXCopy, @NonNull TextView tvWXFriend,
      @NonNull View vCenterBg) {
    this.rootView = rootView;
    this.bannerShare = bannerShare;
    this.clll = clll;
    this.ivCloseShare = ivCloseShare;
    this.ivCopyTip = ivCopyTip;
    this.tvCopyBtn = tvCopyBtn;
    this.tvInvitation = tvInvitation;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvPlatformDynamics = tvPlatformDynamics;
    this.tvWXCircle = tvWXCircle;
    this.tvWXCopy = tvWXCopy;
    this.tvWXFriend = tvWXFriend;
    this.vCenterBg = vCenterBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is attached nowhere and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // is always false so that the call returns the layout's own root rather than the parent, which
    // bind needs. Attaching, when asked, happens next through addView.
    View root = inflater.inflate(R.layout.fragment_dialog_share, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw. Lookups
    // run in a fixed order, so only the first missing view is reported. For example, if
    // banner_share is found but clll is not, id is R.id.clll when the break happens.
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

      id = R.id.ivCopyTip;
      ImageView ivCopyTip = rootView.findViewById(R.id.ivCopyTip);
      if (ivCopyTip == null) {
        break missingId;
      }

      id = R.id.tvCopyBtn;
      TextView tvCopyBtn = rootView.findViewById(R.id.tvCopyBtn);
      if (tvCopyBtn == null) {
        break missingId;
      }

      id = R.id.tvInvitation;
      TextView tvInvitation = rootView.findViewById(R.id.tvInvitation);
      if (tvInvitation == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendTitle;
      TextView tvInviteFriendTitle = rootView.findViewById(R.id.tvInviteFriendTitle);
      if (tvInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformDynamics;
      TextView tvPlatformDynamics = rootView.findViewById(R.id.tvPlatformDynamics);
      if (tvPlatformDynamics == null) {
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

      id = R.id.vCenterBg;
      View vCenterBg = rootView.findViewById(R.id.vCenterBg);
      if (vCenterBg == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentDialogShareBinding((LinearLayout) rootView, bannerShare, clll, ivCloseShare,
          ivCopyTip, tvCopyBtn, tvInvitation, tvInviteFriendTitle, tvPlatformDynamics, tvWXCircle,
          tvWXCopy, tvWXFriend, vCenterBg);
    }
    // getResourceName gives the package:type/entry form, for example com.prirodex.xuetang:id/clll
    // after a failed clll lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // No null was dereferenced here; the exception type marks a layout that lacks a required
    // child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
