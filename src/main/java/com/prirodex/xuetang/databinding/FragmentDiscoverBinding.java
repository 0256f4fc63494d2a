/*
 * Binds the discover screen layout, whose LinearLayout root also serves as llContainer, to a
 * SlidingTabLayout, a top view and a ViewPager. inflate builds the tree from fragment_discover and
 * passes it to bind. bind checks the three child ids in turn and either returns one immutable
 * binding or throws with the resource name of the first id not found.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.prirodex.xuetang.R;

public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager vpContent;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull SlidingTabLayout stlTab, @NonNull View viewTop,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.stlTab = stlTab;
    this.viewTop = viewTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout root that bind expects;
    // parent supplies layout params only.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llContainer is the root itself rather than a looked-up child, so it needs no null check,
      // and llContainer and getRoot() return the same object.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The id value, not the field name, decides the match: stl_tab in the resources becomes
      // stlTab in the field.
      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(R.id.stl_tab);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(R.id.view_top);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(R.id.vp_content);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast.
      return new FragmentDiscoverBinding((LinearLayout) rootView, llContainer, stlTab, viewTop,
          vpContent);
    }
    // The message names the id that was being looked up when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
