/*
 * Binds the four required child views of the item_child_moment_video layout, rooted at a
 * LinearLayout. inflate builds the view tree and passes its root to bind. bind looks up divider,
 * iv_pic, llMidContent and rlVideo in that order. The first one not found stops the search and is
 * reported by name in a NullPointerException. Once all four are found, the binding holds them in
 * public final fields.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemChildMomentVideoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the id from com.warkiz.widget.R rather than the app's R.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final ImageView ivPic;

    @NonNull
    public final LinearLayout llMidContent;

    @NonNull
    public final ConstraintLayout rlVideo;

    private ItemChildMomentVideoBinding(@NonNull LinearLayout rootView, @NonNull View divider,
                                        @NonNull ImageView ivPic, @NonNull LinearLayout llMidContent,
                                        @NonNull ConstraintLayout rlVideo) {
        this.rootView = rootView;
        this.divider = divider;
        this.ivPic = ivPic;
        this.llMidContent = llMidContent;
        this.rlVideo = rlVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildMomentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildMomentVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached by hand after inflating, so root is the layout root even when
        // attaching. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_child_moment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called alone on an existing tree. Each id is searched in rootView and its
     * descendants.
     */
    @NonNull
    public static ItemChildMomentVideoBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its resource name.
        int id;
        // For example, if iv_pic is absent, divider is found first, id then becomes R.id.iv_pic,
        // and that name is reported.
        missingId: {
            id = com.warkiz.widget.R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            ImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.llMidContent;
            LinearLayout llMidContent = rootView.findViewById(id);
            if (llMidContent == null) {
                break missingId;
            }

            id = R.id.rlVideo;
            ConstraintLayout rlVideo = rootView.findViewById(id);
            if (rlVideo == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the root is of another
            // type.
            return new ItemChildMomentVideoBinding((LinearLayout) rootView, divider, ivPic, llMidContent, rlVideo);
        }
        // Reached only through a break, with id still on the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
