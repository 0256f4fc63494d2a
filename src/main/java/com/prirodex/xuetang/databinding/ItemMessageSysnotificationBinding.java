/*
 * Holds direct references to the eight child views of one system-notification row, so callers
 * avoid repeated findViewById calls. Both inflate overloads load the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and throws on the first one it cannot
 * find; otherwise it builds the holder. The root must be a SwipeMenuLayout, because bind casts it
 * to that type before returning it through getRoot.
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

public final class ItemMessageSysnotificationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * SwipeMenuLayout.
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
  public final RelativeLayout messageSysContentRl;

  @NonNull
  public final TextView messageSysDeleteTv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMessageSysnotificationBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout flIcon, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivReadStatue, @NonNull RelativeLayout messageSysContentRl,
      @NonNull TextView messageSysDeleteTv, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivAvatar = ivAvatar;
    this.ivReadStatue = ivReadStatue;
    this.messageSysContentRl = messageSysContentRl;
    this.messageSysDeleteTv = messageSysDeleteTv;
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
  public static ItemMessageSysnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSysnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params from parent
    // without adding the view. The add is done explicitly below, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_sysnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysnotificationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was absent.
    int id;
    // Each failed lookup breaks to the throw after this block, so only a full set of views reaches
    // the return. Because the order is fixed, if fl_icon and tv_time are both absent, the message
    // names fl_icon.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = (FrameLayout) rootView.findViewById(id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_read_statue;
      ImageView ivReadStatue = (ImageView) rootView.findViewById(id);
      if (ivReadStatue == null) {
        break missingId;
      }

      id = R.id.message_sys_content_rl;
      RelativeLayout messageSysContentRl = (RelativeLayout) rootView.findViewById(id);
      if (messageSysContentRl == null) {
        break missingId;
      }

      id = R.id.message_sys_delete_tv;
      TextView messageSysDeleteTv = (TextView) rootView.findViewById(id);
      if (messageSysDeleteTv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any other top-level type, as the child casts
      // above do on a type mismatch.
      return new ItemMessageSysnotificationBinding((SwipeMenuLayout) rootView, flIcon, ivAvatar,
          ivReadStatue, messageSysContentRl, messageSysDeleteTv, tvDesc, tvName, tvTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
