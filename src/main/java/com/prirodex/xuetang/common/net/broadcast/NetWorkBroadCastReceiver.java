/*
 * Tracks the device's current network kind in one static value: 2 for Wi-Fi, 1 for cellular, 0 for
 * none and -1 for other or unknown. onReceive re-runs check() on each connectivity-change
 * broadcast, and check() can also be called directly. isConnect() only reads the stored value, so
 * it reflects the last check. Before any check the value is 0, so isConnect() returns false.
 */
package com.prirodex.xuetang.common.net.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * 实时获取当前网络状态
 * 2 - 网络类型为WIFI
 * 1 - 网络类型为数据
 * 0 - 网络未连接
 * -1 - 其他网络类型或无法获取
 */
public class NetWorkBroadCastReceiver extends BroadcastReceiver {
    private static final String WIFI = "WIFI";
    private static final String MOBILE = "MOBILE";

    /**
     * Static, so every receiver instance and isConnect() share this value; -1 also counts as
     * connected.
     */
    private static int currentType;//当前网络类型：类型有： 2：WIFI, 1：数据流量, 0:无网络连接, -1:其他

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            check(context);
        }
    }

    /**
     * 当前是否有网络连接
     *
     * @return 网络类型不为0时返回true
     */
    public static boolean isConnect(){
        return currentType!=0;
    }

    /**
     * 判断当前网络类型，需要android.permission.ACCESS_NETWORK_STATE权限
     *
     * @param context
     */
    public static void check(Context context) {
        int type;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From Android M the active network's transports decide the type. Null capabilities count
        // as no connection (0). Wi-Fi is tested before cellular, so a network that reports both
        // gives 2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (connectivityManager == null) {
                type = -1;
            } else {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCap = connectivityManager.getNetworkCapabilities(network);
                if (networkCap == null) {
                    type = 0;
                } else if (networkCap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    type = 2;
                } else if (networkCap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    type = 1;
                } else {
                    type = -1;
                }
            }

        } else {
            // Older releases match the active NetworkInfo type name instead; a missing or
            // unavailable network leaves the type at 0.
            type = 0;
            NetworkInfo info;
            info = connectivityManager.getActiveNetworkInfo();
            if (info != null && info.isAvailable()) {
                String name = info.getTypeName();
                if (WIFI.equals(name)) {
                    type = 2;
                } else if (MOBILE.equals(name)) {
                    type = 1;
                } else {
                    type = -1;
                }
            }
        }

        if (currentType != type) {
            //currentType: -1其他, 0断开, 1移动网络, 2wifi
            currentType = type;
        }
    }
}
