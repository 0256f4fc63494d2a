/*
 * Wraps an inflated layout whose root is a SmartRefreshLayout containing an ImageView and a
 * RecyclerView. bind looks up the two children by id and reuses the root itself as the refresh
 * field. When a child is absent, it throws a NullPointerException naming that id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentConsultRecommendExpertBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivRecommendExpert;

  @NonNull
  public final RecyclerView rvRecommendExpert;

  /**
   * Holds the same object as rootView; it is the root, not a separate child.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentConsultRecommendExpertBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivRecommendExpert, @NonNull RecyclerView rvRecommendExpert,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.ivRecommendExpert = ivRecommendExpert;
    this.rvRecommendExpert = rvRecommendExpert;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultRecommendExpertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultRecommendExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the SmartRefreshLayout root; addView below does any
    // attaching and needs a non-null parent when asked to.
    View root = inflater.inflate(R.layout.fragment_consult_recommend_expert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultRecommendExpertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivRecommendExpert;
      ImageView ivRecommendExpert = rootView.findViewById(id);
      if (ivRecommendExpert == null) {
        break missingId;
      }

      id = R.id.rvRecommendExpert;
      RecyclerView rvRecommendExpert = rootView.findViewById(id);
      if (rvRecommendExpert == null) {
        break missingId;
      }

      // No id lookup here: the refresh field is the root cast to SmartRefreshLayout. A root of
      // another type therefore throws ClassCastException rather than the missing-view error, and
      // id keeps its last value.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      return new FragmentConsultRecommendExpertBinding((SmartRefreshLayout) rootView,
          ivRecommendExpert, rvRecommendExpert, srlRefresh);
    }
    // Only a failed ivRecommendExpert or rvRecommendExpert check can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
