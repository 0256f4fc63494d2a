/*
 * Binds the fragment_search layout, whose root is a SmartRefreshLayout, to typed fields for a
 * divider, a RecyclerView and two TextViews. inflate builds the view tree and passes its root to
 * bind, which finds each required id, uses the root itself for srlRefresh, and throws if any id is
 * absent before the private constructor stores the views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvResult;

  private FragmentSearchBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View divider, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvLoading,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvLoading = tvLoading;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated with layout params for
   * parent and added by hand, and bind wraps the root, never parent.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // This id comes from the com.warkiz.widget R class, not the app's own R, so the layout's
      // divider must use that resource id; the view is kept as a plain View, so any widget type
      // passes.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; a root of another type throws ClassCastException once
      // divider and rvList have been found.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = (TextView) rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      return new FragmentSearchBinding((SmartRefreshLayout) rootView, divider, rvList, srlRefresh,
          tvLoading, tvResult);
    }
    // Only reached after a break; the message names the first of divider, rvList, tvLoading and
    // tvResult that was missing, in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
