/*
 * Binds the bottom bar of a moment detail layout under a RelativeLayout root. The bar holds a
 * ConstraintLayout, a nested LayoutThumbUpBubbleBinding, a TextView and four ImageTextView views.
 * The four ImageTextView IDs are the same as those in ItemMomentBottomNormalBinding. bind resolves
 * the seven IDs in declaration order inside a labeled block and wraps rl_thumb_up_users through
 * the nested binding's bind. It throws NullPointerException naming the first ID it cannot find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class ItemMomentDetailBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout llInteractBtn;

  /**
   * A nested binding built from the view with ID rl_thumb_up_users, not a direct view reference.
   */
  @NonNull
  public final LayoutThumbUpBubbleBinding rlThumbUpUsers;

  @NonNull
  public final TextView tvBottomReadNum;

  @NonNull
  public final ImageTextView tvCollection;

  @NonNull
  public final ImageTextView tvComment;

  @NonNull
  public final ImageTextView tvShare;

  @NonNull
  public final ImageTextView tvThumbUp;

  private ItemMomentDetailBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout llInteractBtn,
      @NonNull LayoutThumbUpBubbleBinding rlThumbUpUsers, @NonNull TextView tvBottomReadNum,
      @NonNull ImageTextView tvCollection, @NonNull ImageTextView tvComment,
      @NonNull ImageTextView tvShare, @NonNull ImageTextView tvThumbUp) {
    this.rootView = rootView;
    this.llInteractBtn = llInteractBtn;
    this.rlThumbUpUsers = rlThumbUpUsers;
    this.tvBottomReadNum = tvBottomReadNum;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvThumbUp = tvThumbUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent is true; in that case it must be
   * non-null, or addView throws.
   */
  @NonNull
  public static ItemMomentDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_moment_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentDetailBottomBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it identifies the single missing view.
    int id;
    missingId: {
      id = R.id.ll_interact_btn;
      // Cast to ConstraintLayout, so a different view class under this ID throws
      // ClassCastException rather than the missing-ID exception.
      ConstraintLayout llInteractBtn = (ConstraintLayout) rootView.findViewById(id);
      if (llInteractBtn == null) {
        break missingId;
      }

      id = R.id.rl_thumb_up_users;
      // Fetched as a plain View, because only the nested binding's bind depends on its concrete
      // type.
      View rlThumbUpUsers = rootView.findViewById(id);
      if (rlThumbUpUsers == null) {
        break missingId;
      }
      // Runs before the remaining five lookups, so an exception from the nested bind surfaces even
      // if a later ID is also absent.
      LayoutThumbUpBubbleBinding binding_rlThumbUpUsers = LayoutThumbUpBubbleBinding.bind(rlThumbUpUsers);

      id = R.id.tv_bottom_read_num;
      TextView tvBottomReadNum = (TextView) rootView.findViewById(id);
      if (tvBottomReadNum == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      ImageTextView tvCollection = (ImageTextView) rootView.findViewById(id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      ImageTextView tvComment = (ImageTextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ImageTextView tvShare = (ImageTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_thumb_up;
      ImageTextView tvThumbUp = (ImageTextView) rootView.findViewById(id);
      if (tvThumbUp == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. For example, if only tv_share were missing,
      // the block would break there and tv_thumb_up would never be searched.
      return new ItemMomentDetailBottomBinding((RelativeLayout) rootView, llInteractBtn,
          binding_rlThumbUpUsers, tvBottomReadNum, tvCollection, tvComment, tvShare, tvThumbUp);
    }
    // Converts the numeric ID into its resource name so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
