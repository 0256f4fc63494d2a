/*
 * Binds the fragment_select_scholarship_card layout: back and close ImageViews, a card
 * RecyclerView and a title TextView inside a RelativeLayout root. inflate produces the view tree
 * and hands it to bind. bind checks the four IDs in order and builds the holder through the
 * private constructor only when all four are found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class FragmentSelectScholarshipCardBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvCard;

    @NonNull
    public final TextView tvTitle;

    private FragmentSelectScholarshipCardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull RecyclerView rvCard,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.rvCard = rvCard;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectScholarshipCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectScholarshipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent serves only for layout params. attachToParent
        // true then adds the root itself, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_scholarship_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectScholarshipCardBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so when a null result breaks out, id
        // identifies the missing view.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rvCard;
            RecyclerView rvCard = rootView.findViewById(id);
            if (rvCard == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. Casting the root throws
            // ClassCastException if it is not a RelativeLayout.
            return new FragmentSelectScholarshipCardBinding((RelativeLayout) rootView, ivBack,
                    ivClose, rvCard, tvTitle);
        }
        // For example, if rvCard is missing, id is R.id.rvCard and its resource name completes the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
