/*
 * Binds the dialog_apply_school_examine layout to typed fields: an ImageView, two text buttons, an
 * inner LinearLayout, a RadioGroup with two RadioButtons, two content TextViews and two plain
 * spacer Views, all under a FrameLayout root. Callers go through inflate, which inflates the
 * layout and forwards its root to bind, or call bind on an existing view. bind checks eleven ids
 * in a fixed order. It either returns an instance with every field non-null or throws
 * NullPointerException naming the first missing id.
 */
package com.prirodex.xuetang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirodex.xuetang.R;

public final class DialogApplySchoolExamineBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final LinearLayout lldialog;

    @NonNull
    public final RadioButton rbLeft;

    @NonNull
    public final RadioButton rbRight;

    @NonNull
    public final RadioGroup rg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vSpaceLeft;

    @NonNull
    public final View vSpaceRight;

    /**
     * Private, so the only caller is bind, and only after all eleven views were found.
     */
    private DialogApplySchoolExamineBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull LinearLayout lldialog,
            @NonNull RadioButton rbLeft, @NonNull RadioButton rbRight, @NonNull RadioGroup rg,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vSpaceLeft,
            @NonNull View vSpaceRight) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.lldialog = lldialog;
        this.rbLeft = rbLeft;
        this.rbRight = rbRight;
        this.rg = rg;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vSpaceLeft = vSpaceLeft;
        this.vSpaceRight = vSpaceRight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplySchoolExamineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against the parent, but without attaching, gives the root layout params suited to
     * that parent. Attaching stays a separate step controlled by attachToParent. A true flag with
     * a null parent makes addView throw NullPointerException.
     */
    @NonNull
    public static DialogApplySchoolExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_apply_school_examine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplySchoolExamineBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first and breaks on null, so the exception always names the earliest
        // missing view. For example, if rbLeft is absent, the message names rbLeft and neither
        // rbRight nor any later id is searched.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_left;
            TextView btnLeft = (TextView) rootView.findViewById(id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = (TextView) rootView.findViewById(id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.lldialog;
            LinearLayout lldialog = (LinearLayout) rootView.findViewById(id);
            if (lldialog == null) {
                break missingId;
            }

            id = R.id.rbLeft;
            RadioButton rbLeft = (RadioButton) rootView.findViewById(id);
            if (rbLeft == null) {
                break missingId;
            }

            id = R.id.rbRight;
            RadioButton rbRight = (RadioButton) rootView.findViewById(id);
            if (rbRight == null) {
                break missingId;
            }

            id = R.id.rg;
            RadioGroup rg = (RadioGroup) rootView.findViewById(id);
            if (rg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // This id is taken from the R class of another package rather than this package's R.
            // The title view in the layout must carry that same id value, or this step breaks to
            // the error path.
            id = com.aliyun.vodplayer.R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vSpaceLeft;
            // Both spacers are kept as plain View with no cast, so any view class at these ids is
            // accepted. Only their absence is checked.
            View vSpaceLeft = rootView.findViewById(id);
            if (vSpaceLeft == null) {
                break missingId;
            }

            id = R.id.vSpaceRight;
            View vSpaceRight = rootView.findViewById(id);
            if (vSpaceRight == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view given to bind is not a
            // FrameLayout. This cast runs after every child lookup has already succeeded.
            return new DialogApplySchoolExamineBinding((FrameLayout) rootView, btnClose, btnLeft, btnRight, lldialog,
                    rbLeft, rbRight, rg, tvContent, tvTitle, vSpaceLeft, vSpaceRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
