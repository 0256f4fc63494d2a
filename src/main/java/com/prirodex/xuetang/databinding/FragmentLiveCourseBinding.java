/*
 * Binds fragment_live_course, whose root is itself a SmartRefreshLayout, into one holder of plain
 * views and four nested bindings for included sections. The inflate overloads inflate the layout
 * and pass the root to bind. bind finds each id in turn, wraps each include in its own binding
 * class, and builds the instance only if every lookup returned a view. The first missing id ends
 * bind with a NullPointerException that names the resource.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;

public final class FragmentLiveCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LayoutHomeCourseBinding layoutCourse;

  @NonNull
  public final LayoutHomeLiveBinding layoutLive;

  /**
   * A second instance of the same binding class as layoutLive, bound to the layout_liveReview
   * view, so the two fields share a type but not their views.
   */
  @NonNull
  public final LayoutHomeLiveBinding layoutLiveReview;

  @NonNull
  public final LayoutHomeTopnewsBinding layoutWeeknews;

  @NonNull
  public final CoordinatorLayout nsvContent;

  @NonNull
  public final ConstraintLayout rlTitleMore;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Refers to the same object as rootView; bind takes it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvMore;

  private FragmentLiveCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LayoutHomeCourseBinding layoutCourse,
      @NonNull LayoutHomeLiveBinding layoutLive, @NonNull LayoutHomeLiveBinding layoutLiveReview,
      @NonNull LayoutHomeTopnewsBinding layoutWeeknews, @NonNull CoordinatorLayout nsvContent,
      @NonNull ConstraintLayout rlTitleMore, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.layoutCourse = layoutCourse;
    this.layoutLive = layoutLive;
    this.layoutLiveReview = layoutLiveReview;
    this.layoutWeeknews = layoutWeeknews;
    this.nsvContent = nsvContent;
    this.rlTitleMore = rlTitleMore;
    this.rvContent = rvContent;
    this.srlRefresh = srlRefresh;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself; when attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_live_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.ivTitle;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_course;
      View layoutCourse = rootView.findViewById(id);
      if (layoutCourse == null) {
        break missingId;
      }
      // Each include is bound right after its null check, so its nested binding already exists
      // before later lookups run; if a later view is missing, that binding is simply dropped with
      // the rest.
      LayoutHomeCourseBinding binding_layoutCourse = LayoutHomeCourseBinding.bind(layoutCourse);

      id = R.id.layout_live;
      View layoutLive = rootView.findViewById(id);
      if (layoutLive == null) {
        break missingId;
      }
      LayoutHomeLiveBinding binding_layoutLive = LayoutHomeLiveBinding.bind(layoutLive);

      id = R.id.layout_liveReview;
      View layoutLiveReview = rootView.findViewById(id);
      if (layoutLiveReview == null) {
        break missingId;
      }
      LayoutHomeLiveBinding binding_layoutLiveReview = LayoutHomeLiveBinding.bind(layoutLiveReview);

      id = R.id.layout_weeknews;
      View layoutWeeknews = rootView.findViewById(id);
      if (layoutWeeknews == null) {
        break missingId;
      }
      LayoutHomeTopnewsBinding binding_layoutWeeknews = LayoutHomeTopnewsBinding.bind(layoutWeeknews);

      id = R.id.nsv_content;
      CoordinatorLayout nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_title_more;
      ConstraintLayout rlTitleMore = rootView.findViewById(id);
      if (rlTitleMore == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      // The refresh layout is the root view itself, so it needs no findViewById and no null check.
      // The cast throws ClassCastException if the root is another type, and that happens before
      // tvMore is looked up.
      SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

      id = R.id.tvMore;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as srlRefresh, so both fields
      // hold the same SmartRefreshLayout.
      return new FragmentLiveCourseBinding((SmartRefreshLayout) rootView, ivTitle,
          binding_layoutCourse, binding_layoutLive, binding_layoutLiveReview,
          binding_layoutWeeknews, nsvContent, rlTitleMore, rvContent, srlRefresh, tvMore);
    }
    // Reached only through a break; id still holds the last value assigned, which is the id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
