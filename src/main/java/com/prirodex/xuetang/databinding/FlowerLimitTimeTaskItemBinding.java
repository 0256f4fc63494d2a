/*
 * Binds the flower_limit_time_task_item layout: a LinearLayout root with four TextViews for the
 * title, type, count and an action text. inflate inflates the layout without attaching it, then
 * optionally adds it to parent, then calls bind. bind finds the four views in turn and throws
 * NullPointerException naming the first ID that is missing. It returns a binding whose fields are
 * all non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * One limited-time task of flower_limit_time_task_item, with the same action button id as the daily
 * task row.
 */
public final class FlowerLimitTimeTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after its ID, so this field has the same name as the matching field of
   * FlowerEveryDayTaskItemBinding.
   */
  @NonNull
  public final TextView flowerEveryDayTaskRightTv;

  @NonNull
  public final TextView flowerLimitTimeTaskCountTv;

  @NonNull
  public final TextView flowerLimitTimeTaskTitleTv;

  @NonNull
  public final TextView flowerLimitTimeTaskTypeTv;

  private FlowerLimitTimeTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerEveryDayTaskRightTv, @NonNull TextView flowerLimitTimeTaskCountTv,
      @NonNull TextView flowerLimitTimeTaskTitleTv, @NonNull TextView flowerLimitTimeTaskTypeTv) {
    this.rootView = rootView;
    this.flowerEveryDayTaskRightTv = flowerEveryDayTaskRightTv;
    this.flowerLimitTimeTaskCountTv = flowerLimitTimeTaskCountTv;
    this.flowerLimitTimeTaskTitleTv = flowerLimitTimeTaskTitleTv;
    this.flowerLimitTimeTaskTypeTv = flowerLimitTimeTaskTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's own root, which bind requires.
    // Attaching is done by hand below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flower_limit_time_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerLimitTimeTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // Looked up in this order: title, type, count, action. With both type and count missing, the
      // message names flower_limit_time_task_type_tv.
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

      id = R.id.flower_limit_time_task_count_tv;
      TextView flowerLimitTimeTaskCountTv = rootView.findViewById(id);
      if (flowerLimitTimeTaskCountTv == null) {
        break missingId;
      }

      // This lookup uses the daily-task ID, so the layout must declare
      // flower_every_day_task_right_tv, or the binding fails here.
      id = R.id.flower_every_day_task_right_tv;
      TextView flowerEveryDayTaskRightTv = rootView.findViewById(id);
      if (flowerEveryDayTaskRightTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new FlowerLimitTimeTaskItemBinding((LinearLayout) rootView, flowerEveryDayTaskRightTv,
          flowerLimitTimeTaskCountTv, flowerLimitTimeTaskTitleTv, flowerLimitTimeTaskTypeTv);
    }
    // Reached only after a break, with id left at the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
