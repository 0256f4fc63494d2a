/*
 * A dialog that shows video upload status and can't be cancelled. onCreate inflates the layout and
 * sets the starting text, and updateProgress later rewrites that text with a percentage.
 */
package com.prirodex.xuetang.discover.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.prirodex.xuetang.R;

public class UploadTipDialog extends Dialog {

    private final Context mContext;
    private TextView tip;

    public UploadTipDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_upload_tip, null, false);
        tip = inflate.findViewById(R.id.tv_tip);
        tip.setText("视频上传中。。。");
        // Back presses and outside touches won't close the dialog, so the caller must dismiss it
        // when the upload ends.
        setCancelable(false);
        setContentView(inflate);
    }

    public void updateProgress(int progress) {
        // tip is set only in onCreate, which runs when the dialog is first shown, so progress sent
        // before that is dropped.
        if (tip != null) {
            tip.setText("视频上传中:" + progress + "%");
        }
    }
}
