/*
 * Gives typed access to five views of the fragment_message_actnotification layout, rooted in a
 * RelativeLayout: a RelativeLayout, an ImageView, a RecyclerView, a SmartRefreshLayout and a
 * TextView. inflate builds the tree, and bind collects the views from its root and refuses to
 * build a binding if any id is absent.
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

/**
 * View binding for the layout resource {@code fragment_message_actnotification.xml}.
 *
 * @see ViewBinding
 */
public final class FragmentMessageActnotificationBinding implements ViewBinding {
  /**
   * Both the root and the cardView field are RelativeLayouts; the root is reached only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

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
   * Private, so that only bind, after its null checks, can create an instance.
   */
  private FragmentMessageActnotificationBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentMessageActnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageActnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_message_actnotification, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageActnotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // This id, smart_refreshLayout and tv_msg_number differ from their field names. A missing
      // one is reported under its resource name, for example iv_red_dot rather than ivRedDot.
      id = R.id.iv_red_dot;
      ImageView ivRedDot = rootView.findViewById(id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view under smart_refreshLayout must be a SmartRefreshLayout; any other class throws
      // ClassCastException at this assignment.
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

      // The cast assumes rootView is the layout's RelativeLayout root; passing a view of another
      // class throws ClassCastException.
      return new FragmentMessageActnotificationBinding((RelativeLayout) rootView, cardView, ivRedDot,
          recyclerView, smartRefreshLayout, tvMsgNumber);
    }
    // id holds the failed step's value. If tv_msg_number is the only view absent, the other four
    // checks pass and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
