/*
 * Gives typed access to the views of the adapter_consult_mail_list layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind, which finds each child by id in order
 * and throws at the first one missing. A returned binding therefore always holds non-null views.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterConsultMailListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAuth;

    @NonNull
    public final RoundedImageView rivHeader;

    /**
     * Filled by an id lookup, not from the root, so it is a separate field from rootView even
     * though both have the type RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the sole creator and has already null-checked every view passed in.
     */
    private AdapterConsultMailListBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAuth, @NonNull RoundedImageView rivHeader,
            @NonNull RelativeLayout rlItem, @NonNull TextView tvDelete, @NonNull TextView tvDesc,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAuth = ivAuth;
        this.rivHeader = rivHeader;
        this.rlItem = rlItem;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterConsultMailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterConsultMailListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses parent only for layout parameters and leaves attachment to the addView call below.
        View root = inflater.inflate(R.layout.adapter_consult_mail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterConsultMailListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Setting id first means a break leaves id equal to the view just found missing.
            id = R.id.ivAuth;
            ImageView ivAuth = rootView.findViewById(R.id.ivAuth);
            if (ivAuth == null) {
                break missingId;
            }

            id = R.id.riv_header;
            RoundedImageView rivHeader = rootView.findViewById(R.id.riv_header);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.rlItem;
            RelativeLayout rlItem = rootView.findViewById(R.id.rlItem);
            if (rlItem == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(R.id.tvDelete);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(R.id.tv_name);
            if (tvName == null) {
                break missingId;
            }

            // The root cast happens here, at the end, so a root of another class throws
            // ClassCastException only after every lookup has succeeded.
            return new AdapterConsultMailListBinding((RelativeLayout) rootView, ivAuth, rivHeader,
                    rlItem, tvDelete, tvDesc, tvName);
        }
        // Maps the missing id to its resource name for the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
