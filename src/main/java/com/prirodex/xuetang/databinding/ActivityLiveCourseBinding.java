/*
 * Binds the views of the activity_live_course layout to typed, final fields so that callers can
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the 64 child views by id in a fixed order and only passes them
 * to the private constructor once every lookup has returned a view. The constructor just stores
 * them. If the first lookup comes back null, bind throws instead, naming the missing id. An
 * instance holds no state beyond these view references, and each reference is set once and never
 * changes.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.DragFloatActionButton;
import com.prirodex.xuetang.common.widget.CircleImageView;
import com.prirodex.xuetang.live.view.LiveBackMountingLayout;

/**
 * 直播
 */
public final class ActivityLiveCourseBinding implements ViewBinding {
    /**
     * The layout's outermost view. It is private and reached only through getRoot. bind casts the
     * view it is given to LinearLayout, so the layout's root must be a LinearLayout or a subclass.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and is assigned once by the private constructor, which only bind
     * calls. Each field therefore holds the view that bind found under its id for the life of the
     * binding, and bind has already checked it against null.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout cltConfirm;

    /**
     * Typed as EditText, so the view under R.id.edt_interact must be an EditText or a subclass.
     * Any other class fails in bind with a ClassCastException, not with the missing-view message.
     */
    @NonNull
    public final EditText edtInteract;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout flHeaderParent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChangeLarge;

    @NonNull
    public final ImageView ivChangeVideo;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivDefaultIcon;

    @NonNull
    public final ImageView ivFlowerLogo;

    @NonNull
    public final ImageView ivLoading;

    /**
     * Declared as the app's own DragFloatActionButton. bind assigns the findViewById result
     * straight into this type, so the view under R.id.ivOneClickSync must be that class or a
     * subclass.
     */
    @NonNull
    public final DragFloatActionButton ivOneClickSync;

    @NonNull
    public final ImageView ivPersonIcon;

    @NonNull
    public final ImageView ivRedFlower;

    @NonNull
    public final ImageView ivRedPacket;

    @NonNull
    public final ImageView ivSendImageMsg;

    /**
     * Declared as CircleImageView rather than ImageView. The view under R.id.ivTeacherIcon must be
     * of that class, or bind fails with a ClassCastException.
     */
    @NonNull
    public final CircleImageView ivTeacherIcon;

    @NonNull
    public final ImageView ivVideoPlay;

    /**
     * Despite the ll prefix it shares with the LinearLayout fields, this is declared as
     * LiveBackMountingLayout. The view under R.id.llBottom must be of that class.
     */
    @NonNull
    public final LiveBackMountingLayout llBottom;

    @NonNull
    public final LinearLayout llBottomSend;

    @NonNull
    public final LinearLayout llCareParent;

    @NonNull
    public final LinearLayout llChangeVideoParent;

    @NonNull
    public final LinearLayout llCollection;

    @NonNull
    public final LinearLayout llConfirm;

    @NonNull
    public final LinearLayout llDetail;

    @NonNull
    public final LinearLayout llInteract;

    @NonNull
    public final LinearLayout llNotice;

    @NonNull
    public final LinearLayout llPlayParent;

    @NonNull
    public final LinearLayout llRewardParent;

    @NonNull
    public final LinearLayout llSendExperience;

    @NonNull
    public final LinearLayout llTabParent;

    /**
     * Held as a LinearLayout, so the view under R.id.mClSmall must be a LinearLayout or a subclass
     * for bind to succeed.
     */
    @NonNull
    public final LinearLayout mClSmall;

    @NonNull
    public final FrameLayout mFlLarge;

    @NonNull
    public final FrameLayout mFlSmall;

    @NonNull
    public final FrameLayout topBar;

    @NonNull
    public final ImageView topMenuRightImg;

    @NonNull
    public final TextView tvChangeLarge;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFreeTips;

    @NonNull
    public final TextView tvInteract;

    @NonNull
    public final TextView tvInviteBtn;

    @NonNull
    public final TextView tvLiveEnd;

    @NonNull
    public final TextView tvLiveStartingDesc;

    @NonNull
    public final TextView tvLiveTips;

    @NonNull
    public final TextView tvMoneyNum;

    @NonNull
    public final TextView tvMoneyType;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvPublishExperience;

    @NonNull
    public final TextView tvRewardBtn;

    @NonNull
    public final TextView tvSendMessage;

