/*
 * Gathers the views of the parents-ranklist layout into one object of typed, final references,
 * with a FrameLayout root. An instance comes from either inflate overload, which inflates the
 * layout and passes its root to bind, or from bind called directly on an existing tree. bind finds
 * 23 required ids in a fixed order, stores each found view directly with no nested bindings, and
 * throws a NullPointerException naming the first missing id. The widgets include a
 * SlidingTabLayout from the flyco library, a ViewPager, a NestedScrollLayout, and three numbered
 * reward containers, each with a matching text view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.videoClass.view.NestedScrollLayout;

public final class ActivityParentsRanklistBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three reward frames line up by number with tvReward1 to tvReward3, and each pair is looked
   * up from its own id.
   */
  @NonNull
  public final FrameLayout flReward1;

  @NonNull
  public final FrameLayout flReward2;

  @NonNull
  public final FrameLayout flReward3;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final RelativeLayout layoutTopmenu;

  @NonNull
  public final LinearLayout llRewardInfo;

  /**
   * Typed as NestedScrollLayout, so bind fails with ClassCastException if the view with id
   * mNestedSL is of another class.
   */
  @NonNull
  public final NestedScrollLayout mNestedSL;

  @NonNull
  public final RelativeLayout rlRanktype;

  /**
   * The view with id stl_tab must be a flyco SlidingTabLayout, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final SlidingTabLayout stlTab;

  @NonNull
  public final ImageView topMenuLeft;

  @NonNull
  public final TextView topMenuRight;

  @NonNull
  public final ImageView topMenuRightImg;

  @NonNull
  public final TextView tvRanktype;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvSchoolName;

  /**
   * These two views and viewBottom are kept as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View vStatusBarSpace;

  @NonNull
  public final View vStatusBarSpace1;

  @NonNull
  public final View viewBottom;

  /**
   * The view with id vp_content must be a ViewPager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ViewPager vpContent;

  /**
   * Takes 23 views plus the root, in the same order bind finds them; it is private, so every
   * instance has all of them non-null.
   */
  private ActivityParentsRanklistBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flReward1, @NonNull FrameLayout flReward2,
      @NonNull FrameLayout flReward3, @NonNull ImageView ivArrow, @NonNull ImageView ivRanking,
      @NonNull RelativeLayout layoutTopmenu, @NonNull LinearLayout llRewardInfo,
      @NonNull NestedScrollLayout mNestedSL, @NonNull RelativeLayout rlRanktype,
      @NonNull SlidingTabLayout stlTab, @NonNull ImageView topMenuLeft,
      @NonNull TextView topMenuRight, @NonNull ImageView topMenuRightImg,
      @NonNull TextView tvRanktype, @NonNull TextView tvReward1, @NonNull TextView tvReward2,
      @NonNull TextView tvReward3, @NonNull TextView tvSchoolName, @NonNull View vStatusBarSpace,
      @NonNull View vStatusBarSpace1, @NonNull View viewBottom, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flReward1 = flReward1;
    this.flReward2 = flReward2;
    this.flReward3 = flReward3;
    this.ivArrow = ivArrow;
    this.ivRanking = ivRanking;
    this.layoutTopmenu = layoutTopmenu;
    this.llRewardInfo = llRewardInfo;
    this.mNestedSL = mNestedSL;
    this.rlRanktype = rlRanktype;
    this.stlTab = stlTab;
    this.topMenuLeft = topMenuLeft;
    this.topMenuRight = topMenuRight;
    this.topMenuRightImg = topMenuRightImg;
    this.tvRanktype = tvRanktype;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvSchoolName = tvSchoolName;
    this.vStatusBarSpace = vStatusBarSpace;
    this.vStatusBarSpace1 = vStatusBarSpace1;
    this.viewBottom = viewBottom;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParentsRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParentsRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own top view; addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_parents_ranklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParentsRanklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id; with fl_reward_1 and fl_reward_2 found but fl_reward_3
      // missing, id stays R.id.fl_reward_3 and the remaining ids are never checked.
      id = R.id.fl_reward_1;
      FrameLayout flReward1 = rootView.findViewById(id);
      if (flReward1 == null) {
        break missingId;
      }

      id = R.id.fl_reward_2;
      FrameLayout flReward2 = rootView.findViewById(id);
      if (flReward2 == null) {
        break missingId;
      }

      id = R.id.fl_reward_3;
      FrameLayout flReward3 = rootView.findViewById(id);
      if (flReward3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.layout_topmenu;
      RelativeLayout layoutTopmenu = rootView.findViewById(id);
      if (layoutTopmenu == null) {
        break missingId;
      }

      id = R.id.ll_reward_info;
      LinearLayout llRewardInfo = rootView.findViewById(id);
      if (llRewardInfo == null) {
        break missingId;
      }

      id = R.id.mNestedSL;
      NestedScrollLayout mNestedSL = rootView.findViewById(id);
      if (mNestedSL == null) {
        break missingId;
      }

      id = R.id.rl_ranktype;
      RelativeLayout rlRanktype = rootView.findViewById(id);
      if (rlRanktype == null) {
        break missingId;
      }

      id = R.id.stl_tab;
      SlidingTabLayout stlTab = rootView.findViewById(id);
      if (stlTab == null) {
        break missingId;
      }

      id = R.id.top_menu_left;
      ImageView topMenuLeft = rootView.findViewById(id);
      if (topMenuLeft == null) {
        break missingId;
      }

      id = R.id.top_menu_right;
      TextView topMenuRight = rootView.findViewById(id);
      if (topMenuRight == null) {
        break missingId;
      }

      id = R.id.top_menu_right_img;
      ImageView topMenuRightImg = rootView.findViewById(id);
      if (topMenuRightImg == null) {
        break missingId;
      }

      id = R.id.tv_ranktype;
      TextView tvRanktype = rootView.findViewById(id);
      if (tvRanktype == null) {
        break missingId;
      }

      id = R.id.tv_reward_1;
      TextView tvReward1 = rootView.findViewById(id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_2;
      TextView tvReward2 = rootView.findViewById(id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tv_reward_3;
      TextView tvReward3 = rootView.findViewById(id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace;
      View vStatusBarSpace = rootView.findViewById(id);
      if (vStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.vStatusBarSpace1;
      View vStatusBarSpace1 = rootView.findViewById(id);
      if (vStatusBarSpace1 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor call means all 23 ids were found.
      id = R.id.vp_content;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a FrameLayout, even when
      // every child was found.
      return new ActivityParentsRanklistBinding((FrameLayout) rootView, flReward1, flReward2,
          flReward3, ivArrow, ivRanking, layoutTopmenu, llRewardInfo, mNestedSL, rlRanktype,
          stlTab, topMenuLeft, topMenuRight, topMenuRightImg, tvRanktype, tvReward1, tvReward2,
          tvReward3, tvSchoolName, vStatusBarSpace, vStatusBarSpace1, viewBottom, vpContent);
    }
    // getResourceName gives the package-qualified entry, such as package:id/vp_content, so the
    // message names the missing id instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
