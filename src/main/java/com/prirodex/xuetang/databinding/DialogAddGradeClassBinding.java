/*
 * Binds the dialog_add_grade_class layout: ten views under a FrameLayout root, typed as TextView,
 * EditText or HorizontalSelectView. Callers obtain an instance from inflate, which inflates the
 * layout and hands its root to bind, or from bind directly on an already inflated view. bind
 * searches for the ten ids in one fixed order, casting each view to its field type. It creates the
 * instance through the private constructor only when all are present. A missing view stops the
 * sequence at once with a NullPointerException naming that id, and a view of the wrong type stops
 * it with a ClassCastException.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.HorizontalSelectView;

public final class DialogAddGradeClassBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView dialogAddChildCancelEt;

    @NonNull
    public final TextView dialogAddChildClassDescriptionEt;

    @NonNull
    public final TextView dialogAddChildClassDescriptionTv;

    @NonNull
    public final EditText dialogAddChildClassEt;

    @NonNull
    public final HorizontalSelectView dialogAddChildClassHsv;

    @NonNull
    public final TextView dialogAddChildClassLocationTv;

    @NonNull
    public final TextView dialogAddChildClassTitleTv;

    @NonNull
    public final TextView dialogAddChildDescriptionEt;

    @NonNull
    public final EditText dialogAddChildGradeEt;

    @NonNull
    public final TextView dialogAddChildOkEt;

    /**
     * Private and only called from bind after all ten lookups have passed. Because of this, none
     * of the public fields can be null and none can be reassigned.
     */
    private DialogAddGradeClassBinding(@NonNull FrameLayout rootView, @NonNull TextView dialogAddChildCancelEt,
            @NonNull TextView dialogAddChildClassDescriptionEt, @NonNull TextView dialogAddChildClassDescriptionTv,
            @NonNull EditText dialogAddChildClassEt, @NonNull HorizontalSelectView dialogAddChildClassHsv,
            @NonNull TextView dialogAddChildClassLocationTv, @NonNull TextView dialogAddChildClassTitleTv,
            @NonNull TextView dialogAddChildDescriptionEt, @NonNull EditText dialogAddChildGradeEt,
            @NonNull TextView dialogAddChildOkEt) {
        this.rootView = rootView;
        this.dialogAddChildCancelEt = dialogAddChildCancelEt;
        this.dialogAddChildClassDescriptionEt = dialogAddChildClassDescriptionEt;
        this.dialogAddChildClassDescriptionTv = dialogAddChildClassDescriptionTv;
        this.dialogAddChildClassEt = dialogAddChildClassEt;
        this.dialogAddChildClassHsv = dialogAddChildClassHsv;
        this.dialogAddChildClassLocationTv = dialogAddChildClassLocationTv;
        this.dialogAddChildClassTitleTv = dialogAddChildClassTitleTv;
        this.dialogAddChildDescriptionEt = dialogAddChildDescriptionEt;
        this.dialogAddChildGradeEt = dialogAddChildGradeEt;
        this.dialogAddChildOkEt = dialogAddChildOkEt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddGradeClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with the parent but not attached by the inflater. That way the root's
     * layout params are resolved against the parent's type, while attaching stays under the
     * caller's control through attachToParent. A true flag with a null parent fails in addView
     * with NullPointerException.
     */
    @NonNull
    public static DialogAddGradeClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_grade_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddGradeClassBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. At the error path it
        // holds the id of the lookup that returned null.
        int id;
        // The order below decides which view is reported when several are missing. For example, if
        // both the class hsv and the grade et are absent, only the class hsv is named, because its
        // lookup comes first and breaks out before the grade lookup runs.
        missingId: {
            id = R.id.dialog_add_child_cancel_et;
            TextView dialogAddChildCancelEt = (TextView) rootView.findViewById(id);
            if (dialogAddChildCancelEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_description_et;
            TextView dialogAddChildClassDescriptionEt = (TextView) rootView.findViewById(id);
            if (dialogAddChildClassDescriptionEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_description_tv;
            TextView dialogAddChildClassDescriptionTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildClassDescriptionTv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_et;
            // This field is typed as EditText while its neighbours are plain TextViews. If the
            // layout gives this id to a non-EditText view, the cast throws ClassCastException
            // instead of taking the missing-id path.
            EditText dialogAddChildClassEt = (EditText) rootView.findViewById(id);
            if (dialogAddChildClassEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_hsv;
            // The cast ties the layout to the app's HorizontalSelectView class. A view of another
            // class at this id fails with ClassCastException, not with the missing-id message.
            HorizontalSelectView dialogAddChildClassHsv = (HorizontalSelectView) rootView.findViewById(id);
            if (dialogAddChildClassHsv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_location_tv;
            TextView dialogAddChildClassLocationTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildClassLocationTv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_class_title_tv;
            TextView dialogAddChildClassTitleTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildClassTitleTv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_description_et;
            TextView dialogAddChildDescriptionEt = (TextView) rootView.findViewById(id);
            if (dialogAddChildDescriptionEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_grade_et;
            EditText dialogAddChildGradeEt = (EditText) rootView.findViewById(id);
            if (dialogAddChildGradeEt == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_ok_et;
            TextView dialogAddChildOkEt = (TextView) rootView.findViewById(id);
            if (dialogAddChildOkEt == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // FrameLayout. This happens only after all ten children were found.
            return new DialogAddGradeClassBinding((FrameLayout) rootView, dialogAddChildCancelEt,
                    dialogAddChildClassDescriptionEt, dialogAddChildClassDescriptionTv, dialogAddChildClassEt,
                    dialogAddChildClassHsv, dialogAddChildClassLocationTv, dialogAddChildClassTitleTv,
                    dialogAddChildDescriptionEt, dialogAddChildGradeEt, dialogAddChildOkEt);
        }
        // Builds the message from the resource name of id. That id is the first lookup in the
        // sequence that found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
