/*
 * Wraps the item_live_video_course_delete layout, whose root is a SwipeMenuLayout, and exposes
 * that root plus one text view found under it by id. The inflate methods build the tree and hand
 * it to bind, which checks for the tvDelBtn child before building the binding.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.prirodex.xuetang.R;

public final class ItemLiveVideoCourseDeleteBinding implements ViewBinding {
    @NonNull
    private final SwipeMenuLayout rootView;

    @NonNull
    public final SwipeMenuLayout sml;

    @NonNull
    public final TextView tvDelBtn;

    private ItemLiveVideoCourseDeleteBinding(@NonNull SwipeMenuLayout rootView,
                                              @NonNull SwipeMenuLayout sml,
                                              @NonNull TextView tvDelBtn) {
        this.rootView = rootView;
        this.sml = sml;
        this.tvDelBtn = tvDelBtn;
    }

    @Override
    @NonNull
    public SwipeMenuLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveVideoCourseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveVideoCourseDeleteBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // Not attached during inflation, so the returned view is the swipe layout itself and not
        // the parent.
        View root = inflater.inflate(R.layout.item_live_video_course_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveVideoCourseDeleteBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root of another type fails here with
        // ClassCastException; sml and getRoot() therefore return the same object.
        SwipeMenuLayout sml = (SwipeMenuLayout) rootView;

        int id;
        missingId:
        {
            id = R.id.tvDelBtn;
            TextView tvDelBtn = rootView.findViewById(id);
            if (tvDelBtn == null) {
                break missingId;
            }

            // If tvDelBtn is missing, the break skips this return and the message below names
            // R.id.tvDelBtn.
            return new ItemLiveVideoCourseDeleteBinding((SwipeMenuLayout) rootView, sml, tvDelBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
