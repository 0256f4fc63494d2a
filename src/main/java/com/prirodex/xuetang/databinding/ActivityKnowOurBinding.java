/*
 * Gives typed access to the know-our layout. Its LinearLayout root holds a NestedBgaBannerVP, a
 * back ImageView, a ConstraintLayout, a RecyclerView and a title TextView. inflate routes through
 * bind, which looks up the five ids in a fixed order. bind returns the binding only when all five
 * are found, and otherwise throws with the resource name of the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.main.util.NestedBgaBannerVP;

public final class ActivityKnowOurBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedBgaBannerVP bgaBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout recommendBannerParentCl;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final TextView tvTitle;

  private ActivityKnowOurBinding(@NonNull LinearLayout rootView,
      @NonNull NestedBgaBannerVP bgaBanner, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout recommendBannerParentCl, @NonNull RecyclerView rvIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgaBanner = bgaBanner;
    this.ivBack = ivBack;
    this.recommendBannerParentCl = recommendBannerParentCl;
    this.rvIcon = rvIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowOurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowOurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_know_our, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowOurBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bgaBanner;
      // findViewById is generic, so the result is cast to NestedBgaBannerVP on assignment. A
      // different view type under this id fails with ClassCastException, not with the missing-view
      // error.
      NestedBgaBannerVP bgaBanner = rootView.findViewById(id);
      if (bgaBanner == null) {
        break missingId;
      }

      // The ids from here on use underscore names (iv_back, recommend_banner_parent_cl, rv_icon,
      // tv_title), while the fields are camel case.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recommend_banner_parent_cl;
      ConstraintLayout recommendBannerParentCl = rootView.findViewById(id);
      if (recommendBannerParentCl == null) {
        break missingId;
      }

      id = R.id.rv_icon;
      RecyclerView rvIcon = rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding only works on a layout whose top view is
      // a LinearLayout.
      return new ActivityKnowOurBinding((LinearLayout) rootView, bgaBanner, ivBack,
          recommendBannerParentCl, rvIcon, tvTitle);
    }
    // For example, if only rv_icon is absent, the three earlier lookups pass and id is
    // R.id.rv_icon when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
