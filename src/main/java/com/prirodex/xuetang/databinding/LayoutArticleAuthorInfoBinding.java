/*
 * Binds the author-info layout's views to typed final fields on a ConstraintLayout root. inflate
 * creates the tree and calls bind, and bind looks up each required id in order. It returns an
 * instance only when all of them exist; otherwise it throws with the resource name of the first
 * one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class LayoutArticleAuthorInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAuthIcon;

  /**
   * Typed as the project's CircleImageView rather than ImageView, so the view under iv_avatar must
   * be that class or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMoreButton;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalLabel;

  @NonNull
  public final TextView tvTime;

  /**
   * A plain View, so callers get only the base View API for view_hotarea.
   */
  @NonNull
  public final View viewHotarea;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private LayoutArticleAuthorInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
      @NonNull TextView tvFollow, @NonNull TextView tvMoreButton, @NonNull TextView tvName,
      @NonNull TextView tvOriginalLabel, @NonNull TextView tvTime, @NonNull View viewHotarea) {
    this.rootView = rootView;
    this.ivAuthIcon = ivAuthIcon;
    this.ivAvatar = ivAvatar;
    this.tvFollow = tvFollow;
    this.tvMoreButton = tvMoreButton;
    this.tvName = tvName;
    this.tvOriginalLabel = tvOriginalLabel;
    this.tvTime = tvTime;
    this.viewHotarea = viewHotarea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArticleAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArticleAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_article_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArticleAuthorInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and goes to the throw, with id still naming
    // that lookup.
    missingId: {
      id = R.id.iv_auth_icon;
      ImageView ivAuthIcon = rootView.findViewById(id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_more_button;
      TextView tvMoreButton = rootView.findViewById(id);
      if (tvMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_label;
      TextView tvOriginalLabel = rootView.findViewById(id);
      if (tvOriginalLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_hotarea;
      View viewHotarea = rootView.findViewById(id);
      if (viewHotarea == null) {
        break missingId;
      }

      // All eight child lookups succeeded, so every field of the new instance is non-null.
      return new LayoutArticleAuthorInfoBinding((ConstraintLayout) rootView, ivAuthIcon, ivAvatar,
          tvFollow, tvMoreButton, tvName, tvOriginalLabel, tvTime, viewHotarea);
    }
    // The message carries the package:type/entry name of the first id not found, in the lookup
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
