package com.prirodex.xuetang.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.prirodex.xuetang.common.MyApplication;

/**
 * App-level helpers: version, system sizes, clipboard, dialer and mail intents, running state.
 */
public class AppUtils {

    /** The app's version name, or "" if it can't be read. */
    public static String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getSysStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Puts the text on the clipboard; empty text is ignored. */
    public static void copyStrToClip(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) MyApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Opens the dialer with the number filled in. */
    public static void dialTo(Context context, String phoneNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens a mail app with a new mail to the address. */
    public static void intentToSendMail(Context context, String emailTo) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailTo));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Whether another of the app's activities than the named one is on top of a task. */
    public static boolean appIsRunning(String activityName) {
        return com.prirodex.xuetang.utils.AppUtils.isOtherActivityOnTop(activityName);
    }

    /** The expected signature of the app: the key the project builds in utils.AppUtils. */
    public static String geAppMd5Sign() {
        return com.prirodex.xuetang.utils.AppUtils.buildKeyString();
    }
}
