/*
 * Binds the scholar course list layout: a top bar FrameLayout, back, price and screen image views,
 * a SmartRefreshLayout, a RecyclerView, a no-data LinearLayout with an error logo and tips text,
 * and price, screen and title text views, all under a FrameLayout root. The inflate overloads
 * inflate the layout resource, optionally attach it, then call bind. bind resolves the thirteen
 * views by id in field order and either builds the instance or throws, naming the first id that
 * was not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

/**
 * Created only by bind through the private constructor, so every public field is a non-null view
 * from the same tree.
 */
public final class ActivityScholarCourseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTopBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownPrice;

  @NonNull
  public final ImageView ivErrorLogo;

  @NonNull
  public final ImageView ivScreenLogo;

  @NonNull
  public final ImageView ivUpPrice;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as the library's SmartRefreshLayout, so the layout's view with this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScreen;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Stores the views as given; the null checks happen in bind before this is called.
   */
  private ActivityScholarCourseListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivDownPrice,
      @NonNull ImageView ivErrorLogo, @NonNull ImageView ivScreenLogo,
      @NonNull ImageView ivUpPrice, @NonNull LinearLayout llNoData, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvErrorTips,
      @NonNull TextView tvPrice, @NonNull TextView tvScreen, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.flTopBar = flTopBar;
    this.ivBack = ivBack;
    this.ivDownPrice = ivDownPrice;
    this.ivErrorLogo = ivErrorLogo;
    this.ivScreenLogo = ivScreenLogo;
    this.ivUpPrice = ivUpPrice;
    this.llNoData = llNoData;
    this.rvContent = rvContent;
    this.smartRefresh = smartRefresh;
    this.tvErrorTips = tvErrorTips;
    this.tvPrice = tvPrice;
    this.tvScreen = tvScreen;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScholarCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScholarCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent supplies layout params only; attaching is done
    // by addView below.
    View root = inflater.inflate(R.layout.activity_scholar_course_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the tree already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScholarCourseListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The first absent view leaves id at its value; for example, if rvContent is missing, flTopBar
    // through llNoData succeed, and the message names rvContent.
    missingId: {
      id = R.id.flTopBar;
      FrameLayout flTopBar = rootView.findViewById(id);
      if (flTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownPrice;
      ImageView ivDownPrice = rootView.findViewById(id);
      if (ivDownPrice == null) {
        break missingId;
      }

      id = R.id.ivErrorLogo;
      ImageView ivErrorLogo = rootView.findViewById(id);
      if (ivErrorLogo == null) {
        break missingId;
      }

      id = R.id.ivScreenLogo;
      ImageView ivScreenLogo = rootView.findViewById(id);
      if (ivScreenLogo == null) {
        break missingId;
      }

      id = R.id.ivUpPrice;
      ImageView ivUpPrice = rootView.findViewById(id);
      if (ivUpPrice == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = rootView.findViewById(id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvErrorTips;
      TextView tvErrorTips = rootView.findViewById(id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScreen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every id was found, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityScholarCourseListBinding((FrameLayout) rootView, flTopBar, ivBack,
          ivDownPrice, ivErrorLogo, ivScreenLogo, ivUpPrice, llNoData, rvContent, smartRefresh,
          tvErrorTips, tvPrice, tvScreen, tvTopTitle);
    }
    // getResourceName turns the numeric id kept from the failed step into a package:type/entry
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message carries the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
