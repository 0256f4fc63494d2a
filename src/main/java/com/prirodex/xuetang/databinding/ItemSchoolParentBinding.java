/*
 * Binds the item_school_parent layout: a RelativeLayout root with an ImageView, a CircleImageView
 * and two text views. The CircleImageView here is imported from common.widget, not from
 * common.view like the records bindings. inflate creates the tree, and bind looks up each of the
 * four children, throwing with the missing view's name if one is absent.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemSchoolParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActionMore;

  /**
   * Declared with the common.widget CircleImageView type, so the view with ID ivAvatar must be
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemSchoolParentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActionMore, @NonNull CircleImageView ivAvatar, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivActionMore = ivActionMore;
    this.ivAvatar = ivAvatar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView below attaches it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_school_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolParentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the missing one in it; the order is
    // ivActionMore, ivAvatar, tvDesc, tvName.
    missingId: {
      id = R.id.ivActionMore;
      ImageView ivActionMore = rootView.findViewById(id);
      if (ivActionMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // Unlike the records bindings, tvName here comes from the camelCase ID tvName.
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSchoolParentBinding((RelativeLayout) rootView, ivActionMore, ivAvatar, tvDesc,
          tvName);
    }
    // Maps the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
