/*
 * Holds direct references to the views of the activity_purchase_course_detail2 layout, so callers
 * can reach each view without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and may add it to a parent, or from bind, when it already holds an inflated
 * root. bind looks up every required id under that root, one after another. If all are found it
 * passes them to the private constructor; otherwise it throws a NullPointerException naming the
 * first id it could not find. Once built, an instance only hands out the stored views, and getRoot
 * returns the FrameLayout at the top of the tree.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.CornersFrameLayout;
import com.prirodex.xuetang.scholarshipCard.widget.InvertedTriangleView;
import com.prirodex.xuetang.videoClass.view.NestedPurchaseCourseLayout;
import com.prirodex.xuetang.videoClass.view.OrdinaryPriceTextView;

/**
 * Instances cannot change after construction: every field is final and assigned once, and bind is
 * the only path to the private constructor. So a binding either holds every listed view or was
 * never created, and callers never need to check individual fields for null.
 */
public final class ActivityPurchaseCourseDetail2Binding implements ViewBinding {
    /**
     * The top of the inflated tree, kept private and typed FrameLayout. It is exposed only through
     * getRoot, which the ViewBinding interface requires, and it is the same object bind received.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below refers to a view that bind found by id somewhere under rootView.
     * bind refuses to build a binding when any lookup returns null, so the NonNull annotations
     * hold for every field for as long as the binding exists.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout cltConfirm;

    @NonNull
    public final ConstraintLayout cslHeaderIntroduce;

    @NonNull
    public final ConstraintLayout ctlPublisher;

    @NonNull
    public final FrameLayout flHeaderParent;

    @NonNull
    public final FrameLayout flLargeVideo;

    @NonNull
    public final FrameLayout flOrdinary;

    /**
     * Declared with the custom CornersFrameLayout type. bind stores the lookup result in a local
     * of this type, so if the layout puts a view of another class under this id, bind fails with a
     * ClassCastException rather than the missing-view NullPointerException.
     */
    @NonNull
    public final CornersFrameLayout flSmallVideo;

    @NonNull
    public final FrameLayout flTopBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivFlowerLogo;

    /**
     * The declared type DragFloatActionButton is what bind's lookup checks against the inflated
     * view's class. Changing the view's class in the layout without changing this type makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final DragFloatActionButton ivOneClickSync;

    @NonNull
    public final ImageView ivPersonIcon;

    @NonNull
    public final ImageView ivSendMsg;

    @NonNull
    public final ImageView ivShareBtn;

    @NonNull
    public final ImageView ivSmallClose;

    @NonNull
    public final ImageView ivStopVideo;

    /**
     * Like the other custom-typed fields, this one depends on the layout declaring a
     * CircleImageView, or a subclass of it, under this id.
     */
    @NonNull
    public final CircleImageView ivTeacherIcon;

    @NonNull
    public final ImageView ivVideoCover;

    @NonNull
    public final ImageView ivVideoPlay;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llBottomPurchase;

    @NonNull
    public final LinearLayout llCatalog;

    @NonNull
    public final LinearLayout llCatalogParent;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llIntroduce;

    @NonNull
    public final LinearLayout llSendMsg;

    @NonNull
    public final LinearLayout llTabTitle;

    /**
     * Holds the player view from the layout. The binding makes no calls on it, so any setup,
     * playback control or release belongs to the code that holds the binding.
     */
    @NonNull
    public final AliyunVodPlayerView mAliyunVodPlay;

    @NonNull
    public final SeekBar mSmallSeekbar;

    /**
     * A custom NestedPurchaseCourseLayout. The binding only stores it; how it arranges or scrolls
     * its children is defined in that class, not here.
     */
    @NonNull
    public final NestedPurchaseCourseLayout npcLayout;

    @NonNull
    public final NestedScrollView nsvFirstParent;

    @NonNull
    public final NestedScrollView nsvIntroduce;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvCourseList;

    @NonNull
    public final RecyclerView rvScholarShip;

    /**
     * Typed as plain View, so its lookup in bind only needs the id to exist: any view class under
     * that id passes. Callers get only View methods unless they cast.
     */
    @NonNull
    public final View tabDividerLine;

    @NonNull
    public final TextView termOfValidity;

    @NonNull
    public final InvertedTriangleView triangleView;

