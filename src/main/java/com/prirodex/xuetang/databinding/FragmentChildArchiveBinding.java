/*
 * Connects the views of the fragment_child_archive layout to typed final fields. Both inflate
 * overloads build the view tree and pass its root to bind. bind searches that root for each
 * required ID in a fixed order, and it calls the private constructor only when every lookup has
 * succeeded. An instance therefore never holds a null field. Each field is set once and never
 * changes afterwards, so an instance shares no mutable state with its callers. The one check made
 * against the layout at runtime is that every ID is present and that each view's class fits the
 * declared field type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;
import com.prirodex.xuetang.main.view.GradientTextView;

/**
 * The constructor is private, so callers obtain instances only through bind or one of the inflate
 * overloads. Every instance is fully populated before any caller sees it.
 */
public final class FragmentChildArchiveBinding implements ViewBinding {
  /**
   * This is the view that was handed to bind, cast to RelativeLayout. Unlike the other fields it
   * is not looked up by ID, and getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so the layout may use any view class under this ID. bind checks only
   * that the ID exists.
   */
  @NonNull
  public final View activityRedPoint;

  /**
   * The element with this ID in the layout must be a Material AppBarLayout or a subclass of it.
   * Otherwise the typed assignment in bind throws a ClassCastException rather than reporting a
   * missing ID.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as View, like activityRedPoint. Any widget class with this ID satisfies bind, and only
   * its absence makes binding fail.
   */
  @NonNull
  public final View awardRedPoint;

  /**
   * Must be an AndroidX ConstraintLayout in the layout. A platform RelativeLayout or FrameLayout
   * with the same ID would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout clpTopParent;

  @NonNull
  public final ConstraintLayout ctlCenter1;

  /**
   * Plain View type, so presence is the only requirement bind puts on this ID.
   */
  @NonNull
  public final View dynamicRedPoint;

  /**
   * flBack and flBack1 are bound from two separate IDs. Both are required, and a layout that
   * defines only one of them fails bind.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flBack1;

  /**
   * Typed as FrameLayout, so the layout element with this ID must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final FrameLayout flLookChildArchives;

  @NonNull
  public final FrameLayout flTopLayout1;

  @NonNull
  public final FrameLayout flTopParent;

  @NonNull
  public final ImageView ivArchives;

  /**
   * ivCamera, ivCamera1 and ivCamera2 come from three distinct IDs, and each is checked
   * independently in bind. Removing any one of them from the layout makes binding throw.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivChildSex1;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoInNextPager;

  @NonNull
  public final ImageView ivHotLogo;

  @NonNull
  public final ImageView ivPraseLogo;

  @NonNull
  public final ImageView ivPraseLogo2;

  @NonNull
  public final ImageView ivRecommendLogo;

  /**
   * The LinearLayout fields are platform android.widget.LinearLayout. An AndroidX
   * LinearLayoutCompat element under one of these IDs would not be assignable and would fail the
   * cast in bind.
   */
  @NonNull
  public final LinearLayout llCenter1;

  @NonNull
  public final LinearLayout llChildInfoFold;

  @NonNull
  public final LinearLayout llFriendManager;

  @NonNull
  public final LinearLayout llFriendSchoolParent;

  @NonNull
  public final LinearLayout llOtherActive;

  @NonNull
  public final LinearLayout llSchoolManager;

  @NonNull
  public final LinearLayout llTabTitle;

  @NonNull
  public final LinearLayout llTopParent;

  /**
   * Typed as the RoundedImageView library class, so the layout must declare that class or a
   * subclass under this ID. A plain ImageView there causes a ClassCastException in bind.
   */
  @NonNull
  public final RoundedImageView rivChildHeader;

  /**
   * This is a separate required ID from rivChildHeader, with the same class requirement.
   */
  @NonNull
  public final RoundedImageView rivChildHeader1;

  /**
   * Typed as RelativeLayout. The layout element with this ID has to be a RelativeLayout or one of
   * its subclasses.
   */
  @NonNull
  public final RelativeLayout rlAddRecord;

  @NonNull
  public final RelativeLayout rlSeeChildFile;

  @NonNull
  public final RelativeLayout rlSeeChildFileFold;

  @NonNull
  public final RelativeLayout rlTabActivity;

