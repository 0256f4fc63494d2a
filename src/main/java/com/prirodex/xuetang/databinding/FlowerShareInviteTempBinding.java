/*
 * Binds the flower_share_invite_temp layout to typed fields: inflate builds the view tree, bind
 * finds each required child by ID, and the private constructor stores them with the root. Both
 * inflate overloads end in bind, so every binding points into one tree, and a missing child stops
 * bind with a NullPointerException naming its ID. getRoot and flowerInviteParentCl return the same
 * ConstraintLayout.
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
 * The invite poster of flower_share_invite_temp. The root is flowerInviteParentCl, which takes the
 * poster background; flowerInviteLl sits directly in it so its bottom margin can be changed.
 */
public final class FlowerShareInviteTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flowerInviteCodeIv;

  @NonNull
  public final LinearLayout flowerInviteLl;

  @NonNull
  public final ConstraintLayout flowerInviteParentCl;

  @NonNull
  public final ImageView flowerInviteUserHeadIv;

  @NonNull
  public final TextView flowerInviteUserTitleIv;

  private FlowerShareInviteTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flowerInviteCodeIv, @NonNull LinearLayout flowerInviteLl,
      @NonNull ConstraintLayout flowerInviteParentCl, @NonNull ImageView flowerInviteUserHeadIv,
      @NonNull TextView flowerInviteUserTitleIv) {
    this.rootView = rootView;
    this.flowerInviteCodeIv = flowerInviteCodeIv;
    this.flowerInviteLl = flowerInviteLl;
    this.flowerInviteParentCl = flowerInviteParentCl;
    this.flowerInviteUserHeadIv = flowerInviteUserHeadIv;
    this.flowerInviteUserTitleIv = flowerInviteUserTitleIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerShareInviteTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerShareInviteTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always uses attach false, even when attaching: the parent only supplies the root's
    // LayoutParams, and the returned view stays the layout root that bind needs, not the parent
    // that an attaching inflate returns.
    View root = inflater.inflate(R.layout.flower_share_invite_temp, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerShareInviteTempBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.flower_invite_ll;
      LinearLayout flowerInviteLl = rootView.findViewById(id);
      if (flowerInviteLl == null) {
        break missingId;
      }

      id = R.id.flower_invite_user_head_iv;
      ImageView flowerInviteUserHeadIv = rootView.findViewById(id);
      if (flowerInviteUserHeadIv == null) {
        break missingId;
      }

      id = R.id.flower_invite_user_title_iv;
      TextView flowerInviteUserTitleIv = rootView.findViewById(id);
      if (flowerInviteUserTitleIv == null) {
        break missingId;
      }

      id = R.id.flower_invite_code_iv;
      ImageView flowerInviteCodeIv = rootView.findViewById(id);
      if (flowerInviteCodeIv == null) {
        break missingId;
      }

      // The root is itself the parent ConstraintLayout, so both fields hold one view; the cast
      // throws ClassCastException if the root is of another type.
      ConstraintLayout flowerInviteParentCl = (ConstraintLayout) rootView;

      return new FlowerShareInviteTempBinding((ConstraintLayout) rootView, flowerInviteCodeIv,
          flowerInviteLl, flowerInviteParentCl, flowerInviteUserHeadIv, flowerInviteUserTitleIv);
    }
    // Reached only through a break, so id still holds the ID whose lookup failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
