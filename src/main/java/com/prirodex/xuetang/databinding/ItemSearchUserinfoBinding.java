/*
 * Binds R.layout.item_search_userinfo, a ConstraintLayout root with two ImageViews, a
 * CircleImageView and three TextViews, exposing each child as a final field. inflate builds the
 * tree and passes it to bind. bind resolves the six ids in a fixed order and builds the binding
 * through the private constructor only if all are found. Every instance therefore holds six
 * non-null references that never change.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemSearchUserinfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAuthBig;

    @NonNull
    public final ImageView ivAuthIcon;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvDescribe;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvName;

    private ItemSearchUserinfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAuthBig, @NonNull ImageView ivAuthIcon,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvDescribe,
            @NonNull TextView tvFollow, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAuthBig = ivAuthBig;
        this.ivAuthIcon = ivAuthIcon;
        this.ivAvatar = ivAvatar;
        this.tvDescribe = tvDescribe;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserinfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only contributes layout params. The explicit
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_userinfo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserinfoBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // The six lookups run in field order, and the first null ends the block with id set to
        // that view's id. A layout missing tv_describe and tv_name reports only tv_describe.
        missingId: {
            id = R.id.iv_auth_big;
            ImageView ivAuthBig = rootView.findViewById(id);
            if (ivAuthBig == null) {
                break missingId;
            }

            id = R.id.iv_auth_icon;
            ImageView ivAuthIcon = rootView.findViewById(id);
            if (ivAuthIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // findViewById infers CircleImageView from the local's type, so a mismatch fails at
            // this assignment rather than producing null.
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_describe;
            TextView tvDescribe = rootView.findViewById(id);
            if (tvDescribe == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
            // thrown after all six lookups succeed.
            return new ItemSearchUserinfoBinding((ConstraintLayout) rootView, ivAuthBig, ivAuthIcon,
                    ivAvatar, tvDescribe, tvFollow, tvName);
        }
        // Resolves the numeric id to its resource name for the message; runs only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
