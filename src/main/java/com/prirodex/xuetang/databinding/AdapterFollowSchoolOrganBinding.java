/*
 * Binds the adapter_follow_school_organ layout, rooted at a RelativeLayout, to typed references
 * for two images, a LinearLayout and four text views. Each inflate overload creates the tree and
 * passes the root to bind, the only way to build an instance. bind checks the required ids in
 * order and throws a NullPointerException naming the first absent one. rlTaSchOrg is never looked
 * up because it is the root itself.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterFollowSchoolOrganBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutDesc;

  /**
   * Same object as rootView, so this field and getRoot always return one view; it needs no id
   * lookup and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rlTaSchOrg;

  @NonNull
  public final TextView tvFollowCounts;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateContent;

  private AdapterFollowSchoolOrganBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgRight, @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutDesc,
      @NonNull RelativeLayout rlTaSchOrg, @NonNull TextView tvFollowCounts, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.ivAvatar = ivAvatar;
    this.layoutDesc = layoutDesc;
    this.rlTaSchOrg = rlTaSchOrg;
    this.tvFollowCounts = tvFollowCounts;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowSchoolOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowSchoolOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params match it; attaching is done below, and
    // only when requested.
    View root = inflater.inflate(R.layout.adapter_follow_school_organ, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowSchoolOrganBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.imgRight;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout layoutDesc = rootView.findViewById(id);
      if (layoutDesc == null) {
        break missingId;
      }

      // This cast sits mid-sequence, so a root that is not a RelativeLayout throws
      // ClassCastException here, before tvFollowCounts and later ids are checked.
      RelativeLayout rlTaSchOrg = (RelativeLayout) rootView;

      id = R.id.tvFollowCounts;
      TextView tvFollowCounts = rootView.findViewById(id);
      if (tvFollowCounts == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUpdateContent;
      TextView tvUpdateContent = rootView.findViewById(id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      return new AdapterFollowSchoolOrganBinding((RelativeLayout) rootView, imgRight, ivAvatar,
          layoutDesc, rlTaSchOrg, tvFollowCounts, tvMsg, tvName, tvUpdateContent);
    }
    // Names the last id tried, the one whose lookup returned null; for an absent tvMsg the message
    // ends with :id/tvMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
