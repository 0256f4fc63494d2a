/*
 * Gathers the four child views of the parent-list screen, including a nested error-view binding,
 * under a RelativeLayout root. inflate builds the layout and passes its root to bind. bind looks
 * up each id, throws at the first one missing, and otherwise builds the instance through the
 * private constructor. The root must be a RelativeLayout, since bind casts it.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class ActivitySchoolParentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the nested error-view binding rather than the view it wraps.
   */
  @NonNull
  public final LayoutErrorViewBinding vErrorView;

  @NonNull
  public final View vStatusBarSpace;

  private ActivitySchoolParentListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutErrorViewBinding vErrorView, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.vErrorView = vErrorView;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolParentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolParentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false because inflating with true would return the parent instead of
    // the layout's root that bind needs.
    View root = inflater.inflate(R.layout.activity_school_parent_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolParentListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // A labeled block: for example, if vErrorView is missing, id is R.id.vErrorView at the break,
    // LayoutErrorViewBinding.bind is never called, and vStatusBarSpace is not searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.vErrorView;
      View vErrorView = rootView.findViewById(id);
      if (vErrorView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutErrorViewBinding binding_vErrorView = LayoutErrorViewBinding.bind(vErrorView);

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySchoolParentListBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, binding_vErrorView, vStatusBarSpace);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
