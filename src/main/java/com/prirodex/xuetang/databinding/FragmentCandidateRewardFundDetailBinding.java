/*
 * Holds typed references to the views of the fragment_candidate_reward_fund_detail layout so
 * callers do not repeat ID lookups. Both inflate overloads produce a root view and pass it to
 * bind. bind looks up one RecyclerView and ten TextViews by ID in a fixed order and calls the
 * private constructor only when every lookup succeeded, so each instance has all eleven references
 * set. The fields are final and assigned once, so a binding stays tied to the view tree it was
 * built from, and inflating again gives a new tree and a new binding.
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

public final class FragmentCandidateRewardFundDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActiveImg;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvAuditTime;

  @NonNull
  public final TextView tvFlowerCounts;

  @NonNull
  public final TextView tvLetterImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvNotPassReason;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSubmitTime;

  private FragmentCandidateRewardFundDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActiveImg, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvAuditTime, @NonNull TextView tvFlowerCounts,
      @NonNull TextView tvLetterImg, @NonNull TextView tvName, @NonNull TextView tvNotPass,
      @NonNull TextView tvNotPassReason, @NonNull TextView tvPhone, @NonNull TextView tvSchool,
      @NonNull TextView tvSubmitTime) {
    // The constructor only stores references and runs no checks of its own, because bind has
    // already confirmed that none of them is null.
    this.rootView = rootView;
    this.rvActiveImg = rvActiveImg;
    this.tvAuditStatus = tvAuditStatus;
    this.tvAuditTime = tvAuditTime;
    this.tvFlowerCounts = tvFlowerCounts;
    this.tvLetterImg = tvLetterImg;
    this.tvName = tvName;
    this.tvNotPass = tvNotPass;
    this.tvNotPassReason = tvNotPassReason;
    this.tvPhone = tvPhone;
    this.tvSchool = tvSchool;
    this.tvSubmitTime = tvSubmitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCandidateRewardFundDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This shortcut has no parent, so the root gets no layout parameters from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCandidateRewardFundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attaching
    // is left to the next step. That way the value returned here is the inflated layout itself
    // rather than the parent, and that layout is what bind must search.
    View root = inflater.inflate(R.layout.fragment_candidate_reward_fund_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCandidateRewardFundDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id names the view that was not
      // found, and views later in the order are not checked.
      id = R.id.rvActiveImg;
      RecyclerView rvActiveImg = rootView.findViewById(id);
      if (rvActiveImg == null) {
        break missingId;
      }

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

      id = R.id.tvFlowerCounts;
      TextView tvFlowerCounts = rootView.findViewById(id);
      if (tvFlowerCounts == null) {
        break missingId;
      }

      id = R.id.tvLetterImg;
      TextView tvLetterImg = rootView.findViewById(id);
      if (tvLetterImg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotPass;
      TextView tvNotPass = rootView.findViewById(id);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tvNotPassReason;
      TextView tvNotPassReason = rootView.findViewById(id);
      if (tvNotPassReason == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSchool;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tvSubmitTime;
      TextView tvSubmitTime = rootView.findViewById(id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new FragmentCandidateRewardFundDetailBinding((LinearLayout) rootView, rvActiveImg,
          tvAuditStatus, tvAuditTime, tvFlowerCounts, tvLetterImg, tvName, tvNotPass,
          tvNotPassReason, tvPhone, tvSchool, tvSubmitTime);
    }
    // getResourceName returns the full name, for example com.prirodex.xuetang:id/tvAuditTime when
    // that lookup came back null, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
