/*
 * Binds R.layout.item_matching_consult_expert, a row whose root is a LinearLayout, to typed
 * references for its FrameLayout and RoundedImageView children. Both inflate overloads build the
 * row and pass its root to bind. bind can also be called on a view that was inflated elsewhere.
 * bind looks up each child by id and either returns a binding with every field set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemMatchingConsultExpertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flRecommendExpert;

    @NonNull
    public final RoundedImageView ivUserHeader;

    private ItemMatchingConsultExpertBinding(@NonNull LinearLayout rootView,
                                             @NonNull FrameLayout flRecommendExpert, @NonNull RoundedImageView ivUserHeader) {
        this.rootView = rootView;
        this.flRecommendExpert = flRecommendExpert;
        this.ivUserHeader = ivUserHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMatchingConsultExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the inflated root gets no LayoutParams from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMatchingConsultExpertBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false, so parent only supplies layout params; the
        // addView below does the attaching. If attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_matching_consult_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMatchingConsultExpertBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still holding that view's resource id.
        // Lookups run in field order, so if both children are absent, only flRecommendExpert is
        // reported.
        missingId:
        {
            id = R.id.flRecommendExpert;
            FrameLayout flRecommendExpert = rootView.findViewById(id);
            if (flRecommendExpert == null) {
                break missingId;
            }

            id = R.id.ivUserHeader;
            RoundedImageView ivUserHeader = rootView.findViewById(id);
            if (ivUserHeader == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here instead of the missing-view error.
            return new ItemMatchingConsultExpertBinding((LinearLayout) rootView, flRecommendExpert,
                    ivUserHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name, e.g.
        // "com.prirodex.xuetang:id/ivUserHeader".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
