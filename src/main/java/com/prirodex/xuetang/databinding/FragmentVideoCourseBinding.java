/*
 * Holds typed references to the views of the fragment_video_course layout, whose root is a
 * SmartRefreshLayout. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on an existing tree. bind finds each child by id, wraps the three included
 * sections in LayoutHomeCourseBinding objects and only returns once every view is present, so no
 * public field is ever null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentVideoCourseBinding implements ViewBinding {
  /**
   * This is the same object as srlRefresh, because bind casts the root itself for both.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The three LayoutHomeCourseBinding fields share a type but each wraps a different included
   * view, found under its own id.
   */
  @NonNull
  public final LayoutHomeCourseBinding layoutClassicCourse;

  @NonNull
  public final LayoutHomeCourseBinding layoutExpert;

  @NonNull
  public final LayoutHomeCourseBinding layoutOrgCourse;

  @NonNull
  public final CoordinatorLayout mNSRVView;

  @NonNull
  public final AppBarLayout nsvFirst;

  @NonNull
  public final ConstraintLayout rlTitleMore;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvIcon;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMore;

  private FragmentVideoCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LayoutHomeCourseBinding layoutClassicCourse,
      @NonNull LayoutHomeCourseBinding layoutExpert,
      @NonNull LayoutHomeCourseBinding layoutOrgCourse, @NonNull CoordinatorLayout mNSRVView,
      @NonNull AppBarLayout nsvFirst, @NonNull ConstraintLayout rlTitleMore,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvIcon,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.layoutClassicCourse = layoutClassicCourse;
    this.layoutExpert = layoutExpert;
    this.layoutOrgCourse = layoutOrgCourse;
    this.mNSRVView = mNSRVView;
    this.nsvFirst = nsvFirst;
    this.rlTitleMore = rlTitleMore;
    this.rvContent = rvContent;
    this.rvIcon = rvIcon;
    this.srlRefresh = srlRefresh;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into LayoutParams and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by hand afterwards. This way parent only supplies
    // layout params, and the result is always the inflated root, never parent.
    View root = inflater.inflate(R.layout.fragment_video_course, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCourseBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the throw. Because id always
    // holds the last id tried, the message names the first missing view in lookup order.
    missingId: {
      id = R.id.ivTitle;
      // A view found under this id but of another type fails the cast with ClassCastException
      // instead of the NullPointerException below.
      ImageView ivTitle = (ImageView) rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layoutClassicCourse;
      View layoutClassicCourse = rootView.findViewById(id);
      if (layoutClassicCourse == null) {
        break missingId;
      }
      LayoutHomeCourseBinding binding_layoutClassicCourse = LayoutHomeCourseBinding.bind(layoutClassicCourse);

      id = R.id.layoutExpert;
      View layoutExpert = rootView.findViewById(id);
      if (layoutExpert == null) {
        break missingId;
      }
      LayoutHomeCourseBinding binding_layoutExpert = LayoutHomeCourseBinding.bind(layoutExpert);

      id = R.id.layoutOrgCourse;
      View layoutOrgCourse = rootView.findViewById(id);
      if (layoutOrgCourse == null) {
        break missingId;
      }
      LayoutHomeCourseBinding binding_layoutOrgCourse = LayoutHomeCourseBinding.bind(layoutOrgCourse);

      id = R.id.mNSRVView;
      CoordinatorLayout mNSRVView = (CoordinatorLayout) rootView.findViewById(id);
      if (mNSRVView == null) {
        break missingId;
      }

      id = R.id.nsvFirst;
      AppBarLayout nsvFirst = (AppBarLayout) rootView.findViewById(id);
      if (nsvFirst == null) {
        break missingId;
      }

      id = R.id.rlTitleMore;
      ConstraintLayout rlTitleMore = (ConstraintLayout) rootView.findViewById(id);
      if (rlTitleMore == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rvIcon;
      RecyclerView rvIcon = (RecyclerView) rootView.findViewById(id);
      if (rvIcon == null) {
        break missingId;
      }

      // There is no lookup here, because the refresh layout is the root itself. A root of any
      // other type throws ClassCastException, and id stays unchanged because nothing can go
      // missing.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvMore;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new FragmentVideoCourseBinding((SmartRefreshLayout) rootView, ivTitle,
          binding_layoutClassicCourse, binding_layoutExpert, binding_layoutOrgCourse, mNSRVView,
          nsvFirst, rlTitleMore, rvContent, rvIcon, srlRefresh, tvMore);
    }
    // getResourceName gives the package:type/name form of the id, so if tvMore is absent the
    // message ends in id/tvMore.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
