/*
 * Gives typed access to the eleven bound views of the fragment_plancourse_recommend layout: two
 * ImageViews, three layouts, an androidx RecyclerView, a SmartRefreshLayout and four TextViews. A
 * caller gets an instance from inflate, which inflates the layout and then calls bind, or from
 * bind on an existing root. bind looks the IDs up in a fixed order and stops at the first miss,
 * throwing a NullPointerException that names it. An instance is therefore only ever built with
 * every field set.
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

public final class FragmentPlancourseRecommendBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowTime;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final LinearLayout llSelecttype;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvCoursetype;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTypeCount;

  /**
   * Assigns the eleven children and the root; it adds no checks because bind has already ruled out
   * null.
   */
  private FragmentPlancourseRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowTime, @NonNull ImageView ivArrowType,
      @NonNull LinearLayout llSelecttype, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvCoursetype,
      @NonNull TextView tvTime, @NonNull TextView tvTimeLabel, @NonNull TextView tvTypeCount) {
    this.rootView = rootView;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llSelecttype = llSelecttype;
    this.llTime = llTime;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.srlRefresh = srlRefresh;
    this.tvCoursetype = tvCoursetype;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTypeCount = tvTypeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlancourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlancourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root; passing a parent still
    // lets the root get layout params generated by that parent.
    View root = inflater.inflate(R.layout.fragment_plancourse_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added as the
      // parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlancourseRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block, so later IDs are not searched once one is
    // missing.
    missingId: {
      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = rootView.findViewById(id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = rootView.findViewById(id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.ll_selecttype;
      LinearLayout llSelecttype = rootView.findViewById(id);
      if (llSelecttype == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // Assigning findViewById's result to RecyclerView casts it, so a view of another class under
      // rv_list throws ClassCastException here rather than being reported missing.
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = rootView.findViewById(id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_coursetype;
      TextView tvCoursetype = rootView.findViewById(id);
      if (tvCoursetype == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_typeCount;
      TextView tvTypeCount = rootView.findViewById(id);
      if (tvTypeCount == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have succeeded; the root must be a LinearLayout for
      // this cast.
      return new FragmentPlancourseRecommendBinding((LinearLayout) rootView, ivArrowTime,
          ivArrowType, llSelecttype, llTime, rlTop, rvList, srlRefresh, tvCoursetype, tvTime,
          tvTimeLabel, tvTypeCount);
    }
    // E.g. "com.prirodex.xuetang:id/tv_typeCount" when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing and callers
    // see it at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
