/*
 * Binds R.layout.item_message_givelike, a SwipeMenuLayout row, to final typed fields for its nine
 * child views. Either inflate overload inflates the layout and delegates to bind, and bind can
 * also wrap a row inflated elsewhere. bind looks up each child in a fixed order, then either
 * constructs the binding with all nine or throws a NullPointerException built from the resource
 * name of the first view not found. Every field is therefore non-null whenever an instance exists.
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

public final class ItemMessageGivelikeBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, already typed as SwipeMenuLayout.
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
  public final RelativeLayout messageGiveLikeContentRl;

  @NonNull
  public final TextView messageGiveLikeDeleteTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageGivelikeBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull ImageView ivActionMore,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivReadStatue,
      @NonNull RelativeLayout messageGiveLikeContentRl, @NonNull TextView messageGiveLikeDeleteTv,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivActionMore = ivActionMore;
    this.ivAvatar = ivAvatar;
    this.ivReadStatue = ivReadStatue;
    this.messageGiveLikeContentRl = messageGiveLikeContentRl;
    this.messageGiveLikeDeleteTv = messageGiveLikeDeleteTv;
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
  public static ItemMessageGivelikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row's LayoutParams stay unset until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGivelikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only shapes layout params. The addView
    // below then attaches the row, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_givelike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGivelikeBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out with id holding the view just tried, skipping the constructor.
    // With ivActionMore and tvDesc both absent, ivActionMore is the one reported, since it is
    // checked first.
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

      // The content and delete ids here are named for likes. Apart from them, the lookups match
      // the comment row's id for id.
      id = R.id.message_give_like_content_rl;
      RelativeLayout messageGiveLikeContentRl = rootView.findViewById(id);
      if (messageGiveLikeContentRl == null) {
        break missingId;
      }

      id = R.id.message_give_like_delete_tv;
      TextView messageGiveLikeDeleteTv = rootView.findViewById(id);
      if (messageGiveLikeDeleteTv == null) {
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

      // The cast needs the layout root to be a SwipeMenuLayout; any other root type fails here
      // with ClassCastException before the binding is built.
      return new ItemMessageGivelikeBinding((SwipeMenuLayout) rootView, flIcon, ivActionMore,
          ivAvatar, ivReadStatue, messageGiveLikeContentRl, messageGiveLikeDeleteTv, tvDesc, tvName,
          tvTime);
    }
    // For example, "com.prirodex.xuetang:id/iv_read_statue" when that view is the first one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
