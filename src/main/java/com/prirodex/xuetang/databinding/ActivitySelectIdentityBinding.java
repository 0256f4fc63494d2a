/*
 * Wraps the identity selection layout, whose root must be a RelativeLayout, and exposes two icons,
 * five text views and a status bar spacer. inflate builds the view tree and hands its root to
 * bind, which resolves all eight ids in a fixed order before calling the private constructor. A
 * binding is returned only when every view exists; otherwise the first missing id is named in the
 * thrown exception. Views later in the order are not examined once one lookup fails.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivitySelectIdentityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final ImageView ivPersonIcon;

  @NonNull
  public final TextView tvOrgLogin;

  @NonNull
  public final TextView tvOrgRegist;

  @NonNull
  public final TextView tvOrgTitle;

  @NonNull
  public final TextView tvPersonLogin;

  @NonNull
  public final TextView tvPersonTitle;

  @NonNull
  public final View vStatusBarSpace;

  private ActivitySelectIdentityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrgIcon, @NonNull ImageView ivPersonIcon, @NonNull TextView tvOrgLogin,
      @NonNull TextView tvOrgRegist, @NonNull TextView tvOrgTitle, @NonNull TextView tvPersonLogin,
      @NonNull TextView tvPersonTitle, @NonNull View vStatusBarSpace) {
    // Fields are set by parameter position. Seven parameters share a type with another, so a
    // reordered call in bind would compile and mislabel views.
    this.rootView = rootView;
    this.ivOrgIcon = ivOrgIcon;
    this.ivPersonIcon = ivPersonIcon;
    this.tvOrgLogin = tvOrgLogin;
    this.tvOrgRegist = tvOrgRegist;
    this.tvOrgTitle = tvOrgTitle;
    this.tvPersonLogin = tvPersonLogin;
    this.tvPersonTitle = tvPersonTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_select_identity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectIdentityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if tvOrgLogin and
      // tvPersonTitle are both missing, only tvOrgLogin appears in the message.
      id = R.id.ivOrgIcon;
      ImageView ivOrgIcon = rootView.findViewById(id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.ivPersonIcon;
      ImageView ivPersonIcon = rootView.findViewById(id);
      if (ivPersonIcon == null) {
        break missingId;
      }

      id = R.id.tvOrgLogin;
      TextView tvOrgLogin = rootView.findViewById(id);
      if (tvOrgLogin == null) {
        break missingId;
      }

      id = R.id.tvOrgRegist;
      TextView tvOrgRegist = rootView.findViewById(id);
      if (tvOrgRegist == null) {
        break missingId;
      }

      id = R.id.tvOrgTitle;
      TextView tvOrgTitle = rootView.findViewById(id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonLogin;
      TextView tvPersonLogin = rootView.findViewById(id);
      if (tvPersonLogin == null) {
        break missingId;
      }

      id = R.id.tvPersonTitle;
      TextView tvPersonTitle = rootView.findViewById(id);
      if (tvPersonTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The argument order must mirror the constructor's parameters, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new ActivitySelectIdentityBinding((RelativeLayout) rootView, ivOrgIcon, ivPersonIcon,
          tvOrgLogin, tvOrgRegist, tvOrgTitle, tvPersonLogin, tvPersonTitle, vStatusBarSpace);
    }
    // id holds the failed lookup when control reaches here, since the success path returns inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
