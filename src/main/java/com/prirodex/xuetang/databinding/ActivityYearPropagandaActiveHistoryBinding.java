/*
 * Inflates one layout and holds typed references to its root and five views inside it, including a
 * refresh container and a RecyclerView. Both inflate overloads end in bind, which looks each id up
 * under the root. It then either builds the holder through the private constructor or throws,
 * naming the first missing id. Every field is therefore set once and is never null for the life of
 * the instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivityYearPropagandaActiveHistoryBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvActiveHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityYearPropagandaActiveHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvActiveHistory, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mSRLRefresh = mSRLRefresh;
    this.rvActiveHistory = rvActiveHistory;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearPropagandaActiveHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching; the caller adds getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * Calls addView on parent when attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivityYearPropagandaActiveHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater returns the new root instead
    // of parent while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_year_propaganda_active_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ivBack to vStatusBarSpace in that order, so when several ids are missing, the
   * earliest one is the one reported.
   */
  @NonNull
  public static ActivityYearPropagandaActiveHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvActiveHistory;
      RecyclerView rvActiveHistory = rootView.findViewById(id);
      if (rvActiveHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      return new ActivityYearPropagandaActiveHistoryBinding((LinearLayout) rootView, ivBack,
          mSRLRefresh, rvActiveHistory, tvTitle, vStatusBarSpace);
    }
    // Gives the id's full resource name; for example, it ends in id/rvActiveHistory when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
