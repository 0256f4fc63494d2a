/*
 * Binds a layout with a LinearLayout root holding a TagFlowLayout and a title TextView. inflate
 * builds the tree and hands its root to bind, which looks up the flow layout first and the title
 * second. bind returns both in a new holder, or throws NullPointerException naming the first id
 * not found.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemInterestTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TagFlowLayout tagFlowLayout;

    @NonNull
    public final TextView tvTitle;

    private ItemInterestTypeBinding(@NonNull LinearLayout rootView, @NonNull TagFlowLayout tagFlowLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tagFlowLayout = tagFlowLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInterestTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added here, which
        // requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_interest_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInterestTypeBinding bind(@NonNull View rootView) {
        // The first required view that is missing is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.tag_flow_layout;
            TagFlowLayout tagFlowLayout = rootView.findViewById(id);
            if (tagFlowLayout == null) {
                break missingId;
            }

            // This id constant is read from the R class under com.aliyun.vodplayer, not from this
            // app's R, though the search still covers only this layout's tree.
            id = com.aliyun.vodplayer.R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout or the cast throws ClassCastException.
            return new ItemInterestTypeBinding((LinearLayout) rootView, tagFlowLayout, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
