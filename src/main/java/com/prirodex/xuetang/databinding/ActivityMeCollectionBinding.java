/*
 * Binds the activity_me_collection layout: a TabLayout, a ViewPager2, and a header found under the
 * id mTopBar that is wrapped in its own nested binding. bind resolves the three in order and
 * throws a NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prirodex.xuetang.R;

public final class ActivityMeCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Holds the nested binding for the header rather than a view; the header's own views are reached
   * through it.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding mTopBar;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityMeCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull HeaderPublicTransparentBlackBinding mTopBar,
      @NonNull ViewPager2 mViewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mTopBar = mTopBar;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_me_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeCollectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      // Looked up as a plain View because only its presence is checked here.
      // HeaderPublicTransparentBlackBinding.bind then takes it as the header's root.
      View mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }
      // Runs before mViewPager is looked up, so anything thrown by the nested bind surfaces ahead
      // of a missing pager.
      HeaderPublicTransparentBlackBinding binding_mTopBar = HeaderPublicTransparentBlackBinding.bind(mTopBar);

      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw header view, so callers never need to bind the
      // header themselves.
      return new ActivityMeCollectionBinding((LinearLayout) rootView, mTabLayout, binding_mTopBar,
          mViewPager);
    }
    // Reached only by a break from this block, with id holding the first id that findViewById
    // could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
