/*
 * Holds typed references to the views of the record list layout, so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind resolves each
 * required child by id and builds the holder only once all of them are found. As a result, every
 * public field is non-null after construction, and a missing child throws instead.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentRecordListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view carrying the anchor id satisfies the lookup, whatever its
   * class.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final FrameLayout flEmptyView;

  @NonNull
  public final ImageView ivBack2Top;

  @NonNull
  public final ImageView ivPublish;

  /**
   * This is the same object as the root view, not a separate child: bind assigns the cast root
   * here and also passes it as rootView.
   */
  @NonNull
  public final RelativeLayout rlRecordListFragment;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentRecordListBinding(@NonNull RelativeLayout rootView, @NonNull View anchor,
      @NonNull FrameLayout flEmptyView, @NonNull ImageView ivBack2Top, @NonNull ImageView ivPublish,
      @NonNull RelativeLayout rlRecordListFragment, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.flEmptyView = flEmptyView;
    this.ivBack2Top = ivBack2Top;
    this.ivPublish = ivPublish;
    this.rlRecordListFragment = rlRecordListFragment;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout params still come from the parent,
    // then attaches separately. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and the first missing id wins. For example, if both
    // fl_empty_view and rv_list are absent, the message names fl_empty_view.
    missingId: {
      id = R.id.anchor;
      View anchor = rootView.findViewById(id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.fl_empty_view;
      FrameLayout flEmptyView = rootView.findViewById(id);
      if (flEmptyView == null) {
        break missingId;
      }

      id = R.id.iv_back_2_top;
      ImageView ivBack2Top = rootView.findViewById(id);
      if (ivBack2Top == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up. A root that is not a RelativeLayout
      // therefore throws ClassCastException here, before rv_list and srl_refresh are checked.
      RelativeLayout rlRecordListFragment = (RelativeLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      return new FragmentRecordListBinding((RelativeLayout) rootView, anchor, flEmptyView,
          ivBack2Top, ivPublish, rlRecordListFragment, rvList, srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
