/*
 * Gives the activity_mine_flower_task layout a typed handle: inflate builds the view tree, then
 * bind looks up the header, the refresh layout and the task list in that order. bind either
 * returns all three together or throws naming the first absent id. Callers who inflated the layout
 * elsewhere can call bind on its root directly.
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

public final class ActivityMineFlowerTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderPublicWhiteBinding header;

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvTask;

  private ActivityMineFlowerTaskBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderPublicWhiteBinding header, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvTask) {
    this.rootView = rootView;
    this.header = header;
    this.mSRLRefresh = mSRLRefresh;
    this.rvTask = rvTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineFlowerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFlowerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_flower_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineFlowerTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      HeaderPublicWhiteBinding binding_header = HeaderPublicWhiteBinding.bind(header);

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvTask;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      return new ActivityMineFlowerTaskBinding((LinearLayout) rootView, binding_header,
          mSRLRefresh, rvTask);
    }
    // For example, with both mSRLRefresh and rvTask absent, id still holds the mSRLRefresh id from
    // the earlier check, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
