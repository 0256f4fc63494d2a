/*
 * Turns the delayed messages from NetworkChangeReceiver into broadcasts that an MdnsDiscovery's
 * ActionReceiver acts on: 66 asks for a device search and 67 ends browsing; any other code is
 * ignored.
 */
package com.hpplay.device;

import android.os.Handler;
import android.os.Message;

import com.hpplay.util.BroadcastUtil;
import com.hpplay.util.LogUtil;

class NetworkMessageHandler extends Handler {
    final NetworkStateService service;

    NetworkMessageHandler(NetworkStateService service) {
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 66:
                BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.searchdevice");
                LogUtil.info("NetworkStateService", "message --> startBrowse");
                break;
            case 67:
                BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.exitbrowse");
                LogUtil.info("NetworkStateService", "message --> stopBrowse");
        }

    }
}
