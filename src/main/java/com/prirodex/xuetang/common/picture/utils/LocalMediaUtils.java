/*
 * Provides the app's "Sandbox" folder path under its external files directory and creates the
 * folder on first use.
 */
package com.prirodex.xuetang.common.picture.utils;

import android.app.Activity;

import com.prirodex.xuetang.common.MyApplication;

import java.io.File;

public class LocalMediaUtils {


    /**
     * 应用外部文件目录下的 Sandbox 目录，不存在时创建
     */
    public static String getSandboxPath() {
        // getExternalFilesDir can return null when external storage is unavailable, and the next
        // line would then throw.
        File externalFilesDir = MyApplication.getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // The trailing separator lets callers append a file name directly, for example
        // ".../Sandbox/" + "a.jpg".
        return customFile.getAbsolutePath() + File.separator;
    }


    private static boolean isDestroy(Activity mContext) {
        if (mContext == null) {
            return true;
        }
        return mContext.isFinishing() || mContext.isDestroyed();
    }

}
