/*
 * Wraps the activity_add_member layout so callers reach its twelve child views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up every required id under that root in a fixed order and then passes
 * the results to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so a returned binding never holds a null field.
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

import com.prirodex.xuetang.R;

public final class ActivityAddMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQRIcon;

  @NonNull
  public final ImageView ivWXIcon;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final TextView tvDescTips;

  @NonNull
  public final TextView tvQRInvite;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWXInvite;

  @NonNull
  public final View vClickQR;

  @NonNull
  public final View vClickWX;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityAddMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivQRIcon, @NonNull ImageView ivWXIcon, @NonNull FrameLayout llTopBar,
      @NonNull TextView tvDescTips, @NonNull TextView tvQRInvite, @NonNull TextView tvTitle,
      @NonNull TextView tvWXInvite, @NonNull View vClickQR, @NonNull View vClickWX,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivQRIcon = ivQRIcon;
    this.ivWXIcon = ivWXIcon;
    this.llTopBar = llTopBar;
    this.tvDescTips = tvDescTips;
    this.tvQRInvite = tvQRInvite;
    this.tvTitle = tvTitle;
    this.tvWXInvite = tvWXInvite;
    this.vClickQR = vClickQR;
    this.vClickWX = vClickWX;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout parameters from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root, which bind needs,
    // and the parent only supplies layout parameters; attaching, if asked for, happens next via
    // addView.
    View root = inflater.inflate(R.layout.activity_add_member, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivQRIcon;
      ImageView ivQRIcon = rootView.findViewById(id);
      if (ivQRIcon == null) {
        break missingId;
      }

      id = R.id.ivWXIcon;
      ImageView ivWXIcon = rootView.findViewById(id);
      if (ivWXIcon == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.tvDescTips;
      TextView tvDescTips = rootView.findViewById(id);
      if (tvDescTips == null) {
        break missingId;
      }

      id = R.id.tvQRInvite;
      TextView tvQRInvite = rootView.findViewById(id);
      if (tvQRInvite == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWXInvite;
      TextView tvWXInvite = rootView.findViewById(id);
      if (tvWXInvite == null) {
        break missingId;
      }

      id = R.id.vClickQR;
      View vClickQR = rootView.findViewById(id);
      if (vClickQR == null) {
        break missingId;
      }

      id = R.id.vClickWX;
      View vClickWX = rootView.findViewById(id);
      if (vClickWX == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityAddMemberBinding((LinearLayout) rootView, ivBack, ivQRIcon, ivWXIcon,
          llTopBar, tvDescTips, tvQRInvite, tvTitle, tvWXInvite, vClickQR, vClickWX, vDivider1,
          vDivider2);
    }
    // Example: if tvTitle and vDivider2 were both absent, tvTitle is checked seventh and breaks
    // first, so the message names only tvTitle's id, in the package:type/entry form
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
