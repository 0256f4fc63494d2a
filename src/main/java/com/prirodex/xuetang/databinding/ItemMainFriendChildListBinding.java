/*
 * Builds a typed view holder for the item_main_friend_child_list layout, a FrameLayout root with
 * nine required children found by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind checks each child in field order and constructs the binding only when all are
 * present. Its fields match ItemMainChildList2Binding's except that ctlParent is absent.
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
import com.prirodex.xuetang.common.widget.CircleImageView;

public final class ItemMainFriendChildListBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as the FrameLayout it was cast to in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView civChildHeader;

    @NonNull
    public final FrameLayout flFirst;

    @NonNull
    public final FrameLayout flSecond;

    @NonNull
    public final ImageView ivChildSex;

    @NonNull
    public final LinearLayout llChildMainPager;

    @NonNull
    public final TextView tvChildName;

    @NonNull
    public final TextView tvChildSchool;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvFriendChild;

    /**
     * Private; bind is the only caller and has already confirmed that each argument is non-null.
     */
    private ItemMainFriendChildListBinding(@NonNull FrameLayout rootView,
                                           @NonNull CircleImageView civChildHeader,
                                           @NonNull FrameLayout flFirst, @NonNull FrameLayout flSecond,
                                           @NonNull ImageView ivChildSex,
                                           @NonNull LinearLayout llChildMainPager,
                                           @NonNull TextView tvChildName,
                                           @NonNull TextView tvChildSchool,
                                           @NonNull TextView tvDelete,
                                           @NonNull TextView tvFriendChild) {
        this.rootView = rootView;
        this.civChildHeader = civChildHeader;
        this.flFirst = flFirst;
        this.flSecond = flSecond;
        this.ivChildSex = ivChildSex;
        this.llChildMainPager = llChildMainPager;
        this.tvChildName = tvChildName;
        this.tvChildSchool = tvChildSchool;
        this.tvDelete = tvDelete;
        this.tvFriendChild = tvFriendChild;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainFriendChildListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the item is neither attached nor given parent-generated
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainFriendChildListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent is used only to build LayoutParams for the root; passing true would make
        // inflate return the parent instead of the item root.
        View root = inflater.inflate(R.layout.item_main_friend_child_list, parent, false);
        if (attachToParent) {
            // When attachToParent is true, a non-null parent is required.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainFriendChildListBinding bind(@NonNull View rootView) {
        // Left at the last id tried, which after a break is the missing one.
        int id;
        // Breaking from this block skips the return below and reaches the throw.
        missingId:
        {
            id = R.id.civChildHeader;
            // findViewById covers the root and all its descendants, so null here means no view in
            // the tree has this id.
            CircleImageView civChildHeader = rootView.findViewById(id);
            if (civChildHeader == null) {
                break missingId;
            }

            id = R.id.flFirst;
            FrameLayout flFirst = rootView.findViewById(id);
            if (flFirst == null) {
                break missingId;
            }

            id = R.id.flSecond;
            FrameLayout flSecond = rootView.findViewById(id);
            if (flSecond == null) {
                break missingId;
            }

            id = R.id.ivChildSex;
            ImageView ivChildSex = rootView.findViewById(id);
            if (ivChildSex == null) {
                break missingId;
            }

            id = R.id.llChildMainPager;
            LinearLayout llChildMainPager = rootView.findViewById(id);
            if (llChildMainPager == null) {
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

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvFriendChild;
            TextView tvFriendChild = rootView.findViewById(id);
            if (tvFriendChild == null) {
                break missingId;
            }

            // The root cast comes after all nine lookups, so a root of the wrong type fails with
            // ClassCastException instead of the missing-id error.
            return new ItemMainFriendChildListBinding((FrameLayout) rootView, civChildHeader, flFirst,
                    flSecond, ivChildSex, llChildMainPager, tvChildName, tvChildSchool, tvDelete,
                    tvFriendChild);
        }
        // Reported as a NullPointerException with the resource name, e.g.
        // com.prirodex.xuetang:id/tvDelete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
