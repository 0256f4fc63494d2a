/*
 * Gives an activity typed references to the views of the flower ranking layout and checks that
 * each is present when the binding is built. inflate inflates the layout and forwards its root to
 * bind. bind can also be called on a view tree inflated elsewhere, and the private constructor
 * just stores what bind gathered. bind looks up each required id in turn, and for the first one
 * findViewById returns null for, it throws an exception naming that id's resource. The root is a
 * LinearLayout that also serves as the flowerRankContent field, and the title header is exposed as
 * its own nested binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.view.CircleImageView;

/**
 * Every field is final and assigned once, so a binding stays tied to the view objects that were
 * found when it was built.
 */
public final class ActivityFlowerRankBinding implements ViewBinding {
    /**
     * This is the same object as flowerRankContent. bind casts the root for both fields, so code
     * may use either name.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flowerRankAllFl;

    @NonNull
    public final TextView flowerRankAllTv;

    @NonNull
    public final View flowerRankAllView;

    @NonNull
    public final LinearLayout flowerRankBuyLl;

    /**
     * This field is filled without a lookup, by casting the root in bind. No child is searched for
     * it.
     */
    @NonNull
    public final LinearLayout flowerRankContent;

    @NonNull
    public final FrameLayout flowerRankContentFl;

    @NonNull
    public final LinearLayout flowerRankCountParentLl;

    @NonNull
    public final TextView flowerRankCountTv;

    @NonNull
    public final FrameLayout flowerRankDayFl;

    @NonNull
    public final TextView flowerRankDayTv;

    @NonNull
    public final View flowerRankDayView;

    @NonNull
    public final LinearLayout flowerRankExchangeCenterLl;

    @NonNull
    public final TextView flowerRankExpiredTv;

    /**
     * findViewById infers its type from this field, so the view that carries flower_rank_head_iv
     * must be a CircleImageView. Otherwise the assignment in bind fails with ClassCastException
     * rather than with the missing-view message.
     */
    @NonNull
    public final CircleImageView flowerRankHeadIv;

    @NonNull
    public final LinearLayout flowerRankTaskLl;

    @NonNull
    public final ImageView flowerRankThreeIv;

    @NonNull
    public final LinearLayout flowerRankThreeLl;

    /**
     * This is a nested binding built from the view with id flower_rank_title by
     * HeaderPublicTransparentBinding.bind. The header's inner views are reached through it, not
     * through fields of this class.
     */
    @NonNull
    public final HeaderPublicTransparentBinding flowerRankTitle;

    @NonNull
    public final NestedScrollView flowerRankTitleNsl;

    @NonNull
    public final TextView flowerTaskFlowerCountTv;

