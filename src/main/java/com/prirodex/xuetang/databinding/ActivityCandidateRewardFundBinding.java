/*
 * Wraps the layout R.layout.activity_candidate_reward_fund, exposing nine views under a
 * LinearLayout root. These include the app's GradientTextView, a SmartRefreshLayout, a
 * RecyclerView and two LinearLayouts. inflate builds the tree and calls bind. bind looks up each
 * id once, in declaration order. It constructs the binding only when every lookup succeeded,
 * otherwise it throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityCandidateRewardFundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GradientTextView gtvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  /**
   * SmartRefreshLayout comes from the SmartRefresh library; the binding only holds the reference
   * and configures nothing on it.
   */
  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvRewardFund;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class with this id is accepted by bind without a cast
   * failure.
   */
  @NonNull
  public final View vStatusBarSpace;

  private ActivityCandidateRewardFundBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvRewardFund, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.gtvAdd = gtvAdd;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.mSRLRefresh = mSRLRefresh;
    this.rvRewardFund = rvRewardFund;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCandidateRewardFundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCandidateRewardFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the view to parent below if requested. A true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_candidate_reward_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCandidateRewardFundBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      id = R.id.gtvAdd;
      // The first lookup. If the gtvAdd id exists but holds a view that is not a GradientTextView,
      // the assignment cast throws ClassCastException instead of the missing-id error.
      GradientTextView gtvAdd = rootView.findViewById(id);
      if (gtvAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the refresh layout may sit at any depth below
      // the root.
      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvRewardFund;
      RecyclerView rvRewardFund = rootView.findViewById(id);
      if (rvRewardFund == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the target type is View, this check can fail only when the id is absent, never on
      // type.
      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. llEmpty and llTop are separate descendants
      // found by id.
      return new ActivityCandidateRewardFundBinding((LinearLayout) rootView, gtvAdd, ivBack,
          llEmpty, llTop, mSRLRefresh, rvRewardFund, tvContent, tvTitle, vStatusBarSpace);
    }
    // For example, with every view but rvRewardFund present, five lookups succeed first, id holds
    // R.id.rvRewardFund, and the message ends in id/rvRewardFund.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
