/*
 * Gives typed access to the activity_frozen_scholarship layout: a top bar with a back image and
 * title, and a list inside a SmartRefreshLayout. Both inflate overloads end in bind. bind looks up
 * five ids in a fixed order and returns a binding only if all of them are present. Otherwise it
 * throws, naming the first id that was missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityFrozenScholarshipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout llTopBar;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as the SmartRefreshLayout class from the imported refresh library. The view under that
   * id must be of that type, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvTitle;

  private ActivityFrozenScholarshipBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout llTopBar, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llTopBar = llTopBar;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFrozenScholarshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFrozenScholarshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params for the root.
    // Attaching is done by hand when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_frozen_scholarship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself. Lookups run in field order and stop at the first
   * null.
   */
  @NonNull
  public static ActivityFrozenScholarshipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTopBar;
      FrameLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      // Looked up after rvContent. If both are missing, only rvContent is reported.
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after all five lookups passed. A root of another
      // type throws ClassCastException.
      return new ActivityFrozenScholarshipBinding((FrameLayout) rootView, ivBack, llTopBar, rvContent,
          smartRefresh, tvTitle);
    }
    // For example, a missing tvTitle lets the first four lookups pass and breaks on the fifth. id
    // then names tvTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
