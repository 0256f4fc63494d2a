/*
 * Installs an APK with a fixed name from the downloads folder on external storage by sending a
 * view intent with the package-archive MIME type. On API 24 and above the file goes out through a
 * FileProvider content URI; on older versions a plain file URI is sent.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;

public class ApkInstaller {
    public static void installApk(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/downloads/";

        File apk = new File(path + "/" + "1911学堂.apk");
        // If the file is missing, a toast is shown and no activity is started.
        if (!apk.exists()) {
            ToastUtils.show("安装包不存在");
            return;
        }

        Intent installI = new Intent(Intent.ACTION_VIEW);
        installI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= 24) { //7.0以上
            Log.w("tag", "版本大于 N ，开始使用 fileProvider 进行安装");
            // The authority string must match a FileProvider declared for this app, or
            // getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(
                    context
                    , "com.prirodex.xuetang.fileprovider"
                    , apk);
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer app open the content URI.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            context.startActivity(install);
        } else {
            Log.w("tag", "正常进行安装");
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
            // NEW_TASK is needed when context is not an Activity.
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }
}
