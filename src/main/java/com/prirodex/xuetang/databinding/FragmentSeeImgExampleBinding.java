/*
 * Gives typed access to the views of the fragment_see_img_example layout: two ScaleImageView and
 * TextView pairs, a close ImageView and a title TextView, under a ScrollCloseNoTitleLayout root.
 * Both inflate overloads end in bind. bind looks up each required view by ID and then calls the
 * private constructor, so an instance exists only once every view has been found. The root is held
 * twice, as the private rootView returned by getRoot and as the public scrollCloseLayout, and both
 * refer to the same object.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.archives.view.ScrollCloseNoTitleLayout;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public final class FragmentSeeImgExampleBinding implements ViewBinding {
    @NonNull
    private final ScrollCloseNoTitleLayout rootView;

    @NonNull
    public final ScaleImageView ivCertificateOne;

    @NonNull
    public final ScaleImageView ivCertificateTwo;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ScrollCloseNoTitleLayout scrollCloseLayout;

    @NonNull
    public final TextView tvCertificateOne;

    @NonNull
    public final TextView tvCertificateTwo;

    @NonNull
    public final TextView tvTitle;

    private FragmentSeeImgExampleBinding(@NonNull ScrollCloseNoTitleLayout rootView,
            @NonNull ScaleImageView ivCertificateOne, @NonNull ScaleImageView ivCertificateTwo,
            @NonNull ImageView ivClose, @NonNull ScrollCloseNoTitleLayout scrollCloseLayout,
            @NonNull TextView tvCertificateOne, @NonNull TextView tvCertificateTwo,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCertificateOne = ivCertificateOne;
        this.ivCertificateTwo = ivCertificateTwo;
        this.ivClose = ivClose;
        this.scrollCloseLayout = scrollCloseLayout;
        this.tvCertificateOne = tvCertificateOne;
        this.tvCertificateTwo = tvCertificateTwo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ScrollCloseNoTitleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeeImgExampleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated root gets no layout params from a container and
        // stays detached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeeImgExampleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false. The parent only supplies layout params, and the
        // explicit addView below does the attaching. For that reason attachToParent true needs a
        // non-null parent, or parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_see_img_example, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeeImgExampleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id. If a lookup returns null and breaks out of this
        // labeled block, id still names the view that was not found. Lookups run in the order
        // shown and stop at the first miss.
        missingId: {
            id = R.id.ivCertificateOne;
            ScaleImageView ivCertificateOne = rootView.findViewById(id);
            if (ivCertificateOne == null) {
                break missingId;
            }

            id = R.id.ivCertificateTwo;
            ScaleImageView ivCertificateTwo = rootView.findViewById(id);
            if (ivCertificateTwo == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The root itself serves as scrollCloseLayout. This cast runs only after the first
            // three lookups succeed, and it throws ClassCastException if the layout's top view is
            // another type.
            ScrollCloseNoTitleLayout scrollCloseLayout = (ScrollCloseNoTitleLayout) rootView;

            id = R.id.tvCertificateOne;
            TextView tvCertificateOne = rootView.findViewById(id);
            if (tvCertificateOne == null) {
                break missingId;
            }

            id = R.id.tvCertificateTwo;
            TextView tvCertificateTwo = rootView.findViewById(id);
            if (tvCertificateTwo == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new FragmentSeeImgExampleBinding((ScrollCloseNoTitleLayout) rootView,
                    ivCertificateOne, ivCertificateTwo, ivClose, scrollCloseLayout,
                    tvCertificateOne, tvCertificateTwo, tvTitle);
        }
        // Reached only through a break. For example, if tvTitle is absent, id equals R.id.tvTitle
        // and getResourceName turns it into its full package:id/tvTitle name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
