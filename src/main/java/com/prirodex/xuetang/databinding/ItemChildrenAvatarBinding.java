/*
 * Binds the item_children_avatar layout, whose RelativeLayout root holds two image views and two
 * text views. Both inflate methods end in bind. bind looks up the four children by id, stops at
 * the first missing one and throws with its resource name. The root is stored twice, as rootView
 * and as llContainer.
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

public final class ItemChildrenAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChecked;

  /**
   * Same object as the root, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNowChild;

  private ItemChildrenAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivChecked, @NonNull RelativeLayout llContainer, @NonNull TextView tvName,
      @NonNull TextView tvNowChild) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivChecked = ivChecked;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.tvNowChild = tvNowChild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildrenAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildrenAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here, and attachment happens below when
    // requested. If attachToParent is true and parent is null, the call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_children_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildrenAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      ImageView ivChecked = rootView.findViewById(id);
      if (ivChecked == null) {
        break missingId;
      }

      // No lookup or null check for the container, because it is the root itself. A root that is
      // not a RelativeLayout fails this cast with ClassCastException before tvName is searched.
      RelativeLayout llContainer = (RelativeLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNowChild;
      TextView tvNowChild = rootView.findViewById(id);
      if (tvNowChild == null) {
        break missingId;
      }

      // Only reached once all four child lookups have found a view.
      return new ItemChildrenAvatarBinding((RelativeLayout) rootView, ivAvatar, ivChecked,
          llContainer, tvName, tvNowChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
