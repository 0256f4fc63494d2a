/*
 * Gives typed access to the views of the activity_flower_task layout, so callers do not need their
 * own findViewById calls. Both inflate overloads end in bind. Passing an existing view tree
 * straight to bind does the same work. bind looks up every required id under the root in a fixed
 * order. It then either builds the binding from all twenty views or throws, naming the first id it
 * could not find. The finished object only holds references to views that already exist, so it
 * reflects whatever state that view tree is in.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ActivityFlowerTaskBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to FrameLayout only after every lookup has
   * succeeded, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout flowerTaskBuyLl;

  @NonNull
  public final FrameLayout flowerTaskContent;

  @NonNull
  public final FrameLayout flowerTaskCycleFl;

  @NonNull
  public final TextView flowerTaskCycleTv;

  @NonNull
  public final View flowerTaskCycleView;

  @NonNull
  public final FrameLayout flowerTaskDayFl;

  @NonNull
  public final TextView flowerTaskDayTv;

  @NonNull
  public final View flowerTaskDayView;

  @NonNull
  public final LinearLayout flowerTaskExchangeCenterLl;

  @NonNull
  public final LinearLayout flowerTaskFlowerCountLl;

  @NonNull
  public final TextView flowerTaskFlowerCountTv;

  @NonNull
  public final LinearLayout flowerTaskFlowerLl;

  @NonNull
  public final FrameLayout flowerTaskLimitTimeSignFl;

  @NonNull
  public final TextView flowerTaskLimitTimeTv;

  @NonNull
  public final View flowerTaskLimitTimeView;

  @NonNull
  public final TextView flowerTaskSignDayTv;

  @NonNull
  public final TextView flowerTaskSignRuleTv;

  @NonNull
  public final RecyclerView flowerTaskSignRv;

  /**
   * Holds the object that HeaderPublicTransparentBinding.bind built from the header view, not the
   * raw view itself.
   */
  @NonNull
  public final HeaderPublicTransparentBinding flowerTaskTitle;

  @NonNull
  public final TextView mineTaskTv;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this.
   */
  private ActivityFlowerTaskBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout flowerTaskBuyLl, @NonNull FrameLayout flowerTaskContent,
      @NonNull FrameLayout flowerTaskCycleFl, @NonNull TextView flowerTaskCycleTv,
      @NonNull View flowerTaskCycleView, @NonNull FrameLayout flowerTaskDayFl,
      @NonNull TextView flowerTaskDayTv, @NonNull View flowerTaskDayView,
      @NonNull LinearLayout flowerTaskExchangeCenterLl,
      @NonNull LinearLayout flowerTaskFlowerCountLl, @NonNull TextView flowerTaskFlowerCountTv,
      @NonNull LinearLayout flowerTaskFlowerLl, @NonNull FrameLayout flowerTaskLimitTimeSignFl,
      @NonNull TextView flowerTaskLimitTimeTv, @NonNull View flowerTaskLimitTimeView,
      @NonNull TextView flowerTaskSignDayTv, @NonNull TextView flowerTaskSignRuleTv,
      @NonNull RecyclerView flowerTaskSignRv,
      @NonNull HeaderPublicTransparentBinding flowerTaskTitle, @NonNull TextView mineTaskTv) {
    this.rootView = rootView;
    this.flowerTaskBuyLl = flowerTaskBuyLl;
    this.flowerTaskContent = flowerTaskContent;
    this.flowerTaskCycleFl = flowerTaskCycleFl;
    this.flowerTaskCycleTv = flowerTaskCycleTv;
    this.flowerTaskCycleView = flowerTaskCycleView;
    this.flowerTaskDayFl = flowerTaskDayFl;
    this.flowerTaskDayTv = flowerTaskDayTv;
    this.flowerTaskDayView = flowerTaskDayView;
    this.flowerTaskExchangeCenterLl = flowerTaskExchangeCenterLl;
    this.flowerTaskFlowerCountLl = flowerTaskFlowerCountLl;
    this.flowerTaskFlowerCountTv = flowerTaskFlowerCountTv;
    this.flowerTaskFlowerLl = flowerTaskFlowerLl;
    this.flowerTaskLimitTimeSignFl = flowerTaskLimitTimeSignFl;
    this.flowerTaskLimitTimeTv = flowerTaskLimitTimeTv;
    this.flowerTaskLimitTimeView = flowerTaskLimitTimeView;
    this.flowerTaskSignDayTv = flowerTaskSignDayTv;
    this.flowerTaskSignRuleTv = flowerTaskSignRuleTv;
    this.flowerTaskSignRv = flowerTaskSignRv;
    this.flowerTaskTitle = flowerTaskTitle;
    this.mineTaskTv = mineTaskTv;
  }

  /**
   * Returns the same view bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build layout params for the
   * root, and nothing is attached.
   */
  @NonNull
  public static ActivityFlowerTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlowerTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent then only supplies matching layout
    // params, and inflate returns the layout's own top view rather than the parent. Attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_flower_task, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    // With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches rootView itself, so the root may carry one of the ids. Lookups run
   * in the order below, and the first null skips all the rest.
   */
  @NonNull
  public static ActivityFlowerTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break. id
    // still holds the lookup that failed.
    missingId: {
      id = R.id.flower_task_buy_ll;
      LinearLayout flowerTaskBuyLl = rootView.findViewById(id);
      if (flowerTaskBuyLl == null) {
        break missingId;
      }

      id = R.id.flower_task_content;
      FrameLayout flowerTaskContent = rootView.findViewById(id);
      if (flowerTaskContent == null) {
        break missingId;
      }

      id = R.id.flower_task_cycle_fl;
      FrameLayout flowerTaskCycleFl = rootView.findViewById(id);
      if (flowerTaskCycleFl == null) {
        break missingId;
      }

      id = R.id.flower_task_cycle_tv;
      TextView flowerTaskCycleTv = rootView.findViewById(id);
      if (flowerTaskCycleTv == null) {
        break missingId;
      }

      id = R.id.flower_task_cycle_view;
      View flowerTaskCycleView = rootView.findViewById(id);
      if (flowerTaskCycleView == null) {
        break missingId;
      }

      id = R.id.flower_task_day_fl;
      FrameLayout flowerTaskDayFl = rootView.findViewById(id);
      if (flowerTaskDayFl == null) {
        break missingId;
      }

      id = R.id.flower_task_day_tv;
      TextView flowerTaskDayTv = rootView.findViewById(id);
      if (flowerTaskDayTv == null) {
        break missingId;
      }

      id = R.id.flower_task_day_view;
      View flowerTaskDayView = rootView.findViewById(id);
      if (flowerTaskDayView == null) {
        break missingId;
      }

      id = R.id.flower_task_exchange_center_ll;
      LinearLayout flowerTaskExchangeCenterLl = rootView.findViewById(id);
      if (flowerTaskExchangeCenterLl == null) {
        break missingId;
      }

      id = R.id.flower_task_flower_count_ll;
      LinearLayout flowerTaskFlowerCountLl = rootView.findViewById(id);
      if (flowerTaskFlowerCountLl == null) {
        break missingId;
      }

      id = R.id.flower_task_flower_count_tv;
      TextView flowerTaskFlowerCountTv = rootView.findViewById(id);
      if (flowerTaskFlowerCountTv == null) {
        break missingId;
      }

      id = R.id.flower_task_flower_ll;
      LinearLayout flowerTaskFlowerLl = rootView.findViewById(id);
      if (flowerTaskFlowerLl == null) {
        break missingId;
      }

      id = R.id.flower_task_limit_time_sign_fl;
      FrameLayout flowerTaskLimitTimeSignFl = rootView.findViewById(id);
      if (flowerTaskLimitTimeSignFl == null) {
        break missingId;
      }

      id = R.id.flower_task_limit_time_tv;
      TextView flowerTaskLimitTimeTv = rootView.findViewById(id);
      if (flowerTaskLimitTimeTv == null) {
        break missingId;
      }

      id = R.id.flower_task_limit_time_view;
      View flowerTaskLimitTimeView = rootView.findViewById(id);
      if (flowerTaskLimitTimeView == null) {
        break missingId;
      }

      id = R.id.flower_task_sign_day_tv;
      TextView flowerTaskSignDayTv = rootView.findViewById(id);
      if (flowerTaskSignDayTv == null) {
        break missingId;
      }

      id = R.id.flower_task_sign_rule_tv;
      TextView flowerTaskSignRuleTv = rootView.findViewById(id);
      if (flowerTaskSignRuleTv == null) {
        break missingId;
      }

      id = R.id.flower_task_sign_rv;
      RecyclerView flowerTaskSignRv = rootView.findViewById(id);
      if (flowerTaskSignRv == null) {
        break missingId;
      }

      id = R.id.flower_task_title;
      // Typed as a plain View because only its presence is checked before it is wrapped on the
      // next line.
      View flowerTaskTitle = rootView.findViewById(id);
      if (flowerTaskTitle == null) {
        break missingId;
      }
      // This runs before mine_task_tv is looked up. Anything HeaderPublicTransparentBinding.bind
      // throws leaves this method directly, since nothing here catches it.
      HeaderPublicTransparentBinding binding_flowerTaskTitle = HeaderPublicTransparentBinding.bind(flowerTaskTitle);

      id = R.id.mine_task_tv;
      TextView mineTaskTv = rootView.findViewById(id);
      if (mineTaskTv == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ActivityFlowerTaskBinding((FrameLayout) rootView, flowerTaskBuyLl, flowerTaskContent,
          flowerTaskCycleFl, flowerTaskCycleTv, flowerTaskCycleView, flowerTaskDayFl, flowerTaskDayTv,
          flowerTaskDayView, flowerTaskExchangeCenterLl, flowerTaskFlowerCountLl, flowerTaskFlowerCountTv,
          flowerTaskFlowerLl, flowerTaskLimitTimeSignFl, flowerTaskLimitTimeTv, flowerTaskLimitTimeView,
          flowerTaskSignDayTv, flowerTaskSignRuleTv, flowerTaskSignRv, binding_flowerTaskTitle, mineTaskTv);
    }
    // Turns the numeric id into its resource name for the message. For example, with
    // flower_task_cycle_tv absent, the first three lookups pass and the fourth breaks with id set
    // to R.id.flower_task_cycle_tv. The message then carries that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. Later ids are never checked, so restoring one view
    // may expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
