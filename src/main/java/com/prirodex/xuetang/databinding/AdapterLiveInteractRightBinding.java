/*
 * Binds the avatar, image content, user name and text content views of the
 * adapter_live_interact_right layout to fields with the same IDs and types as the left-hand
 * variant. inflate creates the layout and passes its root to bind. bind finds each child by ID, in
 * order, and either builds the binding or reports the first missing ID.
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

public final class AdapterLiveInteractRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivChatHead;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvChatUserName;

    @NonNull
    public final TextView tvContent;

    private AdapterLiveInteractRightBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivChatHead,
            @NonNull ImageView ivContent, @NonNull TextView tvChatUserName, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivChatHead = ivChatHead;
        this.ivContent = ivContent;
        this.tvChatUserName = tvChatUserName;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterLiveInteractRightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLiveInteractRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the explicit addView below does, and it throws
        // NullPointerException if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.adapter_live_interact_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLiveInteractRightBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivChatHead;
            // The assignment casts unchecked, so a view here that is not a CircleImageView raises
            // ClassCastException instead of being treated as missing.
            CircleImageView ivChatHead = rootView.findViewById(id);
            if (ivChatHead == null) {
                break missingId;
            }

            id = R.id.ivContent;
            ImageView ivContent = rootView.findViewById(id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.tvChatUserName;
            TextView tvChatUserName = rootView.findViewById(id);
            if (tvChatUserName == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root and throws ClassCastException for any other.
            return new AdapterLiveInteractRightBinding((LinearLayout) rootView, ivChatHead, ivContent, tvChatUserName,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
