/*
 * Binds R.layout.item_select_account, a ConstraintLayout root holding seven children of several
 * view classes, and exposes each through a final field. inflate creates the tree and passes its
 * root to bind. bind looks up each id in field order and constructs the binding only when all
 * seven are present. The declared field types set the classes bind casts to, so a layout whose
 * views have other classes fails as well.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemSelectAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivHeader;

    @NonNull
    public final AppCompatImageView ivLockingIcon;

    @NonNull
    public final AppCompatImageView ivMore;

    @NonNull
    public final LinearLayout llLocking;

    @NonNull
    public final TextView tvAccountType;

    @NonNull
    public final AppCompatTextView tvLockingIcon;

    @NonNull
    public final TextView tvName;

    private ItemSelectAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivHeader, @NonNull AppCompatImageView ivLockingIcon,
            @NonNull AppCompatImageView ivMore, @NonNull LinearLayout llLocking,
            @NonNull TextView tvAccountType, @NonNull AppCompatTextView tvLockingIcon,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLockingIcon = ivLockingIcon;
        this.ivMore = ivMore;
        this.llLocking = llLocking;
        this.tvAccountType = tvAccountType;
        this.tvLockingIcon = tvLockingIcon;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. The manual addView below needs a non-null parent
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.item_select_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectAccountBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // Each step stores its id before searching, so the id reported belongs to the first view
        // absent in this order. A layout without ivMore fails there, and llLocking and the later
        // views are never searched.
        missingId: {
            id = R.id.ivHeader;
            CircleImageView ivHeader = rootView.findViewById(id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.ivLockingIcon;
            // The generic findViewById casts to the local's type, so a plain ImageView with this
            // id throws ClassCastException here instead of breaking out.
            AppCompatImageView ivLockingIcon = rootView.findViewById(id);
            if (ivLockingIcon == null) {
                break missingId;
            }

            id = R.id.ivMore;
            AppCompatImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.llLocking;
            LinearLayout llLocking = rootView.findViewById(id);
            if (llLocking == null) {
                break missingId;
            }

            id = R.id.tvAccountType;
            TextView tvAccountType = rootView.findViewById(id);
            if (tvAccountType == null) {
                break missingId;
            }

            id = R.id.tvLockingIcon;
            AppCompatTextView tvLockingIcon = rootView.findViewById(id);
            if (tvLockingIcon == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
            return new ItemSelectAccountBinding((ConstraintLayout) rootView, ivHeader, ivLockingIcon,
                    ivMore, llLocking, tvAccountType, tvLockingIcon, tvName);
        }
        // Only reachable by a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
