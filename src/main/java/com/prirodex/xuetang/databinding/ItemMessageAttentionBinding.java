/*
 * Binds the eight views of R.layout.item_message_attention, whose root is a SwipeMenuLayout, into
 * final public fields. Creation goes through inflate, which inflates the layout and calls bind, or
 * through bind directly on an existing root. bind resolves every child in one pass. The first
 * lookup that returns null stops the pass and raises a NullPointerException carrying that view's
 * resource name.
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

public final class ItemMessageAttentionBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a SwipeMenuLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivReadStatue;

  @NonNull
  public final TextView messageAttentionDeleteTv;

  @NonNull
  public final RelativeLayout messageAttentionRl;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageAttentionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivReadStatue, @NonNull TextView messageAttentionDeleteTv,
      @NonNull RelativeLayout messageAttentionRl, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivAvatar = ivAvatar;
    this.ivReadStatue = ivReadStatue;
    this.messageAttentionDeleteTv = messageAttentionDeleteTv;
    this.messageAttentionRl = messageAttentionRl;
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
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container LayoutParams and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached (attachToRoot false) so parent only provides layout params. A
    // true attachToParent then adds it with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor and keeps id at the failed view's id.
    // Because lookups run top to bottom, a layout lacking both ivAvatar and tvTime reports
    // ivAvatar.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = rootView.findViewById(id);
      if (flIcon == null) {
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

      id = R.id.message_attention_delete_tv;
      TextView messageAttentionDeleteTv = rootView.findViewById(id);
      if (messageAttentionDeleteTv == null) {
        break missingId;
      }

      id = R.id.message_attention_rl;
      RelativeLayout messageAttentionRl = rootView.findViewById(id);
      if (messageAttentionRl == null) {
        break missingId;
      }

      // The description view is found by the camelCase id tvDesc here, whereas the
      // activity-notification row looks it up as tv_desc; the layout must use the id named here.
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

      // The cast needs the layout root to be a SwipeMenuLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemMessageAttentionBinding((SwipeMenuLayout) rootView, flIcon, ivAvatar,
          ivReadStatue, messageAttentionDeleteTv, messageAttentionRl, tvDesc, tvName, tvTime);
    }
    // For example, "com.prirodex.xuetang:id/tvDesc" if tvDesc is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
