/*
 * Binds the item_remark layout, whose root is a RelativeLayout. inflate creates the view tree and
 * hands the root to bind. bind resolves ten child views by id in a fixed order: a CircleImageView,
 * two image views, two linear layouts and five text views. The first id that cannot be found stops
 * the lookups and is named in a NullPointerException. So a returned binding has all eleven fields
 * set.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemRemarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatarComment;

  @NonNull
  public final ImageView ivDeleteRemark;

  @NonNull
  public final ImageView ivThumbUp;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llThumpUp;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarkContent;

  /**
   * Private; bind calls it with the root and the ten children in lookup order, each already
   * null-checked.
   */
  private ItemRemarkBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatarComment, @NonNull ImageView ivDeleteRemark,
      @NonNull ImageView ivThumbUp, @NonNull LinearLayout llRemark, @NonNull LinearLayout llThumpUp,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCreateTime, @NonNull TextView tvLikeNum,
      @NonNull TextView tvName, @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.ivAvatarComment = ivAvatarComment;
    this.ivDeleteRemark = ivDeleteRemark;
    this.ivThumbUp = ivThumbUp;
    this.llRemark = llRemark;
    this.llThumpUp = llThumpUp;
    this.tvCommentNum = tvCommentNum;
    this.tvCreateTime = tvCreateTime;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens in the addView step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    // Each id is stored before its null check, so a break leaves the first missing id in place.
    // For example, if iv_avatar_comment through ll_remark resolve but ll_thump_up does not, the
    // error names ll_thump_up.
    missingId: {
      id = R.id.iv_avatar_comment;
      // The view with this id must be a CircleImageView, because findViewById's result is cast to
      // the assigned type. Another type throws ClassCastException instead of reaching the error
      // below.
      CircleImageView ivAvatarComment = rootView.findViewById(id);
      if (ivAvatarComment == null) {
        break missingId;
      }

      // Underscore ids such as iv_delete_remark are stored in camelCase fields such as
      // ivDeleteRemark. Searching layouts by field name will not match the id.
      id = R.id.iv_delete_remark;
      ImageView ivDeleteRemark = rootView.findViewById(id);
      if (ivDeleteRemark == null) {
        break missingId;
      }

      id = R.id.iv_thumb_up;
      ImageView ivThumbUp = rootView.findViewById(id);
      if (ivThumbUp == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_thump_up;
      LinearLayout llThumpUp = rootView.findViewById(id);
      if (llThumpUp == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = rootView.findViewById(id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemRemarkBinding((RelativeLayout) rootView, ivAvatarComment, ivDeleteRemark,
          ivThumbUp, llRemark, llThumpUp, tvCommentNum, tvCreateTime, tvLikeNum, tvName,
          tvRemarkContent);
    }
    // Converts the numeric id from the failed lookup into its resource name, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
