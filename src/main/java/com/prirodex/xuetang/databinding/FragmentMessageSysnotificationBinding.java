/*
 * Binds the fragment_message_sysnotification layout: a RelativeLayout root whose tree holds an
 * inner RelativeLayout, a red-dot ImageView, a RecyclerView, a SmartRefreshLayout and a
 * message-number TextView. inflate builds the views from the resource and passes the root to bind.
 * bind looks up the five ids in a fixed order and builds the holder only if all are present.
 * Callers reach the children through the public final fields and attach getRoot to the screen.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentMessageSysnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with id cardView must be one, or bind fails at its
   * lookup.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvMsgNumber;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private FragmentMessageSysnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView ivRedDot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvMsgNumber) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivRedDot = ivRedDot;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMsgNumber = tvMsgNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageSysnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageSysnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The inflater never attaches here, so the value bound is the layout root; the flag is
    // honoured just below instead.
    View root = inflater.inflate(R.layout.fragment_message_sysnotification, parent, false);
    if (attachToRoot) {
      // parent must be non-null when attachToRoot is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageSysnotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in the order cardView, iv_red_dot, recyclerView, smart_refreshLayout,
    // tv_msg_number, and the first null one ends the block.
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      // findViewById is generic, so assigning a view with this id that is not an ImageView throws
      // ClassCastException.
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_msg_number;
      TextView tvMsgNumber = rootView.findViewById(id);
      if (tvMsgNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type throws ClassCastException.
      return new FragmentMessageSysnotificationBinding((RelativeLayout) rootView, cardView, ivRedDot,
          recyclerView, smartRefreshLayout, tvMsgNumber);
    }
    // For example, if cardView and iv_red_dot are found but recyclerView is not, id holds
    // recyclerView, the last two ids are never looked up, and the message names recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