    /**
     * Unlike most fields, its name does not follow its id: bind reads it from
     * R.id.tv_share_to_we_chat. Renaming either side will not keep the two aligned.
     */
    @NonNull
    public final TextView tvShare2WX;

    @NonNull
    public final TextView tvTeacherName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleName;

    /**
     * This field and the five View fields after it accept a view of any class, so bind cannot fail
     * on their type. Callers only get View's methods on them unless they cast.
     */
    @NonNull
    public final View vCoverView;

    @NonNull
    public final View vDetail;

    @NonNull
    public final View vDivider3;

    @NonNull
    public final View vInteract;

    @NonNull
    public final View vNotice;

    @NonNull
    public final View vPosition;

    /**
     * Only stores its arguments and does no lookups or checks of its own, so bind must pass
     * non-null views in exactly this parameter order. Many parameters share a type, for example
     * the TextViews from tvChangeLarge to tvTitleName. Swapping two of them in the call inside
     * bind would still compile but would bind each field to the other's view.
     */
    private ActivityLiveCourseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
            @NonNull ConstraintLayout cltConfirm, @NonNull EditText edtInteract,
            @NonNull FrameLayout flContainer, @NonNull FrameLayout flHeaderParent, @NonNull ImageView ivBack,
            @NonNull ImageView ivChangeLarge, @NonNull ImageView ivChangeVideo,
            @NonNull ImageView ivCollection, @NonNull ImageView ivDefaultIcon,
            @NonNull ImageView ivFlowerLogo, @NonNull ImageView ivLoading,
            @NonNull DragFloatActionButton ivOneClickSync, @NonNull ImageView ivPersonIcon,
            @NonNull ImageView ivRedFlower, @NonNull ImageView ivRedPacket,
            @NonNull ImageView ivSendImageMsg, @NonNull CircleImageView ivTeacherIcon,
            @NonNull ImageView ivVideoPlay, @NonNull LiveBackMountingLayout llBottom,
            @NonNull LinearLayout llBottomSend, @NonNull LinearLayout llCareParent,
            @NonNull LinearLayout llChangeVideoParent, @NonNull LinearLayout llCollection,
            @NonNull LinearLayout llConfirm, @NonNull LinearLayout llDetail,
            @NonNull LinearLayout llInteract, @NonNull LinearLayout llNotice,
            @NonNull LinearLayout llPlayParent, @NonNull LinearLayout llRewardParent,
            @NonNull LinearLayout llSendExperience, @NonNull LinearLayout llTabParent,
            @NonNull LinearLayout mClSmall, @NonNull FrameLayout mFlLarge,
            @NonNull FrameLayout mFlSmall, @NonNull FrameLayout topBar,
            @NonNull ImageView topMenuRightImg, @NonNull TextView tvChangeLarge,
            @NonNull TextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvDetail,
            @NonNull TextView tvFollow, @NonNull TextView tvFreeTips, @NonNull TextView tvInteract,
            @NonNull TextView tvInviteBtn, @NonNull TextView tvLiveEnd,
            @NonNull TextView tvLiveStartingDesc, @NonNull TextView tvLiveTips,
            @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyType,
            @NonNull TextView tvNotice, @NonNull TextView tvPublishExperience,
            @NonNull TextView tvRewardBtn, @NonNull TextView tvSendMessage,
            @NonNull TextView tvShare2WX, @NonNull TextView tvTeacherName,
            @NonNull TextView tvTitle, @NonNull TextView tvTitleName, @NonNull View vCoverView,
            @NonNull View vDetail, @NonNull View vDivider3, @NonNull View vInteract,
            @NonNull View vNotice, @NonNull View vPosition) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.cltConfirm = cltConfirm;
        this.edtInteract = edtInteract;
        this.flContainer = flContainer;
        this.flHeaderParent = flHeaderParent;
        this.ivBack = ivBack;
        this.ivChangeLarge = ivChangeLarge;
        this.ivChangeVideo = ivChangeVideo;
        this.ivCollection = ivCollection;
        this.ivDefaultIcon = ivDefaultIcon;
        this.ivFlowerLogo = ivFlowerLogo;
        this.ivLoading = ivLoading;
        this.ivOneClickSync = ivOneClickSync;
        this.ivPersonIcon = ivPersonIcon;
        this.ivRedFlower = ivRedFlower;
        this.ivRedPacket = ivRedPacket;
        this.ivSendImageMsg = ivSendImageMsg;
        this.ivTeacherIcon = ivTeacherIcon;
        this.ivVideoPlay = ivVideoPlay;
        this.llBottom = llBottom;
        this.llBottomSend = llBottomSend;
        this.llCareParent = llCareParent;
        this.llChangeVideoParent = llChangeVideoParent;
        this.llCollection = llCollection;
        this.llConfirm = llConfirm;
        this.llDetail = llDetail;
        this.llInteract = llInteract;
        this.llNotice = llNotice;
        this.llPlayParent = llPlayParent;
        this.llRewardParent = llRewardParent;
        this.llSendExperience = llSendExperience;
        this.llTabParent = llTabParent;
        this.mClSmall = mClSmall;
        this.mFlLarge = mFlLarge;
        this.mFlSmall = mFlSmall;
        this.topBar = topBar;
        this.topMenuRightImg = topMenuRightImg;
        this.tvChangeLarge = tvChangeLarge;
        this.tvCollection = tvCollection;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvFollow = tvFollow;
        this.tvFreeTips = tvFreeTips;
        this.tvInteract = tvInteract;
        this.tvInviteBtn = tvInviteBtn;
        this.tvLiveEnd = tvLiveEnd;
        this.tvLiveStartingDesc = tvLiveStartingDesc;
        this.tvLiveTips = tvLiveTips;
        this.tvMoneyNum = tvMoneyNum;
        this.tvMoneyType = tvMoneyType;
        this.tvNotice = tvNotice;
        this.tvPublishExperience = tvPublishExperience;
        this.tvRewardBtn = tvRewardBtn;
        this.tvSendMessage = tvSendMessage;
        this.tvShare2WX = tvShare2WX;
        this.tvTeacherName = tvTeacherName;
        this.tvTitle = tvTitle;
        this.tvTitleName = tvTitleName;
        this.vCoverView = vCoverView;
        this.vDetail = vDetail;
        this.vDivider3 = vDivider3;
        this.vInteract = vInteract;
        this.vNotice = vNotice;
        this.vPosition = vPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build the root's layout
        // params from parent while holding the attach back for the step below. The value returned
        // is the layout's own root, never parent.
        View root = inflater.inflate(R.layout.activity_live_course, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so if an id is missing, the root stays attached
            // to parent when bind's exception is thrown.
            parent.addView(root);
        }
        // bind receives the freshly inflated root rather than parent, so its LinearLayout cast
        // applies to the layout's own outermost view even after it has been attached.
        return bind(root);
    }

    @NonNull
    public static ActivityLiveCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // The labelled block is a jump target: break missingId skips past the return to the code
        // that throws. The label does not clash with the String variable of the same name further
        // down, because labels and variables live in separate name spaces.
        missingId: {
            // Lookups run in this fixed order, so when several views are missing only the first
            // one is named. For example, if both edt_interact and tv_title are absent, the message
            // names edt_interact, since its lookup comes first.
            id = R.id.btn_confirm;
            // findViewById is generic, so assigning its result to TextView inserts a runtime cast.
            // A view of some other class under this id throws a ClassCastException here instead of
            // taking the missing-id path, and the same holds for each typed lookup below.
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cltConfirm;
            ConstraintLayout cltConfirm = rootView.findViewById(id);
            if (cltConfirm == null) {
                break missingId;
            }

            id = R.id.edt_interact;
            EditText edtInteract = rootView.findViewById(id);
            if (edtInteract == null) {
                break missingId;
            }

            id = R.id.flContainer;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.flHeaderParent;
            FrameLayout flHeaderParent = rootView.findViewById(id);
            if (flHeaderParent == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivChangeLarge;
            ImageView ivChangeLarge = rootView.findViewById(id);
            if (ivChangeLarge == null) {
                break missingId;
            }

            id = R.id.ivChangeVideo;
            ImageView ivChangeVideo = rootView.findViewById(id);
            if (ivChangeVideo == null) {
                break missingId;
            }

            id = R.id.iv_collection;
            ImageView ivCollection = rootView.findViewById(id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_default_icon;
            ImageView ivDefaultIcon = rootView.findViewById(id);
            if (ivDefaultIcon == null) {
                break missingId;
            }

            id = R.id.iv_flower_logo;
            ImageView ivFlowerLogo = rootView.findViewById(id);
            if (ivFlowerLogo == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ivOneClickSync;
            // The cast to the app's DragFloatActionButton happens on this assignment, so a plain
            // view under R.id.ivOneClickSync fails here.
            DragFloatActionButton ivOneClickSync = rootView.findViewById(id);
            if (ivOneClickSync == null) {
                break missingId;
            }

            id = R.id.iv_person_icon;
            ImageView ivPersonIcon = rootView.findViewById(id);
            if (ivPersonIcon == null) {
                break missingId;
            }

            id = R.id.iv_red_flower;
            ImageView ivRedFlower = rootView.findViewById(id);
            if (ivRedFlower == null) {
                break missingId;
            }

            id = R.id.ivRedPacket;
            ImageView ivRedPacket = rootView.findViewById(id);
            if (ivRedPacket == null) {
                break missingId;
            }

            id = R.id.iv_send_image_msg;
            ImageView ivSendImageMsg = rootView.findViewById(id);
            if (ivSendImageMsg == null) {
                break missingId;
            }

            id = R.id.ivTeacherIcon;
            CircleImageView ivTeacherIcon = rootView.findViewById(id);
            if (ivTeacherIcon == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            ImageView ivVideoPlay = rootView.findViewById(id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.llBottom;
            // The cast to LiveBackMountingLayout happens on this assignment, so the view under
            // R.id.llBottom must be of that class.
            LiveBackMountingLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_bottom_send;
            LinearLayout llBottomSend = rootView.findViewById(id);
            if (llBottomSend == null) {
                break missingId;
            }

            id = R.id.llCareParent;
            LinearLayout llCareParent = rootView.findViewById(id);
            if (llCareParent == null) {
                break missingId;
            }

            id = R.id.llChangeVideoParent;
            LinearLayout llChangeVideoParent = rootView.findViewById(id);
            if (llChangeVideoParent == null) {
                break missingId;
            }

            id = R.id.ll_collection;
            LinearLayout llCollection = rootView.findViewById(id);
            if (llCollection == null) {
                break missingId;
            }

            id = R.id.llConfirm;
            LinearLayout llConfirm = rootView.findViewById(id);
            if (llConfirm == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = rootView.findViewById(id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.llInteract;
            LinearLayout llInteract = rootView.findViewById(id);
            if (llInteract == null) {
                break missingId;
            }

            id = R.id.ll_notice;
            LinearLayout llNotice = rootView.findViewById(id);
            if (llNotice == null) {
                break missingId;
            }

            id = R.id.llPlayParent;
            LinearLayout llPlayParent = rootView.findViewById(id);
            if (llPlayParent == null) {
                break missingId;
            }

            id = R.id.llRewardParent;
            LinearLayout llRewardParent = rootView.findViewById(id);
            if (llRewardParent == null) {
                break missingId;
            }

            id = R.id.llSendExperience;
            LinearLayout llSendExperience = rootView.findViewById(id);
            if (llSendExperience == null) {
                break missingId;
            }

            id = R.id.llTabParent;
            LinearLayout llTabParent = rootView.findViewById(id);
            if (llTabParent == null) {
                break missingId;
            }

            id = R.id.mClSmall;
            LinearLayout mClSmall = rootView.findViewById(id);
            if (mClSmall == null) {
                break missingId;
            }

            id = R.id.mFlLarge;
            FrameLayout mFlLarge = rootView.findViewById(id);
            if (mFlLarge == null) {
                break missingId;
            }

            id = R.id.mFlSmall;
            FrameLayout mFlSmall = rootView.findViewById(id);
            if (mFlSmall == null) {
                break missingId;
            }

            id = R.id.topBar;
            FrameLayout topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.topMenuRightImg;
            ImageView topMenuRightImg = rootView.findViewById(id);
            if (topMenuRightImg == null) {
                break missingId;
            }

            id = R.id.tvChangeLarge;
            TextView tvChangeLarge = rootView.findViewById(id);
            if (tvChangeLarge == null) {
                break missingId;
            }

            id = R.id.tv_collection;
            TextView tvCollection = rootView.findViewById(id);
            if (tvCollection == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvFreeTips;
            TextView tvFreeTips = rootView.findViewById(id);
            if (tvFreeTips == null) {
                break missingId;
            }

            id = R.id.tv_interact;
            TextView tvInteract = rootView.findViewById(id);
            if (tvInteract == null) {
                break missingId;
            }

            id = R.id.tvInviteBtn;
            TextView tvInviteBtn = rootView.findViewById(id);
            if (tvInviteBtn == null) {
                break missingId;
            }

            id = R.id.tvLiveEnd;
            TextView tvLiveEnd = rootView.findViewById(id);
            if (tvLiveEnd == null) {
                break missingId;
            }

            id = R.id.tvLiveStartingDesc;
            TextView tvLiveStartingDesc = rootView.findViewById(id);
            if (tvLiveStartingDesc == null) {
                break missingId;
            }

            id = R.id.tvLiveTips;
            TextView tvLiveTips = rootView.findViewById(id);
            if (tvLiveTips == null) {
                break missingId;
            }

            id = R.id.tvMoneyNum;
            TextView tvMoneyNum = rootView.findViewById(id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tvMoneyType;
            TextView tvMoneyType = rootView.findViewById(id);
            if (tvMoneyType == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tvPublishExperience;
            TextView tvPublishExperience = rootView.findViewById(id);
            if (tvPublishExperience == null) {
                break missingId;
            }

            id = R.id.tvRewardBtn;
            TextView tvRewardBtn = rootView.findViewById(id);
            if (tvRewardBtn == null) {
                break missingId;
            }

            id = R.id.tv_send_message;
            TextView tvSendMessage = rootView.findViewById(id);
            if (tvSendMessage == null) {
                break missingId;
            }

            // The id name differs from the local and field name tvShare2WX, so searching for
            // either name finds only one side of the mapping.
            id = R.id.tv_share_to_we_chat;
            TextView tvShare2WX = rootView.findViewById(id);
            if (tvShare2WX == null) {
                break missingId;
            }

            id = R.id.tv_teacher_name;
            TextView tvTeacherName = rootView.findViewById(id);
            if (tvTeacherName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitleName;
            TextView tvTitleName = rootView.findViewById(id);
            if (tvTitleName == null) {
                break missingId;
            }

            id = R.id.v_cover_view;
            // Kept as a plain View, so only a missing id, never a wrong class, can stop this
            // lookup and the five after it.
            View vCoverView = rootView.findViewById(id);
            if (vCoverView == null) {
                break missingId;
            }

            id = R.id.vDetail;
            View vDetail = rootView.findViewById(id);
            if (vDetail == null) {
                break missingId;
            }

            id = R.id.v_divider_3;
            View vDivider3 = rootView.findViewById(id);
            if (vDivider3 == null) {
                break missingId;
            }

            id = R.id.vInteract;
            View vInteract = rootView.findViewById(id);
            if (vInteract == null) {
                break missingId;
            }

            id = R.id.vNotice;
            View vNotice = rootView.findViewById(id);
            if (vNotice == null) {
                break missingId;
            }

            // Last lookup. Getting past its null check means all 64 views were found.
            id = R.id.v_position;
            View vPosition = rootView.findViewById(id);
            if (vPosition == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every lookup has succeeded. A root of
            // another type that does contain all the ids therefore fails here with a
            // ClassCastException, not with the missing-view message. The arguments must follow the
            // constructor's parameter order one for one.
            return new ActivityLiveCourseBinding((LinearLayout) rootView, btnConfirm, cltConfirm,
                    edtInteract, flContainer, flHeaderParent, ivBack, ivChangeLarge, ivChangeVideo,
                    ivCollection, ivDefaultIcon, ivFlowerLogo, ivLoading, ivOneClickSync,
                    ivPersonIcon, ivRedFlower, ivRedPacket, ivSendImageMsg, ivTeacherIcon,
                    ivVideoPlay, llBottom, llBottomSend, llCareParent, llChangeVideoParent,
                    llCollection, llConfirm, llDetail, llInteract, llNotice, llPlayParent,
                    llRewardParent, llSendExperience, llTabParent, mClSmall, mFlLarge, mFlSmall,
                    topBar, topMenuRightImg, tvChangeLarge, tvCollection, tvDesc, tvDetail, tvFollow,
                    tvFreeTips, tvInteract, tvInviteBtn, tvLiveEnd, tvLiveStartingDesc, tvLiveTips,
                    tvMoneyNum, tvMoneyType, tvNotice, tvPublishExperience, tvRewardBtn,
                    tvSendMessage, tvShare2WX, tvTeacherName, tvTitle, tvTitleName, vCoverView,
                    vDetail, vDivider3, vInteract, vNotice, vPosition);
        }
        // Turns the numeric id into its full resource name for the message, for example a missing
        // btn_confirm reads as "com.prirodex.xuetang:id/btn_confirm".
        String missingId = rootView.getResources().getResourceName(id);
        // The id variable still holds the id that failed, because each break comes right after the
        // lookup that set it. It is reported as a NullPointerException whose message ends with the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
