/*
 * Maps the fragment_school_main_pager layout onto one object that holds a typed, final reference
 * to each of 87 views, plus the root FrameLayout, so screen code reads fields instead of calling
 * findViewById itself. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind alone calls the private constructor. bind looks up every ID in a fixed order and stops at
 * the first one it cannot find. It then throws a NullPointerException that names that ID, so an
 * instance exists only when all 87 views were found. Nothing is reassigned after construction;
 * each instance gives read-only access to one view hierarchy.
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

/**
 * Implements ViewBinding, whose getRoot lets generic code handle this binding without knowing its
 * fields. The class and all its fields are final, so instances cannot be subclassed or rewired
 * after bind builds them.
 */
public final class FragmentSchoolMainPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout ctlPlatform;

    @NonNull
    public final ConstraintLayout ctlSchool;

    @NonNull
    public final ConstraintLayout ctlTopBackGround;

    @NonNull
    public final ConstraintLayout ctlTopParent;

    /**
     * Typed as the project's DragFloatActionButton rather than a framework class, so the layout
     * element with this ID must be that class or a subclass, or the lookup in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final DragFloatActionButton dfabPublish;

    /**
     * One of two NestedScrollView fields; this one and mNestedSV are found by distinct IDs and are
     * separate objects, so code that scrolls must pick the right one by name.
     */
    @NonNull
    public final NestedScrollView firstNestScroll;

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
    public final ImageView ivDoTask;

    @NonNull
    public final ImageView ivGoinNext;

    @NonNull
    public final ImageView ivLatestRelease;

    @NonNull
    public final ImageView ivMoreFunction;

    @NonNull
    public final ImageView ivNoAuthTips;

    @NonNull
    public final ImageView ivParentRank;

    @NonNull
    public final ImageView ivPlatformGoinNext;

    @NonNull
    public final ImageView ivSafflower;

    @NonNull
    public final ImageView ivSchPublishIcon;

    @NonNull
    public final ImageView ivSchoolExpert;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * The LinearLayout fields give only LinearLayout members without a cast; this class sets no
     * children, visibility or listeners on them, so each starts exactly as the layout inflates it.
     */
    @NonNull
    public final LinearLayout llFunParent;

    @NonNull
    public final LinearLayout llGiveFlower;

    @NonNull
    public final LinearLayout llSchoolName;

    @NonNull
    public final LinearLayout llTopLayout;

    /**
     * Declared as the project type MyLinearLayoutScroll, not LinearLayout, so any members that
     * type adds are reachable here without a cast, and bind succeeds only if the element with this
     * ID is of that type.
     */
    @NonNull
    public final MyLinearLayoutScroll llTopParent;

    @NonNull
    public final NestedScrollView mNestedSV;

    @NonNull
    public final LinearLayout mSchPublishTitle;

    /**
     * mTabLayout and mViewPager2 are stored as independent views; nothing in this class links tabs
     * to pages, so any pairing between them has to be set up by the code that uses the binding.
     */
    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager2;

    /**
     * Typed as ImageView, so only ImageView members are available without a cast, and the element
     * with this ID must be an ImageView or a subclass for bind to succeed.
     */
    @NonNull
    public final ImageView progressbar;

    /**
     * This class attaches no adapter to any of the six RecyclerView fields, so each lists nothing
     * until a caller sets one.
     */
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

    /**
     * The TextView fields are plain references; this class writes no text into them, so each shows
     * what the layout gives it until a caller changes it.
     */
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

    @NonNull
    public final TextView tvSchDesc;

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
    public final TextView tvSendIMMessage;

    @NonNull
    public final TextView tvTopNewCourse;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final TextView tvVisitorTitle;

    /**
     * Fields typed as plain View expose only the View API; a caller that needs more must cast, and
     * whether that cast works depends on the layout, not on this class.
     */
    @NonNull
    public final View vBottomBackGround;

    @NonNull
    public final View vClickChangeBg;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vFansClick;

    @NonNull
    public final View vFollowClick;

    @NonNull
    public final View vHeaderLocation;

    /**
     * Typed as RoundedImageView from the makeramen library, unlike its plain-View neighbours, so
     * that library's own setters can be called on it without a cast.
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
     * Private and reachable only through getRoot; bind casts the view it was given to FrameLayout
     * before this field receives it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Private, so instances come only from bind, which passes each view after its null check; the
     * constructor validates nothing and stores each argument in the field of the same name.
     * Parameter order must match the argument order in bind exactly, because many neighbours share
     * a type (tvFansNum and tvFansTitle are both TextView), and a swap would compile yet wire the
     * wrong view.
     */
    private FragmentSchoolMainPagerBinding(@NonNull FrameLayout rootView,
            @NonNull ConstraintLayout ctlPlatform, @NonNull ConstraintLayout ctlSchool,
            @NonNull ConstraintLayout ctlTopBackGround, @NonNull ConstraintLayout ctlTopParent,
            @NonNull DragFloatActionButton dfabPublish, @NonNull NestedScrollView firstNestScroll,
            @NonNull FrameLayout flGiveFlowerOrg, @NonNull FrameLayout flHeaderView,
            @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
            @NonNull ImageView ivBackIcon, @NonNull ImageView ivCompanyAuthInfo,
            @NonNull ImageView ivDoTask, @NonNull ImageView ivGoinNext,
            @NonNull ImageView ivLatestRelease, @NonNull ImageView ivMoreFunction,
            @NonNull ImageView ivNoAuthTips, @NonNull ImageView ivParentRank,
            @NonNull ImageView ivPlatformGoinNext, @NonNull ImageView ivSafflower,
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
            @NonNull TextView tvFansNum, @NonNull TextView tvFansTitle,
            @NonNull TextView tvFollowNum, @NonNull TextView tvFollowTitle,
            @NonNull TextView tvGiveFlowerNum, @NonNull TextView tvGoCertification,
            @NonNull TextView tvLiveCourse, @NonNull TextView tvLocat,
            @NonNull TextView tvNoPublishInfo, @NonNull TextView tvParentNum,
            @NonNull TextView tvParentTitle, @NonNull TextView tvPlatformLiveCourse,
            @NonNull TextView tvPlatformTitle, @NonNull TextView tvPlatformTopNew,
            @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle,
            @NonNull TextView tvSchDesc, @NonNull TextView tvSchLocation,
            @NonNull TextView tvSchParent, @NonNull TextView tvSchPublish,
            @NonNull TextView tvSchTeacher, @NonNull TextView tvSchoolName,
            @NonNull TextView tvSchoolNumber, @NonNull TextView tvSchoolSynTitle,
            @NonNull TextView tvSchoolTeacherNum, @NonNull TextView tvSchoolTeacherTitle,
            @NonNull TextView tvSendIMMessage, @NonNull TextView tvTopNewCourse,
            @NonNull TextView tvUserName, @NonNull TextView tvVisitorNum,
            @NonNull TextView tvVisitorTitle, @NonNull View vBottomBackGround,
            @NonNull View vClickChangeBg, @NonNull View vDivider1, @NonNull View vFansClick,
            @NonNull View vFollowClick, @NonNull View vHeaderLocation,
            @NonNull RoundedImageView vHeaderView, @NonNull View vHideFlower,
            @NonNull View vPraiseClick, @NonNull View vSchoolParent, @NonNull View vSchoolTeacher,
            @NonNull View vTabDivider1, @NonNull View vTabDivider2, @NonNull View vVisitorClick) {
        // Each line is an independent field store, so their order has no effect; all 88 fields are
        // set before bind returns the new object.
        this.rootView = rootView;
        this.ctlPlatform = ctlPlatform;
        this.ctlSchool = ctlSchool;
        this.ctlTopBackGround = ctlTopBackGround;
        this.ctlTopParent = ctlTopParent;
        this.dfabPublish = dfabPublish;
        this.firstNestScroll = firstNestScroll;
        this.flGiveFlowerOrg = flGiveFlowerOrg;
        this.flHeaderView = flHeaderView;
        this.ivAddFollow = ivAddFollow;
        this.ivAuthenticLogo = ivAuthenticLogo;
        this.ivBackIcon = ivBackIcon;
        this.ivCompanyAuthInfo = ivCompanyAuthInfo;
        this.ivDoTask = ivDoTask;
        this.ivGoinNext = ivGoinNext;
        this.ivLatestRelease = ivLatestRelease;
        this.ivMoreFunction = ivMoreFunction;
        this.ivNoAuthTips = ivNoAuthTips;
        this.ivParentRank = ivParentRank;
        this.ivPlatformGoinNext = ivPlatformGoinNext;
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
        this.tvSendIMMessage = tvSendIMMessage;
        this.tvTopNewCourse = tvTopNewCourse;
        this.tvUserName = tvUserName;
        this.tvVisitorNum = tvVisitorNum;
        this.tvVisitorTitle = tvVisitorTitle;
        this.vBottomBackGround = vBottomBackGround;
        this.vClickChangeBg = vClickChangeBg;
        this.vDivider1 = vDivider1;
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
     * Meets ViewBinding.getRoot with the narrower FrameLayout return type and returns the same
     * object that was passed to bind; a fragment would usually return this from onCreateView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no container to build layout params from, so the root's
     * layout_* attributes from the XML are not applied, and whoever adds the root to a container
     * must supply params.
     */
    @NonNull
    public static FragmentSchoolMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and false, so the attach branch never
        // runs and no parent is needed.
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater build layout params of the parent's type from the
     * root's XML attributes even when attachToParent is false, which is the form a fragment's
     * onCreateView uses with its container.
     */
    @NonNull
    public static FragmentSchoolMainPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's attach flag is always false, so inflate returns the layout's own root
        // rather than parent; attaching is done by hand below so that bind always receives the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_school_main_pager, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly; when false, parent may be null and serves only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups happen in bind, so a layout lacking any required ID fails here with a
        // NullPointerException even though inflation succeeded; if attachToParent was true, the
        // root is already inside parent at that point.
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere, such as a fragment's view. rootView must be this
     * layout's root and a FrameLayout. findViewById searches rootView and all its descendants, so
     * if several views share an ID, the first one its depth-first search meets is bound.
     */
    @NonNull
    public static FragmentSchoolMainPagerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this labelled block to the throw below, while success
        // returns from inside it, so the code after the block runs only for a missing view. The
        // label shares its name with a later local String; Java keeps labels and variables in
        // separate namespaces, so both are legal.
        missingId: {
            // Lookups run in field declaration order and the first miss ends the search; if
            // ctlPlatform and tvLocat were both absent, only ctlPlatform would be reported, and a
            // second run would be needed to learn about tvLocat.
            id = R.id.ctlPlatform;
            // findViewById is generic in its return type, so this assignment carries an implicit
            // cast to ConstraintLayout; an element of another class with this ID throws
            // ClassCastException here instead of taking the null branch.
            ConstraintLayout ctlPlatform = rootView.findViewById(id);
            // Null means no view in rootView's tree has this ID; id already holds it, ready for
            // the message built after the block.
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
            DragFloatActionButton dfabPublish = rootView.findViewById(id);
            if (dfabPublish == null) {
                break missingId;
            }

            id = R.id.firstNestScroll;
            NestedScrollView firstNestScroll = rootView.findViewById(id);
            if (firstNestScroll == null) {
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

            id = R.id.ivDoTask;
            ImageView ivDoTask = rootView.findViewById(id);
            if (ivDoTask == null) {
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

            id = R.id.ivParentRank;
            ImageView ivParentRank = rootView.findViewById(id);
            if (ivParentRank == null) {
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

            // As with every typed lookup, the implicit cast requires a MyLinearLayoutScroll; a
            // plain LinearLayout with this ID would throw ClassCastException rather than be
            // reported as missing.
            id = R.id.llTopParent;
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
            TextView tvSchDesc = rootView.findViewById(id);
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

            id = R.id.tvSendIMMessage;
            TextView tvSendIMMessage = rootView.findViewById(id);
            if (tvSendIMMessage == null) {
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

            // From here on most lookups target plain View, where the implicit cast succeeds for
            // any element, so for those only the ID's presence is checked.
            id = R.id.vBottomBackGround;
            View vBottomBackGround = rootView.findViewById(id);
            if (vBottomBackGround == null) {
                break missingId;
            }

            id = R.id.vClickChangeBg;
            View vClickChangeBg = rootView.findViewById(id);
            if (vClickChangeBg == null) {
                break missingId;
            }

            id = R.id.vDivider1;
            View vDivider1 = rootView.findViewById(id);
            if (vDivider1 == null) {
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

            // Unlike its plain-View neighbours, this lookup is typed RoundedImageView, so the
            // element's class matters again and a mismatch throws ClassCastException.
            id = R.id.vHeaderView;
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

            // Last check; reaching the return below means every one of the 87 lookups found a
            // view.
            id = R.id.vVisitorClick;
            View vVisitorClick = rootView.findViewById(id);
            if (vVisitorClick == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after every lookup succeeds. A root of another type
            // therefore fails here with ClassCastException, and a layout that both lacks an ID and
            // has the wrong root type reports the missing ID.
            return new FragmentSchoolMainPagerBinding((FrameLayout) rootView, ctlPlatform,
                    ctlSchool, ctlTopBackGround, ctlTopParent, dfabPublish, firstNestScroll,
                    flGiveFlowerOrg, flHeaderView, ivAddFollow, ivAuthenticLogo, ivBackIcon,
                    ivCompanyAuthInfo, ivDoTask, ivGoinNext, ivLatestRelease, ivMoreFunction,
                    ivNoAuthTips, ivParentRank, ivPlatformGoinNext, ivSafflower, ivSchPublishIcon,
                    ivSchoolExpert, ivTopBg, llFunParent, llGiveFlower, llSchoolName, llTopLayout,
                    llTopParent, mNestedSV, mSchPublishTitle, mTabLayout, mViewPager2, progressbar,
                    rvBottomContent, rvBoutiqueCommend, rvNewRecommend, rvSchoolExpert, rvTopNews,
                    rvWeekNewCourse, tvAddCollection, tvAddSchool, tvChangeAccount, tvFansNum,
                    tvFansTitle, tvFollowNum, tvFollowTitle, tvGiveFlowerNum, tvGoCertification,
                    tvLiveCourse, tvLocat, tvNoPublishInfo, tvParentNum, tvParentTitle,
                    tvPlatformLiveCourse, tvPlatformTitle, tvPlatformTopNew, tvPraiseNum,
                    tvPraiseTitle, tvSchDesc, tvSchLocation, tvSchParent, tvSchPublish,
                    tvSchTeacher, tvSchoolName, tvSchoolNumber, tvSchoolSynTitle,
                    tvSchoolTeacherNum, tvSchoolTeacherTitle, tvSendIMMessage, tvTopNewCourse,
                    tvUserName, tvVisitorNum, tvVisitorTitle, vBottomBackGround, vClickChangeBg,
                    vDivider1, vFansClick, vFollowClick, vHeaderLocation, vHeaderView, vHideFlower,
                    vPraiseClick, vSchoolParent, vSchoolTeacher, vTabDivider1, vTabDivider2,
                    vVisitorClick);
        }
        // This is reached only through a break, so id holds the first ID that was not found; later
        // IDs are never checked. getResourceName yields the full "package:type/entry" form. For
        // example, it gives "com.prirodex.xuetang:id/ctlPlatform" when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        // If vVisitorClick alone were absent, the message would be "Missing required view with ID:
        // com.prirodex.xuetang:id/vVisitorClick". The exception is unchecked, so callers of bind
        // and inflate are not forced to catch it, and it ends the call unless handled.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