  @NonNull
  public final RelativeLayout rlTabAward;

  @NonNull
  public final RelativeLayout rlTabMoment;

  @NonNull
  public final RelativeLayout rlTabScore;

  @NonNull
  public final RelativeLayout rlTabTraining;

  /**
   * Plain View type, so any view class with this ID is accepted.
   */
  @NonNull
  public final View scoreRedPoint;

  /**
   * Typed as AndroidX LinearLayoutCompat rather than the platform LinearLayout used by the ll
   * fields. The two classes are unrelated, so the layout must declare exactly this family for this
   * ID.
   */
  @NonNull
  public final LinearLayoutCompat sltRelativeTeacher;

  @NonNull
  public final LinearLayoutCompat sltSchoolOrganise;

  /**
   * Despite its name, the field holds a Material CollapsingToolbarLayout. Only that class's API is
   * reachable through it without a further cast.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Plain View type, and presence is the only check bind makes for this ID.
   */
  @NonNull
  public final View trainingRedPoint;

  @NonNull
  public final TextView tvAddRecord;

  /**
   * Typed as the project's GradientTextView. The element with this ID must be that class or a
   * subclass of it, or bind throws a ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final GradientTextView tvArchives;

  /**
   * Typed as the project's ImageTextView even though the name starts with tv. The element under
   * this ID must be an ImageTextView for bind to succeed.
   */
  @NonNull
  public final ImageTextView tvChildAge;

  @NonNull
  public final TextView tvChildArchives;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final TextView tvChildPlatNum;

  /**
   * This is another GradientTextView field, with the same class requirement on its layout element
   * as tvArchives.
   */
  @NonNull
  public final GradientTextView tvChildRelativeTeacher;

  @NonNull
  public final TextView tvChildSchool;

  @NonNull
  public final TextView tvChildSchool2;

  @NonNull
  public final TextView tvCycleTaskDetail;

  @NonNull
  public final TextView tvCycleTaskTitle;

  @NonNull
  public final TextView tvFriendChild;

  @NonNull
  public final TextView tvFriendTeacherNum;

  @NonNull
  public final TextView tvInviteFriendRelative;

  @NonNull
  public final TextView tvLookChildArchives;

  @NonNull
  public final TextView tvSchoolCompanyNum;

  @NonNull
  public final TextView tvSchoolCount;

  @NonNull
  public final GradientTextView tvSchoolOrganise;

  @NonNull
  public final GradientTextView tvSeeChildFile;

  @NonNull
  public final GradientTextView tvSeeChildFileFold;

  @NonNull
  public final TextView tvSeeSet;

  @NonNull
  public final TextView tvSwitchChild;

  @NonNull
  public final TextView tvSwitchChild1;

  @NonNull
  public final TextView tvTeacherCount;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain View type, so this ID may refer to any widget class.
   */
  @NonNull
  public final View vTopParentDivider;

