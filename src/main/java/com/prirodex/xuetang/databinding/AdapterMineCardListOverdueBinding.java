/*
 * Holds the child views of the adapter_mine_card_list_overdue layout, so code filling a row reads
 * fields instead of repeating findViewById calls. Either inflate overload creates the tree, then
 * bind checks for fifteen required children under the root. It passes them, with the root, to the
 * private constructor. bind also accepts a view inflated elsewhere, provided that view's root is a
 * FrameLayout and carries the same IDs. Once built, an instance holds only these final references.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterMineCardListOverdueBinding implements ViewBinding {
    /**
     * The FrameLayout root, returned unchanged by getRoot and never exposed as a field.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The makeramen RoundedImageView type is fixed here. A layout that puts another class under
     * ivCard makes bind throw a ClassCastException at this assignment.
     */
    @NonNull
    public final RoundedImageView ivCard;

    @NonNull
    public final ImageView ivCardType;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyUnit;

    /**
     * One of the children that this layout has and the gived row lacks. If it is removed from the
     * XML, bind fails with its name.
     */
    @NonNull
    public final TextView tvNextBuy;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidityTime;

    /**
     * Only View is required for vLine, so its widget class in the layout may change freely.
     */
    @NonNull
    public final View vLine;

    /**
     * Callable only from bind, and only after every lookup succeeded. No instance can exist with a
     * missing child.
     */
    private AdapterMineCardListOverdueBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView ivCard, @NonNull ImageView ivCardType,
            @NonNull ImageView ivState, @NonNull LinearLayout llContent,
            @NonNull TextView tvCardName, @NonNull TextView tvCardTitle,
            @NonNull TextView tvContent, @NonNull TextView tvMoney,
            @NonNull TextView tvMoneyUnit, @NonNull TextView tvNextBuy,
            @NonNull TextView tvPrice, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvTitle, @NonNull TextView tvValidityTime, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivCardType = ivCardType;
        this.ivState = ivState;
        this.llContent = llContent;
        this.tvCardName = tvCardName;
        this.tvCardTitle = tvCardTitle;
        this.tvContent = tvContent;
        this.tvMoney = tvMoney;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvNextBuy = tvNextBuy;
        this.tvPrice = tvPrice;
        this.tvReceiveTime = tvReceiveTime;
        this.tvTitle = tvTitle;
        this.tvValidityTime = tvValidityTime;
        this.vLine = vLine;
    }

    /**
     * Returns the root as FrameLayout, a narrower type than ViewBinding asks for.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes are then not
     * resolved against any parent.
     */
    @NonNull
    public static AdapterMineCardListOverdueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true with a null parent throws a NullPointerException at
     * parent.addView.
     */
    @NonNull
    public static AdapterMineCardListOverdueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root itself. The parent, when given,
        // only shapes its layout params before the optional addView below.
        View root = inflater.inflate(R.layout.adapter_mine_card_list_overdue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Missing IDs are detected in bind after inflation, not by the inflater.
        return bind(root);
    }

    /**
     * Checks the root's descendants in a fixed order. If both tvNextBuy and vLine are absent, the
     * exception names tvNextBuy, because it is looked up first.
     */
    @NonNull
    public static AdapterMineCardListOverdueBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // Recording id before each findViewById is what lets the shared error path below
            // report the right name after a break.
            id = R.id.ivCard;
            RoundedImageView ivCard = rootView.findViewById(R.id.ivCard);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ivCardType;
            ImageView ivCardType = rootView.findViewById(R.id.ivCardType);
            if (ivCardType == null) {
                break missingId;
            }

            id = R.id.ivState;
            ImageView ivState = rootView.findViewById(R.id.ivState);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = rootView.findViewById(R.id.tvCardName);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            TextView tvCardTitle = rootView.findViewById(R.id.tvCardTitle);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(R.id.tvContent);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = rootView.findViewById(R.id.tvMoney);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvMoneyUnit;
            TextView tvMoneyUnit = rootView.findViewById(R.id.tvMoneyUnit);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tvNextBuy;
            TextView tvNextBuy = rootView.findViewById(R.id.tvNextBuy);
            if (tvNextBuy == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = rootView.findViewById(R.id.tvReceiveTime);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValidityTime;
            TextView tvValidityTime = rootView.findViewById(R.id.tvValidityTime);
            if (tvValidityTime == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // The FrameLayout cast runs only here, after all fifteen lookups return non-null.
            return new AdapterMineCardListOverdueBinding((FrameLayout) rootView, ivCard, ivCardType,
                    ivState, llContent, tvCardName, tvCardTitle, tvContent, tvMoney, tvMoneyUnit,
                    tvNextBuy, tvPrice, tvReceiveTime, tvTitle, tvValidityTime, vLine);
        }
        // Converts the numeric ID into a readable package:id/name string for the message, so the
        // failure names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
