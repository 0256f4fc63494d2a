/*
 * Holds typed references to the views of the item_live_video_course layout so callers can reach
 * them without repeated lookups. A caller can inflate the layout with one of the inflate methods
 * or hand an already-inflated root to bind. Both paths end in bind, which looks up each required
 * child by id in a fixed order and passes them all to the private constructor. The ll_status view
 * is wrapped in its own LayoutVideoColortagBinding rather than kept as a raw view. All references
 * are final and set once, so a binding reflects the view tree it was built from and must be
 * rebuilt for a new tree.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.ImageTextView;

public final class ItemLiveVideoCourseBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clBottmEdit;

    @NonNull
    public final FrameLayout flCover;

    @NonNull
    public final RoundedImageView ivImg;

    @NonNull
    public final ImageView ivScholarshipType;

    /**
     * A nested binding rather than a view: the tag layout's children are reached through it, and
     * its root through its own getRoot.
     */
    @NonNull
    public final LayoutVideoColortagBinding llStatus;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvLearnCount;

    @NonNull
    public final TextView tvLecturer;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvScholarship;

    @NonNull
    public final ImageTextView tvStartime;

    @NonNull
    public final TextView tvStudyNum;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind; it stores its arguments without checking them and
     * relies on bind to have rejected nulls.
     */
    private ItemLiveVideoCourseBinding(@NonNull LinearLayout rootView,
                                       @NonNull ConstraintLayout clBottmEdit,
                                       @NonNull FrameLayout flCover, @NonNull RoundedImageView ivImg,
                                       @NonNull ImageView ivScholarshipType, @NonNull LayoutVideoColortagBinding llStatus,
                                       @NonNull RelativeLayout rlContainer, @NonNull TextView tvDelete,
                                       @NonNull TextView tvDesc, @NonNull TextView tvEdit,
                                       @NonNull TextView tvFree, @NonNull TextView tvLearnCount,
                                       @NonNull TextView tvLecturer, @NonNull TextView tvNickname,
                                       @NonNull TextView tvPrice, @NonNull TextView tvScholarship,
                                       @NonNull ImageTextView tvStartime, @NonNull TextView tvStudyNum,
                                       @NonNull TextView tvTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.clBottmEdit = clBottmEdit;
        this.flCover = flCover;
        this.ivImg = ivImg;
        this.ivScholarshipType = ivScholarshipType;
        this.llStatus = llStatus;
        this.rlContainer = rlContainer;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvEdit = tvEdit;
        this.tvFree = tvFree;
        this.tvLearnCount = tvLearnCount;
        this.tvLecturer = tvLecturer;
        this.tvNickname = tvNickname;
        this.tvPrice = tvPrice;
        this.tvScholarship = tvScholarship;
        this.tvStartime = tvStartime;
        this.tvStudyNum = tvStudyNum;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveVideoCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no parent-generated
        // LayoutParams and the result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveVideoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false, even when a parent is given, lets the parent
        // generate LayoutParams for the root while leaving attaching to the next step; passing
        // true would make inflate return the parent instead of the item root that bind needs.
        View root = inflater.inflate(R.layout.item_live_video_course, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveVideoCourseBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; after a break it still names the view that was not found,
        // and the message below reports it.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the return and falls
        // through to the throw; lookups stop at the first missing id, so a call reports only one
        // missing view.
        missingId:
        {
            id = R.id.cl_bottm_edit;
            // findViewById searches the root and all its descendants, so these views need not be
            // direct children.
            ConstraintLayout clBottmEdit = rootView.findViewById(id);
            if (clBottmEdit == null) {
                break missingId;
            }

            id = R.id.fl_cover;
            FrameLayout flCover = rootView.findViewById(id);
            if (flCover == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImageView ivImg = rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_scholarship_type;
            ImageView ivScholarshipType = rootView.findViewById(id);
            if (ivScholarshipType == null) {
                break missingId;
            }

            id = R.id.ll_status;
            View llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }
            // The tag layout is bound as soon as its root is found, so any failure inside that
            // bind surfaces before rl_container is checked.
            LayoutVideoColortagBinding binding_llStatus = LayoutVideoColortagBinding.bind(llStatus);

            id = R.id.rl_container;
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_learn_count;
            TextView tvLearnCount = rootView.findViewById(id);
            if (tvLearnCount == null) {
                break missingId;
            }

            id = R.id.tv_lecturer;
            TextView tvLecturer = rootView.findViewById(id);
            if (tvLecturer == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_scholarship;
            TextView tvScholarship = rootView.findViewById(id);
            if (tvScholarship == null) {
                break missingId;
            }

            id = R.id.tv_startime;
            ImageTextView tvStartime = rootView.findViewById(id);
            if (tvStartime == null) {
                break missingId;
            }

            id = R.id.tv_study_num;
            TextView tvStudyNum = rootView.findViewById(id);
            if (tvStudyNum == null) {
                break missingId;
            }

            // This id is taken from another package's R class rather than the app's, so the
            // layout's title view must carry that id for the lookup to succeed.
            id = com.aliyun.vodplayer.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeds, so a root that is not a
            // LinearLayout fails with ClassCastException rather than with the missing-id message.
            return new ItemLiveVideoCourseBinding((LinearLayout) rootView, clBottmEdit, flCover,
                    ivImg, ivScholarshipType, binding_llStatus, rlContainer, tvDelete, tvDesc,
                    tvEdit, tvFree, tvLearnCount, tvLecturer, tvNickname, tvPrice, tvScholarship,
                    tvStartime, tvStudyNum, tvTitle, viewDivider);
        }
        // Reached only through a break; for example, if tv_price is absent, id still holds
        // R.id.tv_price and the message names that resource. The label and this local share a
        // name, which Java allows because labels live in their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
