/*
 * Shows a fixed-size, non-focusable image tip as a popup dropped below an anchor view. The window
 * is built once in the constructor and reused by each showTipView call, and dismiss hides it.
 */
package com.prirodex.xuetang.login.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.prirodex.xuetang.R;

public class AgreementTipPop {
    private Context mContext;
    private PopupWindow popupWindow;

    public AgreementTipPop(Context context) {
        this.mContext = context;
        initPopupWindow();
    }

    private void initPopupWindow(){
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(R.drawable.icon_agreement_tip);
        // Size comes from the dp_100 and dp_19 dimension resources, converted to whole pixels;
        // FIT_XY stretches the image to fill exactly that box.
        popupWindow = new PopupWindow(view,
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_100),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_19));
        popupWindow.setAnimationStyle(0);
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
    }

    public void showTipView(View anchor, int xOff, int yOff){
        // The context is cast to Activity, so it must be one; nothing is shown once that Activity
        // is destroyed.
        if (popupWindow == null || ((Activity) mContext).isDestroyed()) {
            return;
        }

        // Dismissing first lets a repeat call place the tip again at the new anchor and offsets.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.update();
        popupWindow.showAsDropDown(anchor,xOff,yOff);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
