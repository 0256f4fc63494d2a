/*
 * Binds the live course share dialog layout: two ConstraintLayout groups, a close image, a content
 * image and six text views under a LinearLayout root. Callers inflate the layout through either
 * inflate method or pass an existing root to bind. bind resolves the ten ids one after another and
 * keeps the last attempted id in a local. On the first null it jumps past the constructor and
 * throws with that id's name; otherwise it returns a binding whose fields all hold non-null views.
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

public final class DialogFragmentLiveCourseBinding implements ViewBinding {
  /**
   * Held only to serve getRoot; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShareContent;

  @NonNull
  public final ConstraintLayout clll;

  @NonNull
  public final ImageView ivCloseShare;

  @NonNull
  public final ImageView ivContent;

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

  /**
   * Private so that instances come only from bind, where every argument has already been checked
   * for null.
   */
  private DialogFragmentLiveCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShareContent, @NonNull ConstraintLayout clll,
      @NonNull ImageView ivCloseShare, @NonNull ImageView ivContent,
      @NonNull TextView tvInvitation, @NonNull TextView tvInviteFriendTitle,
      @NonNull TextView tvPlatformDynamics, @NonNull TextView tvWXCircle,
      @NonNull TextView tvWXCopy, @NonNull TextView tvWXFriend) {
    this.rootView = rootView;
    this.clShareContent = clShareContent;
    this.clll = clll;
    this.ivCloseShare = ivCloseShare;
    this.ivContent = ivContent;
    this.tvInvitation = tvInvitation;
    this.tvInviteFriendTitle = tvInviteFriendTitle;
    this.tvPlatformDynamics = tvPlatformDynamics;
    this.tvWXCircle = tvWXCircle;
    this.tvWXCopy = tvWXCopy;
    this.tvWXFriend = tvWXFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not converted to parameters and the
   * returned view is not attached to anything.
   */
  @NonNull
  public static DialogFragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true and then added to parent;
    // the parent argument still matters for layout parameters, and true with a null parent throws
    // on addView.
    View root = inflater.inflate(R.layout.dialog_fragment_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveCourseBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the id of the missing view.
    int id;
    // Each step writes id before the lookup, so after a break id names the view that failed.
    missingId: {
      id = R.id.clShareContent;
      ConstraintLayout clShareContent = rootView.findViewById(id);
      if (clShareContent == null) {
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

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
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

      id = R.id.tvPlatformDynamics;
      TextView tvPlatformDynamics = rootView.findViewById(id);
      if (tvPlatformDynamics == null) {
        break missingId;
      }

      id = R.id.tvWXCircle;
      TextView tvWXCircle = rootView.findViewById(id);
      if (tvWXCircle == null) {
        break missingId;
      }

      id = R.id.tvWXCopy;
      TextView tvWXCopy = rootView.findViewById(id);
      if (tvWXCopy == null) {
        break missingId;
      }

      id = R.id.tvWXFriend;
      TextView tvWXFriend = rootView.findViewById(id);
      if (tvWXFriend == null) {
        break missingId;
      }

      // Six of these arguments are TextView, so the compiler would not catch two of them swapped;
      // they must follow the constructor's parameter order.
      return new DialogFragmentLiveCourseBinding((LinearLayout) rootView, clShareContent, clll,
          ivCloseShare, ivContent, tvInvitation, tvInviteFriendTitle, tvPlatformDynamics,
          tvWXCircle, tvWXCopy, tvWXFriend);
    }
    // Example: a layout without tvWXCopy passes the first eight lookups, breaks at the ninth, and
    // the message names the tvWXCopy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
