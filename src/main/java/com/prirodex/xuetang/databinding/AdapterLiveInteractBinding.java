/*
 * Gives typed access to the avatar, image content, user name and text content views of the
 * adapter_live_interact layout. Inflating builds the layout and calls bind. bind locates the four
 * children by ID in a fixed order and returns the binding, or throws a NullPointerException that
 * names the first child it did not find.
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

public final class AdapterLiveInteractBinding implements ViewBinding {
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

    private AdapterLiveInteractBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivChatHead,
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
    public static AdapterLiveInteractBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout params; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterLiveInteractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params to inflation; attaching is done explicitly below,
        // and true with a null parent fails with NullPointerException.
        View root = inflater.inflate(R.layout.adapter_live_interact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterLiveInteractBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ivChatHead;
            // findViewById returns its generic type unchecked, so a view with this ID that is not
            // a CircleImageView throws ClassCastException at this assignment rather than reaching
            // the null check.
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

            // The root must be a LinearLayout for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new AdapterLiveInteractBinding((LinearLayout) rootView, ivChatHead, ivContent, tvChatUserName,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
