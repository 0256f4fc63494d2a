/*
 * Holds typed references to the views of the fragment_plancourse_recommend_both layout, whose root
 * is a NestedScrollView. Both inflate overloads create that view tree and hand its root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor, so every instance comes from bind. If any child is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class FragmentPlancourseRecommendBothBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageTextView itvMorePlatform;

  @NonNull
  public final ImageTextView itvMoreSchool;

  @NonNull
  public final LinearLayout llSchoolRecommed;

  @NonNull
  public final RecyclerView rvListPlatform;

  @NonNull
  public final RecyclerView rvListSchool;

  @NonNull
  public final TextView tvLabTitle;

  @NonNull
  public final TextView tvLabTitle2;

  private FragmentPlancourseRecommendBothBinding(@NonNull NestedScrollView rootView,
      @NonNull View divider, @NonNull ImageTextView itvMorePlatform,
      @NonNull ImageTextView itvMoreSchool, @NonNull LinearLayout llSchoolRecommed,
      @NonNull RecyclerView rvListPlatform, @NonNull RecyclerView rvListSchool,
      @NonNull TextView tvLabTitle, @NonNull TextView tvLabTitle2) {
    this.rootView = rootView;
    this.divider = divider;
    this.itvMorePlatform = itvMorePlatform;
    this.itvMoreSchool = itvMoreSchool;
    this.llSchoolRecommed = llSchoolRecommed;
    this.rvListPlatform = rvListPlatform;
    this.rvListSchool = rvListSchool;
    this.tvLabTitle = tvLabTitle;
    this.tvLabTitle2 = tvLabTitle2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlancourseRecommendBothBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and its XML layout params are
    // not resolved against any container; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlancourseRecommendBothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded, because LayoutInflater.inflate returns the parent rather
    // than the layout root when it attaches. Passing parent still lets the root get layout params
    // for it.
    View root = inflater.inflate(R.layout.fragment_plancourse_recommend_both, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlancourseRecommendBothBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still holds the id that was not
      // found. For example, if divider and itv_more_platform resolve but itv_more_school does not,
      // the exception names itv_more_school and the later lookups never run.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.itv_more_platform;
      ImageTextView itvMorePlatform = rootView.findViewById(id);
      if (itvMorePlatform == null) {
        break missingId;
      }

      id = R.id.itv_more_school;
      ImageTextView itvMoreSchool = rootView.findViewById(id);
      if (itvMoreSchool == null) {
        break missingId;
      }

      id = R.id.ll_school_recommed;
      LinearLayout llSchoolRecommed = rootView.findViewById(id);
      if (llSchoolRecommed == null) {
        break missingId;
      }

      id = R.id.rv_list_platform;
      RecyclerView rvListPlatform = rootView.findViewById(id);
      if (rvListPlatform == null) {
        break missingId;
      }

      id = R.id.rv_list_school;
      RecyclerView rvListSchool = rootView.findViewById(id);
      if (rvListSchool == null) {
        break missingId;
      }

      id = R.id.tv_lab_title;
      TextView tvLabTitle = rootView.findViewById(id);
      if (tvLabTitle == null) {
        break missingId;
      }

      id = R.id.tv_lab_title2;
      TextView tvLabTitle2 = rootView.findViewById(id);
      if (tvLabTitle2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentPlancourseRecommendBothBinding((NestedScrollView) rootView, divider,
          itvMorePlatform, itvMoreSchool, llSchoolRecommed, rvListPlatform, rvListSchool,
          tvLabTitle, tvLabTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
