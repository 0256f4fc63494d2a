/*
 * Holds typed references to the views of one inflated layout whose root is a LinearLayout, so
 * callers reach each view through a field instead of repeated id lookups. Control runs from either
 * inflate overload, which inflates the layout and optionally adds it to a parent, into bind, which
 * looks up 93 child views by id in a fixed order and passes them with the root to the private
 * constructor. All fields are final and set once there, and getRoot hands back the root for the
 * ViewBinding contract. Binding fails with a NullPointerException naming the first id not found,
 * or with a ClassCastException when a view at an id is not of the declared class.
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

import com.lihang.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2;
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView;

/**
 * Final and with only a private constructor, so every instance comes from bind, either directly or
 * through one of the two inflate overloads; a caller cannot assemble one from views it looked up
 * itself.
 */
public final class FragmentMainTaParentPagerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind fills it with the same view it searched, cast
   * to LinearLayout, so it is the top of the tree that every public field below belongs to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and holds a non-null view once construction finishes, because bind
   * constructs the binding only after each lookup has returned non-null; callers may use any field
   * without a null check. The binding keeps strong references to all of these views for as long as
   * the binding itself stays reachable.
   */
  @NonNull
  public final CircleImageView civNoChildHeader;

  /**
   * A field's declared class is the type bind asks findViewById for. Changing a type here also
   * means changing the matching local in bind and the constructor parameter, or the code will not
   * compile.
   */
  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlParentNoChild;

  @NonNull
  public final ConstraintLayout ctlPlatform;

  @NonNull
  public final ConstraintLayout ctlSchool;

  /**
   * Declared as FrameLayout, while the other ctl-prefixed fields above are ConstraintLayouts.
   * Callers get FrameLayout methods only, and bind throws ClassCastException if the view carrying
   * this id is of another class.
   */
  @NonNull
  public final FrameLayout ctlTopParent;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flGiveFlower;

  @NonNull
  public final FrameLayout flInvitation;

  @NonNull
  public final FrameLayout flParentBigHeader;

  @NonNull
  public final FrameLayout flUserIntroduce;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivAuthenticLogo;

  @NonNull
  public final ImageView ivBackIcon;

  /**
   * Typed as RoundedImageView rather than the plain ImageView of its neighbours, so the view
   * behind this id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final RoundedImageView ivBigHeader;

  @NonNull
  public final ImageView ivGoinNext;

  @NonNull
  public final ImageView ivGoinNext1;

  @NonNull
  public final ImageView ivGoinNext2;

  @NonNull
  public final ImageView ivGoinNext3;

  @NonNull
  public final ImageView ivLatestRelease;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final ImageView ivPlatformGoinNext;

  @NonNull
  public final ImageView ivSafflower;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Typed only as View, so bind accepts a view of any class at this id. A caller that needs
   * ImageView methods must cast it itself, and that cast fails at run time if the view is
   * something else.
   */
  @NonNull
  public final View ivUserHeader;

  /**
   * The LinearLayout fields expose only LinearLayout methods. A layout change that turns one of
   * these views into another container class has to be matched here and in bind.
   */
  @NonNull
  public final LinearLayout llBtLayout;

  /**
   * Declared as MyNestedScrollView2, not LinearLayout. bind requires the view with this id to be
   * exactly that class or a subclass of it.
   */
  @NonNull
  public final MyNestedScrollView2 llBtmParent;

  @NonNull
  public final LinearLayout llFansFlower;

  @NonNull
  public final LinearLayout llGiveFlower;

  @NonNull
  public final LinearLayout llMyCareStudy;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final LinearLayout llTopHeader;

  @NonNull
  public final LinearLayout llTopLayout;

  /**
   * A NestedScrollView from androidx, distinct from the MyNestedScrollView2 field above. The two
   * are looked up separately and typed separately.
   */
  @NonNull
  public final NestedScrollView mNsvFirst;

  /**
   * Declared as ImageView, so only ImageView methods are available through this field. Using it as
   * any other widget class would require changing the type here, in the constructor and in bind
   * together.
   */
  @NonNull
  public final ImageView progressbar;

  /**
   * Only the RecyclerView instances are bound here. Nothing in this class sets an adapter or a
   * layout manager on them, so whoever uses the binding must configure them before they show
   * items.
   */
  @NonNull
  public final RecyclerView rvChildSchool;

  @NonNull
  public final RecyclerView rvNewRecommend;

  @NonNull
  public final RecyclerView rvRelativeChild;

  @NonNull
  public final RecyclerView rvTopContent;

  /**
   * ShadowLayout comes from the com.lihang library. These fields are bound like any other view,
   * and nothing here configures them.
   */
  @NonNull
  public final ShadowLayout slCareOrg;

  @NonNull
  public final ShadowLayout slCareSchool;

  @NonNull
  public final ShadowLayout slMyStudyContent;

  /**
   * Another ConstraintLayout, listed apart from the ctl fields only because the fields run in
   * alphabetical order of their names.
   */
  @NonNull
  public final ConstraintLayout smartParent;

  /**
   * The TextView fields run through tvVisitorTitle and give plain TextView access. bind checks
   * only that each view exists and is a TextView or a subclass, never what text it holds.
   */
  @NonNull
  public final TextView tvAddCollection;

  @NonNull
  public final TextView tvCareOrgNum;

  @NonNull
  public final TextView tvCareOrgTitle;

  @NonNull
  public final TextView tvCareSchoolNum;

  @NonNull
  public final TextView tvCareSchoolTitle;

  @NonNull
  public final TextView tvCompanyPos;

  @NonNull
  public final TextView tvConsultNum;

  @NonNull
  public final TextView tvConsultTitle;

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
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLocationAuth;

  @NonNull
  public final TextView tvNoChilDesc;

  @NonNull
  public final TextView tvNoChildName;

  @NonNull
  public final TextView tvOrgMsgNum;

  @NonNull
  public final TextView tvPlatformLiveCourse;

  @NonNull
  public final TextView tvPlatformNum;

  @NonNull
  public final TextView tvPlatformTitle;

  @NonNull
  public final TextView tvPlatformTopNew;

  @NonNull
  public final TextView tvPlatformVideoCourse;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  @NonNull
  public final TextView tvSchoolMsgNum;

  @NonNull
  public final TextView tvSchoolSynTitle;

  @NonNull
  public final TextView tvSendImMsg;

  @NonNull
  public final TextView tvStudentsNum;

  @NonNull
  public final TextView tvStudentsTitle;

  @NonNull
  public final TextView tvStudyContentTitle;

  @NonNull
  public final TextView tvTopNewCourse;

  @NonNull
  public final TextView tvTopNewNum;

  /**
   * Typed as SeeMoreTextView, the project's own class, rather than TextView. bind therefore fails
   * if the view with this id is a plain TextView.
   */
  @NonNull
  public final SeeMoreTextView tvUserIntroduce;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserName2;

  @NonNull
  public final TextView tvVideoCourse;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVisitorNum;

  @NonNull
  public final TextView tvVisitorTitle;

  /**
   * The v-prefixed fields are typed only as View, so bind accepts a view of any class at each of
   * these ids.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vClickChangeBg;

  @NonNull
  public final View vMountingLine;

  @NonNull
  public final View vParentNoChildBg;

  @NonNull
  public final View vRefreshLine;

  /**
   * Parameters are positional and must match the argument order in bind's constructor call
   * exactly. Swapping two of the same type, such as two TextViews, still compiles but silently
   * wires each field to the other's view.
   */
  private FragmentMainTaParentPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civNoChildHeader, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout ctlContent, @NonNull ConstraintLayout ctlParentNoChild,
      @NonNull ConstraintLayout ctlPlatform, @NonNull ConstraintLayout ctlSchool,
      @NonNull FrameLayout ctlTopParent, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout flGiveFlower, @NonNull FrameLayout flInvitation,
      @NonNull FrameLayout flParentBigHeader, @NonNull FrameLayout flUserIntroduce,
      @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
      @NonNull ImageView ivBackIcon, @NonNull RoundedImageView ivBigHeader,
      @NonNull ImageView ivGoinNext, @NonNull ImageView ivGoinNext1, @NonNull ImageView ivGoinNext2,
      @NonNull ImageView ivGoinNext3, @NonNull ImageView ivLatestRelease,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMoreFunction,
      @NonNull ImageView ivPlatformGoinNext, @NonNull ImageView ivSafflower,
      @NonNull ImageView ivTopBg, @NonNull View ivUserHeader, @NonNull LinearLayout llBtLayout,
      @NonNull MyNestedScrollView2 llBtmParent, @NonNull LinearLayout llFansFlower,
      @NonNull LinearLayout llGiveFlower, @NonNull LinearLayout llMyCareStudy,
      @NonNull LinearLayout llPositionTag, @NonNull LinearLayout llTopHeader,
      @NonNull LinearLayout llTopLayout, @NonNull NestedScrollView mNsvFirst,
      @NonNull ImageView progressbar, @NonNull RecyclerView rvChildSchool,
      @NonNull RecyclerView rvNewRecommend, @NonNull RecyclerView rvRelativeChild,
      @NonNull RecyclerView rvTopContent, @NonNull ShadowLayout slCareOrg,
      @NonNull ShadowLayout slCareSchool, @NonNull ShadowLayout slMyStudyContent,
      @NonNull ConstraintLayout smartParent, @NonNull TextView tvAddCollection,
      @NonNull TextView tvCareOrgNum, @NonNull TextView tvCareOrgTitle,
      @NonNull TextView tvCareSchoolNum, @NonNull TextView tvCareSchoolTitle,
      @NonNull TextView tvCompanyPos, @NonNull TextView tvConsultNum,
      @NonNull TextView tvConsultTitle, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansNumNew, @NonNull TextView tvFansTitle, @NonNull TextView tvFlower,
      @NonNull TextView tvFollowNum, @NonNull TextView tvFollowTitle,
      @NonNull TextView tvGiveFlowerNum, @NonNull TextView tvLiveCourse,
      @NonNull TextView tvLiveNum, @NonNull TextView tvLocationAuth,
      @NonNull TextView tvNoChilDesc, @NonNull TextView tvNoChildName,
      @NonNull TextView tvOrgMsgNum, @NonNull TextView tvPlatformLiveCourse,
      @NonNull TextView tvPlatformNum, @NonNull TextView tvPlatformTitle,
      @NonNull TextView tvPlatformTopNew, @NonNull TextView tvPlatformVideoCourse,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle,
      @NonNull TextView tvSchoolMsgNum, @NonNull TextView tvSchoolSynTitle,
      @NonNull TextView tvSendImMsg, @NonNull TextView tvStudentsNum,
      @NonNull TextView tvStudentsTitle, @NonNull TextView tvStudyContentTitle,
      @NonNull TextView tvTopNewCourse, @NonNull TextView tvTopNewNum,
      @NonNull SeeMoreTextView tvUserIntroduce, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName2, @NonNull TextView tvVideoCourse, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVisitorNum, @NonNull TextView tvVisitorTitle, @NonNull View vClick,
      @NonNull View vClickChangeBg, @NonNull View vMountingLine, @NonNull View vParentNoChildBg,
      @NonNull View vRefreshLine) {
    // Each final field is assigned exactly once here. The order of these assignments has no
    // effect, because nothing reads a field during construction.
    this.rootView = rootView;
    this.civNoChildHeader = civNoChildHeader;
    this.clNum = clNum;
    this.ctlContent = ctlContent;
    this.ctlParentNoChild = ctlParentNoChild;
    this.ctlPlatform = ctlPlatform;
    this.ctlSchool = ctlSchool;
    this.ctlTopParent = ctlTopParent;
    this.flFollow = flFollow;
    this.flGiveFlower = flGiveFlower;
    this.flInvitation = flInvitation;
    this.flParentBigHeader = flParentBigHeader;
    this.flUserIntroduce = flUserIntroduce;
    this.ivAddFollow = ivAddFollow;
    this.ivAuthenticLogo = ivAuthenticLogo;
    this.ivBackIcon = ivBackIcon;
    this.ivBigHeader = ivBigHeader;
    this.ivGoinNext = ivGoinNext;
    this.ivGoinNext1 = ivGoinNext1;
    this.ivGoinNext2 = ivGoinNext2;
    this.ivGoinNext3 = ivGoinNext3;
    this.ivLatestRelease = ivLatestRelease;
    this.ivLocation = ivLocation;
    this.ivMoreFunction = ivMoreFunction;
    this.ivPlatformGoinNext = ivPlatformGoinNext;
    this.ivSafflower = ivSafflower;
    this.ivTopBg = ivTopBg;
    this.ivUserHeader = ivUserHeader;
    this.llBtLayout = llBtLayout;
    this.llBtmParent = llBtmParent;
    this.llFansFlower = llFansFlower;
    this.llGiveFlower = llGiveFlower;
    this.llMyCareStudy = llMyCareStudy;
    this.llPositionTag = llPositionTag;
    this.llTopHeader = llTopHeader;
    this.llTopLayout = llTopLayout;
    this.mNsvFirst = mNsvFirst;
    this.progressbar = progressbar;
    this.rvChildSchool = rvChildSchool;
    this.rvNewRecommend = rvNewRecommend;
    this.rvRelativeChild = rvRelativeChild;
    this.rvTopContent = rvTopContent;
    this.slCareOrg = slCareOrg;
    this.slCareSchool = slCareSchool;
    this.slMyStudyContent = slMyStudyContent;
    this.smartParent = smartParent;
    this.tvAddCollection = tvAddCollection;
    this.tvCareOrgNum = tvCareOrgNum;
    this.tvCareOrgTitle = tvCareOrgTitle;
    this.tvCareSchoolNum = tvCareSchoolNum;
    this.tvCareSchoolTitle = tvCareSchoolTitle;
    this.tvCompanyPos = tvCompanyPos;
    this.tvConsultNum = tvConsultNum;
    this.tvConsultTitle = tvConsultTitle;
    this.tvFansNum = tvFansNum;
    this.tvFansNumNew = tvFansNumNew;
    this.tvFansTitle = tvFansTitle;
    this.tvFlower = tvFlower;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGiveFlowerNum = tvGiveFlowerNum;
    this.tvLiveCourse = tvLiveCourse;
    this.tvLiveNum = tvLiveNum;
    this.tvLocationAuth = tvLocationAuth;
    this.tvNoChilDesc = tvNoChilDesc;
    this.tvNoChildName = tvNoChildName;
    this.tvOrgMsgNum = tvOrgMsgNum;
    this.tvPlatformLiveCourse = tvPlatformLiveCourse;
    this.tvPlatformNum = tvPlatformNum;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvPlatformTopNew = tvPlatformTopNew;
    this.tvPlatformVideoCourse = tvPlatformVideoCourse;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvSchoolMsgNum = tvSchoolMsgNum;
    this.tvSchoolSynTitle = tvSchoolSynTitle;
    this.tvSendImMsg = tvSendImMsg;
    this.tvStudentsNum = tvStudentsNum;
    this.tvStudentsTitle = tvStudentsTitle;
    this.tvStudyContentTitle = tvStudyContentTitle;
    this.tvTopNewCourse = tvTopNewCourse;
    this.tvTopNewNum = tvTopNewNum;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvVideoCourse = tvVideoCourse;
    this.tvVideoNum = tvVideoNum;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vClick = vClick;
    this.vClickChangeBg = vClickChangeBg;
    this.vMountingLine = vMountingLine;
    this.vParentNoChildBg = vParentNoChildBg;
    this.vRefreshLine = vRefreshLine;
  }

  /**
   * Returns the LinearLayout that bind searched, which is the layout's own root view and not a
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The root's layout parameters from XML are then not resolved
   * against any parent, and the returned view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentMainTaParentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used to build the root's layout parameters even if
   * attachToParent is false. Passing true requires a non-null parent, because the view is then
   * added to it.
   */
  @NonNull
  public static FragmentMainTaParentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, even when attachToParent is true. With true, LayoutInflater
    // returns the parent rather than the layout's root, and the LinearLayout cast and id lookups
    // in bind would then run against the wrong view.
    View root = inflater.inflate(R.layout.fragment_main_ta_parent_pager, parent, false);
    // Attaching by hand after inflation keeps root as the layout's own root while still placing it
    // under the parent. For example, inflate(inflater, container, false) returns the binding
    // without touching container, while true appends root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in the parent, if one was requested, before any lookup runs.
    return bind(root);
  }

  /**
   * Works on any view tree, inflated here or elsewhere. rootView must be a LinearLayout containing
   * every id below, and each lookup searches rootView and all of its descendants.
   */
  @NonNull
  public static FragmentMainTaParentPagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with the id that was not found.
    int id;
    // id is declared outside the labelled block so that it stays in scope after a break and still
    // holds the id that was being looked up when the search stopped.
    missingId: {
      // Lookups run in the alphabetical order of the field names. When several ids are missing,
      // only the first in this order is reported; later ones are never checked.
      id = R.id.civNoChildHeader;
      CircleImageView civNoChildHeader = rootView.findViewById(id);
      if (civNoChildHeader == null) {
        break missingId;
      }

      // findViewById returns null when no view in the tree carries the id. When two views share an
      // id, it returns whichever match it reaches first, which may not be the one expected.
      id = R.id.clNum;
      ConstraintLayout clNum = rootView.findViewById(id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.ctlContent;
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlParentNoChild;
      ConstraintLayout ctlParentNoChild = rootView.findViewById(id);
      if (ctlParentNoChild == null) {
        break missingId;
      }

      id = R.id.ctlPlatform;
      ConstraintLayout ctlPlatform = rootView.findViewById(id);
      if (ctlPlatform == null) {
        break missingId;
      }

      id = R.id.ctlSchool;
      ConstraintLayout ctlSchool = rootView.findViewById(id);
      if (ctlSchool == null) {
        break missingId;
      }

      id = R.id.ctlTopParent;
      FrameLayout ctlTopParent = rootView.findViewById(id);
      if (ctlTopParent == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = rootView.findViewById(id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.flGiveFlower;
      FrameLayout flGiveFlower = rootView.findViewById(id);
      if (flGiveFlower == null) {
        break missingId;
      }

      id = R.id.flInvitation;
      FrameLayout flInvitation = rootView.findViewById(id);
      if (flInvitation == null) {
        break missingId;
      }

      id = R.id.flParentBigHeader;
      FrameLayout flParentBigHeader = rootView.findViewById(id);
      if (flParentBigHeader == null) {
        break missingId;
      }

      id = R.id.flUserIntroduce;
      FrameLayout flUserIntroduce = rootView.findViewById(id);
      if (flUserIntroduce == null) {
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

      // The generic findViewById casts to the type of the local. A view of another class at this
      // id causes a ClassCastException on this line rather than the missing-view error.
      id = R.id.ivBigHeader;
      RoundedImageView ivBigHeader = rootView.findViewById(id);
      if (ivBigHeader == null) {
        break missingId;
      }

      id = R.id.ivGoinNext;
      ImageView ivGoinNext = rootView.findViewById(id);
      if (ivGoinNext == null) {
        break missingId;
      }

      id = R.id.ivGoinNext1;
      ImageView ivGoinNext1 = rootView.findViewById(id);
      if (ivGoinNext1 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext2;
      ImageView ivGoinNext2 = rootView.findViewById(id);
      if (ivGoinNext2 == null) {
        break missingId;
      }

      id = R.id.ivGoinNext3;
      ImageView ivGoinNext3 = rootView.findViewById(id);
      if (ivGoinNext3 == null) {
        break missingId;
      }

      id = R.id.ivLatestRelease;
      ImageView ivLatestRelease = rootView.findViewById(id);
      if (ivLatestRelease == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMoreFunction;
      ImageView ivMoreFunction = rootView.findViewById(id);
      if (ivMoreFunction == null) {
        break missingId;
      }

      id = R.id.ivPlatformGoinNext;
      ImageView ivPlatformGoinNext = rootView.findViewById(id);
      if (ivPlatformGoinNext == null) {
        break missingId;
      }

      id = R.id.ivSafflower;
      ImageView ivSafflower = rootView.findViewById(id);
      if (ivSafflower == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      // Because the local is a plain View, this lookup can only fail by returning null, never by a
      // wrong class.
      id = R.id.ivUserHeader;
      View ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llBtLayout;
      LinearLayout llBtLayout = rootView.findViewById(id);
      if (llBtLayout == null) {
        break missingId;
      }

      // The view at this id must be a MyNestedScrollView2. A LinearLayout here would throw
      // ClassCastException despite the field's name.
      id = R.id.llBtmParent;
      MyNestedScrollView2 llBtmParent = rootView.findViewById(id);
      if (llBtmParent == null) {
        break missingId;
      }

      id = R.id.llFansFlower;
      LinearLayout llFansFlower = rootView.findViewById(id);
      if (llFansFlower == null) {
        break missingId;
      }

      id = R.id.llGiveFlower;
      LinearLayout llGiveFlower = rootView.findViewById(id);
      if (llGiveFlower == null) {
        break missingId;
      }

      id = R.id.llMyCareStudy;
      LinearLayout llMyCareStudy = rootView.findViewById(id);
      if (llMyCareStudy == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.llTopHeader;
      LinearLayout llTopHeader = rootView.findViewById(id);
      if (llTopHeader == null) {
        break missingId;
      }

      id = R.id.llTopLayout;
      LinearLayout llTopLayout = rootView.findViewById(id);
      if (llTopLayout == null) {
        break missingId;
      }

      id = R.id.mNsvFirst;
      NestedScrollView mNsvFirst = rootView.findViewById(id);
      if (mNsvFirst == null) {
        break missingId;
      }

      // Checked as an ImageView. A ProgressBar placed at this id would not satisfy the cast.
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The RecyclerView lookups check only the view's presence and class. Nothing about adapters
      // or items is touched.
      id = R.id.rvChildSchool;
      RecyclerView rvChildSchool = rootView.findViewById(id);
      if (rvChildSchool == null) {
        break missingId;
      }

      id = R.id.rvNewRecommend;
      RecyclerView rvNewRecommend = rootView.findViewById(id);
      if (rvNewRecommend == null) {
        break missingId;
      }

      id = R.id.rvRelativeChild;
      RecyclerView rvRelativeChild = rootView.findViewById(id);
      if (rvRelativeChild == null) {
        break missingId;
      }

      id = R.id.rvTopContent;
      RecyclerView rvTopContent = rootView.findViewById(id);
      if (rvTopContent == null) {
        break missingId;
      }

      // ShadowLayout views are found the same way. A view of another class at these ids fails the
      // cast before the null check is reached.
      id = R.id.slCareOrg;
      ShadowLayout slCareOrg = rootView.findViewById(id);
      if (slCareOrg == null) {
        break missingId;
      }

      id = R.id.slCareSchool;
      ShadowLayout slCareSchool = rootView.findViewById(id);
      if (slCareSchool == null) {
        break missingId;
      }

      id = R.id.slMyStudyContent;
      ShadowLayout slMyStudyContent = rootView.findViewById(id);
      if (slMyStudyContent == null) {
        break missingId;
      }

      id = R.id.smartParent;
      ConstraintLayout smartParent = rootView.findViewById(id);
      if (smartParent == null) {
        break missingId;
      }

      // The TextView lookups accept any subclass of TextView, so a more specific widget at one of
      // these ids still binds.
      id = R.id.tvAddCollection;
      TextView tvAddCollection = rootView.findViewById(id);
      if (tvAddCollection == null) {
        break missingId;
      }

      id = R.id.tvCareOrgNum;
      TextView tvCareOrgNum = rootView.findViewById(id);
      if (tvCareOrgNum == null) {
        break missingId;
      }

      id = R.id.tvCareOrgTitle;
      TextView tvCareOrgTitle = rootView.findViewById(id);
      if (tvCareOrgTitle == null) {
        break missingId;
      }

      id = R.id.tvCareSchoolNum;
      TextView tvCareSchoolNum = rootView.findViewById(id);
      if (tvCareSchoolNum == null) {
        break missingId;
      }

      id = R.id.tvCareSchoolTitle;
      TextView tvCareSchoolTitle = rootView.findViewById(id);
      if (tvCareSchoolTitle == null) {
        break missingId;
      }

      id = R.id.tvCompanyPos;
      TextView tvCompanyPos = rootView.findViewById(id);
      if (tvCompanyPos == null) {
        break missingId;
      }

      id = R.id.tvConsultNum;
      TextView tvConsultNum = rootView.findViewById(id);
      if (tvConsultNum == null) {
        break missingId;
      }

      id = R.id.tvConsultTitle;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      id = R.id.tvFansNum;
      TextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tvFansNumNew;
      TextView tvFansNumNew = rootView.findViewById(id);
      if (tvFansNumNew == null) {
        break missingId;
      }

      id = R.id.tvFansTitle;
      TextView tvFansTitle = rootView.findViewById(id);
      if (tvFansTitle == null) {
        break missingId;
      }

      id = R.id.tvFlower;
      TextView tvFlower = rootView.findViewById(id);
      if (tvFlower == null) {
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

      id = R.id.tvLiveCourse;
      TextView tvLiveCourse = rootView.findViewById(id);
      if (tvLiveCourse == null) {
        break missingId;
      }

      id = R.id.tvLiveNum;
      TextView tvLiveNum = rootView.findViewById(id);
      if (tvLiveNum == null) {
        break missingId;
      }

      id = R.id.tvLocationAuth;
      TextView tvLocationAuth = rootView.findViewById(id);
      if (tvLocationAuth == null) {
        break missingId;
      }

      // Each id constant must be defined in the layout or elsewhere in the app's resources for
      // this code to compile at all. Only its presence in this particular tree is checked at run
      // time.
      id = R.id.tvNoChilDesc;
      TextView tvNoChilDesc = rootView.findViewById(id);
      if (tvNoChilDesc == null) {
        break missingId;
      }

      id = R.id.tvNoChildName;
      TextView tvNoChildName = rootView.findViewById(id);
      if (tvNoChildName == null) {
        break missingId;
      }

      id = R.id.tvOrgMsgNum;
      TextView tvOrgMsgNum = rootView.findViewById(id);
      if (tvOrgMsgNum == null) {
        break missingId;
      }

      id = R.id.tvPlatformLiveCourse;
      TextView tvPlatformLiveCourse = rootView.findViewById(id);
      if (tvPlatformLiveCourse == null) {
        break missingId;
      }

      id = R.id.tvPlatformNum;
      TextView tvPlatformNum = rootView.findViewById(id);
      if (tvPlatformNum == null) {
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

      id = R.id.tvPlatformVideoCourse;
      TextView tvPlatformVideoCourse = rootView.findViewById(id);
      if (tvPlatformVideoCourse == null) {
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

      id = R.id.tvSchoolMsgNum;
      TextView tvSchoolMsgNum = rootView.findViewById(id);
      if (tvSchoolMsgNum == null) {
        break missingId;
      }

      id = R.id.tvSchoolSynTitle;
      TextView tvSchoolSynTitle = rootView.findViewById(id);
      if (tvSchoolSynTitle == null) {
        break missingId;
      }

      id = R.id.tvSendImMsg;
      TextView tvSendImMsg = rootView.findViewById(id);
      if (tvSendImMsg == null) {
        break missingId;
      }

      id = R.id.tvStudentsNum;
      TextView tvStudentsNum = rootView.findViewById(id);
      if (tvStudentsNum == null) {
        break missingId;
      }

      id = R.id.tvStudentsTitle;
      TextView tvStudentsTitle = rootView.findViewById(id);
      if (tvStudentsTitle == null) {
        break missingId;
      }

      id = R.id.tvStudyContentTitle;
      TextView tvStudyContentTitle = rootView.findViewById(id);
      if (tvStudyContentTitle == null) {
        break missingId;
      }

      id = R.id.tvTopNewCourse;
      TextView tvTopNewCourse = rootView.findViewById(id);
      if (tvTopNewCourse == null) {
        break missingId;
      }

      id = R.id.tvTopNewNum;
      TextView tvTopNewNum = rootView.findViewById(id);
      if (tvTopNewNum == null) {
        break missingId;
      }

      // Requires SeeMoreTextView specifically. A plain TextView at this id throws
      // ClassCastException here.
      id = R.id.tvUserIntroduce;
      SeeMoreTextView tvUserIntroduce = rootView.findViewById(id);
      if (tvUserIntroduce == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserName2;
      TextView tvUserName2 = rootView.findViewById(id);
      if (tvUserName2 == null) {
        break missingId;
      }

      id = R.id.tvVideoCourse;
      TextView tvVideoCourse = rootView.findViewById(id);
      if (tvVideoCourse == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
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

      id = R.id.vClick;
      View vClick = rootView.findViewById(id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vClickChangeBg;
      View vClickChangeBg = rootView.findViewById(id);
      if (vClickChangeBg == null) {
        break missingId;
      }

      id = R.id.vMountingLine;
      View vMountingLine = rootView.findViewById(id);
      if (vMountingLine == null) {
        break missingId;
      }

      id = R.id.vParentNoChildBg;
      View vParentNoChildBg = rootView.findViewById(id);
      if (vParentNoChildBg == null) {
        break missingId;
      }

      // The last of the 93 lookups. Reaching the constructor call below means every one of them
      // returned a non-null view of the declared class.
      id = R.id.vRefreshLine;
      View vRefreshLine = rootView.findViewById(id);
      if (vRefreshLine == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout only at this point, so a tree with every id
      // present but a different root class still fails, with a ClassCastException after all the
      // lookups.
      return new FragmentMainTaParentPagerBinding((LinearLayout) rootView, civNoChildHeader, clNum,
          ctlContent, ctlParentNoChild, ctlPlatform, ctlSchool, ctlTopParent, flFollow,
          flGiveFlower, flInvitation, flParentBigHeader, flUserIntroduce, ivAddFollow,
          ivAuthenticLogo, ivBackIcon, ivBigHeader, ivGoinNext, ivGoinNext1, ivGoinNext2,
          ivGoinNext3, ivLatestRelease, ivLocation, ivMoreFunction, ivPlatformGoinNext, ivSafflower,
          ivTopBg, ivUserHeader, llBtLayout, llBtmParent, llFansFlower, llGiveFlower, llMyCareStudy,
          llPositionTag, llTopHeader, llTopLayout, mNsvFirst, progressbar, rvChildSchool,
          rvNewRecommend, rvRelativeChild, rvTopContent, slCareOrg, slCareSchool, slMyStudyContent,
          smartParent, tvAddCollection, tvCareOrgNum, tvCareOrgTitle, tvCareSchoolNum,
          tvCareSchoolTitle, tvCompanyPos, tvConsultNum, tvConsultTitle, tvFansNum, tvFansNumNew,
          tvFansTitle, tvFlower, tvFollowNum, tvFollowTitle, tvGiveFlowerNum, tvLiveCourse,
          tvLiveNum, tvLocationAuth, tvNoChilDesc, tvNoChildName, tvOrgMsgNum, tvPlatformLiveCourse,
          tvPlatformNum, tvPlatformTitle, tvPlatformTopNew, tvPlatformVideoCourse, tvPraiseNum,
          tvPraiseTitle, tvSchoolMsgNum, tvSchoolSynTitle, tvSendImMsg, tvStudentsNum,
          tvStudentsTitle, tvStudyContentTitle, tvTopNewCourse, tvTopNewNum, tvUserIntroduce,
          tvUserName, tvUserName2, tvVideoCourse, tvVideoNum, tvVisitorNum, tvVisitorTitle, vClick,
          vClickChangeBg, vMountingLine, vParentNoChildBg, vRefreshLine);
    }
    // Reached only through a break, since the block ends with a return. The label and this local
    // share a name, which Java permits because labels and variables live in separate namespaces.
    // For example, if civNoChildHeader is found but clNum is not, id holds clNum's id and
    // getResourceName yields a name of the form package:id/clNum.
    String missingId = rootView.getResources().getResourceName(id);
    // Neither this exception nor a ClassCastException from a lookup is caught or wrapped here, so
    // both reach the caller of bind, or of either inflate overload, unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
