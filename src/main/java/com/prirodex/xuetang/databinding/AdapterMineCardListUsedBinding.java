/*
 * Collects the views of one row in the adapter_mine_card_list_used layout, so an adapter can set
 * their text and images through named fields. The two inflate overloads inflate the layout and
 * delegate to bind. bind requires nineteen children, among them ivType in place of the ivState
 * that the other two card rows hold. The private constructor stores them together with the
 * FrameLayout root. No field is reassigned afterwards, and no other state is kept.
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

public final class AdapterMineCardListUsedBinding implements ViewBinding {
    /**
     * The root FrameLayout, handed out through getRoot. It is the same object bind received, cast.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Must be a RoundedImageView in the layout. A different class under this ID makes the
     * assignment in bind throw a ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivCard;

    @NonNull
    public final ImageView ivCardType;

    /**
     * This row keeps an ImageView under ivType where the gived and overdue rows use ivState. Code
     * shared across the three bindings cannot read one name from all of them.
     */
    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvBuyUseCounts;

    /**
     * One of several children found only in this row, along with tvBuyUseCounts, tvExchange,
     * tvGive and tvPurchaseTime. Each is required by bind like the rest.
     */
    @NonNull
    public final TextView tvCardFreeGive;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvCardTitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvExchange;

    @NonNull
    public final TextView tvGive;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvNextBuy;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPurchaseTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValidityTime;

    /**
     * Declared as View, so the layout may use any widget class for vLine.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, with bind as its sole caller. Because bind reaches it only after all nineteen
     * lookups succeed, every field is non-null.
     */
    private AdapterMineCardListUsedBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView ivCard, @NonNull ImageView ivCardType,
            @NonNull ImageView ivType, @NonNull LinearLayout llContent,
            @NonNull TextView tvBuyUseCounts, @NonNull TextView tvCardFreeGive,
            @NonNull TextView tvCardName, @NonNull TextView tvCardTitle,
            @NonNull TextView tvContent, @NonNull TextView tvExchange, @NonNull TextView tvGive,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
            @NonNull TextView tvNextBuy, @NonNull TextView tvPrice,
            @NonNull TextView tvPurchaseTime, @NonNull TextView tvTitle,
            @NonNull TextView tvValidityTime, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.ivCardType = ivCardType;
        this.ivType = ivType;
        this.llContent = llContent;
        this.tvBuyUseCounts = tvBuyUseCounts;
        this.tvCardFreeGive = tvCardFreeGive;
        this.tvCardName = tvCardName;
        this.tvCardTitle = tvCardTitle;
        this.tvContent = tvContent;
        this.tvExchange = tvExchange;
        this.tvGive = tvGive;
        this.tvMoney = tvMoney;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvNextBuy = tvNextBuy;
        this.tvPrice = tvPrice;
        this.tvPurchaseTime = tvPurchaseTime;
        this.tvTitle = tvTitle;
        this.tvValidityTime = tvValidityTime;
        this.vLine = vLine;
    }

    /**
     * Covariant override that returns FrameLayout, so callers need no cast to use the root as one.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root's layout_ attributes are not applied, and the
     * returned view is not attached.
     */
    @NonNull
    public static AdapterMineCardListUsedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A caller asking for attachment must pass a non-null parent, since parent.addView is called
     * without a null check.
     */
    @NonNull
    public static AdapterMineCardListUsedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is this layout's root, not the
        // parent. Attachment happens separately on the next lines, and only when requested.
        View root = inflater.inflate(R.layout.adapter_mine_card_list_used, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The layout's IDs are validated in bind, so a layout that lacks one inflates without
        // complaint and fails only at this call.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout containing all nineteen IDs. A non-FrameLayout root passes
     * every lookup and then fails only at the final cast.
     */
    @NonNull
    public static AdapterMineCardListUsedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // id is updated before each lookup so that a break reports the view that was just
            // missing. Without this, the message would name an earlier, present view.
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

            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(R.id.ivType);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = rootView.findViewById(R.id.llContent);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tvBuyUseCounts;
            TextView tvBuyUseCounts = rootView.findViewById(R.id.tvBuyUseCounts);
            if (tvBuyUseCounts == null) {
                break missingId;
            }

            id = R.id.tvCardFreeGive;
            TextView tvCardFreeGive = rootView.findViewById(R.id.tvCardFreeGive);
            if (tvCardFreeGive == null) {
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

            id = R.id.tvExchange;
            TextView tvExchange = rootView.findViewById(R.id.tvExchange);
            if (tvExchange == null) {
                break missingId;
            }

            id = R.id.tvGive;
            TextView tvGive = rootView.findViewById(R.id.tvGive);
            if (tvGive == null) {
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

            id = R.id.tvPurchaseTime;
            TextView tvPurchaseTime = rootView.findViewById(R.id.tvPurchaseTime);
            if (tvPurchaseTime == null) {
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

            // The constructor arguments follow the field order. Swapping two TextView arguments
            // would still compile, but it would bind the wrong views.
            return new AdapterMineCardListUsedBinding((FrameLayout) rootView, ivCard, ivCardType,
                    ivType, llContent, tvBuyUseCounts, tvCardFreeGive, tvCardName, tvCardTitle,
                    tvContent, tvExchange, tvGive, tvMoney, tvMoneyUnit, tvNextBuy, tvPrice,
                    tvPurchaseTime, tvTitle, tvValidityTime, vLine);
        }
        // Turns the int ID into a readable name. For example, a missing tvExchange yields a
        // message ending in id/tvExchange.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here stops a partly bound row from ever reaching a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
