/*
 * Binds R.layout.item_message_comment, a SwipeMenuLayout row, to typed fields for its nine child
 * views. It has the same layout of views as the like-message row, but under its own content and
 * delete ids. The inflate overloads inflate the layout and end in bind, and bind also serves rows
 * inflated elsewhere. bind either sets every field or throws a NullPointerException naming the
 * first view it could not find, so a returned binding never holds a null child.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemMessageCommentBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivActionMore;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivReadStatue;

  @NonNull
  public final RelativeLayout messageCommentContentRl;

  @NonNull
  public final TextView messageCommentDeleteTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageCommentBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivActionMore,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivReadStatue,
      @NonNull RelativeLayout messageCommentContentRl, @NonNull TextView messageCommentDeleteTv,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivActionMore = ivActionMore;
    this.ivAvatar = ivAvatar;
    this.ivReadStatue = ivReadStatue;
    this.messageCommentContentRl = messageCommentContentRl;
    this.messageCommentDeleteTv = messageCommentDeleteTv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the row carries no container LayoutParams when returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent contributes only layout params. Attaching happens through
    // addView below, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCommentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here with id left at the view that failed. Since checks go in field
    // order, a layout with neither fl_icon nor tvName reports fl_icon.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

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

      id = R.id.iv_read_statue;
      ImageView ivReadStatue = rootView.findViewById(id);
      if (ivReadStatue == null) {
        break missingId;
      }

      // This id and message_comment_delete_tv are specific to the comment row. The other seven ids
      // are shared with the attention and like rows.
      id = R.id.message_comment_content_rl;
      RelativeLayout messageCommentContentRl = rootView.findViewById(id);
      if (messageCommentContentRl == null) {
        break missingId;
      }

      id = R.id.message_comment_delete_tv;
      TextView messageCommentDeleteTv = rootView.findViewById(id);
      if (messageCommentDeleteTv == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout for this cast; a different root type fails here with
      // ClassCastException.
      return new ItemMessageCommentBinding((SwipeMenuLayout) rootView, flIcon, ivActionMore,
          ivAvatar, ivReadStatue, messageCommentContentRl, messageCommentDeleteTv, tvDesc, tvName,
          tvTime);
    }
    // The name has the form "package:type/entry", e.g. "com.prirodex.xuetang:id/ivActionMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
