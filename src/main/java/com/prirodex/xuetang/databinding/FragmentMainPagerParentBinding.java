/*
 * Gives typed, final references to the views of one inflated layout, so callers do not have to
 * call findViewById themselves. inflate builds the view tree, can attach it to a parent, and then
 * passes the root to bind. bind looks up every required id under that root in a fixed order and
 * passes the results to the private constructor. At the first id that is not found it leaves its
 * labeled block and throws a NullPointerException naming that id. A built instance has no state
 * besides these references, and each one points into the tree returned by getRoot.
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
 * Final, with a private constructor, so the static inflate and bind methods are the only ways to
 * get an instance. Implementing ViewBinding means a caller that needs only the root can use
 * getRoot without knowing the concrete fields.
 */
public final class FragmentMainPagerParentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind passes the same object here and as smartParent,
   * so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civNoChildHeader;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlParentNoChild;

  @NonNull
  public final ConstraintLayout ctlPlatform;

  @NonNull
  public final ConstraintLayout ctlSchool;

  @NonNull
  public final FrameLayout ctlTopParent;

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
   * Declared as the library's RoundedImageView rather than ImageView. The layout must hold that
   * exact class (or a subclass) at this id, or the typed lookup in bind fails with
   * ClassCastException.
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
   * Typed as plain View despite its prefix, so only View methods are available without a cast.
   * Because any view satisfies the type, the lookup for this id in bind can never fail on class,
   * only on absence.
   */
  @NonNull
  public final View ivUserHeader;

  /**
   * Uses the custom MyNestedScrollView2 type. A view of any other class at this id makes bind
   * throw ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final MyNestedScrollView2 llBtmParent;

  @NonNull
  public final LinearLayout llGiveFlower;

  @NonNull
  public final LinearLayout llMyCareStudy;

  @NonNull
  public final LinearLayout llTopHeader;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NestedScrollView mNsvFirst;

  /**
   * Bound as an ImageView. Code that expects a ProgressBar API here will not compile against this
   * field.
   */
  @NonNull
  public final ImageView progressbar;

  @NonNull
  public final RecyclerView rvChildSchool;

  @NonNull
  public final RecyclerView rvRelativeChild;

  @NonNull
  public final RecyclerView rvTopContent;

  /**
   * The three ShadowLayout fields come from a third-party layout class. bind checks only that they
   * exist and cast, not how they are configured.
   */
  @NonNull
  public final ShadowLayout slCareOrg;

  @NonNull
  public final ShadowLayout slCareSchool;

  @NonNull
  public final ShadowLayout slMyStudyContent;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout smartParent;

  @NonNull
  public final TextView tvCareOrgNum;

  @NonNull
  public final TextView tvCareOrgTitle;

  @NonNull
  public final TextView tvCareSchoolNum;

  @NonNull
  public final TextView tvCareSchoolTitle;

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
  public final TextView tvLiveCourse;

  @NonNull
  public final TextView tvLiveNum;

  @NonNull
  public final TextView tvLocation;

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
  public final TextView tvSchoolMsgNum;

  @NonNull
  public final TextView tvSchoolSynTitle;

  @NonNull
  public final TextView tvStudyContentTitle;

  @NonNull
  public final TextView tvTopNewCourse;

  @NonNull
  public final TextView tvTopNewNum;

  @NonNull
  public final TextView tvUserEdit;

  /**
   * Typed as the custom SeeMoreTextView. Callers can use its extra methods directly, and the
   * layout must declare that class at this id.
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
   * The five trailing fields are bare View references. Only their presence is checked, and they
   * carry no typed behaviour beyond View.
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

  private FragmentMainPagerParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civNoChildHeader, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlParentNoChild, @NonNull ConstraintLayout ctlPlatform,
      @NonNull ConstraintLayout ctlSchool, @NonNull FrameLayout ctlTopParent,
      @NonNull FrameLayout flParentBigHeader, @NonNull FrameLayout flUserIntroduce,
      @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
      @NonNull ImageView ivBackIcon, @NonNull RoundedImageView ivBigHeader,
      @NonNull ImageView ivGoinNext, @NonNull ImageView ivGoinNext1, @NonNull ImageView ivGoinNext2,
      @NonNull ImageView ivGoinNext3, @NonNull ImageView ivLocation,
      @NonNull ImageView ivMoreFunction, @NonNull ImageView ivPlatformGoinNext,
      @NonNull ImageView ivSafflower, @NonNull ImageView ivTopBg, @NonNull View ivUserHeader,
      @NonNull MyNestedScrollView2 llBtmParent, @NonNull LinearLayout llGiveFlower,
      @NonNull LinearLayout llMyCareStudy, @NonNull LinearLayout llTopHeader,
      @NonNull LinearLayout llTopLayout, @NonNull NestedScrollView mNsvFirst,
      @NonNull ImageView progressbar, @NonNull RecyclerView rvChildSchool,
      @NonNull RecyclerView rvRelativeChild, @NonNull RecyclerView rvTopContent,
      @NonNull ShadowLayout slCareOrg, @NonNull ShadowLayout slCareSchool,
      @NonNull ShadowLayout slMyStudyContent, @NonNull ConstraintLayout smartParent,
      @NonNull TextView tvCareOrgNum, @NonNull TextView tvCareOrgTitle,
      @NonNull TextView tvCareSchoolNum, @NonNull TextView tvCareSchoolTitle,
      @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvGiveFlowerNum,
      @NonNull TextView tvLiveCourse, @NonNull TextView tvLiveNum, @NonNull TextView tvLocation,
      @NonNull TextView tvNoChilDesc, @NonNull TextView tvNoChildName,
      @NonNull TextView tvOrgMsgNum, @NonNull TextView tvPlatformLiveCourse,
      @NonNull TextView tvPlatformNum, @NonNull TextView tvPlatformTitle,
      @NonNull TextView tvPlatformTopNew, @NonNull TextView tvPlatformVideoCourse,
      @NonNull TextView tvSchoolMsgNum, @NonNull TextView tvSchoolSynTitle,
      @NonNull TextView tvStudyContentTitle, @NonNull TextView tvTopNewCourse,
      @NonNull TextView tvTopNewNum, @NonNull TextView tvUserEdit,
      @NonNull SeeMoreTextView tvUserIntroduce, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName2, @NonNull TextView tvVideoCourse, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVisitorNum, @NonNull TextView tvVisitorTitle, @NonNull View vClick,
      @NonNull View vClickChangeBg, @NonNull View vMountingLine, @NonNull View vParentNoChildBg,
      @NonNull View vRefreshLine) {
    // Pure assignments. No view is read or changed here, so the order of these lines has no
    // effect.
    this.rootView = rootView;
    this.civNoChildHeader = civNoChildHeader;
    this.ctlContent = ctlContent;
    this.ctlParentNoChild = ctlParentNoChild;
    this.ctlPlatform = ctlPlatform;
    this.ctlSchool = ctlSchool;
    this.ctlTopParent = ctlTopParent;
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
    this.ivLocation = ivLocation;
    this.ivMoreFunction = ivMoreFunction;
    this.ivPlatformGoinNext = ivPlatformGoinNext;
    this.ivSafflower = ivSafflower;
    this.ivTopBg = ivTopBg;
    this.ivUserHeader = ivUserHeader;
    this.llBtmParent = llBtmParent;
    this.llGiveFlower = llGiveFlower;
    this.llMyCareStudy = llMyCareStudy;
    this.llTopHeader = llTopHeader;
    this.llTopLayout = llTopLayout;
    this.mNsvFirst = mNsvFirst;
    this.progressbar = progressbar;
    this.rvChildSchool = rvChildSchool;
    this.rvRelativeChild = rvRelativeChild;
    this.rvTopContent = rvTopContent;
    this.slCareOrg = slCareOrg;
    this.slCareSchool = slCareSchool;
    this.slMyStudyContent = slMyStudyContent;
    this.smartParent = smartParent;
    this.tvCareOrgNum = tvCareOrgNum;
    this.tvCareOrgTitle = tvCareOrgTitle;
    this.tvCareSchoolNum = tvCareSchoolNum;
    this.tvCareSchoolTitle = tvCareSchoolTitle;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGiveFlowerNum = tvGiveFlowerNum;
    this.tvLiveCourse = tvLiveCourse;
    this.tvLiveNum = tvLiveNum;
    this.tvLocation = tvLocation;
    this.tvNoChilDesc = tvNoChilDesc;
    this.tvNoChildName = tvNoChildName;
    this.tvOrgMsgNum = tvOrgMsgNum;
    this.tvPlatformLiveCourse = tvPlatformLiveCourse;
    this.tvPlatformNum = tvPlatformNum;
    this.tvPlatformTitle = tvPlatformTitle;
    this.tvPlatformTopNew = tvPlatformTopNew;
    this.tvPlatformVideoCourse = tvPlatformVideoCourse;
    this.tvSchoolMsgNum = tvSchoolMsgNum;
    this.tvSchoolSynTitle = tvSchoolSynTitle;
    this.tvStudyContentTitle = tvStudyContentTitle;
    this.tvTopNewCourse = tvTopNewCourse;
    this.tvTopNewNum = tvTopNewNum;
    this.tvUserEdit = tvUserEdit;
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
   * Satisfies ViewBinding with the covariant return type ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance for the life of the binding. A fragment or activity would
    // normally use this as its content view.
    return rootView;
  }

  /**
   * Convenience overload for a detached tree. The root gets no parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentMainPagerParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build layout params for the root, so the layout_
    // attributes on the layout's root element are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the addView call
   * below dereferences it. With a non-null parent and false, the root only borrows the parent's
   * layout params type.
   */
  @NonNull
  public static FragmentMainPagerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. inflate therefore returns the layout's own root, with
    // layout params generated from parent, instead of returning parent. With true, bind would
    // receive the parent and try to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_main_pager_parent, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation, which gives the same tree as inflating with attach set
      // to true but keeps root pointing at the layout root.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent by this point and stays there.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. The argument must be a ConstraintLayout
   * that contains all 73 ids looked up below. Lookups happen in a fixed order, so the first absent
   * id is the one reported. A view of the wrong class fails with ClassCastException at its own
   * lookup.
   */
  @NonNull
  public static FragmentMainPagerParentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. It always holds the
    // id of the lookup that just ran.
    int id;
    // The block ends in an unconditional return, so control reaches the code after it only through
    // a break. For example, if civNoChildHeader exists but ctlContent does not, id becomes
    // ctlContent's id, the lookup returns null, the break fires, and the remaining lookups are
    // skipped.
    missingId: {
      // Each step assigns id before calling findViewById so that a break reports the right view.
      // The same three-line pattern repeats for every field.
      id = R.id.civNoChildHeader;
      // findViewById is generic. Assigning its result to a CircleImageView inserts a cast, so a
      // differently typed view with this id throws ClassCastException here. If the id occurs more
      // than once in the tree, whichever match findViewById returns first is bound.
      CircleImageView civNoChildHeader = rootView.findViewById(id);
      if (civNoChildHeader == null) {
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

      // Assigned to View, so the generic cast cannot fail here. Only a missing id stops the chain
      // at this step.
      id = R.id.ivUserHeader;
      View ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      // First lookup that requires the custom scroll view class. A plain NestedScrollView at this
      // id would fail the implicit cast.
      id = R.id.llBtmParent;
      MyNestedScrollView2 llBtmParent = rootView.findViewById(id);
      if (llBtmParent == null) {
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

      // Looked up separately from llBtmParent. The two scroll containers are distinct ids and
      // distinct fields even though both are scroll views.
      id = R.id.mNsvFirst;
      NestedScrollView mNsvFirst = rootView.findViewById(id);
      if (mNsvFirst == null) {
        break missingId;
      }

      // Bound as ImageView. If the layout places a ProgressBar here, this line throws
      // ClassCastException.
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rvChildSchool;
      RecyclerView rvChildSchool = rootView.findViewById(id);
      if (rvChildSchool == null) {
        break missingId;
      }

      id = R.id.rvRelativeChild;
      RecyclerView rvRelativeChild = rootView.findViewById(id);
      if (rvRelativeChild == null) {
        break missingId;
      }

      // Last of three RecyclerView lookups. bind sets no adapter or layout manager, so callers
      // must configure all three before they show content.
      id = R.id.rvTopContent;
      RecyclerView rvTopContent = rootView.findViewById(id);
      if (rvTopContent == null) {
        break missingId;
      }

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

      // Last lookup before the root is cast. That cast runs only after all 35 earlier lookups
      // succeed.
      id = R.id.slMyStudyContent;
      ShadowLayout slMyStudyContent = rootView.findViewById(id);
      if (slMyStudyContent == null) {
        break missingId;
      }

      // The layout's root view is itself the smartParent container.
      ConstraintLayout smartParent = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout. A root of another type fails with
      // ClassCastException before any of the TextView lookups below.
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

      // From here on, many consecutive lookups share the TextView type. A wrong id on one of them
      // would still compile and would bind a different label, not throw.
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

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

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

      id = R.id.tvUserEdit;
      TextView tvUserEdit = rootView.findViewById(id);
      if (tvUserEdit == null) {
        break missingId;
      }

      // Needs the custom SeeMoreTextView class at this id. A plain TextView here throws
      // ClassCastException instead of the missing-view exception.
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

      // The closing lookups use plain View, so any kind of view at these ids is accepted.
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

      // Final lookup. Once it succeeds, every one of the 73 ids has been found and no break can
      // follow.
      id = R.id.vRefreshLine;
      View vRefreshLine = rootView.findViewById(id);
      if (vRefreshLine == null) {
        break missingId;
      }

      // Casts the root again for the rootView parameter. The cast cannot fail here because the
      // smartParent cast above already succeeded on the same object. The argument order must match
      // the constructor's parameter list one to one.
      return new FragmentMainPagerParentBinding((ConstraintLayout) rootView, civNoChildHeader,
          ctlContent, ctlParentNoChild, ctlPlatform, ctlSchool, ctlTopParent, flParentBigHeader,
          flUserIntroduce, ivAddFollow, ivAuthenticLogo, ivBackIcon, ivBigHeader, ivGoinNext,
          ivGoinNext1, ivGoinNext2, ivGoinNext3, ivLocation, ivMoreFunction, ivPlatformGoinNext,
          ivSafflower, ivTopBg, ivUserHeader, llBtmParent, llGiveFlower, llMyCareStudy,
          llTopHeader, llTopLayout, mNsvFirst, progressbar, rvChildSchool, rvRelativeChild,
          rvTopContent, slCareOrg, slCareSchool, slMyStudyContent, smartParent, tvCareOrgNum,
          tvCareOrgTitle, tvCareSchoolNum, tvCareSchoolTitle, tvFansNum, tvFansTitle, tvFollowNum,
          tvFollowTitle, tvGiveFlowerNum, tvLiveCourse, tvLiveNum, tvLocation, tvNoChilDesc,
          tvNoChildName, tvOrgMsgNum, tvPlatformLiveCourse, tvPlatformNum, tvPlatformTitle,
          tvPlatformTopNew, tvPlatformVideoCourse, tvSchoolMsgNum, tvSchoolSynTitle,
          tvStudyContentTitle, tvTopNewCourse, tvTopNewNum, tvUserEdit, tvUserIntroduce, tvUserName,
          tvUserName2, tvVideoCourse, tvVideoNum, tvVisitorNum, tvVisitorTitle, vClick,
          vClickChangeBg, vMountingLine, vParentNoChildBg, vRefreshLine);
    }
    // Only reached through a break, so id is always one of the R.id values above and
    // getResourceName can resolve it. The name has the form package:type/entry, for example
    // "com.prirodex.xuetang:id/tvFansNum".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch IllegalStateException or
    // Resources.NotFoundException will not intercept it. Example message: "Missing required view
    // with ID: com.prirodex.xuetang:id/tvFansNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
