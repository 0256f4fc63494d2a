/*
 * Binds the three required child views of the item_child_moment_pic_9 layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes the root to bind. bind looks
 * up divider, llMidContent and rvImageList in that order and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it returns a binding whose public final fields point at
 * those views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChildMomentPic9Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the id from com.warkiz.widget.R rather than the app's R.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout llMidContent;

    @NonNull
    public final RecyclerView rvImageList;

    private ItemChildMomentPic9Binding(@NonNull LinearLayout rootView, @NonNull View divider,
                                       @NonNull LinearLayout llMidContent, @NonNull RecyclerView rvImageList) {
        this.rootView = rootView;
        this.divider = divider;
        this.llMidContent = llMidContent;
        this.rvImageList = rvImageList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildMomentPic9Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildMomentPic9Binding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout root. It is added to parent
        // here when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_child_moment_pic_9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildMomentPic9Binding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // After a break, id still holds the id being searched. For example, a missing rvImageList
        // leaves id at R.id.rvImageList after the other two lookups succeed.
        missingId: {
            id = com.warkiz.widget.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.llMidContent;
            LinearLayout llMidContent = rootView.findViewById(id);
            if (llMidContent == null) {
                break missingId;
            }

            id = R.id.rvImageList;
            RecyclerView rvImageList = rootView.findViewById(id);
            if (rvImageList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
            // three views were found.
            return new ItemChildMomentPic9Binding((LinearLayout) rootView, divider, llMidContent, rvImageList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
