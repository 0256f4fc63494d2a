/*
 * Shows a non-cancelable alert telling a logged-in user to sign in again, at most one at a time
 * across the app, guarded by a static flag. Confirming logs the user out through UserManager and
 * switches MainActivity to its Mine tab. It then opens PassLoginActivity, posts an
 * EditMyselfInfoEvent on the default EventBus and dismisses the dialog.
 */
package com.prirodex.xuetang.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.prirodex.xuetang.module.eventbus.EditMyselfInfoEvent;
import com.prirodex.xuetang.module.ui.activitys.MainActivity;
import com.prirodex.xuetang.module.ui.activitys.PassLoginActivity;

import org.greenrobot.eventbus.EventBus;

public class LoginExpiredDialog {

    /**
     * Static, so it spans every context; it is set just before show and cleared both by the button
     * and by the dismiss listener.
     */
    private static boolean dialogShowing = false;

    /**
     * 登录过期时，弹框提示，点击直接清除缓存并进入登录界面
     *
     * @param context
     */
    public static void showLoginExpiredDialog(final Context context) {
        if (dialogShowing) {
            return;
        }
        // No dialog for a null context or when isLoggedIn finds no token, so a session already
        // cleared is not prompted again.
        if (context == null || !AppPrefs.isLoggedIn(context)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("本设备登录已失效，请您重新登陆");
        builder.setTitle("");
        builder.setPositiveButton("",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialogShowing = false;
                        LogUtils.error("dialogShowing", "dialogShowing:" + dialogShowing);
                        // 清除缓存
                        UserManager.logout(context);
                        MainActivity.StartAndSwitchTab(context, MainActivity.TabType.Mine);
                        Intent intent = new Intent(context, PassLoginActivity.class);
                        // The extra "jump" is set to 0 for PassLoginActivity.
                        intent.putExtra("jump",0);
                        context.startActivity(intent);
                        EventBus.getDefault().post(new EditMyselfInfoEvent("1"));
                        dialog.dismiss();
                    }
                });
        // Back presses and outside taps cannot close the dialog, so leaving it normally goes
        // through the logout button.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        // Raised before show, so a second call arriving in between returns early.
        dialogShowing = true;
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialogShowing = false;
                LogUtils.error("dialogShowing", "dialogShowing:" + dialogShowing);
            }
        });
        alertDialog.show();
    }
}
