/*
 * Shows a bottom-anchored dialog built from the license layout, with a sample image, a confirm
 * button and a close icon. onCreate sizes the window and wires the views. Confirm calls the
 * Callback's onUploadClick, when one was given, and then dismisses; the close icon only dismisses.
 * setImage swaps the sample picture once the dialog exists.
 */
package com.prirodex.xuetang.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.ScreenUtils;
import com.prirodex.xuetang.common.widget.ScaleImageView;

public class LicenseShowDialog extends Dialog{
    private Context context;
    ImageView ivClose;
    TextView btnConfirm;
    /**
     * Assigned only in initView during onCreate, so it stays null until the dialog has been
     * created.
     */
    private ScaleImageView sampleImg;

    private View layoutView;
    private Callback callback;

    public LicenseShowDialog(Context context, Callback callback) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.callback = callback;
        // Inflated here with a null parent; onCreate installs it with setContentView.
        layoutView = LayoutInflater.from(context).inflate(R.layout.dialog_license, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutView);

        WindowManager.LayoutParams mParams = getWindow().getAttributes();
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.BOTTOM;
        int width = ScreenUtils.getScreenWidth(context);
        int height = ScreenUtils.getScreenHeight(context);
        // Uses the shorter screen side as the width, so on a 1080×2340 screen the dialog is 1080
        // wide in portrait and in landscape.
        width = width>=height?height:width;
        mParams.width = width;
        getWindow().setAttributes(mParams);

        initView();
    }

    private void initView() {
        sampleImg = (ScaleImageView)findViewById(R.id.sampleImg);
        btnConfirm = (TextView) findViewById(R.id.tv_confirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before dismiss; a null callback just closes the dialog.
                if (callback!=null)
                    callback.onUploadClick();
                dismiss();
            }
        });

        ivClose = (ImageView)findViewById(R.id.img_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface Callback{
        void onUploadClick();
    }

    /**
     * Call this only after the dialog has been created, for example after show(), since sampleImg
     * is looked up in onCreate.
     */
    public void setImage(int resId){
        sampleImg.setImageResource(resId);
    }
}
