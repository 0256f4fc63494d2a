/*
 * Binds the user-info screen layout, a FrameLayout root holding an app bar with a collapsing
 * toolbar, counters and buttons, a tab layout and a ViewPager. inflate builds the tree from
 * R.layout.activity_user_info and passes its root to bind. bind looks up 27 views by ID in
 * alphabetical order of their field names, casting each to its declared class. The included title
 * bar is wrapped in HeaderPublicUserinfoTransparentBinding. Since lookups stop at the first null,
 * the order decides which ID the NullPointerException names when several are missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;
import com.prirodex.xuetang.teacher.view.UserInfoChildItemLayout;
import com.prirodex.xuetang.teacher.view.UserInfoSwitchRoleLayout;

/**
 * Every field is final and non-null once constructed; the object only holds references and never
 * replaces them.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout btnBianji;

  @NonNull
  public final LinearLayout btnGuanhzu;

  @NonNull
  public final LinearLayout btnMyFangke;

  @NonNull
  public final LinearLayout btnMyFensi;

  @NonNull
  public final LinearLayout btnMyGuanzhu;

  /**
   * A CircleImageView from the app's common.view package; the lookup casts to it, so the layout
   * must use that class under cv_head.
   */
  @NonNull
  public final CircleImageView cvHead;

  @NonNull
  public final ImageView ivAllBg;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final ImageView ivRoleType;

  @NonNull
  public final TextView lineGongsiDanwei;

  @NonNull
  public final LinearLayout llTypeAll;

  /**
   * Custom UserInfoSwitchRoleLayout from the teacher.view package, bound like any other view by ID
   * and cast.
   */
  @NonNull
  public final UserInfoSwitchRoleLayout swidthAll;

  /**
   * CommonTabLayout from the FlycoTabLayout library; the layout must declare that class under
   * tabLayout or the cast in bind fails.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * A child binding for the included title bar; its inner views are reached through it, not
   * through this class.
   */
  @NonNull
  public final HeaderPublicUserinfoTransparentBinding titleBar;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar; the cast in bind
   * requires the layout to use the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvFangkeNum;

  @NonNull
  public final TextView tvFensiNum;

  @NonNull
  public final TextView tvGongsi;

  @NonNull
  public final TextView tvGuanzhu;

  @NonNull
  public final TextView tvGuanzhuNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserDesc;

  @NonNull
  public final TextView tvZhiwei;

  @NonNull
  public final UserInfoChildItemLayout uiChildList;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, with one parameter per field in the same order as the lookups in bind; swapping two
   * arguments of the same type would compile but bind the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull LinearLayout btnBianji,
      @NonNull LinearLayout btnGuanhzu, @NonNull LinearLayout btnMyFangke,
      @NonNull LinearLayout btnMyFensi, @NonNull LinearLayout btnMyGuanzhu,
      @NonNull CircleImageView cvHead, @NonNull ImageView ivAllBg, @NonNull ImageView ivGuanzhu,
      @NonNull ImageView ivRoleType, @NonNull TextView lineGongsiDanwei,
      @NonNull LinearLayout llTypeAll, @NonNull UserInfoSwitchRoleLayout swidthAll,
      @NonNull CommonTabLayout tabLayout, @NonNull HeaderPublicUserinfoTransparentBinding titleBar,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvFangkeNum, @NonNull TextView tvFensiNum, @NonNull TextView tvGongsi,
      @NonNull TextView tvGuanzhu, @NonNull TextView tvGuanzhuNum, @NonNull TextView tvName,
      @NonNull TextView tvUserDesc, @NonNull TextView tvZhiwei,
      @NonNull UserInfoChildItemLayout uiChildList, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.btnBianji = btnBianji;
    this.btnGuanhzu = btnGuanhzu;
    this.btnMyFangke = btnMyFangke;
    this.btnMyFensi = btnMyFensi;
    this.btnMyGuanzhu = btnMyGuanzhu;
    this.cvHead = cvHead;
    this.ivAllBg = ivAllBg;
    this.ivGuanzhu = ivGuanzhu;
    this.ivRoleType = ivRoleType;
    this.lineGongsiDanwei = lineGongsiDanwei;
    this.llTypeAll = llTypeAll;
    this.swidthAll = swidthAll;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvFangkeNum = tvFangkeNum;
    this.tvFensiNum = tvFensiNum;
    this.tvGongsi = tvGongsi;
    this.tvGuanzhu = tvGuanzhu;
    this.tvGuanzhuNum = tvGuanzhuNum;
    this.tvName = tvName;
    this.tvUserDesc = tvUserDesc;
    this.tvZhiwei = tvZhiwei;
    this.uiChildList = uiChildList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching so the returned view is the layout root; parent only
    // supplies layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it names the view that was missing.
    int id;
    // Labelled block: each null check breaks out of it, and only a run with all 27 views found
    // reaches the return at its end.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.btn_bianji;
      LinearLayout btnBianji = (LinearLayout) rootView.findViewById(id);
      if (btnBianji == null) {
        break missingId;
      }

      id = R.id.btn_guanhzu;
      LinearLayout btnGuanhzu = (LinearLayout) rootView.findViewById(id);
      if (btnGuanhzu == null) {
        break missingId;
      }

      id = R.id.btn_my_fangke;
      LinearLayout btnMyFangke = (LinearLayout) rootView.findViewById(id);
      if (btnMyFangke == null) {
        break missingId;
      }

      id = R.id.btn_my_fensi;
      LinearLayout btnMyFensi = (LinearLayout) rootView.findViewById(id);
      if (btnMyFensi == null) {
        break missingId;
      }

      id = R.id.btn_my_guanzhu;
      LinearLayout btnMyGuanzhu = (LinearLayout) rootView.findViewById(id);
      if (btnMyGuanzhu == null) {
        break missingId;
      }

      id = R.id.cv_head;
      // A view under cv_head of any other class would make this cast throw ClassCastException
      // rather than fall through to the missing-ID path.
      CircleImageView cvHead = (CircleImageView) rootView.findViewById(id);
      if (cvHead == null) {
        break missingId;
      }

      id = R.id.iv_all_bg;
      ImageView ivAllBg = (ImageView) rootView.findViewById(id);
      if (ivAllBg == null) {
        break missingId;
      }

      id = R.id.iv_guanzhu;
      ImageView ivGuanzhu = (ImageView) rootView.findViewById(id);
      if (ivGuanzhu == null) {
        break missingId;
      }

      id = R.id.iv_role_type;
      ImageView ivRoleType = (ImageView) rootView.findViewById(id);
      if (ivRoleType == null) {
        break missingId;
      }

      id = R.id.line_gongsi_danwei;
      TextView lineGongsiDanwei = (TextView) rootView.findViewById(id);
      if (lineGongsiDanwei == null) {
        break missingId;
      }

      id = R.id.ll_type_all;
      LinearLayout llTypeAll = (LinearLayout) rootView.findViewById(id);
      if (llTypeAll == null) {
        break missingId;
      }

      id = R.id.swidth_all;
      // Cast to the custom role-switch layout; null still means the ID is absent, not that the
      // class differs.
      UserInfoSwitchRoleLayout swidthAll = (UserInfoSwitchRoleLayout) rootView.findViewById(id);
      if (swidthAll == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = (CommonTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because the title bar is an included layout wrapped by its own
      // binding just below.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so HeaderPublicUserinfoTransparentBinding.bind always
      // receives a found view.
      HeaderPublicUserinfoTransparentBinding binding_titleBar = HeaderPublicUserinfoTransparentBinding.bind(titleBar);

      id = R.id.toolbar;
      // Cast to the appcompat Toolbar imported above.
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // CollapsingToolbarLayout and AppBarLayout come from the Material Components library.
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_fangke_num;
      TextView tvFangkeNum = (TextView) rootView.findViewById(id);
      if (tvFangkeNum == null) {
        break missingId;
      }

      id = R.id.tv_fensi_num;
      TextView tvFensiNum = (TextView) rootView.findViewById(id);
      if (tvFensiNum == null) {
        break missingId;
      }

      id = R.id.tv_gongsi;
      TextView tvGongsi = (TextView) rootView.findViewById(id);
      if (tvGongsi == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu;
      TextView tvGuanzhu = (TextView) rootView.findViewById(id);
      if (tvGuanzhu == null) {
        break missingId;
      }

      id = R.id.tv_guanzhu_num;
      TextView tvGuanzhuNum = (TextView) rootView.findViewById(id);
      if (tvGuanzhuNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_desc;
      TextView tvUserDesc = (TextView) rootView.findViewById(id);
      if (tvUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_zhiwei;
      TextView tvZhiwei = (TextView) rootView.findViewById(id);
      if (tvZhiwei == null) {
        break missingId;
      }

      id = R.id.ui_child_list;
      // Custom UserInfoChildItemLayout from the teacher.view package, checked like the others.
      UserInfoChildItemLayout uiChildList = (UserInfoChildItemLayout) rootView.findViewById(id);
      if (uiChildList == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast requires a FrameLayout top element,
      // matching the rootView field.
      return new ActivityUserInfoBinding((FrameLayout) rootView, appbarLayout, btnBianji,
          btnGuanhzu, btnMyFangke, btnMyFensi, btnMyGuanzhu, cvHead, ivAllBg, ivGuanzhu, ivRoleType,
          lineGongsiDanwei, llTypeAll, swidthAll, tabLayout, binding_titleBar, toolbar,
          toolbarLayout, tvFangkeNum, tvFensiNum, tvGongsi, tvGuanzhu, tvGuanzhuNum, tvName,
          tvUserDesc, tvZhiwei, uiChildList, viewPager);
    }
    // Turns the numeric ID into its resource name, so with tv_name missing the message ends in
    // id/tv_name; later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
