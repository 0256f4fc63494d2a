/*
 * Shows a centred confirmation dialog with a school name and location, built through view binding
 * in onCreate. The chained setters store an optional title, content and button texts, plus the
 * positive listener. initView applies these once, so they must be set before the dialog is first
 * created. Cancel only dismisses, while the positive button calls PositiveClickListener.onClick
 * and then dismisses.
 */
package com.prirodex.xuetang.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.databinding.DialogSchoolExistBinding;

public class SchoolExistDialog extends Dialog {
    /**
     * Null means keep the layout's text; initView overwrites a view only when its field is
     * non-null.
     */
    private String title = null;
    private String content = null;
    private String cancelTxt = null;
    private String confirmTxt = null;
    private DialogSchoolExistBinding mBinding;
    private String mSchoolName, mLocation;
    private PositiveClickListener mListener;

    public SchoolExistDialog(@NonNull Context context) {
        super(context, R.style.ActionDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogSchoolExistBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        getWindow().setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        if (title != null) {
            mBinding.tvTitle.setText(title);
        }
        if (content != null) {
            mBinding.tvContent.setText(content);
        }
        if (cancelTxt != null) {
            mBinding.schoolExistCancelTv.setText(cancelTxt);
        }
        if (confirmTxt != null) {
            mBinding.schoolExistPositiveTv.setText(confirmTxt);
        }
        // Location and name are written whatever their value, unlike the optional texts above.
        mBinding.schoolExistLocationTv.setText(mLocation);
        mBinding.schoolExistNameTv.setText(mSchoolName);
        mBinding.schoolExistCancelTv.setOnClickListener(view -> {
            dismiss();
        });
        mBinding.schoolExistPositiveTv.setOnClickListener(view -> {
            // The listener runs before dismiss, and setPositiveListener must have been called
            // first.
            mListener.onClick();
            dismiss();
        });

    }

    public SchoolExistDialog setSchoolName(String name) {
        this.mSchoolName = name;
        return this;
    }

    public SchoolExistDialog setLocation(String loc) {
        this.mLocation = loc;
        return this;
    }

    /**
     * A String argument resolves to this overload rather than Dialog.setTitle(CharSequence), so it
     * fills tvTitle instead of the window title and returns the dialog for chaining.
     */
    public SchoolExistDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SchoolExistDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public SchoolExistDialog setCancelTxt(String cancelTxt) {
        this.cancelTxt = cancelTxt;
        return this;
    }

    public SchoolExistDialog setConfirmTxt(String confirmTxt) {
        this.confirmTxt = confirmTxt;
        return this;
    }

    public SchoolExistDialog setPositiveListener(PositiveClickListener listener) {
        this.mListener = listener;
        return this;
    }


    public interface PositiveClickListener {
        void onClick();
    }
}
