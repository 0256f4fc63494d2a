/*
 * Gives typed access to the activity_school_homepage layout. Its root is a RelativeLayout holding
 * an app bar with a collapsing toolbar, a sliding tab strip, a ViewPager and a set of top-menu
 * views. inflate creates the tree and hands it to bind, which looks up sixteen required ids in
 * sequence. Two of them, header_top_bar and top_bar, are wrapped in their own nested binding
 * classes as soon as they are found. The resulting instance keeps only final references, set once
 * in the private constructor, and getRoot returns the RelativeLayout.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirodex.xuetang.R;

public final class ActivitySchoolHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Nested binding for the view found under header_top_bar. topBar below is a second, separate
   * nested binding of a different class.
   */
  @NonNull
  public final HeaderTopHomepageBinding headerTopBar;

  @NonNull
  public final ImageView imgTopSchool;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Declared as LinearLayout to match the type bind assigns from the rl_top lookup; changing the
   * widget type in the layout requires changing both.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final HeaderSchoolHomepageBinding topBar;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final ImageView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView topMenuTitle;

  @NonNull
  public final View vStatusBarSpace;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * This is androidx.viewpager's ViewPager, not the ViewPager2 held by
   * ActivitySchoolCourseListBinding, so adapter and page-change code differs between the two
   * screens.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivitySchoolHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HeaderTopHomepageBinding headerTopBar,
      @NonNull ImageView imgTopSchool, @NonNull LinearLayout llTop, @NonNull LinearLayout rlTop,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull HeaderSchoolHomepageBinding topBar, @NonNull ImageView topMenuLeft,
      @NonNull ImageView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView topMenuTitle, @NonNull View vStatusBarSpace, @NonNull View viewLineBottom,
      @NonNull View viewLineTop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.headerTopBar = headerTopBar;
    this.imgTopSchool = imgTopSchool;
    this.llTop = llTop;
    this.rlTop = rlTop;
    this.slideTabLayout = slideTabLayout;
    this.toolbarLayout = toolbarLayout;
    this.topBar = topBar;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.topMenuTitle = topMenuTitle;
    this.vStatusBarSpace = vStatusBarSpace;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below attaches the view while keeping
    // the inflated root as the value passed to bind.
    View root = inflater.inflate(R.layout.activity_school_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolHomepageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return straight to the exception, with id left at the failing lookup.
    // The order follows the field order, so if both ll_top and viewPager are missing, the message
    // names ll_top.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_top_bar;
      View headerTopBar = rootView.findViewById(id);
      if (headerTopBar == null) {
        break missingId;
      }
      // The nested bind runs immediately, before img_top_school is looked up, so any exception it
      // throws comes from this call rather than from the missing-id message below.
      HeaderTopHomepageBinding binding_headerTopBar = HeaderTopHomepageBinding.bind(headerTopBar);

      id = R.id.img_top_school;
      ImageView imgTopSchool = rootView.findViewById(id);
      if (imgTopSchool == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      // findViewById's generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException here instead of reaching the null
      // check.
      LinearLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.slideTabLayout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }
      // The second nested binding, built from top_bar; the same id exists in the course-list
      // layout, but it is resolved against this tree only.
      HeaderSchoolHomepageBinding binding_topBar = HeaderSchoolHomepageBinding.bind(topBar);

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      ImageView topMenuRight = rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(id);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(id);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root cast requires a RelativeLayout, so
      // passing a tree with a different root type to bind fails here.
      return new ActivitySchoolHomepageBinding((RelativeLayout) rootView, appBar, binding_headerTopBar,
          imgTopSchool, llTop, rlTop, slideTabLayout, toolbarLayout, binding_topBar, topMenuLeft,
          topMenuRight, topMenuRightImg, topMenuTitle, vStatusBarSpace, viewLineBottom, viewLineTop,
          viewPager);
    }
    // id holds the last value assigned before the break, and getResourceName turns it into a
    // readable resource name for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
