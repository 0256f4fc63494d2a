/*
 * Binds the views of the activity_discover_search layout: a SmartRefreshLayout, a RecyclerView, a
 * ConstraintLayout block, a divider, an image and three TextViews. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves the eight child views in a fixed order and
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityDiscoverSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast and accepts a view of any type with that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout layoutHotSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSearch;

  private ActivityDiscoverSearchBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layoutHotSearch, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull ImageView topMenuLeft,
      @NonNull TextView tvLabel, @NonNull TextView tvResult, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutHotSearch = layoutHotSearch;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.topMenuLeft = topMenuLeft;
    this.tvLabel = tvLabel;
    this.tvResult = tvResult;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below so the returned
    // binding wraps the layout's own root.
    View root = inflater.inflate(R.layout.activity_discover_search, parent, false);
    // Needs a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This one id comes from the com.warkiz.widget R class rather than the app's R, and both the
      // lookup and the error message use it as is.
      id = com.warkiz.widget.R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutHotSearch;
      ConstraintLayout layoutHotSearch = (ConstraintLayout) rootView.findViewById(id);
      if (layoutHotSearch == null) {
        break missingId;
      }

      // Field names differ from resource names here: rv_list is stored as rvList and srl_refresh
      // as srlRefresh. When matching against the layout, search by the ids, not the fields.
      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = (ImageView) rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = (TextView) rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root cast requires bind to receive a LinearLayout; any other root type fails with
      // ClassCastException even when all eight views were found.
      return new ActivityDiscoverSearchBinding((LinearLayout) rootView, divider, layoutHotSearch,
          rvList, srlRefresh, topMenuLeft, tvLabel, tvResult, tvSearch);
    }
    // id holds whichever lookup broke out of the block. If divider and tvSearch were both absent,
    // only the divider's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
