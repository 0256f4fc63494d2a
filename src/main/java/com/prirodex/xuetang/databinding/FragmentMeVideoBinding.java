/*
 * Binds the fragment_me_video layout, rooted in a FrameLayout, to six typed fields: an ImageView,
 * a LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews. Callers either use an
 * inflate overload or pass an existing root to bind. Both paths end in bind, which looks up each
 * view by id and builds the binding only when none is missing.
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

/**
 * View binding for the layout resource {@code fragment_me_video.xml}.
 *
 * @see ViewBinding
 */
public final class FragmentMeVideoBinding implements ViewBinding {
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
   * Argument order must match the call in bind. tvTips and tvTipsContent share a type, so swapping
   * them would still compile and would silently cross the two fields.
   */
  private FragmentMeVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoData,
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
  public static FragmentMeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_me_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run ivNoData, llNoData, rvContent, srlRefresh, tvTips, tvTipsContent. Only the first
    // absent one is reported, so a layout missing both tvTips and tvTipsContent names tvTips.
    missingId: {
      id = R.id.ivNoData;
      ImageView ivNoData = rootView.findViewById(id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTipsContent;
      TextView tvTipsContent = rootView.findViewById(id);
      if (tvTipsContent == null) {
        break missingId;
      }

      // The cast to FrameLayout assumes bind got the layout's root; any other view type throws
      // ClassCastException.
      return new FragmentMeVideoBinding((FrameLayout) rootView, ivNoData, llNoData, rvContent,
          srlRefresh, tvTips, tvTipsContent);
    }
    // id still holds the value from the failed step, giving a name that ends in id/tvTips when
    // tvTips is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
