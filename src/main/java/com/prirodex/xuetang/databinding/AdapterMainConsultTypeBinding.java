/*
 * Binds the views of the adapter_main_consult_type layout to typed fields: three constraint
 * containers, two images, a price row, eighteen text views and a plain price view. inflate creates
 * the layout and hands its root to bind. bind runs twenty-three ID lookups in a fixed order and
 * builds the binding once all succeed. clItem is not looked up; it is the root itself, so clItem
 * and getRoot() return the same object. A missing child ends bind with a NullPointerException
 * naming the first absent ID.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterMainConsultTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by ID inside the root, unlike clItem.
     */
    @NonNull
    public final ConstraintLayout clFlower;

    /**
     * Same object as rootView, set in bind without a lookup; changing it changes what getRoot()
     * returns.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ConstraintLayout clMoney;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final TextView tvFlower;

    @NonNull
    public final TextView tvFlowerFree;

    @NonNull
    public final TextView tvLineUPrice;

    @NonNull
    public final TextView tvLineUnit;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMoreStartTime;

    @NonNull
    public final TextView tvPeopleNum;

    @NonNull
    public final TextView tvPraiseRate;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPublishState;

    @NonNull
    public final TextView tvSeeDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeEnd;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvpBuy;

    @NonNull
    public final TextView tvpSignUp;

    /**
     * Declared as plain View, so whatever view type carries this ID is accepted without a cast
     * failure.
     */
    @NonNull
    public final View vPrice;

    /**
     * Twenty-five parameters, stored in order; most are TextViews, so a reordering in bind's call
     * would compile and silently put views in the wrong fields.
     */
    private AdapterMainConsultTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFlower, @NonNull ConstraintLayout clItem,
            @NonNull ConstraintLayout clMoney, @NonNull ImageView ivDetail, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llPrice, @NonNull TextView tvFlower, @NonNull TextView tvFlowerFree,
            @NonNull TextView tvLineUPrice, @NonNull TextView tvLineUnit, @NonNull TextView tvLocation,
            @NonNull TextView tvMoreStartTime, @NonNull TextView tvPeopleNum, @NonNull TextView tvPraiseRate,
            @NonNull TextView tvPrice, @NonNull TextView tvPublishState, @NonNull TextView tvSeeDetail,
            @NonNull TextView tvTime, @NonNull TextView tvTimeEnd, @NonNull TextView tvTitle,
            @NonNull TextView tvUnit, @NonNull TextView tvpBuy, @NonNull TextView tvpSignUp,
            @NonNull View vPrice) {
        this.rootView = rootView;
        this.clFlower = clFlower;
        this.clItem = clItem;
        this.clMoney = clMoney;
        this.ivDetail = ivDetail;
        this.ivEdit = ivEdit;
        this.llPrice = llPrice;
        this.tvFlower = tvFlower;
        this.tvFlowerFree = tvFlowerFree;
        this.tvLineUPrice = tvLineUPrice;
        this.tvLineUnit = tvLineUnit;
        this.tvLocation = tvLocation;
        this.tvMoreStartTime = tvMoreStartTime;
        this.tvPeopleNum = tvPeopleNum;
        this.tvPraiseRate = tvPraiseRate;
        this.tvPrice = tvPrice;
        this.tvPublishState = tvPublishState;
        this.tvSeeDetail = tvSeeDetail;
        this.tvTime = tvTime;
        this.tvTimeEnd = tvTimeEnd;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
        this.tvpBuy = tvpBuy;
        this.tvpSignUp = tvpSignUp;
        this.vPrice = vPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainConsultTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root has no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainConsultTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does, and it throws NullPointerException when
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.adapter_main_consult_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainConsultTypeBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        // Lookups stop at the first miss: if clFlower is found but clMoney is not, id holds
        // R.id.clMoney and the message names that resource.
        missingId: {
            id = R.id.clFlower;
            ConstraintLayout clFlower = rootView.findViewById(id);
            if (clFlower == null) {
                break missingId;
            }

            // clItem is the root itself, so id is not updated here. The cast runs only after
            // clFlower was found. A root that is not a ConstraintLayout throws ClassCastException
            // before clMoney is looked up.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.clMoney;
            ConstraintLayout clMoney = rootView.findViewById(id);
            if (clMoney == null) {
                break missingId;
            }

            id = R.id.ivDetail;
            ImageView ivDetail = rootView.findViewById(id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            ImageView ivEdit = rootView.findViewById(id);
            if (ivEdit == null) {
                break missingId;
            }

            // This ID is spelled differently from the field, so a layout rename has to match
            // ll_price, not llPrice.
            id = R.id.ll_price;
            LinearLayout llPrice = rootView.findViewById(id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.tvFlower;
            TextView tvFlower = rootView.findViewById(id);
            if (tvFlower == null) {
                break missingId;
            }

            id = R.id.tvFlowerFree;
            TextView tvFlowerFree = rootView.findViewById(id);
            if (tvFlowerFree == null) {
                break missingId;
            }

            id = R.id.tvLineUPrice;
            TextView tvLineUPrice = rootView.findViewById(id);
            if (tvLineUPrice == null) {
                break missingId;
            }

            id = R.id.tvLineUnit;
            TextView tvLineUnit = rootView.findViewById(id);
            if (tvLineUnit == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvMoreStartTime;
            TextView tvMoreStartTime = rootView.findViewById(id);
            if (tvMoreStartTime == null) {
                break missingId;
            }

            id = R.id.tvPeopleNum;
            TextView tvPeopleNum = rootView.findViewById(id);
            if (tvPeopleNum == null) {
                break missingId;
            }

            id = R.id.tvPraiseRate;
            TextView tvPraiseRate = rootView.findViewById(id);
            if (tvPraiseRate == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvPublishState;
            TextView tvPublishState = rootView.findViewById(id);
            if (tvPublishState == null) {
                break missingId;
            }

            id = R.id.tvSeeDetail;
            TextView tvSeeDetail = rootView.findViewById(id);
            if (tvSeeDetail == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTimeEnd;
            TextView tvTimeEnd = rootView.findViewById(id);
            if (tvTimeEnd == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvUnit;
            TextView tvUnit = rootView.findViewById(id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.tvpBuy;
            TextView tvpBuy = rootView.findViewById(id);
            if (tvpBuy == null) {
                break missingId;
            }

            id = R.id.tvpSignUp;
            TextView tvpSignUp = rootView.findViewById(id);
            if (tvpSignUp == null) {
                break missingId;
            }

            id = R.id.vPrice;
            // As the last lookup, a miss here means all twenty-two earlier lookups succeeded and
            // only vPrice is named.
            View vPrice = rootView.findViewById(id);
            if (vPrice == null) {
                break missingId;
            }

            // rootView is passed for both the root and clItem, so the two fields refer to one
            // view.
            return new AdapterMainConsultTypeBinding((ConstraintLayout) rootView, clFlower, clItem, clMoney,
                    ivDetail, ivEdit, llPrice, tvFlower, tvFlowerFree, tvLineUPrice, tvLineUnit, tvLocation,
                    tvMoreStartTime, tvPeopleNum, tvPraiseRate, tvPrice, tvPublishState, tvSeeDetail, tvTime,
                    tvTimeEnd, tvTitle, tvUnit, tvpBuy, tvpSignUp, vPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
