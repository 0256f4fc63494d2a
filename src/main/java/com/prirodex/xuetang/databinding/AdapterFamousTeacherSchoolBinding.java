/*
 * Binds the adapter_famous_teacher_school layout, whose RelativeLayout root holds an avatar image,
 * two linear containers and four text views, into typed fields. Both inflate overloads end in
 * bind, which looks up each child by id in the order of the constructor parameters and stops at
 * the first absent one with a NullPointerException naming it. The root is exposed twice, through
 * getRoot and as llSchTea.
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

public final class AdapterFamousTeacherSchoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout llFollow;

  /**
   * Same object as the root returned by getRoot; it is taken from the root, not found by id, so no
   * lookup of it can fail.
   */
  @NonNull
  public final RelativeLayout llSchTea;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUpdateContent;

  private AdapterFamousTeacherSchoolBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutDesc, @NonNull LinearLayout llFollow,
      @NonNull RelativeLayout llSchTea, @NonNull TextView tvFollow,
      @NonNull TextView tvFollowCounts, @NonNull TextView tvName,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutDesc = layoutDesc;
    this.llFollow = llFollow;
    this.llSchTea = llSchTea;
    this.tvFollow = tvFollow;
    this.tvFollowCounts = tvFollowCounts;
    this.tvName = tvName;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFamousTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFamousTeacherSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent, which bind needs;
    // when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adapter_famous_teacher_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFamousTeacherSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here, before the remaining text views are checked.
      RelativeLayout llSchTea = (RelativeLayout) rootView;

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFollowCounts;
      TextView tvFollowCounts = rootView.findViewById(id);
      if (tvFollowCounts == null) {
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

      // rootView and llSchTea are the same reference here, so the private root and the public
      // llSchTea field always match.
      return new AdapterFamousTeacherSchoolBinding((RelativeLayout) rootView, ivAvatar, layoutDesc,
          llFollow, llSchTea, tvFollow, tvFollowCounts, tvName, tvUpdateContent);
    }
    // Reached only after a break; id holds the lookup that failed, and getResourceName expands it
    // into a package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
