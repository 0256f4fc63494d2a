/*
 * Starts a browse on its own thread: it claims the shared browsing flag, waits 500 ms, reports an
 * analytics event and calls doBrowse.
 */
package com.hpplay.device;

import com.hpplay.analytics.EventReporter;
import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

import java.util.Map;

class BrowseStarter implements Runnable {
    final MdnsDiscovery discovery;

    BrowseStarter(MdnsDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void run() {
        // Set before the sleep, so a startBrowse call during the wait sees browsing and does not
        // spawn a second starter.
        LinkUtil.browsing = true;

        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        EventReporter.onEvent("搜索设备", (Map) null);
        this.discovery.doBrowse();
        LogUtil.debug("HpplayCastDeviceDiscovery", "startBrowse searching");
    }
}
