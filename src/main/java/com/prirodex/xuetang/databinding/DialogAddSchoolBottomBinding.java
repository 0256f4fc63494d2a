/*
 * Binds the dialog_add_school_bottom layout: three TitleEditText views and three TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout and delegate to bind, which is also
 * usable on its own with a view inflated elsewhere. bind checks the six ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find. Otherwise it builds an instance
 * whose six child fields are non-null and cannot be reassigned.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.widget.TitleEditText;

public final class DialogAddSchoolBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleEditText dialogAddChildClassNameTet;

    @NonNull
    public final TitleEditText dialogAddChildGradeNameTet;

    @NonNull
    public final TitleEditText dialogAddChildSchoolNameTet;

    @NonNull
    public final TextView dialogAddChildTitleLeftTv;

    @NonNull
    public final TextView dialogAddChildTitleRightTv;

    @NonNull
    public final TextView dialogAddChildTitleTv;

    /**
     * Private, so every instance passes through bind's null checks before its fields are set.
     */
    private DialogAddSchoolBottomBinding(@NonNull LinearLayout rootView,
            @NonNull TitleEditText dialogAddChildClassNameTet, @NonNull TitleEditText dialogAddChildGradeNameTet,
            @NonNull TitleEditText dialogAddChildSchoolNameTet, @NonNull TextView dialogAddChildTitleLeftTv,
            @NonNull TextView dialogAddChildTitleRightTv, @NonNull TextView dialogAddChildTitleTv) {
        this.rootView = rootView;
        this.dialogAddChildClassNameTet = dialogAddChildClassNameTet;
        this.dialogAddChildGradeNameTet = dialogAddChildGradeNameTet;
        this.dialogAddChildSchoolNameTet = dialogAddChildSchoolNameTet;
        this.dialogAddChildTitleLeftTv = dialogAddChildTitleLeftTv;
        this.dialogAddChildTitleRightTv = dialogAddChildTitleRightTv;
        this.dialogAddChildTitleTv = dialogAddChildTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddSchoolBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is passed only so the inflater can create layout params for the root. The
     * attach flag given to the inflater is always false, and adding to the parent happens
     * afterwards only when attachToParent is true. That case requires a non-null parent.
     */
    @NonNull
    public static DialogAddSchoolBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_add_school_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAddSchoolBottomBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, and a null result breaks to the error path
        // with that id still set. For example, if the three TitleEditText views are found but the
        // left title TextView is not, the exception names that TextView and the last two lookups
        // are skipped.
        missingId: {
            id = R.id.dialog_add_child_class_name_tet;
            // Casting to the app's TitleEditText means a view of another class at this id throws
            // ClassCastException rather than reaching the missing-id path.
            TitleEditText dialogAddChildClassNameTet = (TitleEditText) rootView.findViewById(id);
            if (dialogAddChildClassNameTet == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_grade_name_tet;
            TitleEditText dialogAddChildGradeNameTet = (TitleEditText) rootView.findViewById(id);
            if (dialogAddChildGradeNameTet == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_school_name_tet;
            TitleEditText dialogAddChildSchoolNameTet = (TitleEditText) rootView.findViewById(id);
            if (dialogAddChildSchoolNameTet == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_title_left_tv;
            TextView dialogAddChildTitleLeftTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildTitleLeftTv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_title_right_tv;
            TextView dialogAddChildTitleRightTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildTitleRightTv == null) {
                break missingId;
            }

            id = R.id.dialog_add_child_title_tv;
            TextView dialogAddChildTitleTv = (TextView) rootView.findViewById(id);
            if (dialogAddChildTitleTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new DialogAddSchoolBottomBinding((LinearLayout) rootView, dialogAddChildClassNameTet,
                    dialogAddChildGradeNameTet, dialogAddChildSchoolNameTet, dialogAddChildTitleLeftTv,
                    dialogAddChildTitleRightTv, dialogAddChildTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
