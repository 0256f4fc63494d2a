package com.prirodex.xuetang.utils;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/**
 * Runtime permission requests; the activity gets the answer in onRequestPermissionsResult.
 */
public class PermissionUtils {

    /** Request code of requestSharePermission. */
    public static final int REQUEST_SHARE = 0x0b;

    /** Asks for storage, which sharing needs for the shared image. */
    public static void requestSharePermission(Activity activity) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_SHARE);
    }
}
