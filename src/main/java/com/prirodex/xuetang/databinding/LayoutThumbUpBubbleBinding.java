/*
 * Binds the layout_thumb_up_bubble layout, whose root is a RelativeLayout, to typed fields for a
 * ConstraintLayout, two ImageViews, a RecyclerView, an ImageTextView and the root itself. inflate
 * creates the tree and passes it to bind. bind resolves five ids with findViewById and takes the
 * sixth field straight from the root, so rlThumbUpUser and getRoot() return the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class LayoutThumbUpBubbleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clThumbUp;

  @NonNull
  public final ImageView ivBubbleArrow;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final RelativeLayout rlThumbUpUser;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * ImageTextView is the app's own view class, so the view with id tv_more_btn must be that type
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageTextView tvMoreBtn;

  private LayoutThumbUpBubbleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clThumbUp, @NonNull ImageView ivBubbleArrow,
      @NonNull ImageView ivThumbUp, @NonNull RelativeLayout rlThumbUpUser,
      @NonNull RecyclerView rvUsers, @NonNull ImageTextView tvMoreBtn) {
    this.rootView = rootView;
    this.clThumbUp = clThumbUp;
    this.ivBubbleArrow = ivBubbleArrow;
    this.ivThumbUp = ivThumbUp;
    this.rlThumbUpUser = rlThumbUpUser;
    this.rvUsers = rvUsers;
    this.tvMoreBtn = tvMoreBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThumbUpBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThumbUpBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives this layout's root. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_thumb_up_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThumbUpBubbleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cl_thumb_up;
      ConstraintLayout clThumbUp = rootView.findViewById(id);
      if (clThumbUp == null) {
        break missingId;
      }

      id = R.id.iv_bubble_arrow;
      ImageView ivBubbleArrow = rootView.findViewById(id);
      if (ivBubbleArrow == null) {
        break missingId;
      }

      id = R.id.iv_thumb_up;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      // No lookup happens here: the root itself fills rlThumbUpUser, so id keeps its previous
      // value and this field can never trigger the missing-view exception. This cast, like the one
      // in the return below, throws ClassCastException for a root that is not a RelativeLayout,
      // and it does so before rv_users is checked.
      RelativeLayout rlThumbUpUser = (RelativeLayout) rootView;

      id = R.id.rv_users;
      RecyclerView rvUsers = rootView.findViewById(id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tv_more_btn;
      ImageTextView tvMoreBtn = rootView.findViewById(id);
      if (tvMoreBtn == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts yield the instance
      // already held in rlThumbUpUser.
      return new LayoutThumbUpBubbleBinding((RelativeLayout) rootView, clThumbUp, ivBubbleArrow,
          ivThumbUp, rlThumbUpUser, rvUsers, tvMoreBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
