/*
 * Binds the dialog_add_archives_picker layout: a GridView and a cancel TextView under a
 * LinearLayout root. The inflate overloads inflate the layout and pass the result to bind. bind
 * looks up both children, throws NullPointerException naming the first one not found, and
 * otherwise builds an instance whose fields are all non-null.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogAddArchivesPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gridview;

    @NonNull
    public final TextView ivCancel;

    private DialogAddArchivesPickerBinding(@NonNull LinearLayout rootView, @NonNull GridView gridview,
            @NonNull TextView ivCancel) {
        this.rootView = rootView;
        this.gridview = gridview;
        this.ivCancel = ivCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddArchivesPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a null parent, the single-argument overload leaves the inflater no container to build
     * the root's layout params from. Setting attachToParent to true also requires a non-null
     * parent, or addView throws.
     */
    @NonNull
    public static DialogAddArchivesPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_archives_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddArchivesPickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.gridview;
            GridView gridview = (GridView) rootView.findViewById(id);
            if (gridview == null) {
                break missingId;
            }

            // This id is read from the R class of another package rather than this package's R.
            // The lookup therefore succeeds only when the layout's view carries that same id
            // value. Otherwise the error path names it.
            id = com.aliyun.vodplayer.R.id.ivCancel;
            TextView ivCancel = (TextView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogAddArchivesPickerBinding((LinearLayout) rootView, gridview, ivCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
