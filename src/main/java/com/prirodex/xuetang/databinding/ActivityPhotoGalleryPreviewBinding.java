/*
 * Binds the photo preview layout, giving typed fields for a LinearLayout root, a ViewPager2, two
 * ImageViews, an inner LinearLayout, three TextViews and a plain status-bar spacer View. inflate
 * loads R.layout.activity_photo_gallery_preview and calls bind, which also works on an existing
 * view. bind looks up the eight children in a fixed order and constructs the binding only once all
 * of them are found. The first id not found produces a NullPointerException that names it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prirodex.xuetang.R;

@SuppressWarnings("ALL")
public final class ActivityPhotoGalleryPreviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSelectedState;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFinished;

    @NonNull
    public final TextView tvSelect;

    /**
     * Held as a plain View, but bind still requires it, so the layout must keep this id.
     */
    @NonNull
    public final View vStatusBarSpace;

    /**
     * The ViewPager2 is returned without an adapter; pages appear only after the caller sets one.
     */
    @NonNull
    public final ViewPager2 vpPreview;

    private ActivityPhotoGalleryPreviewBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView ivBack, @NonNull ImageView ivSelectedState,
                                               @NonNull LinearLayout llSelect, @NonNull TextView tvDate,
                                               @NonNull TextView tvFinished, @NonNull TextView tvSelect, @NonNull View vStatusBarSpace,
                                               @NonNull ViewPager2 vpPreview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivSelectedState = ivSelectedState;
        this.llSelect = llSelect;
        this.tvDate = tvDate;
        this.tvFinished = tvFinished;
        this.tvSelect = tvSelect;
        this.vStatusBarSpace = vStatusBarSpace;
        this.vpPreview = vpPreview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and false, so the root is never
     * attached and gets no parent layout parameters.
     */
    @NonNull
    public static ActivityPhotoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here even when attachToParent is true; attaching happens in
        // the next step, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_photo_gallery_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoGalleryPreviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break jumps straight past the return to the error code, with id still holding the id
        // whose lookup came back null.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_selected_state;
            ImageView ivSelectedState = rootView.findViewById(id);
            if (ivSelectedState == null) {
                break missingId;
            }

            id = R.id.llSelect;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_finished;
            TextView tvFinished = rootView.findViewById(id);
            if (tvFinished == null) {
                break missingId;
            }

            id = R.id.tvSelect;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.v_status_bar_space;
            View vStatusBarSpace = rootView.findViewById(id);
            if (vStatusBarSpace == null) {
                break missingId;
            }

            id = R.id.vp_preview;
            ViewPager2 vpPreview = rootView.findViewById(id);
            if (vpPreview == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; its type comes from the
            // layout file and is not checked here.
            return new ActivityPhotoGalleryPreviewBinding((LinearLayout) rootView, ivBack,
                    ivSelectedState, llSelect, tvDate, tvFinished, tvSelect, vStatusBarSpace,
                    vpPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
