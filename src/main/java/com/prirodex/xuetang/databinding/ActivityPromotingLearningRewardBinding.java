/*
 * Binds the views of one layout. `inflate` builds the view tree and `bind` then looks up nine
 * child views by id. Each view is stored in a final field that is set once through the private
 * constructor. If any child is missing, binding fails straight away with an exception that names
 * that id, so callers never get a binding with null fields.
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

public final class ActivityPromotingLearningRewardBinding implements ViewBinding {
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

  @NonNull
  public final SmartRefreshLayout mSRLRefresh;

  @NonNull
  public final RecyclerView rvLearnReward;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBarSpace;

  /**
   * This constructor is private and is only called by `bind` after every lookup has succeeded,
   * which is why each argument can be non-null.
   */
  private ActivityPromotingLearningRewardBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull SmartRefreshLayout mSRLRefresh,
      @NonNull RecyclerView rvLearnReward, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.gtvAdd = gtvAdd;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.mSRLRefresh = mSRLRefresh;
    this.rvLearnReward = rvLearnReward;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root that `bind` received and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPromotingLearningRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent, so the root gets no parent layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotingLearningRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes `inflate` return the layout's own root rather than the parent. `bind`
    // needs that root. Attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_promoting_learning_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotingLearningRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labeled block to the exception code after it. Only the
    // success path returns from inside the block.
    missingId: {
      id = R.id.gtvAdd;
      GradientTextView gtvAdd = (GradientTextView) rootView.findViewById(id);
      if (gtvAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mSRLRefresh;
      SmartRefreshLayout mSRLRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSRLRefresh == null) {
        break missingId;
      }

      id = R.id.rvLearnReward;
      RecyclerView rvLearnReward = (RecyclerView) rootView.findViewById(id);
      if (rvLearnReward == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      // This lookup has no cast because the field is a plain View. The id's resource name is
      // `v_status_bar_space`, while the field is named `vStatusBarSpace`.
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other root type
      // would throw ClassCastException here instead of the missing-view exception.
      return new ActivityPromotingLearningRewardBinding((LinearLayout) rootView, gtvAdd, ivBack,
          llEmpty, llTop, mSRLRefresh, rvLearnReward, tvContent, tvTitle, vStatusBarSpace);
    }
    // `id` still holds the id of the lookup that failed. For example, if only `llTop` is absent,
    // `id` equals `R.id.llTop`, and `getResourceName` turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
