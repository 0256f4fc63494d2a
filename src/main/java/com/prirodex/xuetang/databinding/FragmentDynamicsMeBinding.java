/*
 * Binds the dynamics layout with a FrameLayout root whose tree holds a SmartRefreshLayout, a
 * RecyclerView and a no-data group made of a LinearLayout, an image and two text views. inflate
 * builds the tree from fragment_dynamics_me and calls bind. bind finds the six children by id in a
 * fixed order and returns them in one immutable binding, or throws a NullPointerException naming
 * the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentDynamicsMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsContent;

  /**
   * Reached only through bind, after all six lookups have succeeded.
   */
  private FragmentDynamicsMeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvTips,
      @NonNull TextView tvTipsContent) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.llNoData = llNoData;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvTips = tvTips;
    this.tvTipsContent = tvTipsContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicsMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicsMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the FrameLayout root, not the parent, reaches bind; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.fragment_dynamics_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicsMeBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps to the throw with id still set to the failed lookup. For example, if
    // ivNoData and llNoData are found but rvContent is not, id equals R.id.rvContent and the
    // message names rvContent.
    missingId: {
      id = R.id.ivNoData;
      // findViewById searches rootView and its whole subtree, so children at any depth are found.
      // If an id is used more than once, only one of the matching views is returned.
      ImageView ivNoData = rootView.findViewById(R.id.ivNoData);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(R.id.llNoData);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(R.id.tvTips);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(R.id.tvTipsContent);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new FragmentDynamicsMeBinding((FrameLayout) rootView, ivNoData, llNoData, rvContent,
          srlRefresh, tvTips, tvTipsContent);
    }
    // The resource name is resolved only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
