/*
 * Gives typed access to the four required children of the fragment_profit_friend layout, whose
 * root is a LinearLayout. inflate creates the view tree detached, optionally attaches it, and
 * defers to bind. bind resolves the children by id in declaration order and either builds the
 * binding or throws a NullPointerException naming the first id not found. Callers reach the tree
 * through getRoot.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentProfitFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoDataShow;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * findViewById's generic result is cast to SmartRefreshLayout at assignment, so a view with id
   * smart_refresh of another class throws ClassCastException rather than taking the missing-view
   * path.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  private FragmentProfitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoDataShow, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.llNoDataShow = llNoDataShow;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always the layout root. Adding it
    // to parent afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profit_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitFriendBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ll_no_data_show;
      LinearLayout llNoDataShow = rootView.findViewById(id);
      if (llNoDataShow == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // tv_1 is checked last, so it is the reported id only when all three earlier views were
      // found.
      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new FragmentProfitFriendBinding((LinearLayout) rootView, llNoDataShow, rvContent,
          smartRefresh, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
