/*
 * Checks a fixed set of four permissions against the application context and reduces them to a
 * single status.
 */
package com.prirodex.xuetang.common.utils;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.prirodex.xuetang.common.MyApplication;

/**
 * Permission checks against the application context.
 */
public class PermissionUtils {

    private static final String[] CAMERA_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * PackageManager.PERMISSION_GRANTED (0) when camera, microphone and storage are all granted,
     * PERMISSION_DENIED otherwise.
     */
    public static int checkCameraPermission() {
        for (String permission : CAMERA_PERMISSIONS) {
            // Checks against MyApplication.getContext(), so it works without an Activity. It only
            // reads each permission's status and never asks the user.
            if (ContextCompat.checkSelfPermission(MyApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                // Returns on the first permission that is not granted, so the result does not say
                // which one is missing.
                return PackageManager.PERMISSION_DENIED;
            }
        }
        return PackageManager.PERMISSION_GRANTED;
    }
}
