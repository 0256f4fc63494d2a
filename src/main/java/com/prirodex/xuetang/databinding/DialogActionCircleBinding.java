/*
 * Binds the dialog_action_circle layout to typed fields: a RecyclerView, two TextViews and a plain
 * spacer View under a LinearLayout root. Callers either inflate through one of the inflate
 * overloads or hand an existing view to bind. bind checks the four children in a fixed order and
 * builds an instance only when every one is found. On the first failed lookup it throws
 * NullPointerException carrying that view's resource name, so no instance ever has a null field.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogActionCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAction;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vSpaceCancel;

    /**
     * Private, so instances come only from bind, after every view passed in has been checked for
     * null.
     */
    private DialogActionCircleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAction,
            @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull View vSpaceCancel) {
        this.rootView = rootView;
        this.rvAction = rvAction;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.vSpaceCancel = vSpaceCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogActionCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only so it can derive layout params for the root. The
     * attach flag is always false there, and attachToParent decides separately whether addView
     * runs. addView requires a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogActionCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_action_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionCircleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. The shared id
        // variable still holds the id just searched, so the thrown message names exactly the
        // missing view, such as vSpaceCancel when the first three were found.
        missingId: {
            id = R.id.rvAction;
            RecyclerView rvAction = (RecyclerView) rootView.findViewById(id);
            if (rvAction == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vSpaceCancel;
            View vSpaceCancel = rootView.findViewById(id);
            if (vSpaceCancel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view handed to bind is not a
            // LinearLayout.
            return new DialogActionCircleBinding((LinearLayout) rootView, rvAction, tvCancel, tvTitle, vSpaceCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
