/*
 * Reacts to connectivity changes for a NetworkStateService by emptying the shared device list and
 * scheduling a handler message one second later: 66 when a non-mobile network is up, and 67 when
 * the active network is mobile or there is none. NetworkMessageHandler turns these messages into
 * search and exit-browse broadcasts.
 */
package com.hpplay.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

class NetworkChangeReceiver extends BroadcastReceiver {
    final NetworkStateService service;

    NetworkChangeReceiver(NetworkStateService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        intent.getAction();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            LinkUtil.getInstance().getDevices().clear();
            // Type 0 is ConnectivityManager.TYPE_MOBILE; on mobile data, browsing is stopped just
            // as with no network.
            if (info.getType() == 0) {
                LinkUtil.getInstance().getDevices().clear();

                // Removing pending messages of the same code first makes a burst of changes within
                // one second fire once.
                while (this.service.handler.hasMessages(67)) {
                    this.service.handler.removeMessages(67);
                }

                this.service.handler.sendEmptyMessageDelayed(67, 1000L);
                LogUtil.info("NetworkStateService", "Network connected TYPE_MOBILE");
            } else {
                // Codes 66 and 67 do not cancel each other, so losing the network and regaining a
                // non-mobile one within a second fires 67 and then 66.
                while (this.service.handler.hasMessages(66)) {
                    this.service.handler.removeMessages(66);
                }

                this.service.handler.sendEmptyMessageDelayed(66, 1000L);
                LogUtil.info("NetworkStateService", "Network connected");
            }
        } else {
            LinkUtil.getInstance().getDevices().clear();

            while (this.service.handler.hasMessages(67)) {
                this.service.handler.removeMessages(67);
            }

            this.service.handler.sendEmptyMessageDelayed(67, 1000L);
            LogUtil.info("NetworkStateService", "Network disconnected");
        }
    }
}
