/*
 * Binds the activity_child_archives_mould_buy layout, whose tree contains an included header, a
 * SmartRefreshLayout and a RecyclerView under a LinearLayout root. inflate builds the tree and
 * calls bind. bind resolves the header first and wraps it in HeaderPublicWhiteBinding, then finds
 * the other two views by id. The private constructor runs only when all three were found, so a
 * returned binding has no null fields.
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

public final class ActivityChildArchivesMouldBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvMould;

  private ActivityChildArchivesMouldBuyBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvMould) {
    this.rootView = rootView;
    this.header = header;
    this.mSRLRefresh = mSRLRefresh;
    this.rvMould = rvMould;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildArchivesMouldBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildArchivesMouldBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_child_archives_mould_buy, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildArchivesMouldBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // Wrapped before the other lookups, so the header's own bind runs even if a later id turns
      // out to be missing.
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvMould;
      RecyclerView rvMould = rootView.findViewById(id);
      if (rvMould == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityChildArchivesMouldBuyBinding((LinearLayout) rootView, binding_header,
          mSRLRefresh, rvMould);
    }
    // For example, if rvMould is absent, header and mSRLRefresh are found first, id is left at
    // R.id.rvMould, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
