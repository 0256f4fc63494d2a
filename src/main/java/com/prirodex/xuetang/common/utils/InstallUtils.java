package com.prirodex.xuetang.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Where the update package is downloaded, and its installation.
 */
public class InstallUtils {
    /** The file name UpdateApp downloads the package under. */
    private static final String APK_NAME = "1911学堂.apk";

    private InstallUtils() {
    }

    /** The app's own external download folder (the internal files folder without external storage). */
    public static String getDownLoadApkPath(Context context) {
        File dir = context.getExternalFilesDir("download");
        if (dir == null) dir = new File(context.getFilesDir(), "download");
        return dir.getAbsolutePath();
    }

    /** Opens the system installer on the downloaded package; nothing when it is missing. */
    public static void installApk(Context context) {
        File apk = new File(getDownLoadApkPath(context), APK_NAME);
        if (!apk.exists()) {
            ToastUtils.showShort("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
