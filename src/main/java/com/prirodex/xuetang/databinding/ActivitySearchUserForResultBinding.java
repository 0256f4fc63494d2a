/*
 * Wraps the user search result layout, whose root must be a RelativeLayout, and exposes a
 * MyClearEditText search field, a search icon, loading and top bar rows, a refresh container, a
 * result list, a cancel text and the nested error view's binding. inflate builds the tree and
 * hands the root to bind, which resolves each child in order and builds the binding only when all
 * of them are present. The first missing id stops binding and is reported in the thrown exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.MyClearEditText;

public final class ActivitySearchUserForResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyClearEditText etSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LayoutErrorViewBinding vErrorView;

  private ActivitySearchUserForResultBinding(@NonNull RelativeLayout rootView,
      @NonNull MyClearEditText etSearch, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTopBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvSearchResult,
      @NonNull TextView tvCancel, @NonNull LayoutErrorViewBinding vErrorView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearch = ivSearch;
    this.llLoading = llLoading;
    this.llTopBar = llTopBar;
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
    this.tvCancel = tvCancel;
    this.vErrorView = vErrorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchUserForResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller later places getRoot into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchUserForResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_search_user_for_result, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchUserForResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      // Assigning findViewById's generic result to this typed local inserts a cast, so a view of
      // another class here throws ClassCastException rather than taking the missing-view path.
      MyClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = rootView.findViewById(id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vErrorView;
      View vErrorView = rootView.findViewById(id);
      if (vErrorView == null) {
        break missingId;
      }
      // This nested bind comes last, so a missing view earlier in the order is reported before the
      // error layout's children are ever examined.
      LayoutErrorViewBinding binding_vErrorView = LayoutErrorViewBinding.bind(vErrorView);

      // Throws ClassCastException unless the inflated root is a RelativeLayout.
      return new ActivitySearchUserForResultBinding((RelativeLayout) rootView, etSearch, ivSearch,
          llLoading, llTopBar, refreshLayout, rvSearchResult, tvCancel, binding_vErrorView);
    }
    // id is whichever lookup broke out; e.g. if only tvCancel is missing, every earlier lookup
    // succeeds and the message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
