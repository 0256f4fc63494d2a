/*
 * Binds R.layout.item_select_image, a RelativeLayout root with three RoundedImageViews and two
 * ImageViews. The root is exposed both through getRoot and as selectImageRl. inflate builds the
 * tree and passes it to bind, which looks up the five children by id and builds the binding
 * through the private constructor. Because selectImageRl is the root itself, it is never looked up
 * and cannot be the missing view.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class ItemSelectImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView ivCamera;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RoundedImageView ivImage;

    @NonNull
    public final RoundedImageView ivReupload;

    @NonNull
    public final ImageView ivUploading;

    @NonNull
    public final RelativeLayout selectImageRl;

    private ItemSelectImageBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundedImageView ivCamera, @NonNull ImageView ivDelete,
            @NonNull RoundedImageView ivImage, @NonNull RoundedImageView ivReupload,
            @NonNull ImageView ivUploading, @NonNull RelativeLayout selectImageRl) {
        this.rootView = rootView;
        this.ivCamera = ivCamera;
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
        this.ivReupload = ivReupload;
        this.ivUploading = ivUploading;
        this.selectImageRl = selectImageRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. addView below runs only on request and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_select_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectImageBinding bind(@NonNull View rootView) {
        // Every required view must be present; a missing one throws with its resource name.
        int id;
        // The five lookups run in field order, and id holds the current one so a break reports it.
        // A layout missing iv_reupload fails there, and iv_uploading is never searched.
        missingId: {
            id = R.id.iv_camera;
            RoundedImageView ivCamera = rootView.findViewById(id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = rootView.findViewById(id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_image;
            // The generic findViewById casts to RoundedImageView at this assignment, so a view of
            // another class fails here rather than returning null.
            RoundedImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_reupload;
            RoundedImageView ivReupload = rootView.findViewById(id);
            if (ivReupload == null) {
                break missingId;
            }

            id = R.id.iv_uploading;
            ImageView ivUploading = rootView.findViewById(id);
            if (ivUploading == null) {
                break missingId;
            }

            // The root layout itself is the selectImageRl view
            RelativeLayout selectImageRl2 = (RelativeLayout) rootView;

            // Both this cast and the one above for selectImageRl2 need a RelativeLayout root. The
            // earlier cast runs first, so it is the one that throws ClassCastException.
            return new ItemSelectImageBinding((RelativeLayout) rootView, ivCamera, ivDelete,
                    ivImage, ivReupload, ivUploading, selectImageRl2);
        }
        // Reached only by a break, so id is one of the five child ids, never the root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
