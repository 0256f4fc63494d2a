/*
 * Binds the photo gallery screen, giving typed access to a LinearLayout root and nineteen
 * children: a top title frame, a back image, a title row, the RecyclerView for content, five
 * TextViews each paired with a plain View whose id adds _line, and several other title and tip
 * TextViews. inflate builds the tree from R.layout.activity_photo_gallery and passes the root to
 * bind, the single place where lookups happen. bind checks all nineteen ids in order and builds
 * the object only after every one is found, so every public field is non-null. A missing id aborts
 * with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

@SuppressWarnings("ALL")
public final class ActivityPhotoGalleryBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, which returns the same LinearLayout that
     * bind was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flTopTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvContent;

    @NonNull
    public final TextView tvChildActive;

    /**
     * Declared as View, not TextView, so only View methods such as setVisibility are available
     * without a cast; the same holds for the other _line fields.
     */
    @NonNull
    public final View tvChildActiveLine;

    @NonNull
    public final TextView tvChildAward;

    @NonNull
    public final View tvChildAwardLine;

    @NonNull
    public final TextView tvChildScore;

    @NonNull
    public final View tvChildScoreLine;

    @NonNull
    public final TextView tvChildTraining;

    @NonNull
    public final View tvChildTrainingLine;

    @NonNull
    public final TextView tvFinished;

    @NonNull
    public final TextView tvGrowMoment;

    @NonNull
    public final View tvGrowMomentLine;

    @NonNull
    public final TextView tvSeeImgTips;

    @NonNull
    public final TextView tvSeeTitle;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must match the call in bind exactly, since many parameters share the type
     * TextView or View and a swap would compile but wire the wrong view to a field.
     */
    private ActivityPhotoGalleryBinding(@NonNull LinearLayout rootView,
                                        @NonNull FrameLayout flTopTitle, @NonNull ImageView ivBack, @NonNull LinearLayout llTitle,
                                        @NonNull RecyclerView rvContent, @NonNull TextView tvChildActive,
                                        @NonNull View tvChildActiveLine, @NonNull TextView tvChildAward,
                                        @NonNull View tvChildAwardLine, @NonNull TextView tvChildScore,
                                        @NonNull View tvChildScoreLine, @NonNull TextView tvChildTraining,
                                        @NonNull View tvChildTrainingLine, @NonNull TextView tvFinished, @NonNull TextView tvGrowMoment,
                                        @NonNull View tvGrowMomentLine, @NonNull TextView tvSeeImgTips, @NonNull TextView tvSeeTitle,
                                        @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flTopTitle = flTopTitle;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.rvContent = rvContent;
        this.tvChildActive = tvChildActive;
        this.tvChildActiveLine = tvChildActiveLine;
        this.tvChildAward = tvChildAward;
        this.tvChildAwardLine = tvChildAwardLine;
        this.tvChildScore = tvChildScore;
        this.tvChildScoreLine = tvChildScoreLine;
        this.tvChildTraining = tvChildTraining;
        this.tvChildTrainingLine = tvChildTrainingLine;
        this.tvFinished = tvFinished;
        this.tvGrowMoment = tvGrowMoment;
        this.tvGrowMomentLine = tvGrowMomentLine;
        this.tvSeeImgTips = tvSeeImgTips;
        this.tvSeeTitle = tvSeeTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
     * unattached for the caller to place.
     */
    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true it is dereferenced
     * by addView; passing false to the inflater and calling addView separately keeps inflation and
     * attachment as two steps.
     */
    @NonNull
    public static ActivityPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_photo_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and findViewById searches rootView and its descendants, so each
     * id has to exist somewhere in that subtree.
     */
    @NonNull
    public static ActivityPhotoGalleryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            id = R.id.fl_top_title;
            FrameLayout flTopTitle = rootView.findViewById(id);
            if (flTopTitle == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            // The RecyclerView is returned as found; nothing here sets an adapter or layout
            // manager, so the caller has to configure it.
            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.tv_child_active;
            TextView tvChildActive = rootView.findViewById(id);
            if (tvChildActive == null) {
                break missingId;
            }

            // Each of the five _line views is checked like the others, so a layout that drops one
            // of them fails binding even if nothing reads that field.
            id = R.id.tv_child_active_line;
            View tvChildActiveLine = rootView.findViewById(id);
            if (tvChildActiveLine == null) {
                break missingId;
            }

            id = R.id.tv_child_award;
            TextView tvChildAward = rootView.findViewById(id);
            if (tvChildAward == null) {
                break missingId;
            }

            id = R.id.tv_child_award_line;
            View tvChildAwardLine = rootView.findViewById(id);
            if (tvChildAwardLine == null) {
                break missingId;
            }

            id = R.id.tv_child_score;
            TextView tvChildScore = rootView.findViewById(id);
            if (tvChildScore == null) {
                break missingId;
            }

            id = R.id.tv_child_score_line;
            View tvChildScoreLine = rootView.findViewById(id);
            if (tvChildScoreLine == null) {
                break missingId;
            }

            id = R.id.tv_child_training;
            TextView tvChildTraining = rootView.findViewById(id);
            if (tvChildTraining == null) {
                break missingId;
            }

            id = R.id.tv_child_training_line;
            View tvChildTrainingLine = rootView.findViewById(id);
            if (tvChildTrainingLine == null) {
                break missingId;
            }

            id = R.id.tv_finished;
            TextView tvFinished = rootView.findViewById(id);
            if (tvFinished == null) {
                break missingId;
            }

            id = R.id.tv_grow_moment;
            TextView tvGrowMoment = rootView.findViewById(id);
            if (tvGrowMoment == null) {
                break missingId;
            }

            id = R.id.tv_grow_moment_line;
            View tvGrowMomentLine = rootView.findViewById(id);
            if (tvGrowMomentLine == null) {
                break missingId;
            }

            id = R.id.tvSeeImgTips;
            TextView tvSeeImgTips = rootView.findViewById(id);
            if (tvSeeImgTips == null) {
                break missingId;
            }

            id = R.id.tv_see_title;
            TextView tvSeeTitle = rootView.findViewById(id);
            if (tvSeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when none of the nineteen lookups broke out; the root cast assumes the
            // layout's top element is a LinearLayout.
            return new ActivityPhotoGalleryBinding((LinearLayout) rootView, flTopTitle, ivBack,
                    llTitle, rvContent, tvChildActive, tvChildActiveLine, tvChildAward,
                    tvChildAwardLine, tvChildScore, tvChildScoreLine, tvChildTraining,
                    tvChildTrainingLine, tvFinished, tvGrowMoment, tvGrowMomentLine, tvSeeImgTips,
                    tvSeeTitle, tvSubTitle, tvTitle);
        }
        // The name is resolved only on failure, so the successful path does no resource-name
        // lookup; id here is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
