/*
 * Gives typed access to a LinearLayout root holding one RecyclerView and six TextViews, all found
 * by id. inflate builds the tree and passes it to bind. bind checks each view in declaration
 * order, then builds the binding or throws with the name of the first missing id. bind sets no
 * text and attaches no adapter; callers fill the views after it returns.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class LayoutMonthPropagandaActiveStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only finds this list and attaches no adapter to it.
   */
  @NonNull
  public final RecyclerView rvPropagandaActive;

  @NonNull
  public final TextView tvExamineState;

  @NonNull
  public final TextView tvExamineTime;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvNotPassReason;

  @NonNull
  public final TextView tvRewardFlower;

  @NonNull
  public final TextView tvSubmitTime;

  private LayoutMonthPropagandaActiveStateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPropagandaActive, @NonNull TextView tvExamineState,
      @NonNull TextView tvExamineTime, @NonNull TextView tvNotPass,
      @NonNull TextView tvNotPassReason, @NonNull TextView tvRewardFlower,
      @NonNull TextView tvSubmitTime) {
    this.rootView = rootView;
    this.rvPropagandaActive = rvPropagandaActive;
    this.tvExamineState = tvExamineState;
    this.tvExamineTime = tvExamineTime;
    this.tvNotPass = tvNotPass;
    this.tvNotPassReason = tvNotPassReason;
    this.tvRewardFlower = tvRewardFlower;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater applies no layout params to the root until a container adds
   * it.
   */
  @NonNull
  public static LayoutMonthPropagandaActiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent never reaches inflate. Attaching is a later addView, so a true value needs a
   * non-null parent.
   */
  @NonNull
  public static LayoutMonthPropagandaActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_month_propaganda_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthPropagandaActiveStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The list is checked first, so if it and any text view are both absent, the message names
      // rv_propaganda_active.
      id = R.id.rv_propaganda_active;
      RecyclerView rvPropagandaActive = rootView.findViewById(R.id.rv_propaganda_active);
      if (rvPropagandaActive == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      TextView tvExamineState = rootView.findViewById(R.id.tv_examine_state);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_examine_time;
      TextView tvExamineTime = rootView.findViewById(R.id.tv_examine_time);
      if (tvExamineTime == null) {
        break missingId;
      }

      // tv_not_pass and tv_not_pass_reason are separate ids checked one after the other. Both must
      // exist in the layout for bind to succeed.
      id = R.id.tv_not_pass;
      TextView tvNotPass = rootView.findViewById(R.id.tv_not_pass);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_reason;
      TextView tvNotPassReason = rootView.findViewById(R.id.tv_not_pass_reason);
      if (tvNotPassReason == null) {
        break missingId;
      }

      id = R.id.tv_reward_flower;
      TextView tvRewardFlower = rootView.findViewById(R.id.tv_reward_flower);
      if (tvRewardFlower == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(R.id.tv_submit_time);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast is the final check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new LayoutMonthPropagandaActiveStateBinding((LinearLayout) rootView,
          rvPropagandaActive, tvExamineState, tvExamineTime, tvNotPass, tvNotPassReason,
          tvRewardFlower, tvSubmitTime);
    }
    // Example: with only tv_submit_time missing, six lookups pass, id holds R.id.tv_submit_time at
    // the break, and the message ends in id/tv_submit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
