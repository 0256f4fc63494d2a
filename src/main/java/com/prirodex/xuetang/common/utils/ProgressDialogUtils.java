/*
 * Shows and hides a ZLoadingDialog loading spinner on top of an Activity. The constructor builds
 * one dialog per helper, and each show method reconfigures that same instance with an identical
 * look before showing it. The show variants differ in how they treat the back key, the soft
 * keyboard and touches outside the dialog. dismissDialog hides whichever variant is showing.
 */
package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.zyao89.view.zloading.ZLoadingDialog;
import com.zyao89.view.zloading.Z_TYPE;

/**
 * The Context passed in must be an Activity, because every method casts it to Activity.
 */
public class ProgressDialogUtils {
    private Context mContext;
    /**
     * One dialog is shared by every show call and by dismissDialog, so a later show reuses and
     * reconfigures the earlier instance.
     */
    private ZLoadingDialog dialog;


    public ProgressDialogUtils(Context mContext) {
        this.mContext = mContext;
        dialog= new ZLoadingDialog(mContext);
    }

    /**
     * 显示加载动画
     */
    public void showDialog() {
        LogUtil.LogD("LoginHelper","mContext != null:"+(mContext != null)+"  !((Activity) mContext).isFinishing():"+(!((Activity) mContext).isFinishing()));

        // The dialog is shown only while the Activity is not finishing, since attaching a window
        // to a closing Activity would fail.
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                    .setLoadingColor(0xFF9F5ABA)//颜色
                    .setHintText("Loading...")
                    .setHintTextSize(16) // 设置字体大小 dp
                    .setHintTextColor(Color.GRAY)  // 设置字体颜色
                    .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDialogBackgroundColor(Color.parseColor("#ffffff")); // 设置背景色，默认白色
            // The dialog cannot be cancelled, so back is intercepted here. Back closes the dialog
            // and then passes the same key event on to the Activity's onKeyDown. Returning true
            // consumes the event, and other keys return false so they are handled normally.
            dialog.create().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        ( (Activity) mContext).onKeyDown(keyCode, event);
                        return true;
                    }
                    return false;
                }
            });
            dialog.show();
        }
    }

    /**
     * 显示键盘加载动画
     */
    public void showDialogWithKeyboard() {
        LogUtil.LogD("LoginHelper","mContext != null:"+(mContext != null)+"  !((Activity) mContext).isFinishing():"+(!((Activity) mContext).isFinishing()));
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                    .setLoadingColor(0xFF9F5ABA)//颜色
                    .setHintText("Loading...")
                    .setHintTextSize(16) // 设置字体大小 dp
                    .setHintTextColor(Color.GRAY)  // 设置字体颜色
                    .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setDialogBackgroundColor(Color.parseColor("#ffffff")); // 设置背景色，默认白色
            Dialog dialog1 = dialog.create();
            // FLAG_ALT_FOCUSABLE_IM keeps this focusable window from taking over the input method,
            // so a soft keyboard opened by the screen below is not forced closed.
            dialog1.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialog1.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss();
                        ( (Activity) mContext).onKeyDown(keyCode, event);
                        return true;
                    }
                    return false;
                }
            });
            dialog.show();
        }
    }

    /**
     * Touching outside dismisses this variant, although it stays not cancellable. No key listener
     * is set here.
     */
    public void showCancelDialog() {
        if (mContext != null && !((Activity) mContext).isFinishing()) {
            dialog.setLoadingBuilder(Z_TYPE.SINGLE_CIRCLE)//设置类型
                    .setLoadingColor(0xFF9F5ABA)//颜色
                    .setHintText("Loading...")
                    .setHintTextSize(16) // 设置字体大小 dp
                    .setHintTextColor(Color.GRAY)  // 设置字体颜色
                    .setDurationTime(0.5) // 设置动画时间百分比 - 0.5倍
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(true)
                    .setDialogBackgroundColor(Color.parseColor("#ffffff")).show();
        }
    }

    /**
     * 取消加载动画
     */
    public void dismissDialog() {
        // The dialog is dismissed even while the Activity is finishing, so its window is not left
        // attached. Once the Activity is destroyed its windows are gone, so nothing is dismissed.
        if (mContext != null && !((Activity) mContext).isDestroyed()) {
            // Null only if the field was replaced, because the constructor always assigns it.
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns the shared instance, so changes the caller makes to it affect later show and dismiss
     * calls.
     */
    public ZLoadingDialog getDidlog(){
        return dialog;
    }
}
