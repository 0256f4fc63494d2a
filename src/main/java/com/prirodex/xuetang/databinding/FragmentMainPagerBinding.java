/*
 * Binds the views of the fragment_main_pager layout into one object of typed, final references, so
 * callers reach each widget through a field instead of calling findViewById themselves. Control
 * passes from either inflate overload, which inflates the layout resource and may attach it to a
 * parent, into bind. bind looks up each required id under the root and hands the results to the
 * private constructor. bind is the only place an instance is created, so each field is set exactly
 * once. A layout that lacks a required id makes bind throw rather than return a partly filled
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.mainPage.view.MyNestedScrollView;

/**
 * Each field refers to a live view inside the tree given to bind, not a copy, so changes made
 * through a field show on screen. The binding keeps all of those views reachable for as long as
 * the binding itself is referenced.
 */
public final class FragmentMainPagerBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same object that bind casts into smartParent, so the two
     * references always point at one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChildHeader;

    @NonNull
    public final CircleImageView civNoChildHeader;

    @NonNull
    public final ConstraintLayout ctlContent;

    @NonNull
    public final ConstraintLayout ctlOneChild;

    @NonNull
    public final ConstraintLayout ctlParentNoChild;

    @NonNull
    public final FrameLayout ctlTopParent;

    /**
     * DragFloatActionButton is the app's own class from common.view. The binding only stores it,
     * and its behaviour is defined in that class.
     */
    @NonNull
    public final DragFloatActionButton dfabPublish;

    @NonNull
    public final FrameLayout flParentBigHeader;

    @NonNull
    public final FrameLayout flSchoolRecommend;

    @NonNull
    public final FrameLayout flUserIntroduce;

    @NonNull
    public final ImageView ivAddChild;

    @NonNull
    public final ImageView ivAddFollow;

    @NonNull
    public final ImageView ivAuthenticLogo;

    @NonNull
    public final ImageView ivBackIcon;

    @NonNull
    public final RoundedImageView ivBigHeader;

    @NonNull
    public final ImageView ivChildSex;

    @NonNull
    public final ImageView ivMoreFunction;

    @NonNull
    public final ImageView ivSafflower;

    @NonNull
    public final ImageView ivTopBg;

    /**
     * Declared as plain View rather than an image type, so only View methods are reachable through
     * this field without a cast, and bind accepts any view type under this id.
     */
    @NonNull
    public final View ivUserHeader;

    /**
     * MyNestedScrollView is the app's own class from mainPage.view. Changing its type in the
     * layout means changing this field, the constructor parameter and the lookup in bind together.
     */
    @NonNull
    public final MyNestedScrollView llBtmParent;

    @NonNull
    public final LinearLayout llGiveFlower;

    @NonNull
    public final LinearLayout llTopLayout;

    /**
     * The TabLayout here and the ViewPager2 below are stored independently. Nothing in this class
     * links the tabs to the pages.
     */
    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final ViewPager2 mViewPager2;

    /**
     * Typed as ImageView, so ProgressBar methods are not available through this field. The layout
     * must put an ImageView, or a subclass of it, under this id.
     */
    @NonNull
    public final ImageView progressbar;

    @NonNull
    public final RecyclerView rvBottomContent;

    @NonNull
    public final RecyclerView rvTopContent;

    /**
     * Not found by id like the other fields. bind fills it by casting the root view itself, so it
     * is always identical to rootView and to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout smartParent;

    /**
     * The SmartRefreshLayout from the scwang smartrefresh library. This class only holds the
     * reference and sets no listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout srlRefresh;

    @NonNull
    public final TextView tvAddCollection;

    @NonNull
    public final TextView tvChangeIdentity;

    @NonNull
    public final TextView tvChildArchives;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildSchool;

    @NonNull
    public final TextView tvChildTeacher;

    @NonNull
    public final TextView tvCompanyPos;

    @NonNull
    public final TextView tvExpertEditInfo;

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
    public final TextView tvHideIdentity;

    @NonNull
    public final TextView tvMoreAction;

    @NonNull
    public final TextView tvMyFriend;

    @NonNull
    public final TextView tvMyFriend0;

    @NonNull
    public final TextView tvNoChilDesc;

    @NonNull
    public final TextView tvNoChildName;

    @NonNull
    public final TextView tvNoPublishInfo;

    @NonNull
    public final TextView tvOtherChildName;

    @NonNull
    public final TextView tvPraiseNum;

    @NonNull
    public final TextView tvPraiseTitle;

    @NonNull
    public final TextView tvUserIntroduce;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserName2;

    @NonNull
    public final TextView tvUserNickName;

    @NonNull
    public final TextView tvVisitorNum;

    @NonNull
    public final TextView tvVisitorTitle;

    @NonNull
    public final View vChildBg;

    @NonNull
    public final View vClick;

    @NonNull
    public final View vClickChangeBg;

    @NonNull
    public final View vMiddleLocate;

    @NonNull
    public final View vMountingLine;

    @NonNull
    public final View vNoPublishInfo;

    @NonNull
    public final View vParentNoChildBg;

    @NonNull
    public final View vRefreshLine;

    @NonNull
    public final View vRightPos;

    private FragmentMainPagerBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView civChildHeader,
                                     @NonNull CircleImageView civNoChildHeader, @NonNull ConstraintLayout ctlContent,
                                     @NonNull ConstraintLayout ctlOneChild, @NonNull ConstraintLayout ctlParentNoChild,
                                     @NonNull FrameLayout ctlTopParent, @NonNull DragFloatActionButton dfabPublish,
                                     @NonNull FrameLayout flParentBigHeader, @NonNull FrameLayout flSchoolRecommend,
                                     @NonNull FrameLayout flUserIntroduce, @NonNull ImageView ivAddChild,
                                     @NonNull ImageView ivAddFollow, @NonNull ImageView ivAuthenticLogo,
                                     @NonNull ImageView ivBackIcon, @NonNull RoundedImageView ivBigHeader,
                                     @NonNull ImageView ivChildSex, @NonNull ImageView ivMoreFunction,
                                     @NonNull ImageView ivSafflower, @NonNull ImageView ivTopBg,
                                     @NonNull View ivUserHeader, @NonNull MyNestedScrollView llBtmParent,
                                     @NonNull LinearLayout llGiveFlower, @NonNull LinearLayout llTopLayout,
                                     @NonNull TabLayout mTabLayout, @NonNull ViewPager2 mViewPager2,
                                     @NonNull ImageView progressbar, @NonNull RecyclerView rvBottomContent,
                                     @NonNull RecyclerView rvTopContent, @NonNull ConstraintLayout smartParent,
                                     @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvAddCollection,
                                     @NonNull TextView tvChangeIdentity, @NonNull TextView tvChildArchives,
                                     @NonNull TextView tvChildName, @NonNull TextView tvChildSchool,
                                     @NonNull TextView tvChildTeacher, @NonNull TextView tvCompanyPos,
                                     @NonNull TextView tvExpertEditInfo, @NonNull TextView tvFansNum,
                                     @NonNull TextView tvFansTitle, @NonNull TextView tvFollowNum,
                                     @NonNull TextView tvFollowTitle, @NonNull TextView tvGiveFlowerNum,
                                     @NonNull TextView tvHideIdentity, @NonNull TextView tvMoreAction,
                                     @NonNull TextView tvMyFriend, @NonNull TextView tvMyFriend0,
                                     @NonNull TextView tvNoChilDesc, @NonNull TextView tvNoChildName,
                                     @NonNull TextView tvNoPublishInfo, @NonNull TextView tvOtherChildName,
                                     @NonNull TextView tvPraiseNum, @NonNull TextView tvPraiseTitle,
                                     @NonNull TextView tvUserIntroduce, @NonNull TextView tvUserName,
                                     @NonNull TextView tvUserName2, @NonNull TextView tvUserNickName,
                                     @NonNull TextView tvVisitorNum, @NonNull TextView tvVisitorTitle,
                                     @NonNull View vChildBg, @NonNull View vClick, @NonNull View vClickChangeBg,
                                     @NonNull View vMiddleLocate, @NonNull View vMountingLine,
                                     @NonNull View vNoPublishInfo, @NonNull View vParentNoChildBg,
                                     @NonNull View vRefreshLine, @NonNull View vRightPos) {
        // Each argument is stored under the field of the same name. Many parameters share a type
        // such as TextView, so the compiler cannot catch two arguments swapped at the call in
        // bind. Keep that call in exactly this parameter order.
        this.rootView = rootView;
        this.civChildHeader = civChildHeader;
        this.civNoChildHeader = civNoChildHeader;
        this.ctlContent = ctlContent;
        this.ctlOneChild = ctlOneChild;
        this.ctlParentNoChild = ctlParentNoChild;
        this.ctlTopParent = ctlTopParent;
        this.dfabPublish = dfabPublish;
        this.flParentBigHeader = flParentBigHeader;
        this.flSchoolRecommend = flSchoolRecommend;
        this.flUserIntroduce = flUserIntroduce;
        this.ivAddChild = ivAddChild;
        this.ivAddFollow = ivAddFollow;
        this.ivAuthenticLogo = ivAuthenticLogo;
        this.ivBackIcon = ivBackIcon;
        this.ivBigHeader = ivBigHeader;
        this.ivChildSex = ivChildSex;
        this.ivMoreFunction = ivMoreFunction;
        this.ivSafflower = ivSafflower;
        this.ivTopBg = ivTopBg;
        this.ivUserHeader = ivUserHeader;
        this.llBtmParent = llBtmParent;
        this.llGiveFlower = llGiveFlower;
        this.llTopLayout = llTopLayout;
        this.mTabLayout = mTabLayout;
        this.mViewPager2 = mViewPager2;
        this.progressbar = progressbar;
        this.rvBottomContent = rvBottomContent;
        this.rvTopContent = rvTopContent;
        this.smartParent = smartParent;
        this.srlRefresh = srlRefresh;
        this.tvAddCollection = tvAddCollection;
        this.tvChangeIdentity = tvChangeIdentity;
        this.tvChildArchives = tvChildArchives;
        this.tvChildName = tvChildName;
        this.tvChildSchool = tvChildSchool;
        this.tvChildTeacher = tvChildTeacher;
        this.tvCompanyPos = tvCompanyPos;
        this.tvExpertEditInfo = tvExpertEditInfo;
        this.tvFansNum = tvFansNum;
        this.tvFansTitle = tvFansTitle;
        this.tvFollowNum = tvFollowNum;
        this.tvFollowTitle = tvFollowTitle;
        this.tvGiveFlowerNum = tvGiveFlowerNum;
        this.tvHideIdentity = tvHideIdentity;
        this.tvMoreAction = tvMoreAction;
        this.tvMyFriend = tvMyFriend;
        this.tvMyFriend0 = tvMyFriend0;
        this.tvNoChilDesc = tvNoChilDesc;
        this.tvNoChildName = tvNoChildName;
        this.tvNoPublishInfo = tvNoPublishInfo;
        this.tvOtherChildName = tvOtherChildName;
        this.tvPraiseNum = tvPraiseNum;
        this.tvPraiseTitle = tvPraiseTitle;
        this.tvUserIntroduce = tvUserIntroduce;
        this.tvUserName = tvUserName;
        this.tvUserName2 = tvUserName2;
        this.tvUserNickName = tvUserNickName;
        this.tvVisitorNum = tvVisitorNum;
        this.tvVisitorTitle = tvVisitorTitle;
        this.vChildBg = vChildBg;
        this.vClick = vClick;
        this.vClickChangeBg = vClickChangeBg;
        this.vMiddleLocate = vMiddleLocate;
        this.vMountingLine = vMountingLine;
        this.vNoPublishInfo = vNoPublishInfo;
        this.vParentNoChildBg = vParentNoChildBg;
        this.vRefreshLine = vRefreshLine;
        this.vRightPos = vRightPos;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout. It returns the same view
     * that was passed to bind, which is what a fragment usually hands back from onCreateView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null root, LayoutInflater does not
     * create layout params from the root element's layout attributes. The caller must attach the
     * returned root itself.
     */
    @NonNull
    public static FragmentMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the code calls addView on it
     * directly. When attachToParent is false, parent may be null and is only used during
     * inflation.
     */
    @NonNull
    public static FragmentMainPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even if the caller asked to attach. A non-null parent
        // still lets LayoutInflater build layout params of the parent's type for the root.
        // Attaching is done separately below so that bind receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_main_pager, parent, false);
        // Attaching happens before bind runs. So if bind then throws because an id is missing, the
        // inflated root has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root is the layout's ConstraintLayout, so the cast inside bind
        // holds for this path.
        return bind(root);
    }

    /**
     * Works on any view tree, not just one made by inflate, provided its root is a
     * ConstraintLayout and every required id exists somewhere within it. Lookups run in a fixed
     * order, and the first miss ends the method with a NullPointerException. A view of the wrong
     * class under a right id fails with a ClassCastException at its assignment instead.
     */
    @NonNull
    public static FragmentMainPagerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one leaves the block
        // with its id kept in "id" for the error message.
        int id;
        // A labeled block rather than a loop or separate method. Any break jumps straight to the
        // error code after the block. The only way to leave the block normally is the return at
        // its end, so code after the block runs only when a lookup found nothing.
        missingId: {
            // id is assigned before every lookup, so when a break happens it still holds the id
            // that was just searched for. id is declared outside the block so the error code after
            // the block can read it.
            id = R.id.civChildHeader;
            // findViewById is generic, so the cast to CircleImageView happens at this assignment.
            // It searches the root and all its descendants and returns the first match it meets.
            CircleImageView civChildHeader = rootView.findViewById(id);
            if (civChildHeader == null) {
                break missingId;
            }

            id = R.id.civNoChildHeader;
            CircleImageView civNoChildHeader = rootView.findViewById(id);
            if (civNoChildHeader == null) {
                break missingId;
            }

            id = R.id.ctlContent;
            ConstraintLayout ctlContent = rootView.findViewById(id);
            if (ctlContent == null) {
                break missingId;
            }

            id = R.id.ctlOneChild;
            ConstraintLayout ctlOneChild = rootView.findViewById(id);
            if (ctlOneChild == null) {
                break missingId;
            }

            id = R.id.ctlParentNoChild;
            ConstraintLayout ctlParentNoChild = rootView.findViewById(id);
            if (ctlParentNoChild == null) {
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
                break missingId;
            }

            id = R.id.flParentBigHeader;
            FrameLayout flParentBigHeader = rootView.findViewById(id);
            if (flParentBigHeader == null) {
                break missingId;
            }

            id = R.id.flSchoolRecommend;
            FrameLayout flSchoolRecommend = rootView.findViewById(id);
            if (flSchoolRecommend == null) {
                break missingId;
            }

            id = R.id.flUserIntroduce;
            FrameLayout flUserIntroduce = rootView.findViewById(id);
            if (flUserIntroduce == null) {
                break missingId;
            }

            id = R.id.ivAddChild;
            ImageView ivAddChild = rootView.findViewById(id);
            if (ivAddChild == null) {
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
            // RoundedImageView comes from the makeramen roundedimageview library. The view under
            // this id must be that class or a subclass, or the assignment throws
            // ClassCastException.
            RoundedImageView ivBigHeader = rootView.findViewById(id);
            if (ivBigHeader == null) {
                break missingId;
            }

            id = R.id.ivChildSex;
            ImageView ivChildSex = rootView.findViewById(id);
            if (ivChildSex == null) {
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

            id = R.id.ivUserHeader;
            // Because the local is a plain View, this lookup succeeds for a view of any class with
            // this id. Only its presence is checked.
            View ivUserHeader = rootView.findViewById(id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.llBtmParent;
            // Any view with this id that is not a MyNestedScrollView fails here with a
            // ClassCastException, not with the missing-view error below.
            MyNestedScrollView llBtmParent = rootView.findViewById(id);
            if (llBtmParent == null) {
                break missingId;
            }

            id = R.id.llGiveFlower;
            LinearLayout llGiveFlower = rootView.findViewById(id);
            if (llGiveFlower == null) {
                break missingId;
            }

            id = R.id.llTopLayout;
            LinearLayout llTopLayout = rootView.findViewById(id);
            if (llTopLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            // The TabLayout class from the Material components library. The same presence check
            // applies as for every other id.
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

            id = R.id.rvTopContent;
            RecyclerView rvTopContent = rootView.findViewById(id);
            if (rvTopContent == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and the cast sits in the middle of the
            // lookups. A root that is not a ConstraintLayout throws ClassCastException here, after
            // the earlier ids have already been found. No id is assigned for this step, so a
            // missing-view error can never name it.
            ConstraintLayout smartParent = (ConstraintLayout) rootView;

            id = R.id.srlRefresh;
            // The SmartRefreshLayout is found anywhere below the root. bind checks only the id,
            // not the view's position in the tree.
            SmartRefreshLayout srlRefresh = rootView.findViewById(id);
            if (srlRefresh == null) {
                break missingId;
            }

            id = R.id.tvAddCollection;
            TextView tvAddCollection = rootView.findViewById(id);
            if (tvAddCollection == null) {
                break missingId;
            }

            id = R.id.tvChangeIdentity;
            TextView tvChangeIdentity = rootView.findViewById(id);
            if (tvChangeIdentity == null) {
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

            id = R.id.tvChildSchool;
            TextView tvChildSchool = rootView.findViewById(id);
            if (tvChildSchool == null) {
                break missingId;
            }

            id = R.id.tvChildTeacher;
            TextView tvChildTeacher = rootView.findViewById(id);
            if (tvChildTeacher == null) {
                break missingId;
            }

            id = R.id.tvCompanyPos;
            TextView tvCompanyPos = rootView.findViewById(id);
            if (tvCompanyPos == null) {
                break missingId;
            }

            id = R.id.tvExpertEditInfo;
            TextView tvExpertEditInfo = rootView.findViewById(id);
            if (tvExpertEditInfo == null) {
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

            id = R.id.tvHideIdentity;
            TextView tvHideIdentity = rootView.findViewById(id);
            if (tvHideIdentity == null) {
                break missingId;
            }

            id = R.id.tvMoreAction;
            TextView tvMoreAction = rootView.findViewById(id);
            if (tvMoreAction == null) {
                break missingId;
            }

            id = R.id.tvMyFriend;
            TextView tvMyFriend = rootView.findViewById(id);
            if (tvMyFriend == null) {
                break missingId;
            }

            // Looked up separately from tvMyFriend. Each of the two ids must be present, and
            // neither stands in for the other.
            id = R.id.tvMyFriend0;
            TextView tvMyFriend0 = rootView.findViewById(id);
            if (tvMyFriend0 == null) {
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

            id = R.id.tvNoPublishInfo;
            TextView tvNoPublishInfo = rootView.findViewById(id);
            if (tvNoPublishInfo == null) {
                break missingId;
            }

            id = R.id.tvOtherChildName;
            TextView tvOtherChildName = rootView.findViewById(id);
            if (tvOtherChildName == null) {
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

            id = R.id.tvUserIntroduce;
            TextView tvUserIntroduce = rootView.findViewById(id);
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

            id = R.id.tvUserNickName;
            TextView tvUserNickName = rootView.findViewById(id);
            if (tvUserNickName == null) {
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

            id = R.id.vChildBg;
            View vChildBg = rootView.findViewById(id);
            if (vChildBg == null) {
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

            id = R.id.vMiddleLocate;
            View vMiddleLocate = rootView.findViewById(id);
            if (vMiddleLocate == null) {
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

            id = R.id.vParentNoChildBg;
            View vParentNoChildBg = rootView.findViewById(id);
            if (vParentNoChildBg == null) {
                break missingId;
            }

            id = R.id.vRefreshLine;
            View vRefreshLine = rootView.findViewById(id);
            if (vRefreshLine == null) {
                break missingId;
            }

            // The last required lookup. If, for example, both tvFansNum and vRightPos were absent,
            // the block would already have broken at tvFansNum, and only that id would appear in
            // the error.
            id = R.id.vRightPos;
            View vRightPos = rootView.findViewById(id);
            if (vRightPos == null) {
                break missingId;
            }

            // Reached only after every lookup found a view. The root is cast again here, which
            // always succeeds because the same cast into smartParent has already passed.
            return new FragmentMainPagerBinding((ConstraintLayout) rootView, civChildHeader,
                    civNoChildHeader, ctlContent, ctlOneChild, ctlParentNoChild, ctlTopParent,
                    dfabPublish, flParentBigHeader, flSchoolRecommend, flUserIntroduce, ivAddChild,
                    ivAddFollow, ivAuthenticLogo, ivBackIcon, ivBigHeader, ivChildSex,
                    ivMoreFunction, ivSafflower, ivTopBg, ivUserHeader, llBtmParent, llGiveFlower,
                    llTopLayout, mTabLayout, mViewPager2, progressbar, rvBottomContent,
                    rvTopContent, smartParent, srlRefresh, tvAddCollection, tvChangeIdentity,
                    tvChildArchives, tvChildName, tvChildSchool, tvChildTeacher, tvCompanyPos,
                    tvExpertEditInfo, tvFansNum, tvFansTitle, tvFollowNum, tvFollowTitle,
                    tvGiveFlowerNum, tvHideIdentity, tvMoreAction, tvMyFriend, tvMyFriend0,
                    tvNoChilDesc, tvNoChildName, tvNoPublishInfo, tvOtherChildName, tvPraiseNum,
                    tvPraiseTitle, tvUserIntroduce, tvUserName, tvUserName2, tvUserNickName,
                    tvVisitorNum, tvVisitorTitle, vChildBg, vClick, vClickChangeBg, vMiddleLocate,
                    vMountingLine, vNoPublishInfo, vParentNoChildBg, vRefreshLine, vRightPos);
        }
        // getResourceName returns the full resource name in package:type/entry form. A missing
        // tvFansNum would be reported as com.prirodex.xuetang:id/tvFansNum, which names the exact
        // layout id to add.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than returning null. The exception is unchecked, so it passes
        // straight through either inflate overload to the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
