/*
 * Binds the fragment_order_list layout to four typed fields plus its LinearLayout root. Either
 * inflate method creates the tree and calls bind, or bind is used on an existing tree. bind stops
 * at the first id it cannot find and throws with that id's name, so a returned binding always has
 * all four views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.EmptyRecyclerView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderListLlNotice;

  /**
   * Declared as the app's EmptyRecyclerView, so the view under order_list_recycler_view must be
   * that class or a subclass for bind to succeed.
   */
  @NonNull
  public final EmptyRecyclerView orderListRecyclerView;

  @NonNull
  public final SmartRefreshLayout orderListSmartRefreshLayout;

  @NonNull
  public final TextView orderListTvNotice;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderListLlNotice, @NonNull EmptyRecyclerView orderListRecyclerView,
      @NonNull SmartRefreshLayout orderListSmartRefreshLayout,
      @NonNull TextView orderListTvNotice) {
    this.rootView = rootView;
    this.orderListLlNotice = orderListLlNotice;
    this.orderListRecyclerView = orderListRecyclerView;
    this.orderListSmartRefreshLayout = orderListSmartRefreshLayout;
    this.orderListTvNotice = orderListTvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build the root's layout parameters. Attaching is a separate addView
   * call, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The layout's ids are snake_case while the fields are camelCase. Renaming an id in the
      // layout means changing the matching R.id reference here, e.g. order_list_ll_notice for
      // orderListLlNotice.
      id = R.id.order_list_ll_notice;
      LinearLayout orderListLlNotice = rootView.findViewById(id);
      if (orderListLlNotice == null) {
        break missingId;
      }

      id = R.id.order_list_recycler_view;
      EmptyRecyclerView orderListRecyclerView = rootView.findViewById(id);
      if (orderListRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_list_smart_refresh_layout;
      SmartRefreshLayout orderListSmartRefreshLayout = rootView.findViewById(id);
      if (orderListSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.order_list_tv_notice;
      TextView orderListTvNotice = rootView.findViewById(id);
      if (orderListTvNotice == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. The cast then requires the root to be a
      // LinearLayout.
      return new FragmentOrderListBinding((LinearLayout) rootView, orderListLlNotice,
          orderListRecyclerView, orderListSmartRefreshLayout, orderListTvNotice);
    }
    // Looks up the resource name of the id left by the break, which names the missing view in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
