package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * Binding for R.layout.flower_limit_time_task_item, a limited-time flower task.
 */
public final class FlowerLimitTimeTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerEveryDayTaskRightTv;

  @NonNull
  public final TextView flowerLimitTimeTaskCountTv;

  @NonNull
  public final TextView flowerLimitTimeTaskTitleTv;

  @NonNull
  public final TextView flowerLimitTimeTaskTypeTv;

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

  private FlowerLimitTimeTaskItemBinding(@NonNull LinearLayout rootView, @NonNull TextView flowerEveryDayTaskRightTv, @NonNull TextView flowerLimitTimeTaskCountTv, @NonNull TextView flowerLimitTimeTaskTitleTv, @NonNull TextView flowerLimitTimeTaskTypeTv, @NonNull ImageView ivTask, @NonNull TextView tvGoComplete, @NonNull TextView tvRemark, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.flowerEveryDayTaskRightTv = flowerEveryDayTaskRightTv;
    this.flowerLimitTimeTaskCountTv = flowerLimitTimeTaskCountTv;
    this.flowerLimitTimeTaskTitleTv = flowerLimitTimeTaskTitleTv;
    this.flowerLimitTimeTaskTypeTv = flowerLimitTimeTaskTypeTv;
    this.ivTask = ivTask;
    this.tvGoComplete = tvGoComplete;
    this.tvRemark = tvRemark;
    this.tvTaskDesc = tvTaskDesc;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.flower_limit_time_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flower_every_day_task_right_tv;
      TextView flowerEveryDayTaskRightTv = rootView.findViewById(id);
      if (flowerEveryDayTaskRightTv == null) {
        break missingId;
      }

      id = R.id.flower_limit_time_task_count_tv;
      TextView flowerLimitTimeTaskCountTv = rootView.findViewById(id);
      if (flowerLimitTimeTaskCountTv == null) {
        break missingId;
      }

      id = R.id.flower_limit_time_task_title_tv;
      TextView flowerLimitTimeTaskTitleTv = rootView.findViewById(id);
      if (flowerLimitTimeTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.flower_limit_time_task_type_tv;
      TextView flowerLimitTimeTaskTypeTv = rootView.findViewById(id);
      if (flowerLimitTimeTaskTypeTv == null) {
        break missingId;
      }

      id = R.id.iv_task;
      ImageView ivTask = rootView.findViewById(id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.tv_go_complete;
      TextView tvGoComplete = rootView.findViewById(id);
      if (tvGoComplete == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_task_desc;
      TextView tvTaskDesc = rootView.findViewById(id);
      if (tvTaskDesc == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      return new FlowerLimitTimeTaskItemBinding((LinearLayout) rootView, flowerEveryDayTaskRightTv, flowerLimitTimeTaskCountTv, flowerLimitTimeTaskTitleTv, flowerLimitTimeTaskTypeTv, ivTask, tvGoComplete, tvRemark, tvTaskDesc, tvTaskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
