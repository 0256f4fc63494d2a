/*
 * Binds eight views of the adapter_main_consult_comment layout to fields: a rounded header image,
 * a user container and six text views. The inflate overloads create the layout and pass its root
 * to bind. bind checks each child by ID in a fixed order and constructs the binding only when all
 * eight are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first one missing.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.prirodex.xuetang.R;

public final class AdapterMainConsultCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A RoundedImageView from the makeramen library; a view with this ID of another class fails
     * bind with ClassCastException.
     */
    @NonNull
    public final RoundedImageView rivHeader;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentContent;

    @NonNull
    public final TextView tvCommentState;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvType;

    /**
     * Arguments are stored as given; bind passes them in the same order as the parameters, and
     * since six are TextViews, swapping two would still compile.
     */
    private AdapterMainConsultCommentBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundedImageView rivHeader, @NonNull RelativeLayout rlUser, @NonNull TextView tvComment,
            @NonNull TextView tvCommentContent, @NonNull TextView tvCommentState, @NonNull TextView tvDate,
            @NonNull TextView tvName, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.rivHeader = rivHeader;
        this.rlUser = rlUser;
        this.tvComment = tvComment;
        this.tvCommentContent = tvCommentContent;
        this.tvCommentState = tvCommentState;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMainConsultCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMainConsultCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; attaching is done below, and true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_main_consult_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMainConsultCommentBinding bind(@NonNull View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        // Only the first gap is reported: if rivHeader through tvCommentState are present but
        // tvDate is missing, id holds R.id.tvDate and the lookups for tvName and tvType never run.
        missingId: {
            id = R.id.rivHeader;
            RoundedImageView rivHeader = rootView.findViewById(id);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.rlUser;
            RelativeLayout rlUser = rootView.findViewById(id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvCommentContent;
            TextView tvCommentContent = rootView.findViewById(id);
            if (tvCommentContent == null) {
                break missingId;
            }

            id = R.id.tvCommentState;
            TextView tvCommentState = rootView.findViewById(id);
            if (tvCommentState == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new AdapterMainConsultCommentBinding((ConstraintLayout) rootView, rivHeader, rlUser, tvComment,
                    tvCommentContent, tvCommentState, tvDate, tvName, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
