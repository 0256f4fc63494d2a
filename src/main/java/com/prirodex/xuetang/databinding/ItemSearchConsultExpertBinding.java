/*
 * Binds the eight child views of R.layout.item_search_consult_expert under a LinearLayout root and
 * exposes them as final fields. inflate builds the tree and delegates to bind. bind resolves each
 * child by id in field order and constructs the instance only when all of them are found, so no
 * field is ever null. The binding is immutable once built; callers change the views through these
 * references.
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
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemSearchConsultExpertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAuthIcon;

    /**
     * Typed as the app's CircleImageView, so bind's lookup for iv_avatar casts to that class.
     */
    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final View vLine;

    private ItemSearchConsultExpertBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAuthIcon, @NonNull CircleImageView ivAvatar,
            @NonNull TextView tvFollow, @NonNull TextView tvLocation, @NonNull TextView tvName,
            @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull View vLine) {
        this.rootView = rootView;
        this.ivAuthIcon = ivAuthIcon;
        this.ivAvatar = ivAvatar;
        this.tvFollow = tvFollow;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchConsultExpertBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form; the root is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchConsultExpertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the root; the parent, when non-null,
        // still supplies the root's layout params. With attachToParent true, parent must be
        // non-null or addView fails.
        View root = inflater.inflate(R.layout.item_search_consult_expert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchConsultExpertBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // The eight lookups run in a fixed order, and the first missing view ends the block. If
        // both tv_tag1 and tv_tag2 are absent, only tv_tag1 is named because id still holds that
        // value at the break.
        missingId: {
            id = R.id.iv_auth_icon;
            ImageView ivAuthIcon = rootView.findViewById(id);
            if (ivAuthIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            // findViewById is generic, so a view with this id that is not a CircleImageView throws
            // ClassCastException at the assignment rather than returning null.
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = rootView.findViewById(id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = rootView.findViewById(id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tag1;
            TextView tvTag1 = rootView.findViewById(id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            TextView tvTag2 = rootView.findViewById(id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // LinearLayout.
            return new ItemSearchConsultExpertBinding((LinearLayout) rootView, ivAuthIcon, ivAvatar,
                    tvFollow, tvLocation, tvName, tvTag1, tvTag2, vLine);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
