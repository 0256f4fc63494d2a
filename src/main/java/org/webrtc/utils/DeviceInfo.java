package org.webrtc.utils;

import android.os.Build;

import java.util.UUID;

/**
 * Information about the device
 */
public class DeviceInfo {

    /**
     * Platform name.
     */
	public static final String platform = "Android";
    /**
     * Reported version number.
     */
	public static final String osVersion = Build.VERSION.RELEASE;
    /**
     * Random UUID generated once when this class is loaded.
     */
	public static final String uuid = UUID.randomUUID().toString();
    /**
     * Hardware type.
     */
	public static final String hardware = Build.HARDWARE;
    /**
     * Phone brand.
     */
	public static final String brand = Build.BRAND;
    /**
     * Phone model.
     */
	public static final String model = Build.MODEL;

}
