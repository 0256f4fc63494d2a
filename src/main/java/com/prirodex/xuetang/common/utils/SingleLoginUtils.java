/*
 * Shows at most one non-cancelable "login expired" dialog, guarded by two static fields, and only
 * when some stored login state exists. Pressing its button clears the token, the stored user and
 * all accounts, then opens the login screen. The dismiss listener and the button both reset the
 * flag, so a later expiry can show the dialog again.
 */
package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.prirodex.xuetang.common.utils.shared_preferences.Preferences;
import com.prirodex.xuetang.user.holder.AccountManager;

public class SingleLoginUtils {

    /**
     * Set before the dialog is built and cleared by the button and by the dismiss listener; it
     * stops a second dialog while one is pending or visible.
     */
    private static boolean dialogShowing = false;
    /**
     * The dialog currently shown; it is nulled after the button is pressed so the next call builds
     * a new one.
     */
    private static AlertDialog alertDialog;

    public static void showDialog(final Context mContext) {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }

        if (dialogShowing) {
            return;
        }

        if (mContext == null) {
            return;
        }

        // Returns only when there is neither stored user info nor a token, so there is no session
        // to expire and nothing to clear.
        if (!SharedPreferencesUtil.selectUserInfo(mContext) && TextUtils.isEmpty(Preferences.getUserTokenKey())) {
            return;
        }

        synchronized (SingleLoginUtils.class) {
            dialogShowing = true;

            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setMessage("登录已过期，请您重新登录");
            builder.setTitle("身份过期");
            builder.setPositiveButton("去登录", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogShowing = false;

                    LogUtil.LogD("dialogShowing", "dialogShowing:" + dialogShowing+"");

                    TokenUtils.clearToken(mContext);

                    Preferences.clearUser();
                    AccountManager.getInstance().removeAllAccount();

                    // The context is cast to Activity, so a non-Activity context throws
                    // ClassCastException at this point, after the stored login data has already
                    // been cleared.
                    LoginManager.getInstance().loginOutJumpLoginFirstPager((Activity)mContext);

                    // dismiss also fires the dismiss listener, which clears the flag a second
                    // time; the reference is then dropped so the first check above does not see a
                    // stale dialog.
                    alertDialog.dismiss();
                    alertDialog = null;
                }
            });
            // Back and outside touches cannot close the dialog, so the button is the only exit in
            // normal use.
            builder.setCancelable(false);
            alertDialog = builder.create();

            dialogShowing = true;

            // Resets the flag whenever the dialog closes by any route, not only through the
            // button.
            alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    dialogShowing = false;
                    LogUtil.LogD("dialogShowing", "dialogShowing:" + dialogShowing+"");
                }
            });
            alertDialog.show();
        }
    }
}
