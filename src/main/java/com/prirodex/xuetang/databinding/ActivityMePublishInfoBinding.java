/*
 * Binds the activity_me_publish_info layout: a TabLayout, a ViewPager2 and a header under the id
 * mTopBar that gets its own nested binding. bind resolves them in that order, binds the header as
 * soon as it is found, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityMePublishInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Holds the nested header binding rather than a view, so the header's views are reached through
   * this field.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding mTopBar;

  @NonNull
  public final ViewPager2 mViewPager;

  private ActivityMePublishInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityMePublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMePublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attachToRoot is false. A given parent
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.activity_me_publish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMePublishInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      // Only presence is checked here. The found view becomes the root for
      // HeaderPublicTransparentBlackBinding.bind on the next step.
      View mTopBar = rootView.findViewById(id);
      if (mTopBar == null) {
        break missingId;
      }
      // Called before mViewPager is checked, so anything thrown while binding the header comes
      // before any missing-pager error.
      HeaderPublicTransparentBlackBinding binding_mTopBar = HeaderPublicTransparentBlackBinding.bind(mTopBar);

      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // Built only when the tab layout, the header and the pager were all found. The root must be
      // a LinearLayout for the cast to succeed.
      return new ActivityMePublishInfoBinding((LinearLayout) rootView, mTabLayout, binding_mTopBar,
          mViewPager);
    }
    // Maps the id recorded at the break to its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
