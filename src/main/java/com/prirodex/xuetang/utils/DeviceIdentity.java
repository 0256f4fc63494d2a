package com.prirodex.xuetang.utils;

import android.os.Build;

/**
 * Parts of this device's identity, joined by AppPrefs into the device-verification value.
 */
public class DeviceIdentity {

    public static String getPartOne() {
        return Build.MANUFACTURER + Build.BRAND;
    }

    public static String getPartTwo() {
        return Build.MODEL + Build.DEVICE;
    }

    public static String getPartThree() {
        return Build.FINGERPRINT;
    }
}