  /**
   * Stores each argument and does nothing else, with no null checks. It relies on bind to have
   * checked every one before calling it. The parameter order must match the argument order at the
   * call in bind exactly. Because many parameters share a type, such as the dozens of TextViews,
   * swapping two of them would still compile and would silently attach the wrong view to a field.
   */
  private FragmentChildArchiveBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityRedPoint, @NonNull AppBarLayout appbarLayout,
      @NonNull View awardRedPoint, @NonNull ConstraintLayout clpTopParent,
      @NonNull ConstraintLayout ctlCenter1, @NonNull View dynamicRedPoint,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flBack1, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout flHeader, @NonNull FrameLayout flLookChildArchives,
      @NonNull FrameLayout flTopLayout1, @NonNull FrameLayout flTopParent,
      @NonNull ImageView ivArchives, @NonNull ImageView ivCamera, @NonNull ImageView ivCamera1,
      @NonNull ImageView ivCamera2, @NonNull ImageView ivChildSex1, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGoInNextPager, @NonNull ImageView ivHotLogo,
      @NonNull ImageView ivPraseLogo, @NonNull ImageView ivPraseLogo2,
      @NonNull ImageView ivRecommendLogo, @NonNull LinearLayout llCenter1,
      @NonNull LinearLayout llChildInfoFold, @NonNull LinearLayout llFriendManager,
      @NonNull LinearLayout llFriendSchoolParent, @NonNull LinearLayout llOtherActive,
      @NonNull LinearLayout llSchoolManager, @NonNull LinearLayout llTabTitle,
      @NonNull LinearLayout llTopParent, @NonNull RoundedImageView rivChildHeader,
      @NonNull RoundedImageView rivChildHeader1, @NonNull RelativeLayout rlAddRecord,
      @NonNull RelativeLayout rlSeeChildFile, @NonNull RelativeLayout rlSeeChildFileFold,
      @NonNull RelativeLayout rlTabActivity, @NonNull RelativeLayout rlTabAward,
      @NonNull RelativeLayout rlTabMoment, @NonNull RelativeLayout rlTabScore,
      @NonNull RelativeLayout rlTabTraining, @NonNull View scoreRedPoint,
      @NonNull LinearLayoutCompat sltRelativeTeacher, @NonNull LinearLayoutCompat sltSchoolOrganise,
      @NonNull CollapsingToolbarLayout toolbar, @NonNull View trainingRedPoint,
      @NonNull TextView tvAddRecord, @NonNull GradientTextView tvArchives,
      @NonNull ImageTextView tvChildAge, @NonNull TextView tvChildArchives,
      @NonNull TextView tvChildName, @NonNull TextView tvChildPlatNum,
      @NonNull GradientTextView tvChildRelativeTeacher, @NonNull TextView tvChildSchool,
      @NonNull TextView tvChildSchool2, @NonNull TextView tvCycleTaskDetail,
      @NonNull TextView tvCycleTaskTitle, @NonNull TextView tvFriendChild,
      @NonNull TextView tvFriendTeacherNum, @NonNull TextView tvInviteFriendRelative,
      @NonNull TextView tvLookChildArchives, @NonNull TextView tvSchoolCompanyNum,
      @NonNull TextView tvSchoolCount, @NonNull GradientTextView tvSchoolOrganise,
      @NonNull GradientTextView tvSeeChildFile, @NonNull GradientTextView tvSeeChildFileFold,
      @NonNull TextView tvSeeSet, @NonNull TextView tvSwitchChild, @NonNull TextView tvSwitchChild1,
      @NonNull TextView tvTeacherCount, @NonNull TextView tvUserName,
      @NonNull View vTopParentDivider) {
    // The order of these assignments has no effect, since no assignment reads another field. Each
    // final field is written exactly once here.
    this.rootView = rootView;
    this.activityRedPoint = activityRedPoint;
    this.appbarLayout = appbarLayout;
    this.awardRedPoint = awardRedPoint;
    this.clpTopParent = clpTopParent;
    this.ctlCenter1 = ctlCenter1;
    this.dynamicRedPoint = dynamicRedPoint;
    this.flBack = flBack;
    this.flBack1 = flBack1;
    this.flContainer = flContainer;
    this.flHeader = flHeader;
    this.flLookChildArchives = flLookChildArchives;
    this.flTopLayout1 = flTopLayout1;
    this.flTopParent = flTopParent;
    this.ivArchives = ivArchives;
    this.ivCamera = ivCamera;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivChildSex1 = ivChildSex1;
    this.ivEdit = ivEdit;
    this.ivGoInNextPager = ivGoInNextPager;
    this.ivHotLogo = ivHotLogo;
    this.ivPraseLogo = ivPraseLogo;
    this.ivPraseLogo2 = ivPraseLogo2;
    this.ivRecommendLogo = ivRecommendLogo;
    this.llCenter1 = llCenter1;
    this.llChildInfoFold = llChildInfoFold;
    this.llFriendManager = llFriendManager;
    this.llFriendSchoolParent = llFriendSchoolParent;
    this.llOtherActive = llOtherActive;
    this.llSchoolManager = llSchoolManager;
    this.llTabTitle = llTabTitle;
    this.llTopParent = llTopParent;
    this.rivChildHeader = rivChildHeader;
    this.rivChildHeader1 = rivChildHeader1;
    this.rlAddRecord = rlAddRecord;
    this.rlSeeChildFile = rlSeeChildFile;
    this.rlSeeChildFileFold = rlSeeChildFileFold;
    this.rlTabActivity = rlTabActivity;
    this.rlTabAward = rlTabAward;
    this.rlTabMoment = rlTabMoment;
    this.rlTabScore = rlTabScore;
    this.rlTabTraining = rlTabTraining;
    this.scoreRedPoint = scoreRedPoint;
    this.sltRelativeTeacher = sltRelativeTeacher;
    this.sltSchoolOrganise = sltSchoolOrganise;
    this.toolbar = toolbar;
    this.trainingRedPoint = trainingRedPoint;
    this.tvAddRecord = tvAddRecord;
    this.tvArchives = tvArchives;
    this.tvChildAge = tvChildAge;
    this.tvChildArchives = tvChildArchives;
    this.tvChildName = tvChildName;
    this.tvChildPlatNum = tvChildPlatNum;
    this.tvChildRelativeTeacher = tvChildRelativeTeacher;
    this.tvChildSchool = tvChildSchool;
    this.tvChildSchool2 = tvChildSchool2;
    this.tvCycleTaskDetail = tvCycleTaskDetail;
    this.tvCycleTaskTitle = tvCycleTaskTitle;
    this.tvFriendChild = tvFriendChild;
    this.tvFriendTeacherNum = tvFriendTeacherNum;
    this.tvInviteFriendRelative = tvInviteFriendRelative;
    this.tvLookChildArchives = tvLookChildArchives;
    this.tvSchoolCompanyNum = tvSchoolCompanyNum;
    this.tvSchoolCount = tvSchoolCount;
    this.tvSchoolOrganise = tvSchoolOrganise;
    this.tvSeeChildFile = tvSeeChildFile;
    this.tvSeeChildFileFold = tvSeeChildFileFold;
    this.tvSeeSet = tvSeeSet;
    this.tvSwitchChild = tvSwitchChild;
    this.tvSwitchChild1 = tvSwitchChild1;
    this.tvTeacherCount = tvTeacherCount;
    this.tvUserName = tvUserName;
    this.vTopParentDivider = vTopParentDivider;
  }

  /**
   * Returns the same RelativeLayout on every call. It is the view to hand back from a fragment's
   * view-creation step or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. Without a parent the inflater has nothing from which to build
   * LayoutParams, so the root element's layout_ attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static FragmentChildArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When attachToParent is false, parent may be null, and if it is present it is used
   * only to generate the root's LayoutParams.
   */
  @NonNull
  public static FragmentChildArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here. With true, LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search from the parent and try to cast the
    // parent to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_child_archive, parent, false);
    // Attaching is done by hand after inflation so that root stays the inflated layout's own top
    // view. For example, with a non-null parent and true, the root is appended as the parent's
    // last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and all of its descendants. Lookups run in the same
   * alphabetical order as the fields. For example, if ivCamera1 is absent, the lookups before it
   * succeed, id still holds R.id.ivCamera1 at the break, the lookups after it never run, and the
   * message names that resource. Views missing further down the list are not reported.
   */
  @NonNull
  public static FragmentChildArchiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block serves as a single exit for all failures. Each break jumps past the
    // return to the exception code below, and a successful pass leaves through the return inside
    // the block, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup, never after it. This ensures that at any break it names
      // the view that was not found.
      id = R.id.activityRedPoint;
      View activityRedPoint = rootView.findViewById(id);
      if (activityRedPoint == null) {
        break missingId;
      }

      id = R.id.appbarLayout;
      // findViewById is generic, so assigning its result to a typed local inserts a cast. If a
      // view with this ID exists but has a different class, a ClassCastException is thrown here,
      // and the missing-ID path is not taken.
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.awardRedPoint;
      View awardRedPoint = rootView.findViewById(id);
      if (awardRedPoint == null) {
        break missingId;
      }

      id = R.id.clpTopParent;
      ConstraintLayout clpTopParent = rootView.findViewById(id);
      if (clpTopParent == null) {
        break missingId;
      }

      id = R.id.ctlCenter1;
      ConstraintLayout ctlCenter1 = rootView.findViewById(id);
      if (ctlCenter1 == null) {
        break missingId;
      }

      id = R.id.dynamicRedPoint;
      View dynamicRedPoint = rootView.findViewById(id);
      if (dynamicRedPoint == null) {
        break missingId;
      }

      id = R.id.flBack;
      FrameLayout flBack = rootView.findViewById(id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flBack1;
      FrameLayout flBack1 = rootView.findViewById(id);
      if (flBack1 == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.flHeader;
      FrameLayout flHeader = rootView.findViewById(id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.flLookChildArchives;
      FrameLayout flLookChildArchives = rootView.findViewById(id);
      if (flLookChildArchives == null) {
        break missingId;
      }

      id = R.id.flTopLayout1;
      FrameLayout flTopLayout1 = rootView.findViewById(id);
      if (flTopLayout1 == null) {
        break missingId;
      }

      id = R.id.flTopParent;
      FrameLayout flTopParent = rootView.findViewById(id);
      if (flTopParent == null) {
        break missingId;
      }

      id = R.id.ivArchives;
      ImageView ivArchives = rootView.findViewById(id);
      if (ivArchives == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCamera1;
      ImageView ivCamera1 = rootView.findViewById(id);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.ivCamera2;
      ImageView ivCamera2 = rootView.findViewById(id);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.ivChildSex1;
      ImageView ivChildSex1 = rootView.findViewById(id);
      if (ivChildSex1 == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivGoInNextPager;
      ImageView ivGoInNextPager = rootView.findViewById(id);
      if (ivGoInNextPager == null) {
        break missingId;
      }

      id = R.id.ivHotLogo;
      ImageView ivHotLogo = rootView.findViewById(id);
      if (ivHotLogo == null) {
        break missingId;
      }

      id = R.id.ivPraseLogo;
      ImageView ivPraseLogo = rootView.findViewById(id);
      if (ivPraseLogo == null) {
        break missingId;
      }

      id = R.id.ivPraseLogo2;
      ImageView ivPraseLogo2 = rootView.findViewById(id);
      if (ivPraseLogo2 == null) {
        break missingId;
      }

      id = R.id.ivRecommendLogo;
      ImageView ivRecommendLogo = rootView.findViewById(id);
      if (ivRecommendLogo == null) {
        break missingId;
      }

      id = R.id.llCenter1;
      LinearLayout llCenter1 = rootView.findViewById(id);
      if (llCenter1 == null) {
        break missingId;
      }

      id = R.id.llChildInfoFold;
      LinearLayout llChildInfoFold = rootView.findViewById(id);
      if (llChildInfoFold == null) {
        break missingId;
      }

      id = R.id.llFriendManager;
      LinearLayout llFriendManager = rootView.findViewById(id);
      if (llFriendManager == null) {
        break missingId;
      }

      id = R.id.llFriendSchoolParent;
      LinearLayout llFriendSchoolParent = rootView.findViewById(id);
      if (llFriendSchoolParent == null) {
        break missingId;
      }

      id = R.id.llOtherActive;
      LinearLayout llOtherActive = rootView.findViewById(id);
      if (llOtherActive == null) {
        break missingId;
      }

      id = R.id.llSchoolManager;
      LinearLayout llSchoolManager = rootView.findViewById(id);
      if (llSchoolManager == null) {
        break missingId;
      }

      id = R.id.llTabTitle;
      LinearLayout llTabTitle = rootView.findViewById(id);
      if (llTabTitle == null) {
        break missingId;
      }

      id = R.id.llTopParent;
      LinearLayout llTopParent = rootView.findViewById(id);
      if (llTopParent == null) {
        break missingId;
      }

      id = R.id.rivChildHeader;
      // The cast to the RoundedImageView library class happens at this assignment. An ImageView
      // that is not a RoundedImageView would throw here even though the ID exists.
      RoundedImageView rivChildHeader = rootView.findViewById(id);
      if (rivChildHeader == null) {
        break missingId;
      }

      id = R.id.rivChildHeader1;
      RoundedImageView rivChildHeader1 = rootView.findViewById(id);
      if (rivChildHeader1 == null) {
        break missingId;
      }

      id = R.id.rlAddRecord;
      RelativeLayout rlAddRecord = rootView.findViewById(id);
      if (rlAddRecord == null) {
        break missingId;
      }

      id = R.id.rlSeeChildFile;
      RelativeLayout rlSeeChildFile = rootView.findViewById(id);
      if (rlSeeChildFile == null) {
        break missingId;
      }

      id = R.id.rlSeeChildFileFold;
      RelativeLayout rlSeeChildFileFold = rootView.findViewById(id);
      if (rlSeeChildFileFold == null) {
        break missingId;
      }

      id = R.id.rlTabActivity;
      RelativeLayout rlTabActivity = rootView.findViewById(id);
      if (rlTabActivity == null) {
        break missingId;
      }

      id = R.id.rlTabAward;
      RelativeLayout rlTabAward = rootView.findViewById(id);
      if (rlTabAward == null) {
        break missingId;
      }

      id = R.id.rlTabMoment;
      RelativeLayout rlTabMoment = rootView.findViewById(id);
      if (rlTabMoment == null) {
        break missingId;
      }

      id = R.id.rlTabScore;
      RelativeLayout rlTabScore = rootView.findViewById(id);
      if (rlTabScore == null) {
        break missingId;
      }

      id = R.id.rlTabTraining;
      RelativeLayout rlTabTraining = rootView.findViewById(id);
      if (rlTabTraining == null) {
        break missingId;
      }

      id = R.id.scoreRedPoint;
      View scoreRedPoint = rootView.findViewById(id);
      if (scoreRedPoint == null) {
        break missingId;
      }

      id = R.id.sltRelativeTeacher;
      // The check here is against AndroidX LinearLayoutCompat. A platform LinearLayout under this
      // ID exists but fails the cast at this assignment.
      LinearLayoutCompat sltRelativeTeacher = rootView.findViewById(id);
      if (sltRelativeTeacher == null) {
        break missingId;
      }

      id = R.id.sltSchoolOrganise;
      LinearLayoutCompat sltSchoolOrganise = rootView.findViewById(id);
      if (sltSchoolOrganise == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CollapsingToolbarLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trainingRedPoint;
      View trainingRedPoint = rootView.findViewById(id);
      if (trainingRedPoint == null) {
        break missingId;
      }

      id = R.id.tvAddRecord;
      TextView tvAddRecord = rootView.findViewById(id);
      if (tvAddRecord == null) {
        break missingId;
      }

      id = R.id.tvArchives;
      // This is the first of the GradientTextView lookups. A plain TextView with this ID would
      // pass the null check but fail the implicit cast at this assignment.
      GradientTextView tvArchives = rootView.findViewById(id);
      if (tvArchives == null) {
        break missingId;
      }

      id = R.id.tvChildAge;
      // The check here is against the project's ImageTextView, so a plain TextView under this ID
      // fails at this assignment.
      ImageTextView tvChildAge = rootView.findViewById(id);
      if (tvChildAge == null) {
        break missingId;
      }

      id = R.id.tvChildArchives;
      TextView tvChildArchives = rootView.findViewById(id);
      if (tvChildArchives == null) {
        break missingId;
      }

      id = R.id.tvChildName;
      TextView tvChildName = rootView.findViewById(id);
      if (tvChildName == null) {
        break missingId;
      }

      id = R.id.tvChildPlatNum;
      TextView tvChildPlatNum = rootView.findViewById(id);
      if (tvChildPlatNum == null) {
        break missingId;
      }

      id = R.id.tvChildRelativeTeacher;
      GradientTextView tvChildRelativeTeacher = rootView.findViewById(id);
      if (tvChildRelativeTeacher == null) {
        break missingId;
      }

      id = R.id.tvChildSchool;
      TextView tvChildSchool = rootView.findViewById(id);
      if (tvChildSchool == null) {
        break missingId;
      }

      id = R.id.tvChildSchool2;
      TextView tvChildSchool2 = rootView.findViewById(id);
      if (tvChildSchool2 == null) {
        break missingId;
      }

      id = R.id.tvCycleTaskDetail;
      TextView tvCycleTaskDetail = rootView.findViewById(id);
      if (tvCycleTaskDetail == null) {
        break missingId;
      }

      id = R.id.tvCycleTaskTitle;
      TextView tvCycleTaskTitle = rootView.findViewById(id);
      if (tvCycleTaskTitle == null) {
        break missingId;
      }

      id = R.id.tvFriendChild;
      TextView tvFriendChild = rootView.findViewById(id);
      if (tvFriendChild == null) {
        break missingId;
      }

      id = R.id.tvFriendTeacherNum;
      TextView tvFriendTeacherNum = rootView.findViewById(id);
      if (tvFriendTeacherNum == null) {
        break missingId;
      }

      id = R.id.tvInviteFriendRelative;
      TextView tvInviteFriendRelative = rootView.findViewById(id);
      if (tvInviteFriendRelative == null) {
        break missingId;
      }

      id = R.id.tvLookChildArchives;
      TextView tvLookChildArchives = rootView.findViewById(id);
      if (tvLookChildArchives == null) {
        break missingId;
      }

      id = R.id.tvSchoolCompanyNum;
      TextView tvSchoolCompanyNum = rootView.findViewById(id);
      if (tvSchoolCompanyNum == null) {
        break missingId;
      }

      id = R.id.tvSchoolCount;
      TextView tvSchoolCount = rootView.findViewById(id);
      if (tvSchoolCount == null) {
        break missingId;
      }

      id = R.id.tvSchoolOrganise;
      GradientTextView tvSchoolOrganise = rootView.findViewById(id);
      if (tvSchoolOrganise == null) {
        break missingId;
      }

      id = R.id.tvSeeChildFile;
      GradientTextView tvSeeChildFile = rootView.findViewById(id);
      if (tvSeeChildFile == null) {
        break missingId;
      }

      id = R.id.tvSeeChildFileFold;
      GradientTextView tvSeeChildFileFold = rootView.findViewById(id);
      if (tvSeeChildFileFold == null) {
        break missingId;
      }

      id = R.id.tvSeeSet;
      TextView tvSeeSet = rootView.findViewById(id);
      if (tvSeeSet == null) {
        break missingId;
      }

      id = R.id.tvSwitchChild;
      TextView tvSwitchChild = rootView.findViewById(id);
      if (tvSwitchChild == null) {
        break missingId;
      }

      id = R.id.tvSwitchChild1;
      TextView tvSwitchChild1 = rootView.findViewById(id);
      if (tvSwitchChild1 == null) {
        break missingId;
      }

      id = R.id.tvTeacherCount;
      TextView tvTeacherCount = rootView.findViewById(id);
      if (tvTeacherCount == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last lookup. A layout missing both this view and any earlier one reports only
      // the earlier one.
      id = R.id.vTopParentDivider;
      View vTopParentDivider = rootView.findViewById(id);
      if (vTopParentDivider == null) {
        break missingId;
      }

      // The cast of rootView is made only after every child lookup has succeeded. If the layout's
      // top element is not a RelativeLayout, a ClassCastException is thrown here, even though all
      // IDs were found. The argument order must line up with the constructor's parameter list one
      // for one.
      return new FragmentChildArchiveBinding((RelativeLayout) rootView, activityRedPoint,
          appbarLayout, awardRedPoint, clpTopParent, ctlCenter1, dynamicRedPoint, flBack, flBack1,
          flContainer, flHeader, flLookChildArchives, flTopLayout1, flTopParent, ivArchives,
          ivCamera, ivCamera1, ivCamera2, ivChildSex1, ivEdit, ivGoInNextPager, ivHotLogo,
          ivPraseLogo, ivPraseLogo2, ivRecommendLogo, llCenter1, llChildInfoFold, llFriendManager,
          llFriendSchoolParent, llOtherActive, llSchoolManager, llTabTitle, llTopParent,
          rivChildHeader, rivChildHeader1, rlAddRecord, rlSeeChildFile, rlSeeChildFileFold,
          rlTabActivity, rlTabAward, rlTabMoment, rlTabScore, rlTabTraining, scoreRedPoint,
          sltRelativeTeacher, sltSchoolOrganise, toolbar, trainingRedPoint, tvAddRecord, tvArchives,
          tvChildAge, tvChildArchives, tvChildName, tvChildPlatNum, tvChildRelativeTeacher,
          tvChildSchool, tvChildSchool2, tvCycleTaskDetail, tvCycleTaskTitle, tvFriendChild,
          tvFriendTeacherNum, tvInviteFriendRelative, tvLookChildArchives, tvSchoolCompanyNum,
          tvSchoolCount, tvSchoolOrganise, tvSeeChildFile, tvSeeChildFileFold, tvSeeSet,
          tvSwitchChild, tvSwitchChild1, tvTeacherCount, tvUserName, vTopParentDivider);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry resource name, so the message identifies the view by its name in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource or layout exception.
    // Callers that catch binding failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
