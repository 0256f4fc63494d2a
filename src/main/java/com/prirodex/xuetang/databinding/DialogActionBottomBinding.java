/*
 * Gives typed access to the views of the dialog_action_bottom layout, so callers use fields
 * instead of looking views up by id. Both inflate overloads end in bind. bind finds four child
 * views under the root, casts each one to its expected type, and only then calls the private
 * constructor, so every field of a returned instance is non-null. If a lookup fails, bind throws
 * before any instance exists, and the message names the first id that was not found.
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

public final class DialogActionBottomBinding implements ViewBinding {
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
     * Private, so bind is the only way to create an instance. This keeps the non-null promise on
     * all four fields.
     */
    private DialogActionBottomBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAction,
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
    public static DialogActionBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent but is never told to attach. A non-null parent still lets it
     * build layout params for the root. Attaching is then done by hand and depends only on
     * attachToParent. Passing true with a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static DialogActionBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_action_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogActionBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so a break leaves id holding the view that was not
        // found. For example, if rvAction and tvCancel are found but tvTitle is not, the exception
        // names tvTitle and the vSpaceCancel lookup never runs.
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

            // Reached only after all four lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout, even though every child was present.
            return new DialogActionBottomBinding((LinearLayout) rootView, rvAction, tvCancel, tvTitle, vSpaceCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
