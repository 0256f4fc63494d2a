/*
 * Wraps the location selection layout, whose root must be a LinearLayout, and exposes its list,
 * its refresh container and the binding of a nested white header. inflate builds the tree and
 * passes its root to bind, which finds the list, then the refresh layout, then the header
 * container, and binds that header through its own binding class. A binding is returned only when
 * all three are found; otherwise the first missing id is named in an exception.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final HeaderPublicWhiteBinding topBar;

  private ActivitySelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull HeaderPublicWhiteBinding topBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null, addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // Delegates only after top_bar is found, because the nested bind needs the included layout's
      // root view.
      HeaderPublicWhiteBinding binding_topBar = HeaderPublicWhiteBinding.bind(topBar);

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, rvList, srlRefresh,
          binding_topBar);
    }
    // id names the first lookup that failed; e.g. with rv_list present but srl_refresh absent,
    // top_bar is never looked up and srl_refresh is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
