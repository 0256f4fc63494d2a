/*
 * Binds R.layout.item_search_user_school, a RelativeLayout root with a CircleImageView and a
 * TextView, exposing the root twice: as getRoot and as schoolRl. inflate builds the tree and hands
 * it to bind, which looks up the two children by id and builds the binding. Because schoolRl is
 * the root itself, it cannot be missing, and only the two children can cause the not-found error.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemSearchUserSchoolBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final RelativeLayout schoolRl;

    @NonNull
    public final TextView tvName;

    private ItemSearchUserSchoolBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull RelativeLayout schoolRl,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.schoolRl = schoolRl;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent; nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserSchoolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root here. addView below runs only when asked, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.item_search_user_school, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserSchoolBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // id is only ever ivAvatar or tvName, since the root's id is never looked up.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            // The root layout itself is the schoolRl view
            RelativeLayout schoolRl2 = (RelativeLayout) rootView;

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSearchUserSchoolBinding((RelativeLayout) rootView, ivAvatar, schoolRl2,
                    tvName);
        }
        // Reached only through a break, so id is the id of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
