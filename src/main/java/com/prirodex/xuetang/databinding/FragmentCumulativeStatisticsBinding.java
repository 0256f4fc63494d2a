/*
 * Binds the fragment_cumulative_statistics layout, exposing its LinearLayout root and two
 * RecyclerViews. Callers use inflate to build and bind in one call, or bind on a root inflated
 * elsewhere; bind checks rvStudyData first and rvStudyInfo second and throws naming whichever ID
 * is missing first.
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

import com.prirodex.xuetang.R;

public final class FragmentCumulativeStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStudyData;

  @NonNull
  public final RecyclerView rvStudyInfo;

  private FragmentCumulativeStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStudyData, @NonNull RecyclerView rvStudyInfo) {
    this.rootView = rootView;
    this.rvStudyData = rvStudyData;
    this.rvStudyInfo = rvStudyInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCumulativeStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCumulativeStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns this layout's root, then attaches manually; parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.fragment_cumulative_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCumulativeStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup, so the message names that
    // view; if both lists are absent, only rvStudyData is reported.
    missingId: {
      id = R.id.rvStudyData;
      RecyclerView rvStudyData = rootView.findViewById(id);
      if (rvStudyData == null) {
        break missingId;
      }

      id = R.id.rvStudyInfo;
      RecyclerView rvStudyInfo = rootView.findViewById(id);
      if (rvStudyInfo == null) {
        break missingId;
      }

      // Both lists have passed their null checks by this point; the root cast still fails if the
      // layout root is not a LinearLayout.
      return new FragmentCumulativeStatisticsBinding((LinearLayout) rootView, rvStudyData,
          rvStudyInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
