/*
 * After a DNSSDEmbedded error callback, waits 500 ms on its own thread and then clears the shared
 * browsing flag, so a later startBrowse can begin a new browse.
 */
package com.hpplay.device;

import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

class ErrorResetTask implements Runnable {
    final BrowseCallback callback;

    ErrorResetTask(BrowseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        LinkUtil.browsing = false;
        LogUtil.debug("HpplayCastDeviceDiscovery", "onError HpplayLinkUtil.mBrowsing=" + LinkUtil.browsing);
    }
}
