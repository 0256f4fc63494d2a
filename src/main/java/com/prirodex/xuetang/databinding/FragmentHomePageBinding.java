/*
 * Binds the fragment_home_page layout, rooted in a RelativeLayout, to typed fields, one of which
 * is itself a binding for an included title layout. inflate produces the tree and passes its root
 * to bind. bind checks each child in order and stops with a NullPointerException that names the
 * first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.view.MySlidingTabLayout;

public final class FragmentHomePageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DragFloatActionButton dfabPublish;

  @NonNull
  public final DragFloatActionButton homeRecommendFloatBt;

  @NonNull
  public final ImageView ivDoTask;

  @NonNull
  public final MySlidingTabLayout mTabLayout;

  /**
   * Holds a binding object for the included layout rather than a View, so its contents are reached
   * through that binding's members.
   */
  @NonNull
  public final LayoutMainTitleBinding title;

  @NonNull
  public final ViewPager2 vpContent;

  private FragmentHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull DragFloatActionButton dfabPublish,
      @NonNull DragFloatActionButton homeRecommendFloatBt, @NonNull ImageView ivDoTask,
      @NonNull MySlidingTabLayout mTabLayout, @NonNull LayoutMainTitleBinding title,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.dfabPublish = dfabPublish;
    this.homeRecommendFloatBt = homeRecommendFloatBt;
    this.ivDoTask = ivDoTask;
    this.mTabLayout = mTabLayout;
    this.title = title;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root that bind casts. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dfab_publish;
      DragFloatActionButton dfabPublish = rootView.findViewById(id);
      if (dfabPublish == null) {
        break missingId;
      }

      id = R.id.home_recommend_float_bt;
      DragFloatActionButton homeRecommendFloatBt = rootView.findViewById(id);
      if (homeRecommendFloatBt == null) {
        break missingId;
      }

      id = R.id.iv_do_task;
      ImageView ivDoTask = rootView.findViewById(id);
      if (ivDoTask == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      MySlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The title is fetched as a plain View and checked for null like the others. Only then is it
      // wrapped by LayoutMainTitleBinding.bind, so a missing title stops the block here before
      // vpContent is searched.
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      LayoutMainTitleBinding binding_title = LayoutMainTitleBinding.bind(title);

      id = R.id.vpContent;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentHomePageBinding((RelativeLayout) rootView, dfabPublish,
          homeRecommendFloatBt, ivDoTask, mTabLayout, binding_title, vpContent);
    }
    // Reached only through a break. id then holds the failing lookup, for example R.id.vpContent
    // when every earlier view was found, and getResourceName renders it as its entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
