/*
 * Gives typed access to the views of the adapter_consult_launch_picture layout. inflate creates
 * the tree and passes its root to bind, which finds each child by id in a fixed order and builds
 * the binding through the private constructor. A missing id aborts with an exception, so a
 * returned object never holds a null view, and its fields cannot be reassigned.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

/**
 * Unlike the phone variant, this binding has llPictureContent but no phone, reservation-time or
 * button-row views. Code shared between the two item types can rely only on the fields both
 * declare.
 */
public final class AdapterConsultLaunchPictureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same instance as rootView, obtained by casting the root rather than by an id lookup.
     * Anything set on clItem affects the whole item.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llGoodTitle;

    /**
     * Declared as ConstraintLayout. If the view inflated under llPictureContent is of another
     * class, bind throws ClassCastException at the assignment.
     */
    @NonNull
    public final ConstraintLayout llPictureContent;

    @NonNull
    public final LinearLayout llSatisfiedFlower;

    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final TextView tvConsultTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEvaluated;

    @NonNull
    public final TextView tvGiveFlower;

    @NonNull
    public final TextView tvGoodTitle;

    @NonNull
    public final TextView tvMe;

    @NonNull
    public final TextView tvPublishState;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvSatisfied;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTaNickName;

    @NonNull
    public final TextView tvTimeOrState;

    @NonNull
    public final View vContent;

    @NonNull
    public final View vDot;

    @NonNull
    public final View vHeader;

    /**
     * Reachable only from bind, whose positional argument list must follow this exact parameter
     * order. Many parameters share the TextView type, so a swapped pair would still compile.
     */
    private AdapterConsultLaunchPictureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull FrameLayout flRight,
            @NonNull ImageView ivMore, @NonNull LinearLayout llGoodTitle,
            @NonNull ConstraintLayout llPictureContent, @NonNull LinearLayout llSatisfiedFlower,
            @NonNull RoundedImageView rivHeader, @NonNull TextView tvConsultTitle,
            @NonNull TextView tvContent, @NonNull TextView tvEvaluated,
            @NonNull TextView tvGiveFlower, @NonNull TextView tvGoodTitle, @NonNull TextView tvMe,
            @NonNull TextView tvPublishState, @NonNull TextView tvReplyContent,
            @NonNull TextView tvSatisfied, @NonNull TextView tvState,
            @NonNull TextView tvTaNickName, @NonNull TextView tvTimeOrState,
            @NonNull View vContent, @NonNull View vDot, @NonNull View vHeader) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.flRight = flRight;
        this.ivMore = ivMore;
        this.llGoodTitle = llGoodTitle;
        this.llPictureContent = llPictureContent;
        this.llSatisfiedFlower = llSatisfiedFlower;
        this.rivHeader = rivHeader;
        this.tvConsultTitle = tvConsultTitle;
        this.tvContent = tvContent;
        this.tvEvaluated = tvEvaluated;
        this.tvGiveFlower = tvGiveFlower;
        this.tvGoodTitle = tvGoodTitle;
        this.tvMe = tvMe;
        this.tvPublishState = tvPublishState;
        this.tvReplyContent = tvReplyContent;
        this.tvSatisfied = tvSatisfied;
        this.tvState = tvState;
        this.tvTaNickName = tvTaNickName;
        this.tvTimeOrState = tvTimeOrState;
        this.vContent = vContent;
        this.vDot = vDot;
        this.vHeader = vHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConsultLaunchPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConsultLaunchPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only to build matching layout parameters. Attachment is
        // left to the explicit addView below, so inflate always returns the layout's own root.
        View root = inflater.inflate(R.layout.adapter_consult_launch_picture, parent, false);
        // Attaches only on request. A parent that adds children itself, such as a list, gets the
        // view back unattached.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing the new tree through bind applies the same required-view checks as binding an
        // existing view.
        return bind(root);
  }

    @NonNull
    public static AdapterConsultLaunchPictureBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed check breaks out of this block to the error path. A successful run never
        // leaves it normally, because it returns inside.
        missingId: {
            // Casts the root to ConstraintLayout without a lookup. Any other root class throws
            // ClassCastException before the id checks start.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // Storing id before each lookup keeps it pointing at the view whose null result caused
            // the break.
            id = R.id.flRight;
            // findViewById returns null when neither rootView nor any descendant has this id. That
            // null is caught immediately rather than surfacing later as a field access on null.
            FrameLayout flRight = rootView.findViewById(R.id.flRight);
            if (flRight == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(R.id.ivMore);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llGoodTitle;
            LinearLayout llGoodTitle = rootView.findViewById(R.id.llGoodTitle);
            if (llGoodTitle == null) {
                break missingId;
            }

            id = R.id.llPictureContent;
            ConstraintLayout llPictureContent = rootView.findViewById(R.id.llPictureContent);
            if (llPictureContent == null) {
                break missingId;
            }

            id = R.id.llSatisfiedFlower;
            LinearLayout llSatisfiedFlower = rootView.findViewById(R.id.llSatisfiedFlower);
            if (llSatisfiedFlower == null) {
                break missingId;
            }

            id = R.id.riv_header;
            RoundedImageView rivHeader = rootView.findViewById(R.id.riv_header);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.tv_consult_title;
            TextView tvConsultTitle = rootView.findViewById(R.id.tv_consult_title);
            if (tvConsultTitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvEvaluated;
            TextView tvEvaluated = rootView.findViewById(R.id.tvEvaluated);
            if (tvEvaluated == null) {
                break missingId;
            }

            id = R.id.tvGiveFlower;
            TextView tvGiveFlower = rootView.findViewById(R.id.tvGiveFlower);
            if (tvGiveFlower == null) {
                break missingId;
            }

            id = R.id.tv_good_title;
            TextView tvGoodTitle = rootView.findViewById(R.id.tv_good_title);
            if (tvGoodTitle == null) {
                break missingId;
            }

            id = R.id.tvMe;
            TextView tvMe = rootView.findViewById(R.id.tvMe);
            if (tvMe == null) {
                break missingId;
            }

            id = R.id.tvPublishState;
            TextView tvPublishState = rootView.findViewById(R.id.tvPublishState);
            if (tvPublishState == null) {
                break missingId;
            }

            id = R.id.tvReplyContent;
            TextView tvReplyContent = rootView.findViewById(R.id.tvReplyContent);
            if (tvReplyContent == null) {
                break missingId;
            }

            id = R.id.tv_satisfied;
            TextView tvSatisfied = rootView.findViewById(R.id.tv_satisfied);
            if (tvSatisfied == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(R.id.tv_state);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvTaNickName;
            TextView tvTaNickName = rootView.findViewById(R.id.tvTaNickName);
            if (tvTaNickName == null) {
                break missingId;
            }

            id = R.id.tvTimeOrState;
            TextView tvTimeOrState = rootView.findViewById(R.id.tvTimeOrState);
            if (tvTimeOrState == null) {
                break missingId;
            }

            id = R.id.vContent;
            View vContent = rootView.findViewById(R.id.vContent);
            if (vContent == null) {
                break missingId;
            }

            id = R.id.vDot;
            View vDot = rootView.findViewById(R.id.vDot);
            if (vDot == null) {
                break missingId;
            }

            id = R.id.vHeader;
            View vHeader = rootView.findViewById(R.id.vHeader);
            if (vHeader == null) {
                break missingId;
            }

            // The second cast of rootView cannot fail, because the identical cast for clItem
            // already succeeded.
            return new AdapterConsultLaunchPictureBinding((ConstraintLayout) rootView, clItem,
                    flRight, ivMore, llGoodTitle, llPictureContent, llSatisfiedFlower, rivHeader,
                    tvConsultTitle, tvContent, tvEvaluated, tvGiveFlower, tvGoodTitle, tvMe,
                    tvPublishState, tvReplyContent, tvSatisfied, tvState, tvTaNickName, tvTimeOrState,
                    vContent, vDot, vHeader);
        }
        // Converts the int id of the failed lookup into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Aborts with the name of the missing view, so no partial binding escapes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
