/*
 * Binds the fragment_moment_list layout, whose root is a SmartRefreshLayout containing a
 * RecyclerView. inflate hands the root to bind, which checks only rvList and reuses the root for
 * srlRefresh.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentMomentListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentMomentListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand when asked, so the returned root is the layout
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      // The root layout itself serves as the refresh layout.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      // Only rvList can be reported missing. A root of another type makes the casts throw
      // ClassCastException instead.
      return new FragmentMomentListBinding((SmartRefreshLayout) rootView, rvList, srlRefresh);
    }
    // id can only hold R.id.rvList at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
