/*
 * Binds the views of the fragment_school_ta_main_pager layout to typed fields so callers reach
 * each child without doing their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated tree to bind; both paths end in bind. bind looks
 * up every required child by id, in a fixed order, and stops at the first one absent. When all are
 * present, it hands them to the private constructor; when any is absent, it throws a
 * NullPointerException that names the missing resource. The resulting object keeps only references
 * to views, and every field is final once it is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.mainPage.view.MyLinearLayoutScroll;
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView;

/**
 * Holds one reference per required child view plus the root, all set once by the constructor.
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * A binding stays valid only as long as the view tree it was built from; it has no logic of its
 * own and never reloads a view after construction.
 */
public final class FragmentSchoolTaMainPagerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so the ViewBinding contract
   * returns it as a FrameLayout. bind obtains it by casting its argument, so the layout's
   * top-level element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout ctlPlatform;

  @NonNull
  public final ConstraintLayout ctlSchool;

  @NonNull
  public final ConstraintLayout ctlTopBackGround;

  @NonNull
  public final ConstraintLayout ctlTopParent;

  /**
   * Typed as the app's own DragFloatActionButton rather than a platform class, so callers can use
   * its methods without casting; bind fails if the view behind this id is of another class.
   */
  @NonNull
  public final DragFloatActionButton dfabPublish;

  @NonNull
  public final NestedScrollView firstNestScroll;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flGiveFlowerOrg;

  @NonNull
  public final FrameLayout flHeaderView;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivAuthenticLogo;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCompanyAuthInfo;

  @NonNull
  public final ImageView ivGoinNext;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final ImageView ivNoAuthTips;

  @NonNull
  public final ImageView ivPlatformGoinNext;

  @NonNull
  public final ImageView ivPlatformPublish;

  @NonNull
  public final ImageView ivSafflower;

  @NonNull
  public final ImageView ivSchPublishIcon;

  @NonNull
  public final ImageView ivSchoolExpert;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llFunParent;

  @NonNull
  public final LinearLayout llGiveFlower;

  @NonNull
  public final LinearLayout llSchoolName;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * Declared as MyLinearLayoutScroll, not LinearLayout, so the element behind llTopParent in the
   * layout must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final MyLinearLayoutScroll llTopParent;

  @NonNull
  public final NestedScrollView mNestedSV;

  @NonNull
  public final LinearLayout mSchPublishTitle;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Although named progressbar, this field is an ImageView, and bind casts the found view to
   * ImageView. Any change to this element in the layout must keep it an ImageView, or binding
   * breaks at that cast.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RecyclerView rvBottomContent;

  @NonNull
  public final RecyclerView rvBoutiqueCommend;

  @NonNull
  public final RecyclerView rvNewRecommend;

  @NonNull
  public final RecyclerView rvSchoolExpert;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final RecyclerView rvWeekNewCourse;

  @NonNull
  public final TextView tvAddCollection;

  @NonNull
  public final TextView tvAddSchool;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvGiveFlowerNum;

  @NonNull
  public final TextView tvGoCertification;

  @NonNull
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvLocat;

  @NonNull
  public final TextView tvNoPublishInfo;

  @NonNull
  public final TextView tvParentNum;

  @NonNull
  public final TextView tvParentTitle;

  @NonNull
  public final TextView tvPlatformLiveCourse;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TextView tvPlatformTopNew;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  /**
   * Typed as SeeMoreTextView, so the layout must declare that class for the tvSchDesc id; callers
   * get its own API without a cast.
   */
  @NonNull
  public final SeeMoreTextView tvSchDesc;

  @NonNull
  public final TextView tvSchLocation;

  @NonNull
  public final TextView tvSchParent;

  @NonNull
  public final TextView tvSchPublish;

  @NonNull
  public final TextView tvSchTeacher;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final TextView tvSchoolNumber;

  @NonNull
  public final TextView tvSchoolSynTitle;

  @NonNull
  public final TextView tvSchoolTeacherNum;

  @NonNull
  public final TextView tvSchoolTeacherTitle;

  @NonNull
  public final TextView tvTopNewCourse;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorTitle;

  /**
   * The fields typed as plain View accept any view class found under their id, because View is the
   * widest type; they carry no further type requirement on the layout.
   */
  @NonNull
  public final View vBottomBackGround;

  @NonNull
  public final View vClickChangeBg;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vFansClick;

  @NonNull
  public final View vFollowClick;

  @NonNull
  public final View vHeaderLocation;

  /**
   * Typed as RoundedImageView, so the element behind vHeaderView must be that class, and callers
   * can use its rounding settings directly.
   */
  @NonNull
  public final RoundedImageView vHeaderView;

  @NonNull
  public final View vHideFlower;

  @NonNull
  public final View vPraiseClick;

  @NonNull
  public final View vSchoolParent;

  @NonNull
  public final View vSchoolTeacher;

  @NonNull
  public final View vTabDivider1;

  @NonNull
  public final View vTabDivider2;

  @NonNull
  public final View vVisitorClick;

  /**
   * Private so that only bind can build an instance, and only after it has checked that every
   * argument is non-null. The parameter order must match the argument order in bind's single
   * constructor call exactly; because many parameters share a type, swapping two of them would
   * still compile but would bind the wrong views.
   */
  private FragmentSchoolTaMainPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout ctlPlatform, @NonNull ConstraintLayout ctlSchool,
      @NonNull ConstraintLayout ctlTopBackGround, @NonNull ConstraintLayout ctlTopParent,
      @NonNull DragFloatActionButton dfabPublish, @NonNull NestedScrollView firstNestScroll,
      @NonNull FrameLayout flFollow, @NonNull FrameLayout flGiveFlowerOrg,
      @NonNull FrameLayout flHeaderView, @NonNull ImageView ivAddFollow,
      @NonNull ImageView ivAuthenticLogo, @NonNull ImageView ivBackIcon,
      @NonNull ImageView ivCompanyAuthInfo, @NonNull ImageView ivGoinNext,
      @NonNull ImageView ivLatestRelease, @NonNull ImageView ivMoreFunction,
      @NonNull ImageView ivNoAuthTips, @NonNull ImageView ivPlatformGoinNext,
      @NonNull ImageView ivPlatformPublish, @NonNull ImageView ivSafflower,
      @NonNull ImageView ivSchPublishIcon, @NonNull ImageView ivSchoolExpert,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llFunParent,
      @NonNull LinearLayout llGiveFlower, @NonNull LinearLayout llSchoolName,
      @NonNull LinearLayout llTopLayout, @NonNull MyLinearLayoutScroll llTopParent,
      @NonNull NestedScrollView mNestedSV, @NonNull LinearLayout mSchPublishTitle,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2,
      @NonNull ImageView progressbar, @NonNull RecyclerView rvBottomContent,
      @NonNull RecyclerView rvBoutiqueCommend, @NonNull RecyclerView rvNewRecommend,
      @NonNull RecyclerView rvSchoolExpert, @NonNull RecyclerView rvTopNews,
      @NonNull RecyclerView rvWeekNewCourse, @NonNull TextView tvAddCollection,
      @NonNull TextView tvAddSchool, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvGiveFlowerNum,
      @NonNull TextView tvGoCertification, @NonNull TextView tvLiveCourse,
      @NonNull TextView tvLocat, @NonNull TextView tvNoPublishInfo,
      @NonNull TextView tvParentNum, @NonNull TextView tvParentTitle,
      @NonNull TextView tvPlatformLiveCourse, @NonNull TextView tvPlatformTitle,
      @NonNull TextView tvPlatformTopNew, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvPraiseTitle, @NonNull SeeMoreTextView tvSchDesc,
      @NonNull TextView tvSchLocation, @NonNull TextView tvSchParent,
      @NonNull TextView tvSchPublish, @NonNull TextView tvSchTeacher,
      @NonNull TextView tvSchoolName, @NonNull TextView tvSchoolNumber,
      @NonNull TextView tvSchoolSynTitle, @NonNull TextView tvSchoolTeacherNum,
      @NonNull TextView tvSchoolTeacherTitle, @NonNull TextView tvTopNewCourse,
      @NonNull TextView tvUserName, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorTitle, @NonNull View vBottomBackGround,
      @NonNull View vClickChangeBg, @NonNull View vDivider, @NonNull View vDivider1,
      @NonNull View vDivider2, @NonNull View vFansClick, @NonNull View vFollowClick,
      @NonNull View vHeaderLocation, @NonNull RoundedImageView vHeaderView,
      @NonNull View vHideFlower, @NonNull View vPraiseClick, @NonNull View vSchoolParent,
      @NonNull View vSchoolTeacher, @NonNull View vTabDivider1, @NonNull View vTabDivider2,
      @NonNull View vVisitorClick) {
    // Each assignment copies one argument into the field of the same name; since all fields are
    // final, this is the only place any of them are set.
    this.rootView = rootView;
    this.ctlPlatform = ctlPlatform;
    this.ctlSchool = ctlSchool;
    this.ctlTopBackGround = ctlTopBackGround;
    this.ctlTopParent = ctlTopParent;
    this.dfabPublish = dfabPublish;
    this.firstNestScroll = firstNestScroll;
    this.flFollow = flFollow;
    this.flGiveFlowerOrg = flGiveFlowerOrg;
    this.flHeaderView = flHeaderView;
    this.ivAddFollow = ivAddFollow;
    this.ivAuthenticLogo = ivAuthenticLogo;
    this.ivBackIcon = ivBackIcon;
    this.ivCompanyAuthInfo = ivCompanyAuthInfo;
    this.ivGoinNext = ivGoinNext;
    this.ivLatestRelease = ivLatestRelease;
    this.ivMoreFunction = ivMoreFunction;
    this.ivNoAuthTips = ivNoAuthTips;
    this.ivPlatformGoinNext = ivPlatformGoinNext;
    this.ivPlatformPublish = ivPlatformPublish;
    this.ivSafflower = ivSafflower;
    this.ivSchPublishIcon = ivSchPublishIcon;
    this.ivSchoolExpert = ivSchoolExpert;
    this.ivTopBg = ivTopBg;
    this.llFunParent = llFunParent;
    this.llGiveFlower = llGiveFlower;
    this.llSchoolName = llSchoolName;
    this.llTopLayout = llTopLayout;
    this.llTopParent = llTopParent;
    this.mNestedSV = mNestedSV;
    this.mSchPublishTitle = mSchPublishTitle;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.progressbar = progressbar;
    this.rvBottomContent = rvBottomContent;
    this.rvBoutiqueCommend = rvBoutiqueCommend;
    this.rvNewRecommend = rvNewRecommend;
    this.rvSchoolExpert = rvSchoolExpert;
    this.rvTopNews = rvTopNews;
    this.rvWeekNewCourse = rvWeekNewCourse;
    this.tvAddCollection = tvAddCollection;
    this.tvAddSchool = tvAddSchool;
    this.tvChangeAccount = tvChangeAccount;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGiveFlowerNum = tvGiveFlowerNum;
    this.tvGoCertification = tvGoCertification;
    this.tvLiveCourse = tvLiveCourse;
    this.tvLocat = tvLocat;
    this.tvNoPublishInfo = tvNoPublishInfo;
    this.tvParentNum = tvParentNum;
    this.tvParentTitle = tvParentTitle;
    this.tvPlatformLiveCourse = tvPlatformLiveCourse;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvPlatformTopNew = tvPlatformTopNew;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvSchDesc = tvSchDesc;
    this.tvSchLocation = tvSchLocation;
    this.tvSchParent = tvSchParent;
    this.tvSchPublish = tvSchPublish;
    this.tvSchTeacher = tvSchTeacher;
    this.tvSchoolName = tvSchoolName;
    this.tvSchoolNumber = tvSchoolNumber;
    this.tvSchoolSynTitle = tvSchoolSynTitle;
    this.tvSchoolTeacherNum = tvSchoolTeacherNum;
    this.tvSchoolTeacherTitle = tvSchoolTeacherTitle;
    this.tvTopNewCourse = tvTopNewCourse;
    this.tvUserName = tvUserName;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vBottomBackGround = vBottomBackGround;
    this.vClickChangeBg = vClickChangeBg;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vFansClick = vFansClick;
    this.vFollowClick = vFollowClick;
    this.vHeaderLocation = vHeaderLocation;
    this.vHeaderView = vHeaderView;
    this.vHideFlower = vHideFlower;
    this.vPraiseClick = vPraiseClick;
    this.vSchoolParent = vSchoolParent;
    this.vSchoolTeacher = vSchoolTeacher;
    this.vTabDivider1 = vTabDivider1;
    this.vTabDivider2 = vTabDivider2;
    this.vVisitorClick = vVisitorClick;
  }

  /**
   * Fulfils ViewBinding by returning the stored root; the covariant FrameLayout return type lets
   * callers use it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for when there is no parent yet. It passes a null parent and
   * attachToParent false, so the returned root is detached and the caller must attach it, for
   * example by returning it from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentSchoolTaMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. When attachToParent is true, parent must be
   * non-null, because parent.addView is then called on it; when false, parent may be null and is
   * used only during inflation.
   */
  @NonNull
  public static FragmentSchoolTaMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asks for attachment. The
    // parent, if given, still lets the inflater apply the root's layout parameters, while the
    // actual attach is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_school_ta_main_pager, parent, false);
    // The root is added only after inflation completes and before bind runs. Bind looks up
    // descendants of root itself, so attachment does not change what it finds; the order only
    // affects when the parent receives its new child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing any required id makes inflate throw the
    // same NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and returns a binding only if all are found.
   * rootView must be a FrameLayout, because it is cast to one when the binding is built. Calling
   * bind again on the same tree produces a new binding that refers to the same view objects.
   */
  @NonNull
  public static FragmentSchoolTaMainPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labeled block used as a single exit for failures: each break leaves the block, skipping the
    // return, and falls through to the error code after it. The variable id still holds the id of
    // the lookup that failed, which is why every step assigns id before searching.
    missingId: {
      id = R.id.ctlPlatform;
      // findViewById searches rootView and its descendants and is generic in its return type, so
      // the result is cast to the declared local type at this assignment. If a view with this id
      // exists but is of an incompatible class, a ClassCastException is thrown here instead of the
      // NullPointerException used for missing ids.
      ConstraintLayout ctlPlatform = rootView.findViewById(id);
      // A null result means no view in the tree has this id, and the method stops at once. Lookups
      // after this point are never attempted, so only the first missing view is reported.
      if (ctlPlatform == null) {
        break missingId;
      }

      id = R.id.ctlSchool;
      ConstraintLayout ctlSchool = rootView.findViewById(id);
      if (ctlSchool == null) {
        break missingId;
      }

      id = R.id.ctlTopBackGround;
      ConstraintLayout ctlTopBackGround = rootView.findViewById(id);
      if (ctlTopBackGround == null) {
        break missingId;
      }

      id = R.id.ctlTopParent;
      ConstraintLayout ctlTopParent = rootView.findViewById(id);
      if (ctlTopParent == null) {
        break missingId;
      }

      id = R.id.dfabPublish;
      // The found view must be a DragFloatActionButton or a subclass; a plain view with this id
      // would fail the cast at the assignment.
      DragFloatActionButton dfabPublish = rootView.findViewById(id);
      if (dfabPublish == null) {
        break missingId;
      }

      id = R.id.firstNestScroll;
      NestedScrollView firstNestScroll = rootView.findViewById(id);
      if (firstNestScroll == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = rootView.findViewById(id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.flGiveFlowerOrg;
      FrameLayout flGiveFlowerOrg = rootView.findViewById(id);
      if (flGiveFlowerOrg == null) {
        break missingId;
      }

      id = R.id.flHeaderView;
      FrameLayout flHeaderView = rootView.findViewById(id);
      if (flHeaderView == null) {
        break missingId;
      }

      id = R.id.ivAddFollow;
      ImageView ivAddFollow = rootView.findViewById(id);
      if (ivAddFollow == null) {
        break missingId;
      }

      id = R.id.ivAuthenticLogo;
      ImageView ivAuthenticLogo = rootView.findViewById(id);
      if (ivAuthenticLogo == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.ivCompanyAuthInfo;
      ImageView ivCompanyAuthInfo = rootView.findViewById(id);
      if (ivCompanyAuthInfo == null) {
        break missingId;
      }

      id = R.id.ivGoinNext;
      ImageView ivGoinNext = rootView.findViewById(id);
      if (ivGoinNext == null) {
        break missingId;
      }

      id = R.id.ivLatestRelease;
      ImageView ivLatestRelease = rootView.findViewById(id);
      if (ivLatestRelease == null) {
        break missingId;
      }

      id = R.id.ivMoreFunction;
      ImageView ivMoreFunction = rootView.findViewById(id);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.ivNoAuthTips;
      ImageView ivNoAuthTips = rootView.findViewById(id);
      if (ivNoAuthTips == null) {
        break missingId;
      }

      id = R.id.ivPlatformGoinNext;
      ImageView ivPlatformGoinNext = rootView.findViewById(id);
      if (ivPlatformGoinNext == null) {
        break missingId;
      }

      id = R.id.ivPlatformPublish;
      ImageView ivPlatformPublish = rootView.findViewById(id);
      if (ivPlatformPublish == null) {
        break missingId;
      }

      id = R.id.ivSafflower;
      ImageView ivSafflower = rootView.findViewById(id);
      if (ivSafflower == null) {
        break missingId;
      }

      id = R.id.ivSchPublishIcon;
      ImageView ivSchPublishIcon = rootView.findViewById(id);
      if (ivSchPublishIcon == null) {
        break missingId;
      }

      id = R.id.ivSchoolExpert;
      ImageView ivSchoolExpert = rootView.findViewById(id);
      if (ivSchoolExpert == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llFunParent;
      // The lookups run in a fixed order, alphabetical by field name, which decides which missing
      // id is reported. For example, if both llFunParent and tvUserName are absent from the
      // layout, the exception names llFunParent, because its check comes first and the method
      // stops there.
      LinearLayout llFunParent = rootView.findViewById(id);
      if (llFunParent == null) {
        break missingId;
      }

      id = R.id.llGiveFlower;
      LinearLayout llGiveFlower = rootView.findViewById(id);
      if (llGiveFlower == null) {
        break missingId;
      }

      id = R.id.llSchoolName;
      LinearLayout llSchoolName = rootView.findViewById(id);
      if (llSchoolName == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      // Requires the element with this id to be a MyLinearLayoutScroll; a LinearLayout of another
      // class with the same id would throw a ClassCastException here.
      MyLinearLayoutScroll llTopParent = rootView.findViewById(id);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.mNestedSV;
      NestedScrollView mNestedSV = rootView.findViewById(id);
      if (mNestedSV == null) {
        break missingId;
      }

      id = R.id.mSchPublishTitle;
      LinearLayout mSchPublishTitle = rootView.findViewById(id);
      if (mSchPublishTitle == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      // The TabLayout and the ViewPager2 below are found as separate, independent views; bind does
      // not connect them, so any linking between tabs and pages must happen after the binding is
      // built.
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // Cast to ImageView at this assignment, so the layout element named progressbar must be an
      // ImageView or a subclass of one.
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvBottomContent;
      RecyclerView rvBottomContent = rootView.findViewById(id);
      if (rvBottomContent == null) {
        break missingId;
      }

      id = R.id.rvBoutiqueCommend;
      RecyclerView rvBoutiqueCommend = rootView.findViewById(id);
      if (rvBoutiqueCommend == null) {
        break missingId;
      }

      id = R.id.rvNewRecommend;
      RecyclerView rvNewRecommend = rootView.findViewById(id);
      if (rvNewRecommend == null) {
        break missingId;
      }

      id = R.id.rvSchoolExpert;
      RecyclerView rvSchoolExpert = rootView.findViewById(id);
      if (rvSchoolExpert == null) {
        break missingId;
      }

      id = R.id.rvTopNews;
      RecyclerView rvTopNews = rootView.findViewById(id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.rvWeekNewCourse;
      RecyclerView rvWeekNewCourse = rootView.findViewById(id);
      if (rvWeekNewCourse == null) {
        break missingId;
      }

      id = R.id.tvAddCollection;
      TextView tvAddCollection = rootView.findViewById(id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tvAddSchool;
      TextView tvAddSchool = rootView.findViewById(id);
      if (tvAddSchool == null) {
        break missingId;
      }

      id = R.id.tvChangeAccount;
      TextView tvChangeAccount = rootView.findViewById(id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowTitle;
      TextView tvFollowTitle = rootView.findViewById(id);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveFlowerNum;
      TextView tvGiveFlowerNum = rootView.findViewById(id);
      if (tvGiveFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvGoCertification;
      TextView tvGoCertification = rootView.findViewById(id);
      if (tvGoCertification == null) {
        break missingId;
      }

      id = R.id.tvLiveCourse;
      TextView tvLiveCourse = rootView.findViewById(id);
      if (tvLiveCourse == null) {
        break missingId;
      }

      id = R.id.tvLocat;
      TextView tvLocat = rootView.findViewById(id);
      if (tvLocat == null) {
        break missingId;
      }

      id = R.id.tvNoPublishInfo;
      TextView tvNoPublishInfo = rootView.findViewById(id);
      if (tvNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.tvParentNum;
      TextView tvParentNum = rootView.findViewById(id);
      if (tvParentNum == null) {
        break missingId;
      }

      id = R.id.tvParentTitle;
      TextView tvParentTitle = rootView.findViewById(id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformLiveCourse;
      TextView tvPlatformLiveCourse = rootView.findViewById(id);
      if (tvPlatformLiveCourse == null) {
        break missingId;
      }

      id = R.id.tvPlatformTitle;
      TextView tvPlatformTitle = rootView.findViewById(id);
      if (tvPlatformTitle == null) {
        break missingId;
      }

      id = R.id.tvPlatformTopNew;
      TextView tvPlatformTopNew = rootView.findViewById(id);
      if (tvPlatformTopNew == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = rootView.findViewById(id);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      id = R.id.tvSchDesc;
      // Requires the tvSchDesc element to be a SeeMoreTextView; if the layout used a plain
      // TextView there, the cast at this assignment would fail.
      SeeMoreTextView tvSchDesc = rootView.findViewById(id);
      if (tvSchDesc == null) {
        break missingId;
      }

      id = R.id.tvSchLocation;
      TextView tvSchLocation = rootView.findViewById(id);
      if (tvSchLocation == null) {
        break missingId;
      }

      id = R.id.tvSchParent;
      TextView tvSchParent = rootView.findViewById(id);
      if (tvSchParent == null) {
        break missingId;
      }

      id = R.id.tvSchPublish;
      TextView tvSchPublish = rootView.findViewById(id);
      if (tvSchPublish == null) {
        break missingId;
      }

      id = R.id.tvSchTeacher;
      TextView tvSchTeacher = rootView.findViewById(id);
      if (tvSchTeacher == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = rootView.findViewById(id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.tvSchoolNumber;
      TextView tvSchoolNumber = rootView.findViewById(id);
      if (tvSchoolNumber == null) {
        break missingId;
      }

      id = R.id.tvSchoolSynTitle;
      TextView tvSchoolSynTitle = rootView.findViewById(id);
      if (tvSchoolSynTitle == null) {
        break missingId;
      }

      id = R.id.tvSchoolTeacherNum;
      TextView tvSchoolTeacherNum = rootView.findViewById(id);
      if (tvSchoolTeacherNum == null) {
        break missingId;
      }

      id = R.id.tvSchoolTeacherTitle;
      TextView tvSchoolTeacherTitle = rootView.findViewById(id);
      if (tvSchoolTeacherTitle == null) {
        break missingId;
      }

      id = R.id.tvTopNewCourse;
      TextView tvTopNewCourse = rootView.findViewById(id);
      if (tvTopNewCourse == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVisitorNum;
      TextView tvVisitorNum = rootView.findViewById(id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tvVisitorTitle;
      TextView tvVisitorTitle = rootView.findViewById(id);
      if (tvVisitorTitle == null) {
        break missingId;
      }

      id = R.id.vBottomBackGround;
      // Declared as View, the widest view type, so this lookup can fail only by the id being
      // absent, never by a class mismatch.
      View vBottomBackGround = rootView.findViewById(id);
      if (vBottomBackGround == null) {
        break missingId;
      }

      id = R.id.vClickChangeBg;
      View vClickChangeBg = rootView.findViewById(id);
      if (vClickChangeBg == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = rootView.findViewById(id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vFansClick;
      View vFansClick = rootView.findViewById(id);
      if (vFansClick == null) {
        break missingId;
      }

      id = R.id.vFollowClick;
      View vFollowClick = rootView.findViewById(id);
      if (vFollowClick == null) {
        break missingId;
      }

      id = R.id.vHeaderLocation;
      View vHeaderLocation = rootView.findViewById(id);
      if (vHeaderLocation == null) {
        break missingId;
      }

      id = R.id.vHeaderView;
      // Requires a RoundedImageView under this id; a standard ImageView would not satisfy the
      // cast.
      RoundedImageView vHeaderView = rootView.findViewById(id);
      if (vHeaderView == null) {
        break missingId;
      }

      id = R.id.vHideFlower;
      View vHideFlower = rootView.findViewById(id);
      if (vHideFlower == null) {
        break missingId;
      }

      id = R.id.vPraiseClick;
      View vPraiseClick = rootView.findViewById(id);
      if (vPraiseClick == null) {
        break missingId;
      }

      id = R.id.vSchoolParent;
      View vSchoolParent = rootView.findViewById(id);
      if (vSchoolParent == null) {
        break missingId;
      }

      id = R.id.vSchoolTeacher;
      View vSchoolTeacher = rootView.findViewById(id);
      if (vSchoolTeacher == null) {
        break missingId;
      }

      id = R.id.vTabDivider1;
      View vTabDivider1 = rootView.findViewById(id);
      if (vTabDivider1 == null) {
        break missingId;
      }

      id = R.id.vTabDivider2;
      View vTabDivider2 = rootView.findViewById(id);
      if (vTabDivider2 == null) {
        break missingId;
      }

      // The last lookup in the sequence. Reaching the return after it means every required id
      // resolved to a view of the expected type.
      id = R.id.vVisitorClick;
      View vVisitorClick = rootView.findViewById(id);
      if (vVisitorClick == null) {
        break missingId;
      }

      // Builds the binding from the located views. The cast of rootView to FrameLayout happens
      // here, after all lookups, so a root of another class throws a ClassCastException only once
      // every child has already been found. The argument order mirrors the constructor's parameter
      // order.
      return new FragmentSchoolTaMainPagerBinding((FrameLayout) rootView, ctlPlatform, ctlSchool,
          ctlTopBackGround, ctlTopParent, dfabPublish, firstNestScroll, flFollow, flGiveFlowerOrg,
          flHeaderView, ivAddFollow, ivAuthenticLogo, ivBackIcon, ivCompanyAuthInfo, ivGoinNext,
          ivLatestRelease, ivMoreFunction, ivNoAuthTips, ivPlatformGoinNext, ivPlatformPublish,
          ivSafflower, ivSchPublishIcon, ivSchoolExpert, ivTopBg, llFunParent, llGiveFlower,
          llSchoolName, llTopLayout, llTopParent, mNestedSV, mSchPublishTitle, mTabLayout,
          mViewPager2, progressbar, rvBottomContent, rvBoutiqueCommend, rvNewRecommend,
          rvSchoolExpert, rvTopNews, rvWeekNewCourse, tvAddCollection, tvAddSchool, tvChangeAccount,
          tvFansNum, tvFansTitle, tvFollowNum, tvFollowTitle, tvGiveFlowerNum, tvGoCertification,
          tvLiveCourse, tvLocat, tvNoPublishInfo, tvParentNum, tvParentTitle, tvPlatformLiveCourse,
          tvPlatformTitle, tvPlatformTopNew, tvPraiseNum, tvPraiseTitle, tvSchDesc, tvSchLocation,
          tvSchParent, tvSchPublish, tvSchTeacher, tvSchoolName, tvSchoolNumber, tvSchoolSynTitle,
          tvSchoolTeacherNum, tvSchoolTeacherTitle, tvTopNewCourse, tvUserName, tvVisitorNum,
          tvVisitorTitle, vBottomBackGround, vClickChangeBg, vDivider, vDivider1, vDivider2,
          vFansClick, vFollowClick, vHeaderLocation, vHeaderView, vHideFlower, vPraiseClick,
          vSchoolParent, vSchoolTeacher, vTabDivider1, vTabDivider2, vVisitorClick);
    }
    // Reached only through a break, with id holding the failing lookup. getResourceName turns it
    // into the package:type/entry form, so a missing ctlSchool would be reported as
    // com.prirodex.xuetang:id/ctlSchool instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding, for example a layout variant that omits a
    // required id. The exception is thrown instead of returning a partial binding, so no field of
    // a binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
