/*
 * Gives typed access to the two child views of the adapter_candidate_reward_fund_school layout,
 * which sits under a LinearLayout root. bind resolves ivSelectType first and tvTypeSelect second.
 * It builds the binding only when both are present, and otherwise throws with the first missing
 * id.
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

public final class AdapterCandidateRewardFundSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectType;

  @NonNull
  public final TextView tvTypeSelect;

  private AdapterCandidateRewardFundSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectType, @NonNull TextView tvTypeSelect) {
    this.rootView = rootView;
    this.ivSelectType = ivSelectType;
    this.tvTypeSelect = tvTypeSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCandidateRewardFundSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCandidateRewardFundSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_candidate_reward_fund_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCandidateRewardFundSchoolBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivSelectType;
      // Assigning to ImageView casts the lookup result, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView ivSelectType = rootView.findViewById(id);
      if (ivSelectType == null) {
        break missingId;
      }

      id = R.id.tvTypeSelect;
      TextView tvTypeSelect = rootView.findViewById(id);
      if (tvTypeSelect == null) {
        // If only tvTypeSelect is missing, id is R.id.tvTypeSelect here, so the message names it
        // even though ivSelectType was found.
        break missingId;
      }

      return new AdapterCandidateRewardFundSchoolBinding((LinearLayout) rootView, ivSelectType,
          tvTypeSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
