/*
 * Binds the activity_month_propaganda_active layout, whose thirteen required children range from
 * the GradientTextView gtvAdd and two RecyclerViews to the vStatusBarSpace view. Both inflate
 * overloads build the tree and hand its root to bind, which resolves every id under that root in
 * declaration order. bind either constructs the binding from all of them or throws with the first
 * missing resource name. Every field is final and set only in the private constructor, so callers
 * obtain instances only through inflate or bind.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.view.GradientTextView;

public final class ActivityMonthPropagandaActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GradientTextView from the main.view package, so the view under this id must be that
   * class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final GradientTextView gtvAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvHistoryActive;

  @NonNull
  public final RecyclerView rvSubmitActive;

  @NonNull
  public final TextView tvActiveNumLimit;

  /**
   * Declared as a Button rather than a TextView, so the view under this id must be a Button or
   * subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final Button tvBottomBtn;

  @NonNull
  public final TextView tvCompleteNum;

  @NonNull
  public final TextView tvEarnFlower;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Held as a plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View vStatusBarSpace;

  private ActivityMonthPropagandaActiveBinding(@NonNull LinearLayout rootView,
      @NonNull GradientTextView gtvAdd, @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvHistoryActive,
      @NonNull RecyclerView rvSubmitActive, @NonNull TextView tvActiveNumLimit,
      @NonNull Button tvBottomBtn, @NonNull TextView tvCompleteNum, @NonNull TextView tvEarnFlower,
      @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull View vStatusBarSpace) {
    this.rootView = rootView;
    this.gtvAdd = gtvAdd;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.llTop = llTop;
    this.rvHistoryActive = rvHistoryActive;
    this.rvSubmitActive = rvSubmitActive;
    this.tvActiveNumLimit = tvActiveNumLimit;
    this.tvBottomBtn = tvBottomBtn;
    this.tvCompleteNum = tvCompleteNum;
    this.tvEarnFlower = tvEarnFlower;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.vStatusBarSpace = vStatusBarSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonthPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonthPropagandaActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so bind always receives the layout root
    // rather than the parent; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_month_propaganda_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonthPropagandaActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gtvAdd;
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

      // The two RecyclerViews are looked up separately, and the one under rvSubmitActive is only
      // checked after rvHistoryActive has been found.
      id = R.id.rvHistoryActive;
      RecyclerView rvHistoryActive = rootView.findViewById(id);
      if (rvHistoryActive == null) {
        break missingId;
      }

      id = R.id.rvSubmitActive;
      RecyclerView rvSubmitActive = rootView.findViewById(id);
      if (rvSubmitActive == null) {
        break missingId;
      }

      id = R.id.tvActiveNumLimit;
      TextView tvActiveNumLimit = rootView.findViewById(id);
      if (tvActiveNumLimit == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      Button tvBottomBtn = rootView.findViewById(id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvCompleteNum;
      TextView tvCompleteNum = rootView.findViewById(id);
      if (tvCompleteNum == null) {
        break missingId;
      }

      id = R.id.tvEarnFlower;
      TextView tvEarnFlower = rootView.findViewById(id);
      if (tvEarnFlower == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; since several parameters
      // share the TextView type, swapping two of them would still compile and bind the wrong
      // views.
      return new ActivityMonthPropagandaActiveBinding((LinearLayout) rootView, gtvAdd, ivBack,
          llEmpty, llTop, rvHistoryActive, rvSubmitActive, tvActiveNumLimit, tvBottomBtn,
          tvCompleteNum, tvEarnFlower, tvTitle, tvYear, vStatusBarSpace);
    }
    // For instance, a layout lacking only tvYear and vStatusBarSpace passes the first eleven
    // checks and reports tvYear, and the later of the two is never tested.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
