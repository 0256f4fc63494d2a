/*
 * Gives typed access to the camera, delete, image and video-icon image views and the video-time
 * text of the adapter_image_video layout. Either inflate overload builds the layout and passes its
 * root to bind. bind can also be called on a view that already exists. It finds each required
 * child by ID and builds the instance, or throws a NullPointerException naming the first view it
 * could not find. The fields are final, so a binding stays tied to the view tree it was built
 * from.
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

public final class AdapterImageVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivVideoIcon;

    @NonNull
    public final TextView tvVideoTime;

    private AdapterImageVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
            @NonNull ImageView ivDelete, @NonNull ImageView ivImage, @NonNull ImageView ivVideoIcon,
            @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivVideoIcon = ivVideoIcon;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to take layout params from, and the root
        // comes back detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params and
        // attaching happens below; a true flag with a null parent fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_image_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterImageVideoBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order and stop at the first miss: if iv_camera and iv_delete
        // exist but iv_image does not, the block exits with id holding R.id.iv_image and the
        // message names that resource.
        missingId: {
            id = R.id.iv_camera;
            ImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            ImageView ivVideoIcon = rootView.findViewById(id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = rootView.findViewById(id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new AdapterImageVideoBinding((ConstraintLayout) rootView, ivCamera, ivDelete, ivImage, ivVideoIcon,
                    tvVideoTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