    @NonNull
    public final TextView tvCatalogs;

    @NonNull
    public final TextView tvChallenge;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvContentsNum;

    @NonNull
    public final TextView tvContentsSpeak;

    @NonNull
    public final TextView tvContentsTitle;

    @NonNull
    public final TextView tvCourseCostType;

    @NonNull
    public final TextView tvCourseDay;

    @NonNull
    public final TextView tvCourseDesc;

    @NonNull
    public final TextView tvCourseDesc2;

    @NonNull
    public final TextView tvCourseMoney;

    @NonNull
    public final TextView tvCourseName;

    /**
     * Custom OrdinaryPriceTextView type. Its lookup fails with a ClassCastException if the layout
     * holds a plain TextView under this id.
     */
    @NonNull
    public final OrdinaryPriceTextView tvCourseOrdinaryMoney;

    @NonNull
    public final TextView tvCourseSpeak;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFreeTips;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvMoneyNum;

    @NonNull
    public final TextView tvMoneyType;

    @NonNull
    public final TextView tvPayCardTips;

    @NonNull
    public final TextView tvSendMsg;

    @NonNull
    public final TextView tvTeacherInfo;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle2Desc;

    @NonNull
    public final TextView tvTitle3;

    /**
     * vCatalogs through vIntroduce are also plain View references and share the relaxed type check
     * described for tabDividerLine.
     */
    @NonNull
    public final View vCatalogs;

    @NonNull
    public final View vDaySpeakDivider;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vDivider5;

    @NonNull
    public final View vIntroduce;

    /**
     * The WebView is stored as found. The binding applies no settings and loads nothing, so any
     * configuration happens in the code that uses it.
     */
    @NonNull
    public final WebView wbIntroduce;

