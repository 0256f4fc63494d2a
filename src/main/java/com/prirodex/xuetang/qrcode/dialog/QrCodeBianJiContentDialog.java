/*
 * A dialog anchored to the bottom of the screen that holds two text fields, a title and a content.
 * Tapping OK passes both texts to the registered listener and then closes the dialog. Tapping
 * cancel only closes it. Callers create it with getInstance, attach a callback with the chainable
 * setListener, and must set that listener before the user can tap OK.
 */
package com.prirodex.xuetang.qrcode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.base.viewbinging_base.BaseDialog;
import com.prirodex.xuetang.databinding.DialogQrcodeContentBianjiBinding;

/**
 * 二维码内容编辑对话框
 */

public class QrCodeBianJiContentDialog extends BaseDialog<DialogQrcodeContentBianjiBinding> {

    OnItemsClickListener onItemsClickListener;

    public static QrCodeBianJiContentDialog getInstance(Context context) {
        return new QrCodeBianJiContentDialog(context);
    }

    public QrCodeBianJiContentDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        // Registers both buttons with the base dialog so that their taps arrive in onClick below.
        getOnClicksViewList(mBinding.btnOk, mBinding.btnCancel);
    }

    public QrCodeBianJiContentDialog setListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
        return this;
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Both fields are read at the moment of the tap, so the listener gets whatever the
            // user has typed. An empty field arrives as an empty string.
            onItemsClickListener.okListener(mBinding.etTitle.getText().toString(), mBinding.etContent.getText().toString());
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public interface OnItemsClickListener {
        void okListener(String ttitle, String content);
    }
}
