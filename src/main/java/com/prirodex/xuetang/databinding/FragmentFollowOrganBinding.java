/*
 * Binds the fragment_follow_organ layout: a LinearLayout root containing a SmartRefreshLayout and
 * a RecyclerView. bind checks mSRLRefresh first and rv_content second, and builds the binding only
 * when both are present. Otherwise it throws a NullPointerException that names the first missing
 * id. Both inflate methods end in bind.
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

public final class FragmentFollowOrganBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvContent;

  private FragmentFollowOrganBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mSRLRefresh, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.mSRLRefresh = mSRLRefresh;
    this.rvContent = rvContent;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowOrganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowOrganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_follow_organ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowOrganBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Reached only after the refresh layout was found, so if both views are missing the error
      // names mSRLRefresh, not rv_content.
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      return new FragmentFollowOrganBinding((LinearLayout) rootView, mSRLRefresh, rvContent);
    }
    // getResourceName expands the kept id into its full resource name, for example one ending in
    // id/rv_content when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
