/*
 * Gives typed, direct access to the views of one inflated layout, so the screen's code can reach
 * each widget through a field instead of repeated id lookups. The two inflate methods build the
 * view tree from R.layout.fragment_main_ta_teacher_expert_pager and then call bind, and bind can
 * also be called on a view inflated elsewhere. bind searches the root's tree for each required id
 * in a fixed order. It stops at the first id that is absent and throws naming it; otherwise it
 * passes every found view to the private constructor. Each result is a new object whose fields are
 * final and set once, and getRoot returns the outer LinearLayout for the caller to display.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.ScaleImageView;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2;
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView;
import com.prirodex.xuetang.mainPage.view.ZFloatActionLayout;

/**
 * Implements the view binding contract, whose one required method is getRoot. Instances come only
 * from the static factories because the constructor is private, so every instance has passed the
 * checks in bind.
 */
public final class FragmentMainTaTeacherExpertPagerBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot. bind casts the passed
   * root to LinearLayout, so this field's type fixes what the layout's top element must be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once construction finishes, because bind refuses
   * to build the object if any lookup returned null. Callers can therefore use these fields
   * without null checks for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clNum;

  /**
   * Typed as LinearLayout. The generic lookup in bind casts to this type at the assignment, so a
   * layout element of another class under this id gives a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlMineSync;

  @NonNull
  public final ConstraintLayout ctlRecommend;

  @NonNull
  public final FrameLayout ctlTopParent;

  /**
   * Declared with a project class rather than a platform type, which lets callers reach that
   * class's own methods without casting. The layout must use that class, or a subclass, for this
   * id.
   */
  @NonNull
  public final DragFloatActionButton dfabPublish;

  /**
   * Field order here matches both the constructor parameters and the argument list at the end of
   * bind. All three must change together when a view is added, removed or retyped, or arguments
   * will land in the wrong fields or fail to compile.
   */
  @NonNull
  public final ZFloatActionLayout dfalGuarantee;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flGiveFlower;

  @NonNull
  public final FrameLayout flInvitation;

  @NonNull
  public final FrameLayout flParentBigHeader;

  @NonNull
  public final FrameLayout flSchoolRecommend;

  @NonNull
  public final FrameLayout flUserIntroduce;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivAuthenticLogo;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Typed as the library's RoundedImageView instead of ImageView, so its own methods are callable
   * on this field without a cast.
   */
  @NonNull
  public final RoundedImageView ivBigHeader;

  @NonNull
  public final ImageView ivGuarantee;

  @NonNull
  public final ImageView ivGuaranteeClose;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMineSyncNext;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final ImageView ivRecommendGoinNext;

  @NonNull
  public final ImageView ivSafflower;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Held only as a plain View, so any element class with this id passes bind, and callers wanting
   * anything beyond View methods must cast it themselves.
   */
  @NonNull
  public final View ivUserHeader;

  @NonNull
  public final LinearLayout llBtLayout;

  /**
   * Declared with a project class; the element in the layout must be that class or a subclass for
   * the cast in bind to succeed.
   */
  @NonNull
  public final MyNestedScrollView2 llBtmParent;

  @NonNull
  public final LinearLayout llFansFlower;

  @NonNull
  public final LinearLayout llGiveFlower;

  @NonNull
  public final LinearLayout llPager;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final LinearLayout llTeacherExpert;

  @NonNull
  public final LinearLayout llTopHeader;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * The AndroidX NestedScrollView, separate from the project-typed llBtmParent; each is a distinct
   * element found by its own id.
   */
  @NonNull
  public final NestedScrollView mNsvFirst;

  /**
   * The TabLayout and the ViewPager2 below are only held as references; this class does no linking
   * between them, so any such wiring is the job of the code using the binding.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Typed as ImageView, so only ImageView methods are reachable through this field, and the layout
   * element must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RelativeLayout rlPrice;

  /**
   * This class sets no adapter on the RecyclerView; any adapter must be attached by the code that
   * uses the binding before it can show items.
   */
  @NonNull
  public final RecyclerView rvNewRecommend;

  /**
   * ScaleImageView comes from the project's common widget package, and as with other project types
   * the lookup in bind casts to it.
   */
  @NonNull
  public final ScaleImageView sivConsultGuarantee;

  @NonNull
  public final ConstraintLayout smartParent;

  @NonNull
  public final TextView tvAddCollection;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultFree;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultTitle;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvEveryTime;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFansNumNew;

  @NonNull
  public final TextView tvFansTitle;

  @NonNull
  public final TextView tvFlower;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final TextView tvFollowTitle;

  @NonNull
  public final TextView tvGiveFlowerNum;

  @NonNull
  public final TextView tvLocationAuth;

  @NonNull
  public final TextView tvMineSyncTitle;

  @NonNull
  public final TextView tvMoreAction;

  @NonNull
  public final TextView tvNoPublishInfo;

  @NonNull
  public final TextView tvPlatformNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendCourse;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvRecommendTopNew;

  @NonNull
  public final TextView tvSeeServerDetail;

  @NonNull
  public final TextView tvSendImMsg;

  @NonNull
  public final TextView tvStudentsNum;

  @NonNull
  public final TextView tvStudentsTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserEdit;

  /**
   * Typed as the project's SeeMoreTextView rather than TextView, so its added methods are
   * available on this field without a cast.
   */
  @NonNull
  public final SeeMoreTextView tvUserIntroduce;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorTitle;

  /**
   * The fields from here to the constructor are plain View references, so bind accepts any element
   * class for these ids.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vClickChangeBg;

  @NonNull
  public final View vDividerTemp;

  @NonNull
  public final View vLineConsult;

  @NonNull
  public final View vMountingLine;

  @NonNull
  public final View vNoPublishInfo;

  @NonNull
  public final View vRefreshLine;

  /**
   * Private, so the only route to an instance is through bind. It takes the found views in the
   * same order as the field list and performs no checks of its own, relying on bind having already
   * rejected nulls.
   */
  private FragmentMainTaTeacherExpertPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNum, @NonNull LinearLayout clPrice,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlMineSync,
      @NonNull ConstraintLayout ctlRecommend, @NonNull FrameLayout ctlTopParent,
      @NonNull DragFloatActionButton dfabPublish, @NonNull ZFloatActionLayout dfalGuarantee,
      @NonNull FrameLayout flFollow, @NonNull FrameLayout flGiveFlower,
      @NonNull FrameLayout flInvitation, @NonNull FrameLayout flParentBigHeader,
      @NonNull FrameLayout flSchoolRecommend, @NonNull FrameLayout flUserIntroduce,
      @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
      @NonNull ImageView ivBackIcon, @NonNull RoundedImageView ivBigHeader,
      @NonNull ImageView ivGuarantee, @NonNull ImageView ivGuaranteeClose,
      @NonNull ImageView ivLatestRelease, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMineSyncNext, @NonNull ImageView ivMoreFunction,
      @NonNull ImageView ivRecommendGoinNext, @NonNull ImageView ivSafflower,
      @NonNull ImageView ivTopBg, @NonNull View ivUserHeader, @NonNull LinearLayout llBtLayout,
      @NonNull MyNestedScrollView2 llBtmParent, @NonNull LinearLayout llFansFlower,
      @NonNull LinearLayout llGiveFlower, @NonNull LinearLayout llPager,
      @NonNull LinearLayout llPositionTag, @NonNull LinearLayout llTeacherExpert,
      @NonNull LinearLayout llTopHeader, @NonNull LinearLayout llTopLayout,
      @NonNull NestedScrollView mNsvFirst, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 mViewPager2, @NonNull ImageView progressbar,
      @NonNull RelativeLayout rlPrice, @NonNull RecyclerView rvNewRecommend,
      @NonNull ScaleImageView sivConsultGuarantee, @NonNull ConstraintLayout smartParent,
      @NonNull TextView tvAddCollection, @NonNull TextView tvArticle,
      @NonNull TextView tvCompanyPos, @NonNull TextView tvConsultContent,
      @NonNull TextView tvConsultFree, @NonNull TextView tvConsultNum,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvCourse, @NonNull TextView tvEveryTime,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansNumNew, @NonNull TextView tvFansTitle,
      @NonNull TextView tvFlower, @NonNull TextView tvFollowNum, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvGiveFlowerNum, @NonNull TextView tvLocationAuth,
      @NonNull TextView tvMineSyncTitle, @NonNull TextView tvMoreAction,
      @NonNull TextView tvNoPublishInfo, @NonNull TextView tvPlatformNum,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvRecommendCourse, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvRecommendTopNew, @NonNull TextView tvSeeServerDetail,
      @NonNull TextView tvSendImMsg, @NonNull TextView tvStudentsNum,
      @NonNull TextView tvStudentsTitle, @NonNull TextView tvUnit, @NonNull TextView tvUserEdit,
      @NonNull SeeMoreTextView tvUserIntroduce, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName2, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorTitle, @NonNull View vClick, @NonNull View vClickChangeBg,
      @NonNull View vDividerTemp, @NonNull View vLineConsult, @NonNull View vMountingLine,
      @NonNull View vNoPublishInfo, @NonNull View vRefreshLine) {
    // Plain assignments only; the non-null annotations on the parameters are hints for tools and
    // are not enforced at run time.
    this.rootView = rootView;
    this.clNum = clNum;
    this.clPrice = clPrice;
    this.ctlContent = ctlContent;
    this.ctlMineSync = ctlMineSync;
    this.ctlRecommend = ctlRecommend;
    this.ctlTopParent = ctlTopParent;
    this.dfabPublish = dfabPublish;
    this.dfalGuarantee = dfalGuarantee;
    this.flFollow = flFollow;
    this.flGiveFlower = flGiveFlower;
    this.flInvitation = flInvitation;
    this.flParentBigHeader = flParentBigHeader;
    this.flSchoolRecommend = flSchoolRecommend;
    this.flUserIntroduce = flUserIntroduce;
    this.ivAddFollow = ivAddFollow;
    this.ivAuthenticLogo = ivAuthenticLogo;
    this.ivBackIcon = ivBackIcon;
    this.ivBigHeader = ivBigHeader;
    this.ivGuarantee = ivGuarantee;
    this.ivGuaranteeClose = ivGuaranteeClose;
    this.ivLatestRelease = ivLatestRelease;
    this.ivLocation = ivLocation;
    this.ivMineSyncNext = ivMineSyncNext;
    this.ivMoreFunction = ivMoreFunction;
    this.ivRecommendGoinNext = ivRecommendGoinNext;
    this.ivSafflower = ivSafflower;
    this.ivTopBg = ivTopBg;
    this.ivUserHeader = ivUserHeader;
    this.llBtLayout = llBtLayout;
    this.llBtmParent = llBtmParent;
    this.llFansFlower = llFansFlower;
    this.llGiveFlower = llGiveFlower;
    this.llPager = llPager;
    this.llPositionTag = llPositionTag;
    this.llTeacherExpert = llTeacherExpert;
    this.llTopHeader = llTopHeader;
    this.llTopLayout = llTopLayout;
    this.mNsvFirst = mNsvFirst;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.progressbar = progressbar;
    this.rlPrice = rlPrice;
    this.rvNewRecommend = rvNewRecommend;
    this.sivConsultGuarantee = sivConsultGuarantee;
    this.smartParent = smartParent;
    this.tvAddCollection = tvAddCollection;
    this.tvArticle = tvArticle;
    this.tvCompanyPos = tvCompanyPos;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultFree = tvConsultFree;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultTitle = tvConsultTitle;
    this.tvCourse = tvCourse;
    this.tvEveryTime = tvEveryTime;
    this.tvFansNum = tvFansNum;
    this.tvFansNumNew = tvFansNumNew;
    this.tvFansTitle = tvFansTitle;
    this.tvFlower = tvFlower;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGiveFlowerNum = tvGiveFlowerNum;
    this.tvLocationAuth = tvLocationAuth;
    this.tvMineSyncTitle = tvMineSyncTitle;
    this.tvMoreAction = tvMoreAction;
    this.tvNoPublishInfo = tvNoPublishInfo;
    this.tvPlatformNum = tvPlatformNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvPrice = tvPrice;
    this.tvRecommendCourse = tvRecommendCourse;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvRecommendTopNew = tvRecommendTopNew;
    this.tvSeeServerDetail = tvSeeServerDetail;
    this.tvSendImMsg = tvSendImMsg;
    this.tvStudentsNum = tvStudentsNum;
    this.tvStudentsTitle = tvStudentsTitle;
    this.tvUnit = tvUnit;
    this.tvUserEdit = tvUserEdit;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vClick = vClick;
    this.vClickChangeBg = vClickChangeBg;
    this.vDividerTemp = vDividerTemp;
    this.vLineConsult = vLineConsult;
    this.vMountingLine = vMountingLine;
    this.vNoPublishInfo = vNoPublishInfo;
    this.vRefreshLine = vRefreshLine;
  }

  /**
   * Returns the LinearLayout that was passed to bind, narrowed from the View required by the
   * interface to its real type through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // No copy or re-lookup is made, so repeated calls return the identical object.
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root ignores its own layout_ size attributes.
   * Callers that will place the view in a known parent should use the three-argument form to get
   * matching layout parameters.
   */
  @NonNull
  public static FragmentMainTaTeacherExpertPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the view is added with
   * parent.addView. Passing a parent with attachToParent false still lets the inflater build
   * layout parameters from it without adding the view.
   */
  @NonNull
  public static FragmentMainTaTeacherExpertPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach (third argument false), even when the caller asked to.
    // Attaching is done by hand below, so that the inflated layout root, not the parent that
    // inflate would otherwise return, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_main_ta_teacher_expert_pager, parent, false);
    // Checked only after inflation, so a true flag with a null parent fails at addView with a
    // NullPointerException after the layout has already been built.
    if (attachToParent) {
      // Adds the root as the last child of parent, after the inflater has already given it layout
      // parameters generated from that parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view raises the exception only after the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere. rootView must be a LinearLayout at run time, or the cast
   * at the constructor call throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentMainTaTeacherExpertPagerBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its resource name.
    int id;
    // A labeled block acts as a jump target: each failed lookup breaks out to the code after the
    // block, and only the final return inside it leaves the method normally.
    missingId: {
      // Each id is stored before its lookup so that, when a break happens, id still holds the one
      // that failed. Moving an assignment after its findViewById would report the previous id
      // instead.
      id = R.id.clNum;
      // findViewById checks rootView itself and then its descendants depth first, returning the
      // first match, so if the layout reuses an id the first such element in that order is bound.
      ConstraintLayout clNum = rootView.findViewById(R.id.clNum);
      if (clNum == null) {
        break missingId;
      }

      // Worked case: if clNum is found but clPrice is not, id equals R.id.clPrice at the break,
      // and the exception message ends with the resource name for clPrice, a name ending in
      // id/clPrice.
      id = R.id.clPrice;
      LinearLayout clPrice = rootView.findViewById(R.id.clPrice);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(R.id.ctlContent);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlMineSync;
      ConstraintLayout ctlMineSync = rootView.findViewById(R.id.ctlMineSync);
      if (ctlMineSync == null) {
        break missingId;
      }

      id = R.id.ctlRecommend;
      ConstraintLayout ctlRecommend = rootView.findViewById(R.id.ctlRecommend);
      if (ctlRecommend == null) {
        break missingId;
      }

      id = R.id.ctlTopParent;
      FrameLayout ctlTopParent = rootView.findViewById(R.id.ctlTopParent);
      if (ctlTopParent == null) {
        break missingId;
      }

      // The lookups run in field order, which decides which id is reported when several are
      // absent, since only the first missing one is named.
      id = R.id.dfabPublish;
      DragFloatActionButton dfabPublish = rootView.findViewById(R.id.dfabPublish);
      if (dfabPublish == null) {
        break missingId;
      }

      id = R.id.dfalGuarantee;
      ZFloatActionLayout dfalGuarantee = rootView.findViewById(R.id.dfalGuarantee);
      if (dfalGuarantee == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = rootView.findViewById(R.id.flFollow);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.flGiveFlower;
      FrameLayout flGiveFlower = rootView.findViewById(R.id.flGiveFlower);
      if (flGiveFlower == null) {
        break missingId;
      }

      id = R.id.flInvitation;
      FrameLayout flInvitation = rootView.findViewById(R.id.flInvitation);
      if (flInvitation == null) {
        break missingId;
      }

      id = R.id.flParentBigHeader;
      FrameLayout flParentBigHeader = rootView.findViewById(R.id.flParentBigHeader);
      if (flParentBigHeader == null) {
        break missingId;
      }

      id = R.id.flSchoolRecommend;
      FrameLayout flSchoolRecommend = rootView.findViewById(R.id.flSchoolRecommend);
      if (flSchoolRecommend == null) {
        break missingId;
      }

      id = R.id.flUserIntroduce;
      FrameLayout flUserIntroduce = rootView.findViewById(R.id.flUserIntroduce);
      if (flUserIntroduce == null) {
        break missingId;
      }

      id = R.id.ivAddFollow;
      ImageView ivAddFollow = rootView.findViewById(R.id.ivAddFollow);
      if (ivAddFollow == null) {
        break missingId;
      }

      id = R.id.ivAuthenticLogo;
      ImageView ivAuthenticLogo = rootView.findViewById(R.id.ivAuthenticLogo);
      if (ivAuthenticLogo == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = rootView.findViewById(R.id.ivBackIcon);
      if (ivBackIcon == null) {
        break missingId;
      }

      // The cast to RoundedImageView is inserted at this assignment because findViewById is
      // generic, so a plain ImageView in the layout under this id fails here with
      // ClassCastException.
      id = R.id.ivBigHeader;
      RoundedImageView ivBigHeader = rootView.findViewById(R.id.ivBigHeader);
      if (ivBigHeader == null) {
        break missingId;
      }

      id = R.id.ivGuarantee;
      ImageView ivGuarantee = rootView.findViewById(R.id.ivGuarantee);
      if (ivGuarantee == null) {
        break missingId;
      }

      id = R.id.ivGuaranteeClose;
      ImageView ivGuaranteeClose = rootView.findViewById(R.id.ivGuaranteeClose);
      if (ivGuaranteeClose == null) {
        break missingId;
      }

      id = R.id.ivLatestRelease;
      ImageView ivLatestRelease = rootView.findViewById(R.id.ivLatestRelease);
      if (ivLatestRelease == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(R.id.ivLocation);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMineSyncNext;
      ImageView ivMineSyncNext = rootView.findViewById(R.id.ivMineSyncNext);
      if (ivMineSyncNext == null) {
        break missingId;
      }

      id = R.id.ivMoreFunction;
      ImageView ivMoreFunction = rootView.findViewById(R.id.ivMoreFunction);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.ivRecommendGoinNext;
      ImageView ivRecommendGoinNext = rootView.findViewById(R.id.ivRecommendGoinNext);
      if (ivRecommendGoinNext == null) {
        break missingId;
      }

      id = R.id.ivSafflower;
      ImageView ivSafflower = rootView.findViewById(R.id.ivSafflower);
      if (ivSafflower == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(R.id.ivTopBg);
      if (ivTopBg == null) {
        break missingId;
      }

      // Looked up as a plain View, so no cast can fail here; only absence stops the binding.
      id = R.id.ivUserHeader;
      View ivUserHeader = rootView.findViewById(R.id.ivUserHeader);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llBtLayout;
      LinearLayout llBtLayout = rootView.findViewById(R.id.llBtLayout);
      if (llBtLayout == null) {
        break missingId;
      }

      // Binds the project class. If the layout holds a different class under this id, the cast
      // here throws before the remaining ids are checked.
      id = R.id.llBtmParent;
      MyNestedScrollView2 llBtmParent = rootView.findViewById(R.id.llBtmParent);
      if (llBtmParent == null) {
        break missingId;
      }

      id = R.id.llFansFlower;
      LinearLayout llFansFlower = rootView.findViewById(R.id.llFansFlower);
      if (llFansFlower == null) {
        break missingId;
      }

      id = R.id.llGiveFlower;
      LinearLayout llGiveFlower = rootView.findViewById(R.id.llGiveFlower);
      if (llGiveFlower == null) {
        break missingId;
      }

      id = R.id.llPager;
      LinearLayout llPager = rootView.findViewById(R.id.llPager);
      if (llPager == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(R.id.llPositionTag);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.llTeacherExpert;
      LinearLayout llTeacherExpert = rootView.findViewById(R.id.llTeacherExpert);
      if (llTeacherExpert == null) {
        break missingId;
      }

      id = R.id.llTopHeader;
      LinearLayout llTopHeader = rootView.findViewById(R.id.llTopHeader);
      if (llTopHeader == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = rootView.findViewById(R.id.llTopLayout);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.mNsvFirst;
      NestedScrollView mNsvFirst = rootView.findViewById(R.id.mNsvFirst);
      if (mNsvFirst == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(R.id.mTabLayout);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(R.id.mViewPager2);
      if (mViewPager2 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(R.id.rlPrice);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rvNewRecommend;
      RecyclerView rvNewRecommend = rootView.findViewById(R.id.rvNewRecommend);
      if (rvNewRecommend == null) {
        break missingId;
      }

      id = R.id.sivConsultGuarantee;
      ScaleImageView sivConsultGuarantee = rootView.findViewById(R.id.sivConsultGuarantee);
      if (sivConsultGuarantee == null) {
        break missingId;
      }

      id = R.id.smartParent;
      ConstraintLayout smartParent = rootView.findViewById(R.id.smartParent);
      if (smartParent == null) {
        break missingId;
      }

      id = R.id.tvAddCollection;
      TextView tvAddCollection = rootView.findViewById(R.id.tvAddCollection);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(R.id.tvArticle);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCompanyPos;
      TextView tvCompanyPos = rootView.findViewById(R.id.tvCompanyPos);
      if (tvCompanyPos == null) {
        break missingId;
      }

      id = R.id.tvConsultContent;
      TextView tvConsultContent = rootView.findViewById(R.id.tvConsultContent);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tvConsultFree;
      TextView tvConsultFree = rootView.findViewById(R.id.tvConsultFree);
      if (tvConsultFree == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(R.id.tvConsultNum);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(R.id.tvConsultTitle);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvCourse;
      TextView tvCourse = rootView.findViewById(R.id.tvCourse);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tvEveryTime;
      TextView tvEveryTime = rootView.findViewById(R.id.tvEveryTime);
      if (tvEveryTime == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(R.id.tvFansNum);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumNew;
      TextView tvFansNumNew = rootView.findViewById(R.id.tvFansNumNew);
      if (tvFansNumNew == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(R.id.tvFansTitle);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = rootView.findViewById(R.id.tvFlower);
      if (tvFlower == null) {
        break missingId;
      }

      id = R.id.tvFollowNum;
      TextView tvFollowNum = rootView.findViewById(R.id.tvFollowNum);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tvFollowTitle;
      TextView tvFollowTitle = rootView.findViewById(R.id.tvFollowTitle);
      if (tvFollowTitle == null) {
        break missingId;
      }

      id = R.id.tvGiveFlowerNum;
      TextView tvGiveFlowerNum = rootView.findViewById(R.id.tvGiveFlowerNum);
      if (tvGiveFlowerNum == null) {
        break missingId;
      }

      id = R.id.tvLocationAuth;
      TextView tvLocationAuth = rootView.findViewById(R.id.tvLocationAuth);
      if (tvLocationAuth == null) {
        break missingId;
      }

      id = R.id.tvMineSyncTitle;
      TextView tvMineSyncTitle = rootView.findViewById(R.id.tvMineSyncTitle);
      if (tvMineSyncTitle == null) {
        break missingId;
      }

      id = R.id.tvMoreAction;
      TextView tvMoreAction = rootView.findViewById(R.id.tvMoreAction);
      if (tvMoreAction == null) {
        break missingId;
      }

      id = R.id.tvNoPublishInfo;
      TextView tvNoPublishInfo = rootView.findViewById(R.id.tvNoPublishInfo);
      if (tvNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.tvPlatformNum;
      TextView tvPlatformNum = rootView.findViewById(R.id.tvPlatformNum);
      if (tvPlatformNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = rootView.findViewById(R.id.tvPraiseNum);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvPraiseTitle;
      TextView tvPraiseTitle = rootView.findViewById(R.id.tvPraiseTitle);
      if (tvPraiseTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecommendCourse;
      TextView tvRecommendCourse = rootView.findViewById(R.id.tvRecommendCourse);
      if (tvRecommendCourse == null) {
        break missingId;
      }

      id = R.id.tvRecommendTitle;
      TextView tvRecommendTitle = rootView.findViewById(R.id.tvRecommendTitle);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tvRecommendTopNew;
      TextView tvRecommendTopNew = rootView.findViewById(R.id.tvRecommendTopNew);
      if (tvRecommendTopNew == null) {
        break missingId;
      }

      id = R.id.tvSeeServerDetail;
      TextView tvSeeServerDetail = rootView.findViewById(R.id.tvSeeServerDetail);
      if (tvSeeServerDetail == null) {
        break missingId;
      }

      id = R.id.tvSendImMsg;
      TextView tvSendImMsg = rootView.findViewById(R.id.tvSendImMsg);
      if (tvSendImMsg == null) {
        break missingId;
      }

      id = R.id.tvStudentsNum;
      TextView tvStudentsNum = rootView.findViewById(R.id.tvStudentsNum);
      if (tvStudentsNum == null) {
        break missingId;
      }

      id = R.id.tvStudentsTitle;
      TextView tvStudentsTitle = rootView.findViewById(R.id.tvStudentsTitle);
      if (tvStudentsTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvUserEdit;
      TextView tvUserEdit = rootView.findViewById(R.id.tvUserEdit);
      if (tvUserEdit == null) {
        break missingId;
      }

      // Same cast rule as the other project-typed lookups: a plain TextView under this id would
      // throw ClassCastException, not the missing-view error.
      id = R.id.tvUserIntroduce;
      SeeMoreTextView tvUserIntroduce = rootView.findViewById(R.id.tvUserIntroduce);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(R.id.tvUserName2);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvVisitorNum;
      TextView tvVisitorNum = rootView.findViewById(R.id.tvVisitorNum);
      if (tvVisitorNum == null) {
        break missingId;
      }

      id = R.id.tvVisitorTitle;
      TextView tvVisitorTitle = rootView.findViewById(R.id.tvVisitorTitle);
      if (tvVisitorTitle == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = rootView.findViewById(R.id.vClick);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vClickChangeBg;
      View vClickChangeBg = rootView.findViewById(R.id.vClickChangeBg);
      if (vClickChangeBg == null) {
        break missingId;
      }

      id = R.id.vDividerTemp;
      View vDividerTemp = rootView.findViewById(R.id.vDividerTemp);
      if (vDividerTemp == null) {
        break missingId;
      }

      id = R.id.vLineConsult;
      View vLineConsult = rootView.findViewById(R.id.vLineConsult);
      if (vLineConsult == null) {
        break missingId;
      }

      id = R.id.vMountingLine;
      View vMountingLine = rootView.findViewById(R.id.vMountingLine);
      if (vMountingLine == null) {
        break missingId;
      }

      id = R.id.vNoPublishInfo;
      View vNoPublishInfo = rootView.findViewById(R.id.vNoPublishInfo);
      if (vNoPublishInfo == null) {
        break missingId;
      }

      // Last check; getting past it means every lookup in the block returned non-null.
      id = R.id.vRefreshLine;
      View vRefreshLine = rootView.findViewById(R.id.vRefreshLine);
      if (vRefreshLine == null) {
        break missingId;
      }

      // Only reached when no break fired. The cast of rootView happens here, after every lookup,
      // so a root of the wrong type fails with ClassCastException rather than with the
      // missing-view message.
      return new FragmentMainTaTeacherExpertPagerBinding((LinearLayout) rootView, clNum, clPrice,
          ctlContent, ctlMineSync, ctlRecommend, ctlTopParent, dfabPublish, dfalGuarantee, flFollow,
          flGiveFlower, flInvitation, flParentBigHeader, flSchoolRecommend, flUserIntroduce,
          ivAddFollow, ivAuthenticLogo, ivBackIcon, ivBigHeader, ivGuarantee, ivGuaranteeClose,
          ivLatestRelease, ivLocation, ivMineSyncNext, ivMoreFunction, ivRecommendGoinNext,
          ivSafflower, ivTopBg, ivUserHeader, llBtLayout, llBtmParent, llFansFlower, llGiveFlower,
          llPager, llPositionTag, llTeacherExpert, llTopHeader, llTopLayout, mNsvFirst, mTabLayout,
          mViewPager2, progressbar, rlPrice, rvNewRecommend, sivConsultGuarantee, smartParent,
          tvAddCollection, tvArticle, tvCompanyPos, tvConsultContent, tvConsultFree, tvConsultNum,
          tvConsultTitle, tvCourse, tvEveryTime, tvFansNum, tvFansNumNew, tvFansTitle, tvFlower,
          tvFollowNum, tvFollowTitle, tvGiveFlowerNum, tvLocationAuth, tvMineSyncTitle, tvMoreAction,
          tvNoPublishInfo, tvPlatformNum, tvPraiseNum, tvPraiseTitle, tvPrice, tvRecommendCourse,
          tvRecommendTitle, tvRecommendTopNew, tvSeeServerDetail, tvSendImMsg, tvStudentsNum,
          tvStudentsTitle, tvUnit, tvUserEdit, tvUserIntroduce, tvUserName, tvUserName2, tvVisitorNum,
          tvVisitorTitle, vClick, vClickChangeBg, vDividerTemp, vLineConsult, vMountingLine, vNoPublishInfo,
          vRefreshLine);
    }
    // Converts the failed id back to its full resource name, which the platform gives in the form
    // package:type/entry. If the id were unknown to these resources, getResourceName would itself
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required id. It uses the NullPointerException type even though
    // no null was dereferenced, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
