/*
 * Binds the activity_video_course_list layout, a LinearLayout root holding a tab strip, an
 * included top bar and a ViewPager2 page area. inflate creates the tree and hands it to bind,
 * which resolves the three ids in a fixed order and stops at the first one missing. The top bar is
 * found as a plain View and then wrapped by HeaderPublicTransparentBlackBinding.bind. Callers
 * reach its children through that nested binding rather than through this class.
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

public final class ActivityVideoCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final HeaderPublicTransparentBlackBinding topBar;

  @NonNull
  public final ViewPager2 vpContent;

  private ActivityVideoCourseListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityVideoCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCourseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break out of the labelled block
      // id still holds the one that failed. If Mtab_layout is absent, the later ids are never
      // checked.
      id = R.id.Mtab_layout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View top_bar = rootView.findViewById(id);
      if (top_bar == null) {
        break missingId;
      }
      HeaderPublicTransparentBlackBinding binding_topBar = HeaderPublicTransparentBlackBinding.bind(top_bar);

      id = R.id.vp_content;
      ViewPager2 vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityVideoCourseListBinding((LinearLayout) rootView, mTabLayout,
          binding_topBar, vpContent);
    }
    // getResourceName turns the int into package:type/entry form, for example ending in
    // id/top_bar, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