    /**
     * Called only from bind, after every lookup has succeeded. Many parameters share a type, such
     * as the long run of TextViews, so swapping two arguments here or in bind's call still
     * compiles but silently wires a field to the wrong view. The argument order at the call must
     * match this list exactly.
     */
    private ActivityPurchaseCourseDetail2Binding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
            @NonNull ConstraintLayout cltConfirm, @NonNull ConstraintLayout cslHeaderIntroduce,
            @NonNull ConstraintLayout ctlPublisher, @NonNull FrameLayout flHeaderParent,
            @NonNull FrameLayout flLargeVideo, @NonNull FrameLayout flOrdinary, @NonNull CornersFrameLayout flSmallVideo,
            @NonNull FrameLayout flTopBar, @NonNull ImageView ivBack, @NonNull ImageView ivCollection,
            @NonNull ImageView ivFlowerLogo, @NonNull DragFloatActionButton ivOneClickSync,
            @NonNull ImageView ivPersonIcon, @NonNull ImageView ivSendMsg, @NonNull ImageView ivShareBtn,
            @NonNull ImageView ivSmallClose, @NonNull ImageView ivStopVideo, @NonNull CircleImageView ivTeacherIcon,
            @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoPlay, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llBottomPurchase, @NonNull LinearLayout llCatalog,
            @NonNull LinearLayout llCatalogParent, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llConfirm, @NonNull LinearLayout llIntroduce, @NonNull LinearLayout llSendMsg,
            @NonNull LinearLayout llTabTitle, @NonNull AliyunVodPlayerView mAliyunVodPlay,
            @NonNull SeekBar mSmallSeekbar, @NonNull NestedPurchaseCourseLayout npcLayout,
            @NonNull NestedScrollView nsvFirstParent, @NonNull NestedScrollView nsvIntroduce,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCourseList,
            @NonNull RecyclerView rvScholarShip, @NonNull View tabDividerLine, @NonNull TextView termOfValidity,
            @NonNull InvertedTriangleView triangleView, @NonNull TextView tvCatalogs, @NonNull TextView tvChallenge,
            @NonNull TextView tvCollection, @NonNull TextView tvContentsNum, @NonNull TextView tvContentsSpeak,
            @NonNull TextView tvContentsTitle, @NonNull TextView tvCourseCostType, @NonNull TextView tvCourseDay,
            @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseDesc2, @NonNull TextView tvCourseMoney,
            @NonNull TextView tvCourseName, @NonNull OrdinaryPriceTextView tvCourseOrdinaryMoney,
            @NonNull TextView tvCourseSpeak, @NonNull TextView tvFollow, @NonNull TextView tvFreeTips,
            @NonNull TextView tvIntroduce, @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyType,
            @NonNull TextView tvPayCardTips, @NonNull TextView tvSendMsg, @NonNull TextView tvTeacherInfo,
            @NonNull TextView tvTeacherName, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
            @NonNull TextView tvTitle2Desc, @NonNull TextView tvTitle3, @NonNull View vCatalogs,
            @NonNull View vDaySpeakDivider, @NonNull View vDivider, @NonNull View vDivider1, @NonNull View vDivider2,
            @NonNull View vDivider3, @NonNull View vDivider5, @NonNull View vIntroduce, @NonNull WebView wbIntroduce) {
        // Plain assignments with no checks. The NonNull guarantee rests entirely on bind having
        // rejected null lookups before this constructor runs.
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cltConfirm = cltConfirm;
        this.cslHeaderIntroduce = cslHeaderIntroduce;
        this.ctlPublisher = ctlPublisher;
        this.flHeaderParent = flHeaderParent;
        this.flLargeVideo = flLargeVideo;
        this.flOrdinary = flOrdinary;
        this.flSmallVideo = flSmallVideo;
        this.flTopBar = flTopBar;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivFlowerLogo = ivFlowerLogo;
        this.ivOneClickSync = ivOneClickSync;
        this.ivPersonIcon = ivPersonIcon;
        this.ivSendMsg = ivSendMsg;
        this.ivShareBtn = ivShareBtn;
        this.ivSmallClose = ivSmallClose;
        this.ivStopVideo = ivStopVideo;
        this.ivTeacherIcon = ivTeacherIcon;
        this.ivVideoCover = ivVideoCover;
        this.ivVideoPlay = ivVideoPlay;
        this.llBottom = llBottom;
        this.llBottomPurchase = llBottomPurchase;
        this.llCatalog = llCatalog;
        this.llCatalogParent = llCatalogParent;
        this.llCollection = llCollection;
        this.llConfirm = llConfirm;
        this.llIntroduce = llIntroduce;
        this.llSendMsg = llSendMsg;
        this.llTabTitle = llTabTitle;
        this.mAliyunVodPlay = mAliyunVodPlay;
        this.mSmallSeekbar = mSmallSeekbar;
        this.npcLayout = npcLayout;
        this.nsvFirstParent = nsvFirstParent;
        this.nsvIntroduce = nsvIntroduce;
        this.progressBar = progressBar;
        this.rvCourseList = rvCourseList;
        this.rvScholarShip = rvScholarShip;
        this.tabDividerLine = tabDividerLine;
        this.termOfValidity = termOfValidity;
        this.triangleView = triangleView;
        this.tvCatalogs = tvCatalogs;
        this.tvChallenge = tvChallenge;
        this.tvCollection = tvCollection;
        this.tvContentsNum = tvContentsNum;
        this.tvContentsSpeak = tvContentsSpeak;
        this.tvContentsTitle = tvContentsTitle;
        this.tvCourseCostType = tvCourseCostType;
        this.tvCourseDay = tvCourseDay;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseDesc2 = tvCourseDesc2;
        this.tvCourseMoney = tvCourseMoney;
        this.tvCourseName = tvCourseName;
        this.tvCourseOrdinaryMoney = tvCourseOrdinaryMoney;
        this.tvCourseSpeak = tvCourseSpeak;
        this.tvFollow = tvFollow;
        this.tvFreeTips = tvFreeTips;
        this.tvIntroduce = tvIntroduce;
        this.tvMoneyNum = tvMoneyNum;
        this.tvMoneyType = tvMoneyType;
        this.tvPayCardTips = tvPayCardTips;
        this.tvSendMsg = tvSendMsg;
        this.tvTeacherInfo = tvTeacherInfo;
        this.tvTeacherName = tvTeacherName;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTitle2Desc = tvTitle2Desc;
        this.tvTitle3 = tvTitle3;
        this.vCatalogs = vCatalogs;
        this.vDaySpeakDivider = vDaySpeakDivider;
        this.vDivider = vDivider;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.vDivider3 = vDivider3;
        this.vDivider5 = vDivider5;
        this.vIntroduce = vIntroduce;
        this.wbIntroduce = wbIntroduce;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPurchaseCourseDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseCourseDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants attaching. The inflater
        // still uses parent to build LayoutParams for the root, but it returns the layout's own
        // root rather than parent. That root is what bind needs, and passing true would make
        // inflate return parent instead.
        View root = inflater.inflate(R.layout.activity_purchase_course_detail2, parent, false);
        if (attachToParent) {
            // Attaching happens here, by hand, so the return value of inflate stays the layout
            // root in both cases. The root's LayoutParams were already created from parent during
            // inflation.
            parent.addView(root);
        }
        // bind runs after the root has been added. If bind then throws for a missing id, the root
        // stays attached to parent, and the caller receives the exception but no binding to reach
        // those views through.
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseCourseDetail2Binding bind(@NonNull View rootView) {
        // Records the id being looked up at each step, so that when the labeled block is left
        // early it still names the lookup that failed.
        int id;
        // A labeled block used as a single exit for every failed lookup. Any break jumps past the
        // constructor call to the error path after the block, so only a run with no nulls reaches
        // the return. Lookups stop at the first missing id, so later ids are never checked and
        // only one missing view is reported per failure.
        missingId: {
            // id is set before each lookup rather than after, so a break leaves it holding the id
            // that was just not found.
            id = R.id.btnConfirm;
            // findViewById is generic, and assigning its result to a TextView local casts it. A
            // view of an unrelated class under this id therefore throws a ClassCastException here,
            // which bypasses the missing-id path entirely.
            TextView btnConfirm = rootView.findViewById(R.id.btnConfirm);
            // A null result means no view under rootView carries this id. That happens when the
            // layout passed in is not activity_purchase_course_detail2, or the id has been removed
            // from it.
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cltConfirm;
            ConstraintLayout cltConfirm = rootView.findViewById(R.id.cltConfirm);
            if (cltConfirm == null) {
                break missingId;
            }

            id = R.id.cslHeaderIntroduce;
            ConstraintLayout cslHeaderIntroduce = rootView.findViewById(R.id.cslHeaderIntroduce);
            if (cslHeaderIntroduce == null) {
                break missingId;
            }

            id = R.id.ctlPublisher;
            ConstraintLayout ctlPublisher = rootView.findViewById(R.id.ctlPublisher);
            if (ctlPublisher == null) {
                break missingId;
            }

            id = R.id.flHeaderParent;
            FrameLayout flHeaderParent = rootView.findViewById(R.id.flHeaderParent);
            if (flHeaderParent == null) {
                break missingId;
            }

            id = R.id.flLargeVideo;
            FrameLayout flLargeVideo = rootView.findViewById(R.id.flLargeVideo);
            if (flLargeVideo == null) {
                break missingId;
            }

            id = R.id.flOrdinary;
            FrameLayout flOrdinary = rootView.findViewById(R.id.flOrdinary);
            if (flOrdinary == null) {
                break missingId;
            }

            id = R.id.flSmallVideo;
            CornersFrameLayout flSmallVideo = rootView.findViewById(R.id.flSmallVideo);
            if (flSmallVideo == null) {
                break missingId;
            }

            id = R.id.flTopBar;
            FrameLayout flTopBar = rootView.findViewById(R.id.flTopBar);
            if (flTopBar == null) {
                break missingId;
            }

            // Example: if the layout lacked ivBack, this lookup returns null with id already set
            // to R.id.ivBack. The break then skips every remaining lookup, and the message built
            // after the block names ivBack, in the form package:id/ivBack.
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(R.id.ivBack);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCollection;
            ImageView ivCollection = rootView.findViewById(R.id.ivCollection);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.ivFlowerLogo;
            ImageView ivFlowerLogo = rootView.findViewById(R.id.ivFlowerLogo);
            if (ivFlowerLogo == null) {
                break missingId;
            }

            id = R.id.ivOneClickSync;
            DragFloatActionButton ivOneClickSync = rootView.findViewById(R.id.ivOneClickSync);
            if (ivOneClickSync == null) {
                break missingId;
            }

            id = R.id.ivPersonIcon;
            ImageView ivPersonIcon = rootView.findViewById(R.id.ivPersonIcon);
            if (ivPersonIcon == null) {
                break missingId;
            }

            id = R.id.ivSendMsg;
            ImageView ivSendMsg = rootView.findViewById(R.id.ivSendMsg);
            if (ivSendMsg == null) {
                break missingId;
            }

            id = R.id.ivShareBtn;
            ImageView ivShareBtn = rootView.findViewById(R.id.ivShareBtn);
            if (ivShareBtn == null) {
                break missingId;
            }

            id = R.id.ivSmallClose;
            ImageView ivSmallClose = rootView.findViewById(R.id.ivSmallClose);
            if (ivSmallClose == null) {
                break missingId;
            }

            id = R.id.ivStopVideo;
            ImageView ivStopVideo = rootView.findViewById(R.id.ivStopVideo);
            if (ivStopVideo == null) {
                break missingId;
            }

            id = R.id.ivTeacherIcon;
            CircleImageView ivTeacherIcon = rootView.findViewById(R.id.ivTeacherIcon);
            if (ivTeacherIcon == null) {
                break missingId;
            }

            id = R.id.ivVideoCover;
            ImageView ivVideoCover = rootView.findViewById(R.id.ivVideoCover);
            if (ivVideoCover == null) {
                break missingId;
            }

            id = R.id.ivVideoPlay;
            ImageView ivVideoPlay = rootView.findViewById(R.id.ivVideoPlay);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = rootView.findViewById(R.id.llBottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.llBottomPurchase;
            LinearLayout llBottomPurchase = rootView.findViewById(R.id.llBottomPurchase);
            if (llBottomPurchase == null) {
                break missingId;
            }

            id = R.id.llCatalog;
            LinearLayout llCatalog = rootView.findViewById(R.id.llCatalog);
            if (llCatalog == null) {
                break missingId;
            }

            id = R.id.llCatalogParent;
            LinearLayout llCatalogParent = rootView.findViewById(R.id.llCatalogParent);
            if (llCatalogParent == null) {
                break missingId;
            }

            id = R.id.llCollection;
            LinearLayout llCollection = rootView.findViewById(R.id.llCollection);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = rootView.findViewById(R.id.llConfirm);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.llIntroduce;
            LinearLayout llIntroduce = rootView.findViewById(R.id.llIntroduce);
            if (llIntroduce == null) {
                break missingId;
            }

            id = R.id.llSendMsg;
            LinearLayout llSendMsg = rootView.findViewById(R.id.llSendMsg);
            if (llSendMsg == null) {
                break missingId;
            }

            id = R.id.llTabTitle;
            LinearLayout llTabTitle = rootView.findViewById(R.id.llTabTitle);
            if (llTabTitle == null) {
                break missingId;
            }

            // The player view is only located here. Nothing in bind configures or starts it, so a
            // successful bind says nothing about whether playback is ready.
            id = R.id.mAliyunVodPlay;
            AliyunVodPlayerView mAliyunVodPlay = rootView.findViewById(R.id.mAliyunVodPlay);
            if (mAliyunVodPlay == null) {
                break missingId;
            }

            id = R.id.mSmallSeekbar;
            SeekBar mSmallSeekbar = rootView.findViewById(R.id.mSmallSeekbar);
            if (mSmallSeekbar == null) {
                break missingId;
            }

            id = R.id.npcLayout;
            NestedPurchaseCourseLayout npcLayout = rootView.findViewById(R.id.npcLayout);
            if (npcLayout == null) {
                break missingId;
            }

            id = R.id.nsvFirstParent;
            NestedScrollView nsvFirstParent = rootView.findViewById(R.id.nsvFirstParent);
            if (nsvFirstParent == null) {
                break missingId;
            }

            id = R.id.nsvIntroduce;
            NestedScrollView nsvIntroduce = rootView.findViewById(R.id.nsvIntroduce);
            if (nsvIntroduce == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvCourseList;
            RecyclerView rvCourseList = rootView.findViewById(R.id.rvCourseList);
            if (rvCourseList == null) {
                break missingId;
            }

            id = R.id.rvScholarShip;
            RecyclerView rvScholarShip = rootView.findViewById(R.id.rvScholarShip);
            if (rvScholarShip == null) {
                break missingId;
            }

            // Because the local is typed View, this lookup can fail only by returning null, never
            // by a ClassCastException. The same holds for every other lookup stored in a plain
            // View.
            id = R.id.tabDividerLine;
            View tabDividerLine = rootView.findViewById(R.id.tabDividerLine);
            if (tabDividerLine == null) {
                break missingId;
            }

            id = R.id.termOfValidity;
            TextView termOfValidity = rootView.findViewById(R.id.termOfValidity);
            if (termOfValidity == null) {
                break missingId;
            }

            id = R.id.triangleView;
            InvertedTriangleView triangleView = rootView.findViewById(R.id.triangleView);
            if (triangleView == null) {
                break missingId;
            }

            id = R.id.tvCatalogs;
            TextView tvCatalogs = rootView.findViewById(R.id.tvCatalogs);
            if (tvCatalogs == null) {
                break missingId;
            }

            id = R.id.tvChallenge;
            TextView tvChallenge = rootView.findViewById(R.id.tvChallenge);
            if (tvChallenge == null) {
                break missingId;
            }

            id = R.id.tvCollection;
            TextView tvCollection = rootView.findViewById(R.id.tvCollection);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tvContentsNum;
            TextView tvContentsNum = rootView.findViewById(R.id.tvContentsNum);
            if (tvContentsNum == null) {
                break missingId;
            }

            id = R.id.tvContentsSpeak;
            TextView tvContentsSpeak = rootView.findViewById(R.id.tvContentsSpeak);
            if (tvContentsSpeak == null) {
                break missingId;
            }

            id = R.id.tvContentsTitle;
            TextView tvContentsTitle = rootView.findViewById(R.id.tvContentsTitle);
            if (tvContentsTitle == null) {
                break missingId;
            }

            id = R.id.tvCourseCostType;
            TextView tvCourseCostType = rootView.findViewById(R.id.tvCourseCostType);
            if (tvCourseCostType == null) {
                break missingId;
            }

            id = R.id.tvCourseDay;
            TextView tvCourseDay = rootView.findViewById(R.id.tvCourseDay);
            if (tvCourseDay == null) {
                break missingId;
            }

            id = R.id.tvCourseDesc;
            TextView tvCourseDesc = rootView.findViewById(R.id.tvCourseDesc);
            if (tvCourseDesc == null) {
                break missingId;
            }

            id = R.id.tvCourseDesc2;
            TextView tvCourseDesc2 = rootView.findViewById(R.id.tvCourseDesc2);
            if (tvCourseDesc2 == null) {
                break missingId;
            }

            id = R.id.tvCourseMoney;
            TextView tvCourseMoney = rootView.findViewById(R.id.tvCourseMoney);
            if (tvCourseMoney == null) {
                break missingId;
            }

            id = R.id.tvCourseName;
            TextView tvCourseName = rootView.findViewById(R.id.tvCourseName);
            if (tvCourseName == null) {
                break missingId;
            }

            // A custom-typed lookup. The layout's view under this id must be an
            // OrdinaryPriceTextView or a subclass, or the assignment throws before the null check
            // runs.
            id = R.id.tvCourseOrdinaryMoney;
            OrdinaryPriceTextView tvCourseOrdinaryMoney = rootView.findViewById(R.id.tvCourseOrdinaryMoney);
            if (tvCourseOrdinaryMoney == null) {
                break missingId;
            }

            id = R.id.tvCourseSpeak;
            TextView tvCourseSpeak = rootView.findViewById(R.id.tvCourseSpeak);
            if (tvCourseSpeak == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = rootView.findViewById(R.id.tvFollow);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvFreeTips;
            TextView tvFreeTips = rootView.findViewById(R.id.tvFreeTips);
            if (tvFreeTips == null) {
                break missingId;
            }

            id = R.id.tvIntroduce;
            TextView tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
            if (tvIntroduce == null) {
                break missingId;
            }

            id = R.id.tvMoneyNum;
            TextView tvMoneyNum = rootView.findViewById(R.id.tvMoneyNum);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tvMoneyType;
            TextView tvMoneyType = rootView.findViewById(R.id.tvMoneyType);
            if (tvMoneyType == null) {
                break missingId;
            }

            id = R.id.tvPayCardTips;
            TextView tvPayCardTips = rootView.findViewById(R.id.tvPayCardTips);
            if (tvPayCardTips == null) {
                break missingId;
            }

            id = R.id.tvSendMsg;
            TextView tvSendMsg = rootView.findViewById(R.id.tvSendMsg);
            if (tvSendMsg == null) {
                break missingId;
            }

            id = R.id.tvTeacherInfo;
            TextView tvTeacherInfo = rootView.findViewById(R.id.tvTeacherInfo);
            if (tvTeacherInfo == null) {
                break missingId;
            }

            id = R.id.tvTeacherName;
            TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(R.id.tvTitle2);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle2Desc;
            TextView tvTitle2Desc = rootView.findViewById(R.id.tvTitle2Desc);
            if (tvTitle2Desc == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = rootView.findViewById(R.id.tvTitle3);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.vCatalogs;
            View vCatalogs = rootView.findViewById(R.id.vCatalogs);
            if (vCatalogs == null) {
                break missingId;
            }

            id = R.id.vDaySpeakDivider;
            View vDaySpeakDivider = rootView.findViewById(R.id.vDaySpeakDivider);
            if (vDaySpeakDivider == null) {
                break missingId;
            }

            id = R.id.vDivider;
            View vDivider = rootView.findViewById(R.id.vDivider);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vDivider1;
            View vDivider1 = rootView.findViewById(R.id.vDivider1);
            if (vDivider1 == null) {
                break missingId;
            }

            id = R.id.vDivider2;
            View vDivider2 = rootView.findViewById(R.id.vDivider2);
            if (vDivider2 == null) {
                break missingId;
            }

            id = R.id.vDivider3;
            View vDivider3 = rootView.findViewById(R.id.vDivider3);
            if (vDivider3 == null) {
                break missingId;
            }

            id = R.id.vDivider5;
            View vDivider5 = rootView.findViewById(R.id.vDivider5);
            if (vDivider5 == null) {
                break missingId;
            }

            id = R.id.vIntroduce;
            View vIntroduce = rootView.findViewById(R.id.vIntroduce);
            if (vIntroduce == null) {
                break missingId;
            }

            // The last lookup. Reaching the next statement means every required id was found and
            // every view had a compatible class.
            id = R.id.wbIntroduce;
            WebView wbIntroduce = rootView.findViewById(R.id.wbIntroduce);
            if (wbIntroduce == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after all lookups succeed. A root of another class
            // therefore passes every lookup and then throws a ClassCastException here, while a
            // missing id is reported first even when the root type is also wrong.
            return new ActivityPurchaseCourseDetail2Binding((FrameLayout) rootView, btnConfirm, cltConfirm,
                    cslHeaderIntroduce, ctlPublisher, flHeaderParent, flLargeVideo, flOrdinary, flSmallVideo, flTopBar,
                    ivBack, ivCollection, ivFlowerLogo, ivOneClickSync, ivPersonIcon, ivSendMsg, ivShareBtn,
                    ivSmallClose, ivStopVideo, ivTeacherIcon, ivVideoCover, ivVideoPlay, llBottom, llBottomPurchase,
                    llCatalog, llCatalogParent, llCollection, llConfirm, llIntroduce, llSendMsg, llTabTitle,
                    mAliyunVodPlay, mSmallSeekbar, npcLayout, nsvFirstParent, nsvIntroduce, progressBar, rvCourseList,
                    rvScholarShip, tabDividerLine, termOfValidity, triangleView, tvCatalogs, tvChallenge, tvCollection,
                    tvContentsNum, tvContentsSpeak, tvContentsTitle, tvCourseCostType, tvCourseDay, tvCourseDesc,
                    tvCourseDesc2, tvCourseMoney, tvCourseName, tvCourseOrdinaryMoney, tvCourseSpeak, tvFollow,
                    tvFreeTips, tvIntroduce, tvMoneyNum, tvMoneyType, tvPayCardTips, tvSendMsg, tvTeacherInfo,
                    tvTeacherName, tvTitle, tvTitle2, tvTitle2Desc, tvTitle3, vCatalogs, vDaySpeakDivider, vDivider,
                    vDivider1, vDivider2, vDivider3, vDivider5, vIntroduce, wbIntroduce);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name of
        // the form package:type/entry, so the message shows the readable id instead of an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying the id's name. Callers that want to
        // recover from a mismatched layout must catch this type; no partially filled binding is
        // ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
