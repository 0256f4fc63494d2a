/*
 * Binds the item_main_child_list layout, whose root is a ConstraintLayout, to typed fields:
 * civChildHeader, ivChildSex, ivMore and three text views. Inflation funnels into bind, which
 * looks each child up by id and stops at the first one missing. Unlike the other child-list
 * bindings here, the clItem field is not looked up by id; it is the root itself.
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

public final class ItemMainChildListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civChildHeader;

    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final ImageView ivChildSex;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildSchool;

    @NonNull
    public final TextView tvFriendChild;

    /**
     * bind passes the same object as both rootView and clItem.
     */
    private ItemMainChildListBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CircleImageView civChildHeader,
                                     @NonNull ConstraintLayout clItem, @NonNull ImageView ivChildSex,
                                     @NonNull ImageView ivMore, @NonNull TextView tvChildName,
                                     @NonNull TextView tvChildSchool,
                                     @NonNull TextView tvFriendChild) {
        this.rootView = rootView;
        this.civChildHeader = civChildHeader;
        this.clItem = clItem;
        this.ivChildSex = ivChildSex;
        this.ivMore = ivMore;
        this.tvChildName = tvChildName;
        this.tvChildSchool = tvChildSchool;
        this.tvFriendChild = tvFriendChild;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainChildListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainChildListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflated with attachToParent false so that the item root, not the parent, is returned.
        View root = inflater.inflate(R.layout.item_main_child_list, parent, false);
        if (attachToParent) {
            // Valid only with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainChildListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // civChildHeader is checked first; if it is missing, id still names it when the throw
            // runs.
            id = R.id.civChildHeader;
            CircleImageView civChildHeader = rootView.findViewById(id);
            if (civChildHeader == null) {
                break missingId;
            }

            // clItem is the root view cast, with no lookup, so clItem and getRoot() are the same
            // object and this step cannot break out of the block; a root that is not a
            // ConstraintLayout fails here with ClassCastException, ahead of the remaining lookups.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.ivChildSex;
            ImageView ivChildSex = rootView.findViewById(id);
            if (ivChildSex == null) {
                break missingId;
            }

            id = R.id.ivMore;
            ImageView ivMore = rootView.findViewById(id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tvChildName;
            TextView tvChildName = rootView.findViewById(id);
            if (tvChildName == null) {
                break missingId;
            }

            id = R.id.tvChildSchool;
            TextView tvChildSchool = rootView.findViewById(id);
            if (tvChildSchool == null) {
                break missingId;
            }

            id = R.id.tvFriendChild;
            TextView tvFriendChild = rootView.findViewById(id);
            if (tvFriendChild == null) {
                break missingId;
            }

            // Reached only when all six looked-up views exist.
            return new ItemMainChildListBinding((ConstraintLayout) rootView, civChildHeader, clItem,
                    ivChildSex, ivMore, tvChildName, tvChildSchool, tvFriendChild);
        }
        // For example, a layout without ivMore ends here with id equal to R.id.ivMore, and the
        // message carries that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
