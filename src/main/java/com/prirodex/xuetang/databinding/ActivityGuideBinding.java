/*
 * Binds the activity_guide layout, whose root is a LinearLayout holding a ViewPager. Both inflate
 * overloads end in bind. bind does a single lookup for the pager and either returns a binding
 * holding it or throws with the id's resource name.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.prirodex.xuetang.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager found under the guide_viewpager id. Any adapter or pages are set up by callers, not
   * by this binding.
   */
  @NonNull
  public final ViewPager guideViewpager;

  private ActivityGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager guideViewpager) {
    this.rootView = rootView;
    this.guideViewpager = guideViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's own top view. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only required lookup. findViewById also checks rootView itself.
      id = R.id.guide_viewpager;
      ViewPager guideViewpager = rootView.findViewById(id);
      if (guideViewpager == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the pager is found, so a root of another type throws
      // ClassCastException here.
      return new ActivityGuideBinding((LinearLayout) rootView, guideViewpager);
    }
    // Reached only when guide_viewpager was not found. Its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
