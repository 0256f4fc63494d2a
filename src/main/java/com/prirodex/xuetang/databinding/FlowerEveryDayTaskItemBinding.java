/*
 * Binds the flower_every_day_task_item layout: a LinearLayout root with six required children, one
 * ImageView, four TextViews and one nested LinearLayout. Both inflate overloads inflate the layout
 * without attaching it, attach by hand if asked, and pass the root to bind. bind looks up the six
 * children in a fixed order and stops at the first one that is missing. The message then names
 * that child's ID, and any binding that is returned holds only non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

/**
 * One daily task of flower_every_day_task_item. flowerEveryDayTaskFl holds the row of ticks added
 * in code.
 */
public final class FlowerEveryDayTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flowerEveryDayTaskAddTv;

  /**
   * Found by ID in bind. If the layout gives this ID to a view that is not a LinearLayout, the
   * assignment there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout flowerEveryDayTaskFl;

  @NonNull
  public final TextView flowerEveryDayTaskRightTv;

  @NonNull
  public final TextView flowerEveryDayTaskTitleTv;

  @NonNull
  public final ImageView flowerEverydayTaskIv;

  @NonNull
  public final TextView tvFinished;

  private FlowerEveryDayTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flowerEveryDayTaskAddTv, @NonNull LinearLayout flowerEveryDayTaskFl,
      @NonNull TextView flowerEveryDayTaskRightTv, @NonNull TextView flowerEveryDayTaskTitleTv,
      @NonNull ImageView flowerEverydayTaskIv, @NonNull TextView tvFinished) {
    this.rootView = rootView;
    this.flowerEveryDayTaskAddTv = flowerEveryDayTaskAddTv;
    this.flowerEveryDayTaskFl = flowerEveryDayTaskFl;
    this.flowerEveryDayTaskRightTv = flowerEveryDayTaskRightTv;
    this.flowerEveryDayTaskTitleTv = flowerEveryDayTaskTitleTv;
    this.flowerEverydayTaskIv = flowerEverydayTaskIv;
    this.tvFinished = tvFinished;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerEveryDayTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root keeps no layout params from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerEveryDayTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root rather than parent, so bind
    // searches the right tree. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.flower_every_day_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerEveryDayTaskItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so that its ID can be reported.
    int id;
    missingId: {
      // The lookups run in this order, which differs from the field order. If the title and the
      // right-hand text are both missing, the message names flower_every_day_task_title_tv.
      id = R.id.flower_everyday_task_iv;
      ImageView flowerEverydayTaskIv = rootView.findViewById(id);
      if (flowerEverydayTaskIv == null) {
        break missingId;
      }

      id = R.id.flower_every_day_task_title_tv;
      TextView flowerEveryDayTaskTitleTv = rootView.findViewById(id);
      if (flowerEveryDayTaskTitleTv == null) {
        break missingId;
      }

      id = R.id.flower_every_day_task_add_tv;
      TextView flowerEveryDayTaskAddTv = rootView.findViewById(id);
      if (flowerEveryDayTaskAddTv == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      TextView tvFinished = rootView.findViewById(id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.flower_every_day_task_fl;
      LinearLayout flowerEveryDayTaskFl = rootView.findViewById(id);
      if (flowerEveryDayTaskFl == null) {
        break missingId;
      }

      id = R.id.flower_every_day_task_right_tv;
      TextView flowerEveryDayTaskRightTv = rootView.findViewById(id);
      if (flowerEveryDayTaskRightTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. Swapping two
      // TextView arguments still compiles but wires the wrong views to the fields.
      return new FlowerEveryDayTaskItemBinding((LinearLayout) rootView, flowerEveryDayTaskAddTv,
          flowerEveryDayTaskFl, flowerEveryDayTaskRightTv, flowerEveryDayTaskTitleTv,
          flowerEverydayTaskIv, tvFinished);
    }
    // Only reached through a break, with id set to the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
