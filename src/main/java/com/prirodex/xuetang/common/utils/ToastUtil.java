/*
 * Shows centered short toasts through one shared Toast, created on first use with the application
 * context and afterwards only given new text, so rapid calls update a single toast instead of
 * stacking new ones. Plain strings are set directly inside a try/catch, while Spanned text is set
 * through a post to the application's handler when the toast is reused.
 */
package com.prirodex.xuetang.common.utils;

import android.text.Spanned;
import android.view.Gravity;
import android.widget.Toast;

import com.prirodex.xuetang.R;
import com.prirodex.xuetang.common.MyApplication;

public class ToastUtil {
    private static Toast toast;

    public static void showToast(String str) {
        try {
            if (toast == null) {
                toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT);
            } else {
                toast.setText(str);
            }
            // Gravity is reapplied on every call, so the shared toast stays centered even if it
            // was first created elsewhere.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(Spanned str) {
        if (toast == null) {
            toast = Toast.makeText(MyApplication.getInstance(), str, Toast.LENGTH_SHORT);
        } else {
            MyApplication.getInstance().mHandler.post(() -> {
                try {
                    toast.setText(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToastNetWorkNotConnected() {
        // Both shortcuts only load a string resource and pass it to showToast(String).
        showToast(MyApplication.getInstance().getString(R.string.network_disconnected));
    }

    public static void showToastNetworkRetry() {
        showToast(MyApplication.getInstance().getString(R.string.login_network_exception_try_again));
    }
}
