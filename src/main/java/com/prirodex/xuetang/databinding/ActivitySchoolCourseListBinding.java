/*
 * Binds the activity_school_course_list layout: a TabLayout, a ViewPager2, and a top bar that is
 * itself wrapped in HeaderPublicTransparentBlackBinding. inflate creates the tree and calls bind.
 * bind resolves the three ids in order, turns the top_bar view into its nested binding before
 * moving on, and then builds the instance. The tab strip and the pager are exposed separately;
 * nothing here connects them.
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

public final class ActivitySchoolCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Holds the nested binding object returned for the top_bar view, not the raw View found under
   * that id.
   */
  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivitySchoolCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull HeaderPublicTransparentBlackBinding topBar,
      @NonNull ViewPager2 vpContent) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.topBar = topBar;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens by hand below, so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_school_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolCourseListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The order is mTabLayout, top_bar, vp_content, and the first missing id ends the block. For
    // example, with top_bar absent, id equals R.id.top_bar when the exception is built.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The nested bind runs before vp_content is looked up, so any exception it throws surfaces
      // from this call before the remaining lookup.
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(topBar);

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivitySchoolCourseListBinding((LinearLayout) rootView, mTabLayout, binding_topBar,
          vpContent);
    }
    // getResourceName maps the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
