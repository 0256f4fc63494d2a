/*
 * Gives typed access to the seven views of the fragment_maininfo_dialog_share layout, whose root
 * is a LinearLayout. Both inflate overloads build the tree and pass its root to bind, which finds
 * each view once and throws on the first absent one; bind also works on a tree inflated elsewhere.
 * All references are final, so an instance stays tied to one tree.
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

/**
 * View binding for the layout resource {@code fragment_maininfo_dialog_share.xml}.
 *
 * @see ViewBinding
 */
public final class FragmentMaininfoDialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clll;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvInviteFriendTitle;

  @NonNull
  public final TextView tvSaveImg;

  @NonNull
  public final TextView tvWXCircle;

  @NonNull
  public final TextView tvWXFriend;

  /**
   * Private, so only bind creates instances, and only after it has checked that each view is
   * non-null.
   */
  private FragmentMaininfoDialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clll, @NonNull ImageView ivCloseShare, @NonNull ImageView ivShare,
      @NonNull TextView tvInviteFriendTitle, @NonNull TextView tvSaveImg,
      @NonNull TextView tvWXCircle, @NonNull TextView tvWXFriend) {
    this.rootView = rootView;
    this.clll = clll;
    this.ivCloseShare = ivCloseShare;
    this.ivShare = ivShare;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvSaveImg = tvSaveImg;
    this.tvWXCircle = tvWXCircle;
    this.tvWXFriend = tvWXFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaininfoDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaininfoDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because attaching would make inflate return the parent and
    // bind would then search the wrong tree. The parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_maininfo_dialog_share, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaininfoDialogShareBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found. If
    // ivShare is absent, the four lookups after it are skipped.
    missingId: {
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

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      // Throws ClassCastException if rootView is not a LinearLayout, for example when a child is
      // passed instead of the layout's root.
      return new FragmentMaininfoDialogShareBinding((LinearLayout) rootView, clll, ivCloseShare,
          ivShare, tvInviteFriendTitle, tvSaveImg, tvWXCircle, tvWXFriend);
    }
    // Resource names have the package:type/entry form, so a missing ivShare shows as id/ivShare
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
