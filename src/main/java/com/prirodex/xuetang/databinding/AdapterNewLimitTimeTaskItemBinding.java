/*
 * Holds the views of the adapter_new_limit_time_task_item layout: a RelativeLayout root with one
 * ImageView and four TextViews. Inflation goes through the inflate overloads into bind, and bind
 * can also be called on a view inflated elsewhere. Either way, all five children must be found by
 * id, or construction stops with a NullPointerException naming the first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterNewLimitTimeTaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTask;

  @NonNull
  public final TextView tvGoComplete;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvTaskTitle;

  private AdapterNewLimitTimeTaskItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTask, @NonNull TextView tvGoComplete, @NonNull TextView tvRemark,
      @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivTask = ivTask;
    this.tvGoComplete = tvGoComplete;
    this.tvRemark = tvRemark;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the addView below, so bind
    // always wraps the inflated layout root.
    View root = inflater.inflate(R.layout.adapter_new_limit_time_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewLimitTimeTaskItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before its findViewById, so a null result breaks to the throw with the
    // right id. The order is ivTask, tvGoComplete, tvRemark, tvTaskDesc, tvTaskTitle; with ivTask
    // present and tvRemark absent, the message names tvRemark.
    missingId: {
      id = R.id.ivTask;
      ImageView ivTask = rootView.findViewById(R.id.ivTask);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tvGoComplete;
      TextView tvGoComplete = rootView.findViewById(R.id.tvGoComplete);
      if (tvGoComplete == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTaskDesc;
      TextView tvTaskDesc = rootView.findViewById(R.id.tvTaskDesc);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tvTaskTitle;
      TextView tvTaskTitle = rootView.findViewById(R.id.tvTaskTitle);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other type fails this cast with
      // ClassCastException.
      return new AdapterNewLimitTimeTaskItemBinding((RelativeLayout) rootView, ivTask, tvGoComplete,
          tvRemark, tvTaskDesc, tvTaskTitle);
    }
    // Only reached after a break; the numeric id is turned into its resource name so the error
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
