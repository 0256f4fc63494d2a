/*
 * Holds typed references to the views of the fragment_mine_org layout so callers reach them
 * without calling findViewById each time. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already-inflated root to bind. Both paths end in bind, which looks
 * up every required ID under the root and only then calls the private constructor. If any ID is
 * absent, bind throws instead of returning a partly filled binding, so every field of an instance
 * is non-null. getRoot hands back the same RelativeLayout that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every view field is
 * public and final, so a binding is fixed to one inflated tree and must be rebuilt with bind or
 * inflate whenever the layout is inflated again.
 */
public final class FragmentMineOrgBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which narrows the return type to RelativeLayout.
     * bind casts the root it receives to this type, so the top element of the layout must be a
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnWanshan;

    @NonNull
    public final LinearLayout courseLl;

    @NonNull
    public final LinearLayout fansLl;

    @NonNull
    public final TextView fansTv;

    @NonNull
    public final FrameLayout flMessage;

    @NonNull
    public final LinearLayout followLl;

    @NonNull
    public final TextView followTv;

    /**
     * Declared as CircleImageView, so the view with this ID must be that class or a subclass.
     * Otherwise the typed assignment in bind fails with ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public final CircleImageView headRiv;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivRedDot;

    /**
     * Despite its prefix this reference is a TextView, so it takes text through setText rather
     * than an image drawable.
     */
    @NonNull
    public final TextView ivRedNumber;

    @NonNull
    public final LinearLayout llJianjie;

    @NonNull
    public final LinearLayout llMyAccount;

    @NonNull
    public final LinearLayout llMyCollection;

    @NonNull
    public final LinearLayout llMyOrder;

    @NonNull
    public final LinearLayout llMyPublishInfo;

    @NonNull
    public final LinearLayout llPart1;

    @NonNull
    public final LinearLayout llPart2;

    @NonNull
    public final LinearLayout llPart3;

    @NonNull
    public final LinearLayout llPublishData;

    @NonNull
    public final LinearLayout llStudyArchive;

    @NonNull
    public final TextView manageTv;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final ImageView orgAuthIv;

    @NonNull
    public final LinearLayout orgAuthLL;

    @NonNull
    public final TextView orgAuthTv;

    @NonNull
    public final ImageView orgAuthedIv;

    @NonNull
    public final TextView orgIntroduceTv;

    @NonNull
    public final ImageView orgLocationIv;

    @NonNull
    public final LinearLayout orgLocationLL;

    @NonNull
    public final TextView orgLocationTv;

    @NonNull
    public final LinearLayout parentLl;

    @NonNull
    public final LinearLayout personPageLL;

    @NonNull
    public final TextView personPageTv;

    @NonNull
    public final LinearLayout policyLl;

    @NonNull
    public final TextView publishTv;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageView schoolAuthedMark;

    @NonNull
    public final LinearLayout schoolManageLl;

    @NonNull
    public final ImageView settingIv;

    @NonNull
    public final LinearLayout teacherLl;

    /**
     * Typed as ConstraintLayout, not RelativeLayout, so any code that casts this view or builds
     * layout params for its children must use the ConstraintLayout types.
     */
    @NonNull
    public final ConstraintLayout titleBgRL;

    @NonNull
    public final LinearLayout visitoLl;

    @NonNull
    public final TextView visitorTv;

    /**
     * Private, so the only way to build an instance is through bind, which has null-checked every
     * argument first. The parameter order must match the call in bind exactly. Many parameters
     * share a type (LinearLayout, TextView, ImageView), so swapping two of them would still
     * compile and quietly wire a field to the wrong view.
     */
    private FragmentMineOrgBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnWanshan,
            @NonNull LinearLayout courseLl, @NonNull LinearLayout fansLl, @NonNull TextView fansTv,
            @NonNull FrameLayout flMessage, @NonNull LinearLayout followLl, @NonNull TextView followTv,
            @NonNull CircleImageView headRiv, @NonNull ImageView ivMessage, @NonNull ImageView ivRedDot,
            @NonNull TextView ivRedNumber, @NonNull LinearLayout llJianjie, @NonNull LinearLayout llMyAccount,
            @NonNull LinearLayout llMyCollection, @NonNull LinearLayout llMyOrder,
            @NonNull LinearLayout llMyPublishInfo, @NonNull LinearLayout llPart1, @NonNull LinearLayout llPart2,
            @NonNull LinearLayout llPart3, @NonNull LinearLayout llPublishData, @NonNull LinearLayout llStudyArchive,
            @NonNull TextView manageTv, @NonNull TextView nameTv, @NonNull ImageView orgAuthIv,
            @NonNull LinearLayout orgAuthLL, @NonNull TextView orgAuthTv, @NonNull ImageView orgAuthedIv,
            @NonNull TextView orgIntroduceTv, @NonNull ImageView orgLocationIv, @NonNull LinearLayout orgLocationLL,
            @NonNull TextView orgLocationTv, @NonNull LinearLayout parentLl, @NonNull LinearLayout personPageLL,
            @NonNull TextView personPageTv, @NonNull LinearLayout policyLl, @NonNull TextView publishTv,
            @NonNull RelativeLayout rl, @NonNull ImageView schoolAuthedMark, @NonNull LinearLayout schoolManageLl,
            @NonNull ImageView settingIv, @NonNull LinearLayout teacherLl, @NonNull ConstraintLayout titleBgRL,
            @NonNull LinearLayout visitoLl, @NonNull TextView visitorTv) {
        // Plain reference assignments: the fields point at the live views in the tree. Changes
        // made through them show on screen, and the binding keeps those views reachable for as
        // long as it is held.
        this.rootView = rootView;
        this.btnWanshan = btnWanshan;
        this.courseLl = courseLl;
        this.fansLl = fansLl;
        this.fansTv = fansTv;
        this.flMessage = flMessage;
        this.followLl = followLl;
        this.followTv = followTv;
        this.headRiv = headRiv;
        this.ivMessage = ivMessage;
        this.ivRedDot = ivRedDot;
        this.ivRedNumber = ivRedNumber;
        this.llJianjie = llJianjie;
        this.llMyAccount = llMyAccount;
        this.llMyCollection = llMyCollection;
        this.llMyOrder = llMyOrder;
        this.llMyPublishInfo = llMyPublishInfo;
        this.llPart1 = llPart1;
        this.llPart2 = llPart2;
        this.llPart3 = llPart3;
        this.llPublishData = llPublishData;
        this.llStudyArchive = llStudyArchive;
        this.manageTv = manageTv;
        this.nameTv = nameTv;
        this.orgAuthIv = orgAuthIv;
        this.orgAuthLL = orgAuthLL;
        this.orgAuthTv = orgAuthTv;
        this.orgAuthedIv = orgAuthedIv;
        this.orgIntroduceTv = orgIntroduceTv;
        this.orgLocationIv = orgLocationIv;
        this.orgLocationLL = orgLocationLL;
        this.orgLocationTv = orgLocationTv;
        this.parentLl = parentLl;
        this.personPageLL = personPageLL;
        this.personPageTv = personPageTv;
        this.policyLl = policyLl;
        this.publishTv = publishTv;
        this.rl = rl;
        this.schoolAuthedMark = schoolAuthedMark;
        this.schoolManageLl = schoolManageLl;
        this.settingIv = settingIv;
        this.teacherLl = teacherLl;
        this.titleBgRL = titleBgRL;
        this.visitoLl = visitoLl;
        this.visitorTv = visitorTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // For the inflate paths, this is the view the inflater produced for fragment_mine_org. For
        // bind, it is whatever root the caller passed in.
        return rootView;
    }

    /**
     * Overload with no parent. Without a parent, the inflater cannot turn the layout attributes on
     * the root element into layout params, so the root gets whatever params it is given when it is
     * later added to a container.
     */
    @NonNull
    public static FragmentMineOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. If attachToParent is true and parent
     * is null, the addView call below throws NullPointerException.
     */
    @NonNull
    public static FragmentMineOrgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is always passed here so that inflate returns the layout's own root view rather
        // than parent, which is the view bind needs. Passing parent still lets the inflater create
        // layout params for the root that match parent's type.
        View root = inflater.inflate(R.layout.fragment_mine_org, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so the views are already in parent's hierarchy
            // when the caller gets the binding. If bind then throws, the view stays added to
            // parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the same lookups and failure rules apply whether
        // this class inflated the layout or the root came from elsewhere.
        return bind(root);
    }

    /**
     * Accepts any view as long as it is the root of a tree carrying all the required IDs and is
     * itself a RelativeLayout. Otherwise it throws, either for the first missing ID or, after
     * every lookup succeeds, for the failed cast.
     */
    @NonNull
    public static FragmentMineOrgBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block so its ID can be reported below.
        int id;
        missingId: {
            // Each step writes id before calling findViewById. If a lookup were moved above its
            // own id assignment, a failure there would report the previous ID instead.
            id = R.id.btn_wanshan;
            // findViewById searches rootView itself and its descendants and returns the first
            // match it finds. The typed assignment casts the result, so a view with this ID but an
            // unrelated class throws ClassCastException here instead of reaching the missing-view
            // path.
            TextView btnWanshan = rootView.findViewById(id);
            // Lookups run in a fixed order, so when several views are absent only the first one in
            // this order is reported. For example, if both btn_wanshan and fansTv are missing, the
            // break here leaves id equal to R.id.btn_wanshan and fansTv is never looked up.
            if (btnWanshan == null) {
                break missingId;
            }

            id = R.id.courseLl;
            LinearLayout courseLl = rootView.findViewById(id);
            if (courseLl == null) {
                break missingId;
            }

            id = R.id.fansLl;
            LinearLayout fansLl = rootView.findViewById(id);
            if (fansLl == null) {
                break missingId;
            }

            id = R.id.fansTv;
            TextView fansTv = rootView.findViewById(id);
            if (fansTv == null) {
                break missingId;
            }

            id = R.id.fl_message;
            FrameLayout flMessage = rootView.findViewById(id);
            if (flMessage == null) {
                break missingId;
            }

            id = R.id.followLl;
            LinearLayout followLl = rootView.findViewById(id);
            if (followLl == null) {
                break missingId;
            }

            id = R.id.followTv;
            TextView followTv = rootView.findViewById(id);
            if (followTv == null) {
                break missingId;
            }

            id = R.id.headRiv;
            CircleImageView headRiv = rootView.findViewById(id);
            if (headRiv == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_red_dot;
            ImageView ivRedDot = rootView.findViewById(id);
            if (ivRedDot == null) {
                break missingId;
            }

            id = R.id.iv_red_number;
            TextView ivRedNumber = rootView.findViewById(id);
            if (ivRedNumber == null) {
                break missingId;
            }

            id = R.id.ll_jianjie;
            LinearLayout llJianjie = rootView.findViewById(id);
            if (llJianjie == null) {
                break missingId;
            }

            id = R.id.ll_my_account;
            LinearLayout llMyAccount = rootView.findViewById(id);
            if (llMyAccount == null) {
                break missingId;
            }

            id = R.id.ll_my_collection;
            LinearLayout llMyCollection = rootView.findViewById(id);
            if (llMyCollection == null) {
                break missingId;
            }

            id = R.id.ll_my_order;
            LinearLayout llMyOrder = rootView.findViewById(id);
            if (llMyOrder == null) {
                break missingId;
            }

            id = R.id.ll_my_publish_info;
            LinearLayout llMyPublishInfo = rootView.findViewById(id);
            if (llMyPublishInfo == null) {
                break missingId;
            }

            // IDs with underscores map to camelCase field names, so ll_part_1 becomes llPart1,
            // while IDs already in camelCase, such as courseLl, keep their spelling. Renaming an
            // ID in the layout removes the R.id constant used here, so this line has to change
            // with it.
            id = R.id.ll_part_1;
            LinearLayout llPart1 = rootView.findViewById(id);
            if (llPart1 == null) {
                break missingId;
            }

            id = R.id.ll_part_2;
            LinearLayout llPart2 = rootView.findViewById(id);
            if (llPart2 == null) {
                break missingId;
            }

            id = R.id.ll_part_3;
            LinearLayout llPart3 = rootView.findViewById(id);
            if (llPart3 == null) {
                break missingId;
            }

            id = R.id.ll_publish_data;
            LinearLayout llPublishData = rootView.findViewById(id);
            if (llPublishData == null) {
                break missingId;
            }

            id = R.id.ll_study_archive;
            LinearLayout llStudyArchive = rootView.findViewById(id);
            if (llStudyArchive == null) {
                break missingId;
            }

            id = R.id.manageTv;
            TextView manageTv = rootView.findViewById(id);
            if (manageTv == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.orgAuthIv;
            ImageView orgAuthIv = rootView.findViewById(id);
            if (orgAuthIv == null) {
                break missingId;
            }

            id = R.id.orgAuthLL;
            LinearLayout orgAuthLL = rootView.findViewById(id);
            if (orgAuthLL == null) {
                break missingId;
            }

            id = R.id.orgAuthTv;
            TextView orgAuthTv = rootView.findViewById(id);
            if (orgAuthTv == null) {
                break missingId;
            }

            id = R.id.orgAuthedIv;
            ImageView orgAuthedIv = rootView.findViewById(id);
            if (orgAuthedIv == null) {
                break missingId;
            }

            id = R.id.orgIntroduceTv;
            TextView orgIntroduceTv = rootView.findViewById(id);
            if (orgIntroduceTv == null) {
                break missingId;
            }

            id = R.id.orgLocationIv;
            ImageView orgLocationIv = rootView.findViewById(id);
            if (orgLocationIv == null) {
                break missingId;
            }

            id = R.id.orgLocationLL;
            LinearLayout orgLocationLL = rootView.findViewById(id);
            if (orgLocationLL == null) {
                break missingId;
            }

            id = R.id.orgLocationTv;
            TextView orgLocationTv = rootView.findViewById(id);
            if (orgLocationTv == null) {
                break missingId;
            }

            id = R.id.parentLl;
            LinearLayout parentLl = rootView.findViewById(id);
            if (parentLl == null) {
                break missingId;
            }

            id = R.id.personPageLL;
            LinearLayout personPageLL = rootView.findViewById(id);
            if (personPageLL == null) {
                break missingId;
            }

            id = R.id.personPageTv;
            TextView personPageTv = rootView.findViewById(id);
            if (personPageTv == null) {
                break missingId;
            }

            id = R.id.policyLl;
            LinearLayout policyLl = rootView.findViewById(id);
            if (policyLl == null) {
                break missingId;
            }

            id = R.id.publishTv;
            TextView publishTv = rootView.findViewById(id);
            if (publishTv == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = rootView.findViewById(id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.schoolAuthedMark;
            ImageView schoolAuthedMark = rootView.findViewById(id);
            if (schoolAuthedMark == null) {
                break missingId;
            }

            id = R.id.schoolManageLl;
            LinearLayout schoolManageLl = rootView.findViewById(id);
            if (schoolManageLl == null) {
                break missingId;
            }

            id = R.id.settingIv;
            ImageView settingIv = rootView.findViewById(id);
            if (settingIv == null) {
                break missingId;
            }

            id = R.id.teacherLl;
            LinearLayout teacherLl = rootView.findViewById(id);
            if (teacherLl == null) {
                break missingId;
            }

            id = R.id.titleBgRL;
            ConstraintLayout titleBgRL = rootView.findViewById(id);
            if (titleBgRL == null) {
                break missingId;
            }

            id = R.id.visitoLl;
            LinearLayout visitoLl = rootView.findViewById(id);
            if (visitoLl == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every required view was found and is
            // non-null.
            id = R.id.visitorTv;
            TextView visitorTv = rootView.findViewById(id);
            if (visitorTv == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the only check on rootView's own type, and it runs
            // only after every ID has resolved. A tree whose top element is not a RelativeLayout
            // therefore fails here with ClassCastException rather than with the missing-view
            // error.
            return new FragmentMineOrgBinding((RelativeLayout) rootView, btnWanshan, courseLl, fansLl, fansTv,
                    flMessage, followLl, followTv, headRiv, ivMessage, ivRedDot, ivRedNumber, llJianjie, llMyAccount,
                    llMyCollection, llMyOrder, llMyPublishInfo, llPart1, llPart2, llPart3, llPublishData,
                    llStudyArchive, manageTv, nameTv, orgAuthIv, orgAuthLL, orgAuthTv, orgAuthedIv, orgIntroduceTv,
                    orgLocationIv, orgLocationLL, orgLocationTv, parentLl, personPageLL, personPageTv, policyLl,
                    publishTv, rl, schoolAuthedMark, schoolManageLl, settingIv, teacherLl, titleBgRL, visitoLl, visitorTv
            );
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name, so the message names the view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if btn_wanshan were missing, the message would read "Missing required view
        // with ID: com.prirodex.xuetang:id/btn_wanshan".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
