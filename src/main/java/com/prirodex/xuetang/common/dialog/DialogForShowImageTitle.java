/*
 * Dialog whose inherited mBinding needs only its close button wired: initData makes btnClose
 * dismiss the dialog, and getInstance just calls the constructor, so every call returns a new
 * dialog.
 */
package com.prirodex.xuetang.common.dialog;

import android.content.Context;

import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogShowImageTitleBinding;

public class DialogForShowImageTitle extends BaseDialog<DialogShowImageTitleBinding> {

    public DialogForShowImageTitle(Context context) {
        super(context);
    }

    public static DialogForShowImageTitle getInstance(Context context) {
        return new DialogForShowImageTitle(context);
    }

    @Override
    protected void initData() {
        //关闭dialog
        mBinding.btnClose.setOnClickListener(view -> dismiss());
    }
}
