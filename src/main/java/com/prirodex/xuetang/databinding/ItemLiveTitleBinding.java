/*
 * Binds a list-item layout rooted in a ConstraintLayout with twenty-one children: three
 * ImageViews, a FrameLayout, four RelativeLayouts, a LinearLayout, a RoundedImageView, ten
 * TextViews and a nested LayoutVideoColortagBinding for ll_status. inflate builds the tree and
 * passes its root to bind. bind resolves the children one by one in field order, wraps ll_status
 * in its own holder, and throws NullPointerException naming the first id not found. On success the
 * private constructor fills the public final fields, which callers read instead of searching the
 * tree again.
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

public final class ItemLiveTitleBinding implements ViewBinding {
    /**
     * Exposed through getRoot; ConstraintLayout because bind casts the root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flPrice;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivTips;

    /**
     * A RelativeLayout despite its ll prefix; bind's typed assignment throws ClassCastException if
     * the view under ll_live_big_status is another type.
     */
    @NonNull
    public final RelativeLayout llLiveBigStatus;

    @NonNull
    public final LinearLayout llLiving;

    /**
     * A nested holder built from the view under R.id.ll_status rather than that view.
     */
    @NonNull
    public final LayoutVideoColortagBinding llStatus;

    @NonNull
    public final RoundedImageView rivVideoIcon;

    @NonNull
    public final RelativeLayout rlItemTitle;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final RelativeLayout rlTop2;

    @NonNull
    public final TextView tvFree;

    @NonNull
    public final TextView tvLiveBigStatus;

    @NonNull
    public final TextView tvLiveTime;

    /**
     * Bound to tv_live_times, an id distinct from tvLiveTime's tv_live_time.
     */
    @NonNull
    public final TextView tvLiveTimes;

    @NonNull
    public final TextView tvOver;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSchool;

    @NonNull
    public final TextView tvSoon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleTime;

    /**
     * Private, so instances come only from bind once all twenty-one children are non-null.
     */
    private ItemLiveTitleBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPrice,
            @NonNull ImageView ivGif, @NonNull ImageView ivPlay, @NonNull ImageView ivTips,
            @NonNull RelativeLayout llLiveBigStatus, @NonNull LinearLayout llLiving,
            @NonNull LayoutVideoColortagBinding llStatus, @NonNull RoundedImageView rivVideoIcon,
            @NonNull RelativeLayout rlItemTitle, @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop2,
            @NonNull TextView tvFree, @NonNull TextView tvLiveBigStatus, @NonNull TextView tvLiveTime,
            @NonNull TextView tvLiveTimes, @NonNull TextView tvOver, @NonNull TextView tvPrice,
            @NonNull TextView tvSchool, @NonNull TextView tvSoon, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleTime) {
        this.rootView = rootView;
        this.flPrice = flPrice;
        this.ivGif = ivGif;
        this.ivPlay = ivPlay;
        this.ivTips = ivTips;
        this.llLiveBigStatus = llLiveBigStatus;
        this.llLiving = llLiving;
        this.llStatus = llStatus;
        this.rivVideoIcon = rivVideoIcon;
        this.rlItemTitle = rlItemTitle;
        this.rlTitle = rlTitle;
        this.rlTop2 = rlTop2;
        this.tvFree = tvFree;
        this.tvLiveBigStatus = tvLiveBigStatus;
        this.tvLiveTime = tvLiveTime;
        this.tvLiveTimes = tvLiveTimes;
        this.tvOver = tvOver;
        this.tvPrice = tvPrice;
        this.tvSchool = tvSchool;
        this.tvSoon = tvSoon;
        this.tvTitle = tvTitle;
        this.tvTitleTime = tvTitleTime;
    }

    /**
     * Returns ConstraintLayout, narrower than ViewBinding's View, so callers can use it without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used for layout params only; inflate is told not to attach so it returns
        // this item root, and a true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_live_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveTitleBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        // id is set before each lookup, so at a break it names the view that was absent.
        missingId:
        {
            id = R.id.fl_price;
            // The typed assignment casts findViewById's result; a view of the wrong type under
            // this id throws ClassCastException rather than the missing-view exception.
            FrameLayout flPrice = rootView.findViewById(id);
            if (flPrice == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = rootView.findViewById(id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(id);
            if (ivPlay == null) {
                break missingId;
            }

            // This lookup uses the camel-case id R.id.ivTips, unlike the snake_case ids around it,
            // so the layout must declare that exact name.
            id = R.id.ivTips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.ll_live_big_status;
            RelativeLayout llLiveBigStatus = rootView.findViewById(id);
            if (llLiveBigStatus == null) {
                break missingId;
            }

            id = R.id.ll_living;
            LinearLayout llLiving = rootView.findViewById(id);
            if (llLiving == null) {
                break missingId;
            }

            id = R.id.ll_status;
            // Kept as plain View because it only feeds the nested bind below.
            View llStatus = rootView.findViewById(id);
            if (llStatus == null) {
                break missingId;
            }
            // Runs in the middle of the walk, so anything it throws propagates before the fourteen
            // remaining ids are looked up.
            LayoutVideoColortagBinding llStatusBinding = LayoutVideoColortagBinding.bind(llStatus);

            id = R.id.riv_video_icon;
            RoundedImageView rivVideoIcon = rootView.findViewById(id);
            if (rivVideoIcon == null) {
                break missingId;
            }

            id = R.id.rl_item_title;
            RelativeLayout rlItemTitle = rootView.findViewById(id);
            if (rlItemTitle == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rl_top2;
            RelativeLayout rlTop2 = rootView.findViewById(id);
            if (rlTop2 == null) {
                break missingId;
            }

            id = R.id.tv_free;
            TextView tvFree = rootView.findViewById(id);
            if (tvFree == null) {
                break missingId;
            }

            id = R.id.tv_live_big_status;
            TextView tvLiveBigStatus = rootView.findViewById(id);
            if (tvLiveBigStatus == null) {
                break missingId;
            }

            id = R.id.tv_live_time;
            TextView tvLiveTime = rootView.findViewById(id);
            if (tvLiveTime == null) {
                break missingId;
            }

            id = R.id.tv_live_times;
            TextView tvLiveTimes = rootView.findViewById(id);
            if (tvLiveTimes == null) {
                break missingId;
            }

            id = R.id.tv_over;
            TextView tvOver = rootView.findViewById(id);
            if (tvOver == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_school;
            TextView tvSchool = rootView.findViewById(id);
            if (tvSchool == null) {
                break missingId;
            }

            id = R.id.tv_soon;
            TextView tvSoon = rootView.findViewById(id);
            if (tvSoon == null) {
                break missingId;
            }

            // This id constant is taken from the R class under com.aliyun.vodplayer instead of
            // this app's R; the search still covers only this layout's tree.
            id = com.aliyun.vodplayer.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_time;
            TextView tvTitleTime = rootView.findViewById(id);
            if (tvTitleTime == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root, or the cast throws ClassCastException; it is reached
            // only after all twenty-one lookups succeed.
            return new ItemLiveTitleBinding((ConstraintLayout) rootView, flPrice, ivGif, ivPlay, ivTips,
                    llLiveBigStatus, llLiving, llStatusBinding, rivVideoIcon, rlItemTitle, rlTitle, rlTop2, tvFree,
                    tvLiveBigStatus, tvLiveTime, tvLiveTimes, tvOver, tvPrice, tvSchool, tvSoon, tvTitle,
                    tvTitleTime);
        }
        // Example: if every view through ll_living is found but ll_status is not, id equals
        // R.id.ll_status, the nested bind never runs, and none of the fourteen later lookups
        // happen.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
