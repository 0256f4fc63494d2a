/*
 * Gives typed access to the views of the adapter_consult_launch_phone layout, so callers do not
 * need to look them up one by one. Control runs from inflate to bind. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each child view by id in a fixed order and passes them, with the root, to the private
 * constructor. bind is the only way to get an instance, and it throws at the first id it cannot
 * find, so every field of a returned object is non-null and never changes afterwards.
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
 * Each public field is final and assigned once in the constructor, so a binding stays tied to the
 * one view tree it was built from. To bind a different tree, create a new binding through bind or
 * inflate.
 */
public final class AdapterConsultLaunchPhoneBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract with
     * the narrower ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child. Changing clItem's padding or listeners therefore changes the root.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final ImageView ivMore;

    /**
     * Typed as ConstraintLayout and filled from the id ll_content. If the layout declares another
     * view class under that id, the assignment in bind fails with a ClassCastException rather than
     * returning null.
     */
    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llGoodTitle;

    @NonNull
    public final ConstraintLayout llPhone;

    @NonNull
    public final LinearLayout llSatisfiedFlower;

    @NonNull
    public final LinearLayout llTwoBt;

    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final TextView tvApplyRefund;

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
    public final TextView tvModifyPhone;

    @NonNull
    public final TextView tvModifyTime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneRemind;

    @NonNull
    public final TextView tvPublishState;

    @NonNull
    public final TextView tvReplyContent;

    @NonNull
    public final TextView tvReservationTime;

    @NonNull
    public final TextView tvSatisfied;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSurePhone;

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

    @NonNull
    public final View vPhone;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null. The parameter order must match the argument order in bind's single return
     * statement.
     */
    private AdapterConsultLaunchPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull FrameLayout flRight,
            @NonNull ImageView ivMore, @NonNull ConstraintLayout llContent,
            @NonNull LinearLayout llGoodTitle, @NonNull ConstraintLayout llPhone,
            @NonNull LinearLayout llSatisfiedFlower, @NonNull LinearLayout llTwoBt,
            @NonNull RoundedImageView rivHeader, @NonNull TextView tvApplyRefund,
            @NonNull TextView tvConsultTitle, @NonNull TextView tvContent,
            @NonNull TextView tvEvaluated, @NonNull TextView tvGiveFlower,
            @NonNull TextView tvGoodTitle, @NonNull TextView tvMe, @NonNull TextView tvModifyPhone,
            @NonNull TextView tvModifyTime, @NonNull TextView tvPhone,
            @NonNull TextView tvPhoneRemind, @NonNull TextView tvPublishState,
            @NonNull TextView tvReplyContent, @NonNull TextView tvReservationTime,
            @NonNull TextView tvSatisfied, @NonNull TextView tvState, @NonNull TextView tvSurePhone,
            @NonNull TextView tvTaNickName, @NonNull TextView tvTimeOrState, @NonNull View vContent,
            @NonNull View vDot, @NonNull View vHeader, @NonNull View vPhone) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.flRight = flRight;
        this.ivMore = ivMore;
        this.llContent = llContent;
        this.llGoodTitle = llGoodTitle;
        this.llPhone = llPhone;
        this.llSatisfiedFlower = llSatisfiedFlower;
        this.llTwoBt = llTwoBt;
        this.rivHeader = rivHeader;
        this.tvApplyRefund = tvApplyRefund;
        this.tvConsultTitle = tvConsultTitle;
        this.tvContent = tvContent;
        this.tvEvaluated = tvEvaluated;
        this.tvGiveFlower = tvGiveFlower;
        this.tvGoodTitle = tvGoodTitle;
        this.tvMe = tvMe;
        this.tvModifyPhone = tvModifyPhone;
        this.tvModifyTime = tvModifyTime;
        this.tvPhone = tvPhone;
        this.tvPhoneRemind = tvPhoneRemind;
        this.tvPublishState = tvPublishState;
        this.tvReplyContent = tvReplyContent;
        this.tvReservationTime = tvReservationTime;
        this.tvSatisfied = tvSatisfied;
        this.tvState = tvState;
        this.tvSurePhone = tvSurePhone;
        this.tvTaNickName = tvTaNickName;
        this.tvTimeOrState = tvTimeOrState;
        this.vContent = vContent;
        this.vDot = vDot;
        this.vHeader = vHeader;
        this.vPhone = vPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConsultLaunchPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConsultLaunchPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout parameters that fit it, but always with
        // false so the inflater never attaches. Attachment happens only in the next step, which
        // keeps the returned root equal to the layout's own top view rather than the parent.
        View root = inflater.inflate(R.layout.adapter_consult_launch_phone, parent, false);
        // Adds the root by hand only when asked. A list adapter creating item views would pass
        // false and let the list attach the view.
        if (attachToParent) {
            parent.addView(root);
        }
        // The fresh tree goes through the same lookups as any other root, so a layout missing an
        // expected id fails here with the same exception.
        return bind(root);
    }

    @NonNull
    public static AdapterConsultLaunchPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets each failed lookup jump straight to the error code below. The
        // code after the block runs only when a break was taken, because the success path returns
        // from inside.
        missingId: {
            // Casts the root itself with no null check. A root of another class throws
            // ClassCastException here, before any id lookup happens.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            // The id is stored before each lookup so that, when the lookup returns null and the
            // block is left, id still names the view that was not found.
            id = R.id.flRight;
            // findViewById searches rootView and its descendants and returns null when no view in
            // that tree carries the id. The result is checked on the next line instead of failing
            // later at first use.
            FrameLayout flRight = rootView.findViewById(R.id.flRight);
            if (flRight == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(R.id.ivMore);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_content;
            ConstraintLayout llContent = rootView.findViewById(R.id.ll_content);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llGoodTitle;
            LinearLayout llGoodTitle = rootView.findViewById(R.id.llGoodTitle);
            if (llGoodTitle == null) {
                break missingId;
            }

            id = R.id.llPhone;
            ConstraintLayout llPhone = rootView.findViewById(R.id.llPhone);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.llSatisfiedFlower;
            LinearLayout llSatisfiedFlower = rootView.findViewById(R.id.llSatisfiedFlower);
            if (llSatisfiedFlower == null) {
                break missingId;
            }

            id = R.id.llTwoBt;
            LinearLayout llTwoBt = rootView.findViewById(R.id.llTwoBt);
            if (llTwoBt == null) {
                break missingId;
            }

            // The generic findViewById result is cast to the declared type on assignment. Giving
            // riv_header a different view class in the layout would raise ClassCastException here,
            // not the missing-view exception.
            id = R.id.riv_header;
            RoundedImageView rivHeader = rootView.findViewById(R.id.riv_header);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.tvApplyRefund;
            TextView tvApplyRefund = rootView.findViewById(R.id.tvApplyRefund);
            if (tvApplyRefund == null) {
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

            id = R.id.tvModifyPhone;
            TextView tvModifyPhone = rootView.findViewById(R.id.tvModifyPhone);
            if (tvModifyPhone == null) {
                break missingId;
            }

            id = R.id.tvModifyTime;
            TextView tvModifyTime = rootView.findViewById(R.id.tvModifyTime);
            if (tvModifyTime == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = rootView.findViewById(R.id.tv_phone);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPhoneRemind;
            TextView tvPhoneRemind = rootView.findViewById(R.id.tvPhoneRemind);
            if (tvPhoneRemind == null) {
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

            id = R.id.tvReservationTime;
            TextView tvReservationTime = rootView.findViewById(R.id.tvReservationTime);
            if (tvReservationTime == null) {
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

            id = R.id.tvSurePhone;
            TextView tvSurePhone = rootView.findViewById(R.id.tvSurePhone);
            if (tvSurePhone == null) {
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

            // Last lookup. Reaching the return below means every earlier check passed.
            id = R.id.vPhone;
            View vPhone = rootView.findViewById(R.id.vPhone);
            if (vPhone == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout again for the root field. This cast cannot
            // fail, because the same cast already succeeded for clItem at the top of the block.
            return new AdapterConsultLaunchPhoneBinding((ConstraintLayout) rootView, clItem, flRight,
                    ivMore, llContent, llGoodTitle, llPhone, llSatisfiedFlower, llTwoBt, rivHeader,
                    tvApplyRefund, tvConsultTitle, tvContent, tvEvaluated, tvGiveFlower,
                    tvGoodTitle, tvMe, tvModifyPhone, tvModifyTime, tvPhone, tvPhoneRemind,
                    tvPublishState, tvReplyContent, tvReservationTime, tvSatisfied, tvState,
                    tvSurePhone, tvTaNickName, tvTimeOrState, vContent, vDot, vHeader, vPhone);
        }
        // Turns the numeric id into its full resource name so the message shows which entry is
        // missing. This line is reached only through a break, so id is always one of the ids set
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name. Callers cannot get a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
