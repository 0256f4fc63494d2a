/*
 * Handles the one-shot search timeout that MdnsDiscovery posts on the main looper six seconds
 * after registering its receiver, and reports that no device was found through the listener or a
 * notedevice broadcast.
 */
package com.hpplay.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hpplay.util.BroadcastUtil;
import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

class SearchTimeoutHandler extends Handler {
    final MdnsDiscovery discovery;

    SearchTimeoutHandler(MdnsDiscovery discovery, Looper looper) {
        super(looper);
        this.discovery = discovery;
    }

    @Override
    public void handleMessage(Message msg) {
        // Any message runs the check, and a device that was found and then lost still suppresses
        // the report, because found stays true.
        if (LinkUtil.getInstance().getDevices().size() == 0 && !this.discovery.found) {
            LogUtil.debug("HpplayCastDeviceDiscovery", "~~~~~~~~~~~SEARCH_NOT_DEVICE~~~~~~~~~~~~~~");

            if (this.discovery.listener == null) {
                BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.notedevice");
            } else {
                this.discovery.listener.onNoDeviceFound();
            }
        }
    }
}
