/*
 * Wraps one inflated layout and holds a typed, final reference to each required child view, so
 * callers reach them as fields instead of repeating lookups. Data flows one way: inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and passes the root to bind.
 * Bind finds every child by resource ID and calls the private constructor only when all of them
 * are present. A binding therefore exists only for a complete tree, and an absent view shows up as
 * an exception from bind rather than as a null field later. The root and every field point into
 * the same single view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView2;
import com.prirodex.xuetang.mainPage.view.SeeMoreTextView;

/**
 * Field references never change after construction, and inflate and bind are the only ways to get
 * an instance, so the private constructor never receives a partly resolved tree.
 */
public final class FragmentMainPagerTeacherExpertBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires;
   * smartParent below refers to this same object under a second name.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is resolved once in bind and never reassigned; its
   * declared type is the type the lookup demanded, so callers need no further casts.
   */
  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final FrameLayout ctlTopParent;

  @NonNull
  public final DragFloatActionButton dfabPublish;

  @NonNull
  public final FrameLayout flAuthParent;

  @NonNull
  public final FrameLayout flMineConsult;

  @NonNull
  public final FrameLayout flParentBigHeader;

  @NonNull
  public final FrameLayout flTeacherConsult;

  @NonNull
  public final FrameLayout flUserIntroduce;

  @NonNull
  public final ImageView ivAddFollow;

  @NonNull
  public final ImageView ivAuthenticLogo;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final RoundedImageView ivBigHeader;

  @NonNull
  public final ImageView ivDoTask;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMoreFunction;

  @NonNull
  public final ImageView ivSafflower;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Declared as a plain View, so callers get only View methods here; code that needs a subtype
   * must cast, and that cast fails at runtime if the layout element is not of that subtype.
   */
  @NonNull
  public final View ivUserHeader;

  @NonNull
  public final LinearLayout llBtTop;

  /**
   * Held under the project's own scroll view type; bind fails with ClassCastException if the
   * layout puts a view of another class under this ID.
   */
  @NonNull
  public final MyNestedScrollView2 llBtmParent;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llGiveFlower;

  @NonNull
  public final LinearLayout llNotInvite;

  @NonNull
  public final LinearLayout llPositionTag;

  @NonNull
  public final FrameLayout llSchoolManger;

  @NonNull
  public final LinearLayout llTeacherFeedBack;

  @NonNull
  public final LinearLayout llTeacherInvitation;

  @NonNull
  public final FrameLayout llTeacherSchoolManger;

  @NonNull
  public final ConstraintLayout llTeacherTop;

  @NonNull
  public final LinearLayout llTopHeader;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final NestedScrollView mNsvFirst;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * The pager and the tab layout are only located here; nothing in this class links them or gives
   * the pager an adapter.
   */
  @NonNull
  public final ViewPager2 mViewPager2;

  /**
   * Held as an ImageView, so the lookup in bind throws ClassCastException if the element with this
   * ID is not an ImageView or a subclass.
   */
  @NonNull
  public final ImageView progressbar;

  /**
   * Not found by ID but taken from the root itself, so it is always the identical object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout smartParent;

  @NonNull
  public final TextView tvAuthDesc;

  @NonNull
  public final TextView tvCompanyPos;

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
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNoPublishInfo;

  @NonNull
  public final TextView tvPlatformNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPraiseTitle;

  @NonNull
  public final TextView tvStudentsNum;

  @NonNull
  public final TextView tvStudentsTitle;

  @NonNull
  public final TextView tvUserEdit;

  /**
   * Uses the project's own text view type; bind requires the element with this ID to be that class
   * or a subclass.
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

  @NonNull
  public final View vClick;

  @NonNull
  public final View vClickChangeBg;

  @NonNull
  public final View vDividerTemp;

  @NonNull
  public final View vMountingLine;

  @NonNull
  public final View vNoPublishInfo;

  @NonNull
  public final View vRefreshLine;

  @NonNull
  public final View vTeacherInvitation;

  /**
   * Private so that only bind calls it, and bind has already checked each argument for null; the
   * NonNull annotations record that guarantee for tools and add no runtime check.
   */
  private FragmentMainPagerTeacherExpertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlContent, @NonNull FrameLayout ctlTopParent,
      @NonNull DragFloatActionButton dfabPublish, @NonNull FrameLayout flAuthParent,
      @NonNull FrameLayout flMineConsult, @NonNull FrameLayout flParentBigHeader,
      @NonNull FrameLayout flTeacherConsult, @NonNull FrameLayout flUserIntroduce,
      @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
      @NonNull ImageView ivBackIcon, @NonNull RoundedImageView ivBigHeader,
      @NonNull ImageView ivDoTask, @NonNull ImageView ivLocation, @NonNull ImageView ivMoreFunction,
      @NonNull ImageView ivSafflower, @NonNull ImageView ivTopBg, @NonNull View ivUserHeader,
      @NonNull LinearLayout llBtTop, @NonNull MyNestedScrollView2 llBtmParent,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llGiveFlower,
      @NonNull LinearLayout llNotInvite, @NonNull LinearLayout llPositionTag,
      @NonNull FrameLayout llSchoolManger, @NonNull LinearLayout llTeacherFeedBack,
      @NonNull LinearLayout llTeacherInvitation, @NonNull FrameLayout llTeacherSchoolManger,
      @NonNull ConstraintLayout llTeacherTop, @NonNull LinearLayout llTopHeader,
      @NonNull LinearLayout llTopLayout, @NonNull NestedScrollView mNsvFirst,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2,
      @NonNull ImageView progressbar, @NonNull ConstraintLayout smartParent,
      @NonNull TextView tvAuthDesc, @NonNull TextView tvCompanyPos, @NonNull TextView tvFansNum,
      @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
      @NonNull TextView tvFollowTitle, @NonNull TextView tvGiveFlowerNum,
      @NonNull TextView tvLocation, @NonNull TextView tvNoPublishInfo,
      @NonNull TextView tvPlatformNum, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvPraiseTitle, @NonNull TextView tvStudentsNum,
      @NonNull TextView tvStudentsTitle, @NonNull TextView tvUserEdit,
      @NonNull SeeMoreTextView tvUserIntroduce, @NonNull TextView tvUserName,
      @NonNull TextView tvUserName2, @NonNull TextView tvVisitorNum,
      @NonNull TextView tvVisitorTitle, @NonNull View vClick, @NonNull View vClickChangeBg,
      @NonNull View vDividerTemp, @NonNull View vMountingLine, @NonNull View vNoPublishInfo,
      @NonNull View vRefreshLine, @NonNull View vTeacherInvitation) {
    // Each assignment stores one reference in its final field; the argument order must match the
    // call in bind exactly, because many parameters share a type and swapping two of the same type
    // would still compile.
    this.rootView = rootView;
    this.ctlContent = ctlContent;
    this.ctlTopParent = ctlTopParent;
    this.dfabPublish = dfabPublish;
    this.flAuthParent = flAuthParent;
    this.flMineConsult = flMineConsult;
    this.flParentBigHeader = flParentBigHeader;
    this.flTeacherConsult = flTeacherConsult;
    this.flUserIntroduce = flUserIntroduce;
    this.ivAddFollow = ivAddFollow;
    this.ivAuthenticLogo = ivAuthenticLogo;
    this.ivBackIcon = ivBackIcon;
    this.ivBigHeader = ivBigHeader;
    this.ivDoTask = ivDoTask;
    this.ivLocation = ivLocation;
    this.ivMoreFunction = ivMoreFunction;
    this.ivSafflower = ivSafflower;
    this.ivTopBg = ivTopBg;
    this.ivUserHeader = ivUserHeader;
    this.llBtTop = llBtTop;
    this.llBtmParent = llBtmParent;
    this.llFeedBack = llFeedBack;
    this.llGiveFlower = llGiveFlower;
    this.llNotInvite = llNotInvite;
    this.llPositionTag = llPositionTag;
    this.llSchoolManger = llSchoolManger;
    this.llTeacherFeedBack = llTeacherFeedBack;
    this.llTeacherInvitation = llTeacherInvitation;
    this.llTeacherSchoolManger = llTeacherSchoolManger;
    this.llTeacherTop = llTeacherTop;
    this.llTopHeader = llTopHeader;
    this.llTopLayout = llTopLayout;
    this.mNsvFirst = mNsvFirst;
    this.mTabLayout = mTabLayout;
    this.mViewPager2 = mViewPager2;
    this.progressbar = progressbar;
    this.smartParent = smartParent;
    this.tvAuthDesc = tvAuthDesc;
    this.tvCompanyPos = tvCompanyPos;
    this.tvFansNum = tvFansNum;
    this.tvFansTitle = tvFansTitle;
    this.tvFollowNum = tvFollowNum;
    this.tvFollowTitle = tvFollowTitle;
    this.tvGiveFlowerNum = tvGiveFlowerNum;
    this.tvLocation = tvLocation;
    this.tvNoPublishInfo = tvNoPublishInfo;
    this.tvPlatformNum = tvPlatformNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPraiseTitle = tvPraiseTitle;
    this.tvStudentsNum = tvStudentsNum;
    this.tvStudentsTitle = tvStudentsTitle;
    this.tvUserEdit = tvUserEdit;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserName = tvUserName;
    this.tvUserName2 = tvUserName2;
    this.tvVisitorNum = tvVisitorNum;
    this.tvVisitorTitle = tvVisitorTitle;
    this.vClick = vClick;
    this.vClickChangeBg = vClickChangeBg;
    this.vDividerTemp = vDividerTemp;
    this.vMountingLine = vMountingLine;
    this.vNoPublishInfo = vNoPublishInfo;
    this.vRefreshLine = vRefreshLine;
    this.vTeacherInvitation = vTeacherInvitation;
  }

  /**
   * Satisfies ViewBinding by handing out the outermost layout of the tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The binding holds references to every child, so keeping the binding after its tree is
    // discarded keeps the whole tree reachable in memory.
    return rootView;
  }

  /**
   * Inflates with no parent: without one, LayoutInflater cannot build layout parameters for the
   * root, so the root element's layout_ attributes are ignored.
   */
  @NonNull
  public static FragmentMainPagerTeacherExpertBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false is required here, because the three-argument form dereferences parent when
    // attachToParent is true.
    return inflate(inflater, null, false);
  }

  /**
   * When given, parent supplies layout parameters for the root, and attachToParent decides whether
   * the root is also added to it; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentMainPagerTeacherExpertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted: when LayoutInflater attaches
    // by itself it returns the parent, not the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.fragment_main_pager_teacher_expert, parent, false);
    // addView with no explicit parameters keeps the layout parameters that were generated from
    // parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Never returns null; it accepts any view but casts it to ConstraintLayout in two places, so a
   * root of another type ends in an exception as well.
   */
  @NonNull
  public static FragmentMainPagerTeacherExpertBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the lookup
    // and its ID is reported below.
    int id;
    // The labeled block lets every failed check jump to one shared error path; the only normal
    // exit is the return at its end, so reaching the code after the block always means a lookup
    // failed.
    missingId: {
      // id is set before each lookup so that it still names the view being sought when a break
      // leaves the block.
      id = R.id.ctlContent;
      // findViewById searches the root and its descendants. The declared variable type fixes the
      // generic result type, so a view of another class under this ID throws ClassCastException
      // here instead of being reported as missing. If an ID appears more than once, the first
      // match in the search is used.
      ConstraintLayout ctlContent = rootView.findViewById(id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctlTopParent;
      FrameLayout ctlTopParent = rootView.findViewById(id);
      if (ctlTopParent == null) {
        break missingId;
      }

      id = R.id.dfabPublish;
      DragFloatActionButton dfabPublish = rootView.findViewById(id);
      if (dfabPublish == null) {
        // Example: if ctlContent and ctlTopParent are found but dfabPublish is not, id still holds
        // R.id.dfabPublish when this break runs, no later view is searched, and the exception
        // names dfabPublish; other absent views only show up after that one is present.
        break missingId;
      }

      id = R.id.flAuthParent;
      FrameLayout flAuthParent = rootView.findViewById(id);
      if (flAuthParent == null) {
        break missingId;
      }

      id = R.id.flMineConsult;
      FrameLayout flMineConsult = rootView.findViewById(id);
      if (flMineConsult == null) {
        break missingId;
      }

      id = R.id.flParentBigHeader;
      FrameLayout flParentBigHeader = rootView.findViewById(id);
      if (flParentBigHeader == null) {
        break missingId;
      }

      id = R.id.flTeacherConsult;
      FrameLayout flTeacherConsult = rootView.findViewById(id);
      if (flTeacherConsult == null) {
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

      id = R.id.ivDoTask;
      ImageView ivDoTask = rootView.findViewById(id);
      if (ivDoTask == null) {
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

      // Resolved as a plain View, so an element of any type under this ID satisfies the lookup;
      // only its presence is checked.
      id = R.id.ivUserHeader;
      View ivUserHeader = rootView.findViewById(id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.llBtTop;
      LinearLayout llBtTop = rootView.findViewById(id);
      if (llBtTop == null) {
        break missingId;
      }

      id = R.id.llBtmParent;
      MyNestedScrollView2 llBtmParent = rootView.findViewById(id);
      if (llBtmParent == null) {
        break missingId;
      }

      id = R.id.llFeedBack;
      LinearLayout llFeedBack = rootView.findViewById(id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = R.id.llGiveFlower;
      LinearLayout llGiveFlower = rootView.findViewById(id);
      if (llGiveFlower == null) {
        break missingId;
      }

      id = R.id.llNotInvite;
      LinearLayout llNotInvite = rootView.findViewById(id);
      if (llNotInvite == null) {
        break missingId;
      }

      id = R.id.llPositionTag;
      LinearLayout llPositionTag = rootView.findViewById(id);
      if (llPositionTag == null) {
        break missingId;
      }

      id = R.id.llSchoolManger;
      FrameLayout llSchoolManger = rootView.findViewById(id);
      if (llSchoolManger == null) {
        break missingId;
      }

      id = R.id.llTeacherFeedBack;
      LinearLayout llTeacherFeedBack = rootView.findViewById(id);
      if (llTeacherFeedBack == null) {
        break missingId;
      }

      id = R.id.llTeacherInvitation;
      LinearLayout llTeacherInvitation = rootView.findViewById(id);
      if (llTeacherInvitation == null) {
        break missingId;
      }

      id = R.id.llTeacherSchoolManger;
      FrameLayout llTeacherSchoolManger = rootView.findViewById(id);
      if (llTeacherSchoolManger == null) {
        break missingId;
      }

      id = R.id.llTeacherTop;
      ConstraintLayout llTeacherTop = rootView.findViewById(id);
      if (llTeacherTop == null) {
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

      id = R.id.mTabLayout;
      TabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager2;
      ViewPager2 mViewPager2 = rootView.findViewById(id);
      if (mViewPager2 == null) {
        break missingId;
      }

      // The lookups follow the field order; changing that order changes which absent view is
      // reported when several are missing, not whether bind succeeds.
      id = R.id.progressbar;
      ImageView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // The root is taken directly, with no ID lookup and no null check. This cast runs only after
      // every earlier lookup has succeeded, so a root that is not a ConstraintLayout is reported
      // as a missing view if an earlier one is absent, and as ClassCastException otherwise.
      ConstraintLayout smartParent = (ConstraintLayout) rootView;

      // id still holds R.id.progressbar until this assignment, which does no harm because no break
      // can occur between the two.
      id = R.id.tvAuthDesc;
      TextView tvAuthDesc = rootView.findViewById(id);
      if (tvAuthDesc == null) {
        break missingId;
      }

      id = R.id.tvCompanyPos;
      TextView tvCompanyPos = rootView.findViewById(id);
      if (tvCompanyPos == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoPublishInfo;
      TextView tvNoPublishInfo = rootView.findViewById(id);
      if (tvNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.tvPlatformNum;
      TextView tvPlatformNum = rootView.findViewById(id);
      if (tvPlatformNum == null) {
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

      id = R.id.tvUserEdit;
      TextView tvUserEdit = rootView.findViewById(id);
      if (tvUserEdit == null) {
        break missingId;
      }

      // Must resolve to the project's text view class; a plain TextView with this ID fails the
      // cast here, even though the ID is present.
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

      id = R.id.vDividerTemp;
      View vDividerTemp = rootView.findViewById(id);
      if (vDividerTemp == null) {
        break missingId;
      }

      id = R.id.vMountingLine;
      View vMountingLine = rootView.findViewById(id);
      if (vMountingLine == null) {
        break missingId;
      }

      id = R.id.vNoPublishInfo;
      View vNoPublishInfo = rootView.findViewById(id);
      if (vNoPublishInfo == null) {
        break missingId;
      }

      id = R.id.vRefreshLine;
      View vRefreshLine = rootView.findViewById(id);
      if (vRefreshLine == null) {
        break missingId;
      }

      id = R.id.vTeacherInvitation;
      View vTeacherInvitation = rootView.findViewById(id);
      if (vTeacherInvitation == null) {
        // This is the last check; passing it means every local passed to the constructor is
        // non-null.
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as smartParent, so both fields
      // hold the same object.
      return new FragmentMainPagerTeacherExpertBinding((ConstraintLayout) rootView, ctlContent,
          ctlTopParent, dfabPublish, flAuthParent, flMineConsult, flParentBigHeader,
          flTeacherConsult, flUserIntroduce, ivAddFollow, ivAuthenticLogo, ivBackIcon, ivBigHeader,
          ivDoTask, ivLocation, ivMoreFunction, ivSafflower, ivTopBg, ivUserHeader, llBtTop,
          llBtmParent, llFeedBack, llGiveFlower, llNotInvite, llPositionTag, llSchoolManger,
          llTeacherFeedBack, llTeacherInvitation, llTeacherSchoolManger, llTeacherTop, llTopHeader,
          llTopLayout, mNsvFirst, mTabLayout, mViewPager2, progressbar, smartParent, tvAuthDesc,
          tvCompanyPos, tvFansNum, tvFansTitle, tvFollowNum, tvFollowTitle, tvGiveFlowerNum,
          tvLocation, tvNoPublishInfo, tvPlatformNum, tvPraiseNum, tvPraiseTitle, tvStudentsNum,
          tvStudentsTitle, tvUserEdit, tvUserIntroduce, tvUserName, tvUserName2, tvVisitorNum,
          tvVisitorTitle, vClick, vClickChangeBg, vDividerTemp, vMountingLine, vNoPublishInfo,
          vRefreshLine, vTeacherInvitation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, ending for example in ":id/dfabPublish", which is more readable in
    // a stack trace than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the name appended, means callers never receive a binding with a null
    // field and need no null checks on its members.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
