/*
 * Each public check asks ConnectivityManager for the one active network and compares its type, so
 * at most one of the Wi-Fi, mobile and Ethernet checks is true at a time.
 */
package com.prirodex.xuetang.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前连接的网络类型
 */
public class NetworkUtil {

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // Returns false when there is no connectivity service, no active network, an active
        // network that is not connected, or one of a different type.
        return info != null && info.isConnected() && info.getType() == type;
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isEthernetConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_ETHERNET);
    }
}
