/*
 * Collects the views of the activity_message_setting layout into final fields on a LinearLayout
 * root: two Switches, a RelativeLayout, two ImageViews and a set of TextViews. inflate builds the
 * view tree and delegates to bind. bind walks the required IDs one by one, stops at the first that
 * is absent, and reports that ID in a NullPointerException. Code holding an instance can rely on
 * every field being non-null, because the private constructor is reached only after all lookups
 * succeed.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityMessageSettingBinding implements ViewBinding {
  /**
   * The root view handed to setContentView through getRoot. bind casts the supplied view to
   * LinearLayout, so this type must match the layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Switch despite the iv prefix. bind fetches it with a Switch-typed lookup, so the view under
   * this ID must actually be a Switch.
   */
  @NonNull
  public final Switch ivNotificationOprate;

  @NonNull
  public final Switch ivOtherOprate;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final TextView tvAllMark;

  @NonNull
  public final TextView tvAllMsg;

  @NonNull
  public final TextView tvAllTitle;

  @NonNull
  public final TextView tvNotificationMsg;

  @NonNull
  public final TextView tvNotificationTitle;

  @NonNull
  public final TextView tvOtherMsg;

  @NonNull
  public final TextView tvOtherTitle;

  /**
   * Stores the already validated views. Argument order follows the field order and must match the
   * call at the end of bind.
   */
  private ActivityMessageSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Switch ivNotificationOprate, @NonNull Switch ivOtherOprate,
      @NonNull RelativeLayout layoutTopmenu, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuTitle, @NonNull TextView tvAllMark, @NonNull TextView tvAllMsg,
      @NonNull TextView tvAllTitle, @NonNull TextView tvNotificationMsg,
      @NonNull TextView tvNotificationTitle, @NonNull TextView tvOtherMsg,
      @NonNull TextView tvOtherTitle) {
    this.rootView = rootView;
    this.ivNotificationOprate = ivNotificationOprate;
    this.ivOtherOprate = ivOtherOprate;
    this.layoutTopmenu = layoutTopmenu;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
    this.tvAllMark = tvAllMark;
    this.tvAllMsg = tvAllMsg;
    this.tvAllTitle = tvAllTitle;
    this.tvNotificationMsg = tvNotificationMsg;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvOtherMsg = tvOtherMsg;
    this.tvOtherTitle = tvOtherTitle;
  }

  /**
   * Hands back the stored root field itself, so changes made through this reference affect the
   * displayed layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent. The resulting root is detached and carries no layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root. Attaching is
    // done separately below, and bind needs that root to search for the IDs.
    View root = inflater.inflate(R.layout.activity_message_setting, parent, false);
    // parent is dereferenced here, so callers asking for attachment must supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before calling findViewById, so a break out of this labeled block
    // leaves id naming the view that was not found. Checks run top to bottom, and only the first
    // absent ID is reported.
    missingId: {
      id = R.id.iv_notification_oprate;
      // findViewById infers its return type from the variable. A view with this ID that exists but
      // is not a Switch therefore fails with a ClassCastException here, not with the missing-view
      // exception.
      Switch ivNotificationOprate = rootView.findViewById(R.id.iv_notification_oprate);
      if (ivNotificationOprate == null) {
        break missingId;
      }

      id = R.id.iv_other_oprate;
      Switch ivOtherOprate = rootView.findViewById(R.id.iv_other_oprate);
      if (ivOtherOprate == null) {
        break missingId;
      }

      id = R.id.layout_topmenu;
      RelativeLayout layoutTopmenu = rootView.findViewById(R.id.layout_topmenu);
      if (layoutTopmenu == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(R.id.top_menu_left);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(R.id.top_menu_right);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(R.id.top_menu_right_img);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(R.id.top_menu_title);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.tv_all_mark;
      TextView tvAllMark = rootView.findViewById(R.id.tv_all_mark);
      if (tvAllMark == null) {
        break missingId;
      }

      id = R.id.tv_all_msg;
      TextView tvAllMsg = rootView.findViewById(R.id.tv_all_msg);
      if (tvAllMsg == null) {
        break missingId;
      }

      id = R.id.tv_all_title;
      TextView tvAllTitle = rootView.findViewById(R.id.tv_all_title);
      if (tvAllTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_msg;
      TextView tvNotificationMsg = rootView.findViewById(R.id.tv_notification_msg);
      if (tvNotificationMsg == null) {
        break missingId;
      }

      id = R.id.tv_notification_title;
      TextView tvNotificationTitle = rootView.findViewById(R.id.tv_notification_title);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tv_other_msg;
      TextView tvOtherMsg = rootView.findViewById(R.id.tv_other_msg);
      if (tvOtherMsg == null) {
        break missingId;
      }

      id = R.id.tv_other_title;
      TextView tvOtherTitle = rootView.findViewById(R.id.tv_other_title);
      if (tvOtherTitle == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null values. The LinearLayout cast is the one
      // remaining check that can fail.
      return new ActivityMessageSettingBinding((LinearLayout) rootView, ivNotificationOprate,
          ivOtherOprate, layoutTopmenu, topMenuLeft, topMenuRight, topMenuRightImg, topMenuTitle,
          tvAllMark, tvAllMsg, tvAllTitle, tvNotificationMsg, tvNotificationTitle, tvOtherMsg,
          tvOtherTitle);
    }
    // Turns the numeric ID left in id into its package:type/entry resource name, so the exception
    // names the layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
