/*
 * Gives direct handles to the child views of the adapter_mine_card_list_gived layout, so a caller
 * can fill one list row without searching the tree again. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also wrap a row that already exists. It finds all
 * sixteen required children and hands them, with the root, to the private constructor. Nothing
 * changes after that: each field is final and set exactly once.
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

public final class AdapterMineCardListGivedBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot. It is the same object given to bind, cast
     * to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as RoundedImageView, so the layout must use that class under this ID. Otherwise the
     * assignment from the generic findViewById fails at runtime with a ClassCastException.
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

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReceiveState;

    @NonNull
    public final TextView tvReceiveTime;

    @NonNull
    public final TextView tvSendOutTime;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any widget class may carry the vLine ID without breaking bind.
     */
    @NonNull
    public final View vLine;

    private AdapterMineCardListGivedBinding(@NonNull FrameLayout rootView,
            @NonNull RoundedImageView ivCard, @NonNull ImageView ivCardType,
            @NonNull ImageView ivState, @NonNull LinearLayout llContent,
            @NonNull TextView tvCardName, @NonNull TextView tvCardTitle,
            @NonNull TextView tvContent, @NonNull TextView tvMoney,
            @NonNull TextView tvMoneyUnit, @NonNull TextView tvPrice,
            @NonNull TextView tvReceiveState, @NonNull TextView tvReceiveTime,
            @NonNull TextView tvSendOutTime, @NonNull TextView tvShare,
            @NonNull TextView tvTitle, @NonNull View vLine) {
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
        this.tvPrice = tvPrice;
        this.tvReceiveState = tvReceiveState;
        this.tvReceiveTime = tvReceiveTime;
        this.tvSendOutTime = tvSendOutTime;
        this.tvShare = tvShare;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout. This is the view a caller attaches to
     * a container or holds in a row holder.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root's layout_ attributes get no parent to turn them into layout
     * params. The returned view is unattached until a caller adds it somewhere.
     */
    @NonNull
    public static AdapterMineCardListGivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the code calls parent.addView
     * directly and would throw a NullPointerException.
     */
    @NonNull
    public static AdapterMineCardListGivedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent. The parent only supplies layout params, and adding the view is left to
        // the next step.
        View root = inflater.inflate(R.layout.adapter_mine_card_list_gived, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout that lacks a required ID fails inside bind, not here.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout holding every ID below. A wrong root type surfaces as a
     * ClassCastException only at the final cast, after all sixteen lookups pass.
     */
    @NonNull
    public static AdapterMineCardListGivedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // id is set before each lookup so that when a break leaves the block, id still names
            // the view just found missing rather than an earlier one.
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

            id = R.id.tvPrice;
            TextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvReceiveState;
            TextView tvReceiveState = rootView.findViewById(R.id.tvReceiveState);
            if (tvReceiveState == null) {
                break missingId;
            }

            id = R.id.tvReceiveTime;
            TextView tvReceiveTime = rootView.findViewById(R.id.tvReceiveTime);
            if (tvReceiveTime == null) {
                break missingId;
            }

            id = R.id.tvSendOutTime;
            TextView tvSendOutTime = rootView.findViewById(R.id.tvSendOutTime);
            if (tvSendOutTime == null) {
                break missingId;
            }

            id = R.id.tvShare;
            TextView tvShare = rootView.findViewById(R.id.tvShare);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(R.id.vLine);
            if (vLine == null) {
                break missingId;
            }

            // This is the only normal exit from the labelled block. Any null lookup jumps past it
            // to the error path.
            return new AdapterMineCardListGivedBinding((FrameLayout) rootView, ivCard, ivCardType,
                    ivState, llContent, tvCardName, tvCardTitle, tvContent, tvMoney, tvMoneyUnit,
                    tvPrice, tvReceiveState, tvReceiveTime, tvSendOutTime, tvShare, tvTitle, vLine);
        }
        // getResourceName turns the int ID back into its package:type/name form. For example, if
        // tvShare is absent, the message ends in id/tvShare.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding whose fields could be null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