    /**
     * Only bind calls this, after all lookups pass. The parameters are positional and many share a
     * type, such as four FrameLayout or LinearLayout slots in a row. The signature and the call in
     * bind must change together, or views could be swapped with no compile error.
     */
    private ActivityFlowerRankBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flowerRankAllFl, @NonNull TextView flowerRankAllTv,
            @NonNull View flowerRankAllView, @NonNull LinearLayout flowerRankBuyLl,
            @NonNull LinearLayout flowerRankContent, @NonNull FrameLayout flowerRankContentFl,
            @NonNull LinearLayout flowerRankCountParentLl, @NonNull TextView flowerRankCountTv,
            @NonNull FrameLayout flowerRankDayFl, @NonNull TextView flowerRankDayTv,
            @NonNull View flowerRankDayView, @NonNull LinearLayout flowerRankExchangeCenterLl,
            @NonNull TextView flowerRankExpiredTv, @NonNull CircleImageView flowerRankHeadIv,
            @NonNull LinearLayout flowerRankTaskLl, @NonNull ImageView flowerRankThreeIv,
            @NonNull LinearLayout flowerRankThreeLl,
            @NonNull HeaderPublicTransparentBinding flowerRankTitle,
            @NonNull NestedScrollView flowerRankTitleNsl,
            @NonNull TextView flowerTaskFlowerCountTv) {
        this.rootView = rootView;
        this.flowerRankAllFl = flowerRankAllFl;
        this.flowerRankAllTv = flowerRankAllTv;
        this.flowerRankAllView = flowerRankAllView;
        this.flowerRankBuyLl = flowerRankBuyLl;
        this.flowerRankContent = flowerRankContent;
        this.flowerRankContentFl = flowerRankContentFl;
        this.flowerRankCountParentLl = flowerRankCountParentLl;
        this.flowerRankCountTv = flowerRankCountTv;
        this.flowerRankDayFl = flowerRankDayFl;
        this.flowerRankDayTv = flowerRankDayTv;
        this.flowerRankDayView = flowerRankDayView;
        this.flowerRankExchangeCenterLl = flowerRankExchangeCenterLl;
        this.flowerRankExpiredTv = flowerRankExpiredTv;
        this.flowerRankHeadIv = flowerRankHeadIv;
        this.flowerRankTaskLl = flowerRankTaskLl;
        this.flowerRankThreeIv = flowerRankThreeIv;
        this.flowerRankThreeLl = flowerRankThreeLl;
        this.flowerRankTitle = flowerRankTitle;
        this.flowerRankTitleNsl = flowerRankTitleNsl;
        this.flowerTaskFlowerCountTv = flowerTaskFlowerCountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFlowerRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so no parent supplies layout parameters for the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFlowerRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is not asked to attach. parent only supplies layout parameters for the
        // root, and the attaching happens below. A true attachToParent needs a non-null parent,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_flower_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate route ends here, so the missing-view check runs however the binding is
        // created.
        return bind(root);
    }

    @NonNull
    public static ActivityFlowerRankBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Ids are checked in field declaration order, so only the earliest missing id is reported.
        // For example, if both flower_rank_day_tv and flower_rank_expired_tv are absent, the
        // message names flower_rank_day_tv.
        missingId: {
            id = R.id.flower_rank_all_fl;
            FrameLayout flowerRankAllFl = rootView.findViewById(id);
            if (flowerRankAllFl == null) {
                break missingId;
            }

            id = R.id.flower_rank_all_tv;
            TextView flowerRankAllTv = rootView.findViewById(id);
            if (flowerRankAllTv == null) {
                break missingId;
            }

            id = R.id.flower_rank_all_view;
            View flowerRankAllView = rootView.findViewById(id);
            if (flowerRankAllView == null) {
                break missingId;
            }

            id = R.id.flower_rank_buy_ll;
            LinearLayout flowerRankBuyLl = rootView.findViewById(id);
            if (flowerRankBuyLl == null) {
                break missingId;
            }

            // This cast runs after four successful lookups. A root that is not a LinearLayout
            // throws ClassCastException here instead of the missing-view message.
            LinearLayout flowerRankContent = (LinearLayout) rootView;

            id = R.id.flower_rank_content_fl;
            FrameLayout flowerRankContentFl = rootView.findViewById(id);
            if (flowerRankContentFl == null) {
                break missingId;
            }

            id = R.id.flower_rank_count_parent_ll;
            LinearLayout flowerRankCountParentLl = rootView.findViewById(id);
            if (flowerRankCountParentLl == null) {
                break missingId;
            }

            id = R.id.flower_rank_count_tv;
            TextView flowerRankCountTv = rootView.findViewById(id);
            if (flowerRankCountTv == null) {
                break missingId;
            }

            id = R.id.flower_rank_day_fl;
            FrameLayout flowerRankDayFl = rootView.findViewById(id);
            if (flowerRankDayFl == null) {
                break missingId;
            }

            id = R.id.flower_rank_day_tv;
            TextView flowerRankDayTv = rootView.findViewById(id);
            if (flowerRankDayTv == null) {
                break missingId;
            }

            id = R.id.flower_rank_day_view;
            View flowerRankDayView = rootView.findViewById(id);
            if (flowerRankDayView == null) {
                break missingId;
            }

            id = R.id.flower_rank_exchange_center_ll;
            LinearLayout flowerRankExchangeCenterLl = rootView.findViewById(id);
            if (flowerRankExchangeCenterLl == null) {
                break missingId;
            }

            id = R.id.flower_rank_expired_tv;
            TextView flowerRankExpiredTv = rootView.findViewById(id);
            if (flowerRankExpiredTv == null) {
                break missingId;
            }

            id = R.id.flower_rank_head_iv;
            CircleImageView flowerRankHeadIv = rootView.findViewById(id);
            if (flowerRankHeadIv == null) {
                break missingId;
            }

            id = R.id.flower_rank_task_ll;
            LinearLayout flowerRankTaskLl = rootView.findViewById(id);
            if (flowerRankTaskLl == null) {
                break missingId;
            }

            id = R.id.flower_rank_three_iv;
            ImageView flowerRankThreeIv = rootView.findViewById(id);
            if (flowerRankThreeIv == null) {
                break missingId;
            }

            id = R.id.flower_rank_three_ll;
            LinearLayout flowerRankThreeLl = rootView.findViewById(id);
            if (flowerRankThreeLl == null) {
                break missingId;
            }

            id = R.id.flower_rank_title;
            View flowerRankTitle = rootView.findViewById(id);
            if (flowerRankTitle == null) {
                break missingId;
            }
            // The child binding is created as soon as the title view is found, before the last two
            // lookups. It is therefore built even if a later lookup fails and bind throws.
            HeaderPublicTransparentBinding binding_flowerRankTitle = HeaderPublicTransparentBinding.bind(flowerRankTitle);

            id = R.id.flower_rank_title_nsl;
            NestedScrollView flowerRankTitleNsl = rootView.findViewById(id);
            if (flowerRankTitleNsl == null) {
                break missingId;
            }

            id = R.id.flower_task_flower_count_tv;
            TextView flowerTaskFlowerCountTv = rootView.findViewById(id);
            if (flowerTaskFlowerCountTv == null) {
                break missingId;
            }

            // The root is cast again for the root field. It is the same object already passed as
            // flowerRankContent.
            return new ActivityFlowerRankBinding((LinearLayout) rootView, flowerRankAllFl,
                    flowerRankAllTv, flowerRankAllView, flowerRankBuyLl, flowerRankContent,
                    flowerRankContentFl, flowerRankCountParentLl, flowerRankCountTv, flowerRankDayFl,
                    flowerRankDayTv, flowerRankDayView, flowerRankExchangeCenterLl,
                    flowerRankExpiredTv, flowerRankHeadIv, flowerRankTaskLl, flowerRankThreeIv,
                    flowerRankThreeLl, binding_flowerRankTitle, flowerRankTitleNsl,
                    flowerTaskFlowerCountTv);
        }
        // id still holds the lookup that failed, so the message names that view. For example, a
        // missing count text reads "Missing required view with ID:
        // com.prirodex.xuetang:id/flower_rank_count_tv".
        String missingId = rootView.getResources().getResourceName(id);
        // This throws an unchecked exception to the caller of inflate or bind, and no partially
        // filled binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
