/*
 * Binds R.layout.item_search_user_parent, whose root is a RelativeLayout holding a CircleImageView
 * and two TextViews. inflate builds the tree and passes the root to bind. bind resolves the
 * ivAvatar, tvDesc and tvName ids in that order and creates the binding through the private
 * constructor, so each field is non-null and never reassigned.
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

public final class ItemSearchUserParentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    private ItemSearchUserParentBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchUserParentBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchUserParentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only shapes the layout params. Attachment is done
        // manually below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_search_user_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchUserParentBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // Lookups stop at the first missing view and report it through id. For example, a root
        // with ivAvatar but no tvDesc throws naming tvDesc, and tvName is not checked.
        missingId: {
            id = R.id.ivAvatar;
            CircleImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout.
            return new ItemSearchUserParentBinding((RelativeLayout) rootView, ivAvatar, tvDesc,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
