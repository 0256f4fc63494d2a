/*
 * Binds the fragment_promoting_learning_reward_detail layout, a LinearLayout root with eight
 * required TextViews. The two inflate overloads produce the view tree and route it through bind,
 * which alone calls the private constructor. bind looks up each TextView by id in a fixed order.
 * It either returns a binding whose fields are all non-null or throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentPromotingLearningRewardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvNotPassReason;

  @NonNull
  public final TextView tvSubmitTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so instances exist only through bind, which has already checked each argument for
   * null.
   */
  private FragmentPromotingLearningRewardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAuditStatus, @NonNull TextView tvAuditTime,
      @NonNull TextView tvFlowerCounts, @NonNull TextView tvNotPass,
      @NonNull TextView tvNotPassReason, @NonNull TextView tvSubmitTime, @NonNull TextView tvTime,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditTime = tvAuditTime;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvNotPass = tvNotPass;
    this.tvNotPassReason = tvNotPassReason;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotingLearningRewardDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotingLearningRewardDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the returned View is this layout's root;
    // attaching through the inflater would hand bind the parent instead.
    View root = inflater.inflate(R.layout.fragment_promoting_learning_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotingLearningRewardDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups follow the field order, so the reported id is the earliest missing one. With
      // tvAuditStatus and tvAuditTime present but tv_flower_counts absent, the message names
      // tv_flower_counts and the five later ids are never searched.
      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = rootView.findViewById(id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvAuditTime;
      TextView tvAuditTime = rootView.findViewById(id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_flower_counts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tv_not_pass;
      TextView tvNotPass = rootView.findViewById(id);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_not_pass_reason;
      TextView tvNotPassReason = rootView.findViewById(id);
      if (tvNotPassReason == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      return new FragmentPromotingLearningRewardDetailBinding((LinearLayout) rootView, tvAuditStatus,
          tvAuditTime, tvFlowerCounts, tvNotPass, tvNotPassReason, tvSubmitTime, tvTime, tvYear);
    }
    // getResourceName gives the package:id/entry form of the id captured before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
