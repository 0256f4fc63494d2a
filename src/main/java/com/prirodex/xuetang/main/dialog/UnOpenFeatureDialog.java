/*
 * Shows a fixed notice dialog that closes when the tvIknow view is tapped. onCreate sizes it to
 * the shorter screen side, centers it and lets its height wrap the content.
 */
package com.prirodex.xuetang.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.utils.UtilDpOrPx;

/**
 * 描述：未开通特权弹窗
 */
public class UnOpenFeatureDialog extends Dialog {

    private Context mContext;


    public UnOpenFeatureDialog(Context context) {
        super(context, R.style.MyDialogTheme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_un_open_feature);
        // Outside taps are ignored, but setCancelable is not called, so the back key still closes
        // the dialog by default.
        setCanceledOnTouchOutside(false);
        ButterKnife.bind(this, this);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        int heightPort = UtilDpOrPx.getPhoneHeightPixels(mContext);
        int widthPort = UtilDpOrPx.getPhoneWidthPixels(mContext);
        // Taking the smaller of width and height keeps the dialog at portrait width in landscape:
        // 2340x1080 gives 1080.
        int width = widthPort < heightPort ? widthPort : heightPort;
        wl.width = width;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        findViewById(R.id.tvIknow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
