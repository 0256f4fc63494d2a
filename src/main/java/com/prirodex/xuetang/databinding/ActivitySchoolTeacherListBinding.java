/*
 * Wraps the school teacher list layout, whose root must be a RelativeLayout, and exposes its list,
 * refresh container, status bar spacer and the nested error view's binding. inflate builds the
 * tree and hands its root to bind, and bind can also be called on a tree the caller already holds.
 * Every required child is resolved before the private constructor runs, so a returned binding
 * never has a null field. A missing child ends in an exception that names its resource id.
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

public final class ActivitySchoolTeacherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutErrorViewBinding vErrorView;

  @NonNull
  public final View vStatusBarSpace;

  private ActivitySchoolTeacherListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySchoolTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that inflate returns the new root itself; attaching, when asked
    // for, happens separately below.
    View root = inflater.inflate(R.layout.activity_school_teacher_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolTeacherListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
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
      // Runs only after vErrorView was found, since the nested bind needs the included layout's
      // root view.
      LayoutErrorViewBinding binding_vErrorView = LayoutErrorViewBinding.bind(vErrorView);

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivitySchoolTeacherListBinding((RelativeLayout) rootView, recyclerView,
          refreshLayout, binding_vErrorView, vStatusBarSpace);
    }
    // id still holds the failed lookup; e.g. with recyclerView and refreshLayout present but
    // vErrorView absent, the message names vErrorView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
