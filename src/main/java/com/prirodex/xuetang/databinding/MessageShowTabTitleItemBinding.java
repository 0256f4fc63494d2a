/*
 * Gives typed access to ten child views of the message_show_tab_title_item layout, which has a
 * LinearLayout root: two red-dot images, two RelativeLayouts, four text views and two plain views.
 * The inflate overloads build the tree and delegate to bind. bind looks up the ten children in a
 * fixed order and throws naming the first one it cannot find. Only when all ten are found does it
 * return an instance holding them with the root.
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

public final class MessageShowTabTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivRedDotAct;

  /**
   * Both RelativeLayouts are looked up by id, so they are descendants of the root, not the root
   * itself.
   */
  @NonNull
  public final RelativeLayout rlAct;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvMsgNumAct;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAct;

  /**
   * Typed as plain View, so any view class in the layout matches without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineAct;

  /**
   * Takes the ten children in the same order bind looks them up, after the root.
   */
  private MessageShowTabTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRedDot, @NonNull ImageView ivRedDotAct, @NonNull RelativeLayout rlAct,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvMsgNum,
      @NonNull TextView tvMsgNumAct, @NonNull TextView tvTitle, @NonNull TextView tvTitleAct,
      @NonNull View viewLine, @NonNull View viewLineAct) {
    this.rootView = rootView;
    this.ivRedDot = ivRedDot;
    this.ivRedDotAct = ivRedDotAct;
    this.rlAct = rlAct;
    this.rlNotification = rlNotification;
    this.tvMsgNum = tvMsgNum;
    this.tvMsgNumAct = tvMsgNumAct;
    this.tvTitle = tvTitle;
    this.tvTitleAct = tvTitleAct;
    this.viewLine = viewLine;
    this.viewLineAct = viewLineAct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageShowTabTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageShowTabTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_show_tab_title_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageShowTabTitleItemBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_red_dot;
      ImageView ivRedDot = (ImageView) rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.iv_red_dot_act;
      ImageView ivRedDotAct = (ImageView) rootView.findViewById(id);
      if (ivRedDotAct == null) {
        break missingId;
      }

      id = R.id.rl_act;
      RelativeLayout rlAct = (RelativeLayout) rootView.findViewById(id);
      if (rlAct == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = (RelativeLayout) rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = (TextView) rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_msg_num_act;
      TextView tvMsgNumAct = (TextView) rootView.findViewById(id);
      if (tvMsgNumAct == null) {
        break missingId;
      }

      // Unlike every other lookup in this method, this id constant comes from the vodplayer
      // library's R class rather than this package's R. findViewById matches whatever view carries
      // that numeric id.
      id = com.aliyun.vodplayer.R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_act;
      TextView tvTitleAct = (TextView) rootView.findViewById(id);
      if (tvTitleAct == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed because the field is a plain View.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_act;
      View viewLineAct = rootView.findViewById(id);
      if (viewLineAct == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new MessageShowTabTitleItemBinding((LinearLayout) rootView, ivRedDot, ivRedDotAct,
          rlAct, rlNotification, tvMsgNum, tvMsgNumAct, tvTitle, tvTitleAct, viewLine, viewLineAct);
    }
    // id names the last constant tried, which is the missing view, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
