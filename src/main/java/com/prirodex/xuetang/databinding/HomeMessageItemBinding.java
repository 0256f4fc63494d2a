/*
 * Binds the home_message_item layout, which has a ConstraintLayout root, to seven typed child
 * views. Callers either inflate a fresh tree, commonly with a parent and attachToParent false when
 * the row is handed to a list adapter, or call bind on an existing root. bind checks the seven IDs
 * in a fixed order. It builds the binding only when all are found, and otherwise throws naming the
 * first missing ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class HomeMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout, so the view with home_message_fl must be a FrameLayout or a subclass.
   */
  @NonNull
  public final FrameLayout homeMessageFl;

  @NonNull
  public final ImageView homeMessageIv;

  @NonNull
  public final TextView homeMessageSubTitleTv;

  @NonNull
  public final TextView homeMessageTimeTv;

  /**
   * Bound as LinearLayout, so the view with this ID must be a LinearLayout or subclass, not just
   * any ViewGroup.
   */
  @NonNull
  public final LinearLayout homeMessageTitleLl;

  @NonNull
  public final TextView homeMessageTitleTv;

  @NonNull
  public final TextView homeMessageUnreadTv;

  /**
   * Private, so every instance comes from bind with all seven children already verified non-null.
   */
  private HomeMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeMessageFl, @NonNull ImageView homeMessageIv,
      @NonNull TextView homeMessageSubTitleTv, @NonNull TextView homeMessageTimeTv,
      @NonNull LinearLayout homeMessageTitleLl, @NonNull TextView homeMessageTitleTv,
      @NonNull TextView homeMessageUnreadTv) {
    this.rootView = rootView;
    this.homeMessageFl = homeMessageFl;
    this.homeMessageIv = homeMessageIv;
    this.homeMessageSubTitleTv = homeMessageSubTitleTv;
    this.homeMessageTimeTv = homeMessageTimeTv;
    this.homeMessageTitleLl = homeMessageTitleLl;
    this.homeMessageTitleTv = homeMessageTitleTv;
    this.homeMessageUnreadTv = homeMessageUnreadTv;
  }

  /**
   * Returns the ConstraintLayout, so a caller can pass it to a container without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params matching that container, which matters when it
    // is later added by someone else, such as a list.
    View root = inflater.inflate(R.layout.home_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMessageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID checks run in this order, so with both home_message_fl and home_message_unread_tv
      // absent, the message names home_message_fl.
      id = R.id.home_message_fl;
      FrameLayout homeMessageFl = rootView.findViewById(id);
      if (homeMessageFl == null) {
        break missingId;
      }

      id = R.id.home_message_iv;
      ImageView homeMessageIv = rootView.findViewById(id);
      if (homeMessageIv == null) {
        break missingId;
      }

      id = R.id.home_message_sub_title_tv;
      TextView homeMessageSubTitleTv = rootView.findViewById(id);
      if (homeMessageSubTitleTv == null) {
        break missingId;
      }

      id = R.id.home_message_time_tv;
      TextView homeMessageTimeTv = rootView.findViewById(id);
      if (homeMessageTimeTv == null) {
        break missingId;
      }

      id = R.id.home_message_title_ll;
      LinearLayout homeMessageTitleLl = rootView.findViewById(id);
      if (homeMessageTitleLl == null) {
        break missingId;
      }

      id = R.id.home_message_title_tv;
      TextView homeMessageTitleTv = rootView.findViewById(id);
      if (homeMessageTitleTv == null) {
        break missingId;
      }

      // Last of the seven lookups; reaching the return means every earlier ID resolved to a
      // non-null view.
      id = R.id.home_message_unread_tv;
      TextView homeMessageUnreadTv = rootView.findViewById(id);
      if (homeMessageUnreadTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied only here, so a root of another class fails after the
      // child lookups, with ClassCastException.
      return new HomeMessageItemBinding((ConstraintLayout) rootView, homeMessageFl, homeMessageIv,
          homeMessageSubTitleTv, homeMessageTimeTv, homeMessageTitleLl, homeMessageTitleTv,
          homeMessageUnreadTv);
    }
    // getResourceName turns the numeric ID into "package:id/name", for example
    // "com.prirodex.xuetang:id/home_message_unread_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so the layout entry to
    // restore can be read from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
