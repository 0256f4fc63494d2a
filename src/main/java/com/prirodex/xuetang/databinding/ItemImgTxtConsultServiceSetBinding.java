/*
 * Binds a list-item layout with a FrameLayout root and fourteen child views: a FrameLayout, two
 * ImageViews, a LinearLayout, nine TextViews and one plain View. The inflate overloads build the
 * view tree and pass its root to bind, which resolves each child by id in a fixed order and stops
 * at the first one absent. When all are present, the private constructor stores them in public
 * final fields so callers reach each child without further lookups.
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

import com.prirodex.xuetang.R;

public final class ItemImgTxtConsultServiceSetBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; its FrameLayout type matches the cast bind applies to the
     * root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flFreePrice;

    @NonNull
    public final ImageView ivDragLogo;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final LinearLayout llEditProduct;

    @NonNull
    public final TextView tvConsultPrice;

    @NonNull
    public final TextView tvConsultPrice1;

    @NonNull
    public final TextView tvDeleteProduct;

    @NonNull
    public final TextView tvMainPagerShow;

    @NonNull
    public final TextView tvPriceType;

    @NonNull
    public final TextView tvProductAddress;

    @NonNull
    public final TextView tvProductDuration;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvToppingProduct;

    /**
     * Declared as plain View, so any widget type under R.id.vScribing is accepted with no
     * narrowing cast.
     */
    @NonNull
    public final View vScribing;

    private ItemImgTxtConsultServiceSetBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFreePrice,
            @NonNull ImageView ivDragLogo, @NonNull ImageView ivState, @NonNull LinearLayout llEditProduct,
            @NonNull TextView tvConsultPrice, @NonNull TextView tvConsultPrice1, @NonNull TextView tvDeleteProduct,
            @NonNull TextView tvMainPagerShow, @NonNull TextView tvPriceType, @NonNull TextView tvProductAddress,
            @NonNull TextView tvProductDuration, @NonNull TextView tvProductName, @NonNull TextView tvToppingProduct,
            @NonNull View vScribing) {
        this.rootView = rootView;
        this.flFreePrice = flFreePrice;
        this.ivDragLogo = ivDragLogo;
        this.ivState = ivState;
        this.llEditProduct = llEditProduct;
        this.tvConsultPrice = tvConsultPrice;
        this.tvConsultPrice1 = tvConsultPrice1;
        this.tvDeleteProduct = tvDeleteProduct;
        this.tvMainPagerShow = tvMainPagerShow;
        this.tvPriceType = tvPriceType;
        this.tvProductAddress = tvProductAddress;
        this.tvProductDuration = tvProductDuration;
        this.tvProductName = tvProductName;
        this.tvToppingProduct = tvToppingProduct;
        this.vScribing = vScribing;
    }

    /**
     * Returns FrameLayout, narrower than the View the ViewBinding interface declares, so callers
     * can use FrameLayout methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgTxtConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgTxtConsultServiceSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the root get layout params of the parent's type, while the false
        // flag keeps inflate returning the item root rather than the parent; attaching is then
        // done here and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_img_txt_consult_service_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgTxtConsultServiceSetBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        // id is reassigned before every lookup, so after any break it still holds the id of the
        // view that was not found.
        missingId:
        {
            id = R.id.flFreePrice;
            // The generic findViewById result is cast to FrameLayout on assignment; a view of
            // another type under this id throws ClassCastException instead of taking the
            // missing-view path.
            FrameLayout flFreePrice = rootView.findViewById(id);
            if (flFreePrice == null) {
                break missingId;
            }

            // Example: if flFreePrice is found but ivDragLogo is not, id equals R.id.ivDragLogo at
            // the break, the message ends in id/ivDragLogo, and the twelve later ids are never
            // searched.
            id = R.id.ivDragLogo;
            ImageView ivDragLogo = rootView.findViewById(id);
            if (ivDragLogo == null) {
                break missingId;
            }

            id = R.id.ivState;
            ImageView ivState = rootView.findViewById(id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.llEditProduct;
            LinearLayout llEditProduct = rootView.findViewById(id);
            if (llEditProduct == null) {
                break missingId;
            }

            id = R.id.tvConsultPrice;
            TextView tvConsultPrice = rootView.findViewById(id);
            if (tvConsultPrice == null) {
                break missingId;
            }

            id = R.id.tvConsultPrice1;
            TextView tvConsultPrice1 = rootView.findViewById(id);
            if (tvConsultPrice1 == null) {
                break missingId;
            }

            id = R.id.tvDeleteProduct;
            TextView tvDeleteProduct = rootView.findViewById(id);
            if (tvDeleteProduct == null) {
                break missingId;
            }

            id = R.id.tvMainPagerShow;
            TextView tvMainPagerShow = rootView.findViewById(id);
            if (tvMainPagerShow == null) {
                break missingId;
            }

            id = R.id.tvPriceType;
            TextView tvPriceType = rootView.findViewById(id);
            if (tvPriceType == null) {
                break missingId;
            }

            id = R.id.tvProductAddress;
            TextView tvProductAddress = rootView.findViewById(id);
            if (tvProductAddress == null) {
                break missingId;
            }

            id = R.id.tvProductDuration;
            TextView tvProductDuration = rootView.findViewById(id);
            if (tvProductDuration == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            TextView tvProductName = rootView.findViewById(id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tvToppingProduct;
            TextView tvToppingProduct = rootView.findViewById(id);
            if (tvToppingProduct == null) {
                break missingId;
            }

            id = R.id.vScribing;
            View vScribing = rootView.findViewById(id);
            if (vScribing == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed; the root itself must be a
            // FrameLayout or this cast throws ClassCastException.
            return new ItemImgTxtConsultServiceSetBinding((FrameLayout) rootView, flFreePrice, ivDragLogo, ivState,
                    llEditProduct, tvConsultPrice, tvConsultPrice1, tvDeleteProduct, tvMainPagerShow, tvPriceType,
                    tvProductAddress, tvProductDuration, tvProductName, tvToppingProduct, vScribing);
        }
        // Only reached through a break; getResourceName turns the stored int into a
        // package:type/entry string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
