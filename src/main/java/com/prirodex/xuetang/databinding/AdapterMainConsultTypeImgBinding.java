/*
 * Binds the two image views of the adapter_main_consult_type_img layout to fields. The inflate
 * overloads create the layout and pass its root to bind, which looks up ivType and then ivTypeTips
 * by ID. It returns the binding only if both exist and otherwise throws a NullPointerException
 * with the resource name of the first missing one.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class AdapterMainConsultTypeImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final ImageView ivTypeTips;

    private AdapterMainConsultTypeImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
            @NonNull ImageView ivTypeTips) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.ivTypeTips = ivTypeTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainConsultTypeImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root is returned detached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainConsultTypeImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the explicit addView below; with attachToParent true and a null
        // parent, that call throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_main_consult_type_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainConsultTypeImgBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        // ivType is checked first, so if both views are missing the exception names only ivType.
        missingId: {
            id = R.id.ivType;
            ImageView ivType = rootView.findViewById(id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.ivTypeTips;
            ImageView ivTypeTips = rootView.findViewById(id);
            if (ivTypeTips == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; any other root type throws ClassCastException.
            return new AdapterMainConsultTypeImgBinding((LinearLayout) rootView, ivType, ivTypeTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
