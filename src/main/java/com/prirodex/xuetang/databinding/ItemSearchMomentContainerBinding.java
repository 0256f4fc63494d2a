/*
 * Binds R.layout.item_search_moment_container, a LinearLayout root holding a FrameLayout with id
 * fl_container and a TextView with id tv_error. inflate creates the tree and passes it to bind.
 * bind finds both children by id and builds the binding only if both exist, so the fields are
 * always non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class ItemSearchMomentContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvError;

    private ItemSearchMomentContainerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchMomentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchMomentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself. The explicit addView below runs only
        // on request and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_search_moment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchMomentContainerBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. A root lacking fl_container fails on the first step, and tv_error is never
        // searched.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other class throws
            // ClassCastException before construction.
            return new ItemSearchMomentContainerBinding((LinearLayout) rootView, flContainer,
                    tvError);
        }
        // Runs only on a break, never after the return inside the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
