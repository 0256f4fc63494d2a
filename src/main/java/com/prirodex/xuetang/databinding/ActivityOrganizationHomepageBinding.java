/*
 * Binds R.layout.activity_organization_homepage under a RelativeLayout root: an AppBarLayout, a
 * CollapsingToolbarLayout, a SlidingTabLayout, a ViewPager, four ImageViews, a TextView, three
 * plain Views and two included headers. The ids header_top_bar and top_bar each resolve to a plain
 * View that is passed to its own binding class, so headerTopBar and topBar hold nested bindings
 * instead of views. bind checks all sixteen ids in order. The first missing one ends it with a
 * NullPointerException carrying that id's name; otherwise the private constructor receives every
 * reference.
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

public final class ActivityOrganizationHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final HeaderTopHomepageBinding headerTopBar;

  @NonNull
  public final ImageView imgTopSchool;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Typed LinearLayout although its id is rl_top; the prefix says nothing about the class bind
   * expects.
   */
  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * A nested binding of a different class from headerTopBar; ActivityOrgNewsBinding maps the same
   * top_bar id to another binding class, so the type comes from this layout alone.
   */
  @NonNull
  public final HeaderOrganizationHomepageBinding topBar;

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

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order follows the lookup order in bind, with the two header parameters taking the
   * nested bindings rather than the raw views.
   */
  private ActivityOrganizationHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HeaderTopHomepageBinding headerTopBar,
      @NonNull ImageView imgTopSchool, @NonNull LinearLayout llTop, @NonNull LinearLayout rlTop,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull HeaderOrganizationHomepageBinding topBar, @NonNull ImageView topMenuLeft,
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
  public static ActivityOrganizationHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganizationHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root, which bind
    // then casts to RelativeLayout; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_organization_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganizationHomepageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      // Checked for null before the nested bind, so HeaderTopHomepageBinding.bind is called only
      // with a found view, and it runs before img_top_school is looked up.
      id = R.id.header_top_bar;
      View headerTopBar = rootView.findViewById(R.id.header_top_bar);
      if (headerTopBar == null) {
        break missingId;
      }
      HeaderTopHomepageBinding binding_headerTopBar = HeaderTopHomepageBinding.bind(headerTopBar);

      id = R.id.img_top_school;
      ImageView imgTopSchool = rootView.findViewById(R.id.img_top_school);
      if (imgTopSchool == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      LinearLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.slideTabLayout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(R.id.slideTabLayout);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = rootView.findViewById(R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }
      // This nested bind runs before the top_menu_* lookups, so those later ids are reached only
      // after it returns.
      HeaderOrganizationHomepageBinding binding_topBar = HeaderOrganizationHomepageBinding.bind(topBar);

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(R.id.top_menu_left);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      ImageView topMenuRight = rootView.findViewById(R.id.top_menu_right);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(R.id.top_menu_right_img);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.top_menu_title;
      TextView topMenuTitle = rootView.findViewById(R.id.top_menu_title);
      if (topMenuTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar_space;
      // Plain View fields accept any class under these three ids; only a null result takes the
      // missing-view path.
      View vStatusBarSpace = rootView.findViewById(R.id.v_status_bar_space);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(R.id.view_line_bottom);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(R.id.view_line_top);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the wrappers binding_headerTopBar and binding_topBar, not the raw header views; the
      // RelativeLayout cast must hold for getRoot's return type.
      return new ActivityOrganizationHomepageBinding((RelativeLayout) rootView, appBar,
          binding_headerTopBar, imgTopSchool, llTop, rlTop, slideTabLayout, toolbarLayout,
          binding_topBar, topMenuLeft, topMenuRight, topMenuRightImg, topMenuTitle, vStatusBarSpace,
          viewLineBottom, viewLineTop, viewPager);
    }
    // Example: if every id through top_menu_left resolves but top_menu_right does not, id holds
    // R.id.top_menu_right, the message names it, and the six later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
