/*
 * Receives the three DNSSDEmbedded callbacks for one MdnsDiscovery: a() empties the shared device
 * list and starts a ServiceBrowser for _leboremote._tcp, b() clears DNSSDEmbedded state and drops
 * the browsing flag, and c() hands that flag reset to a background ErrorResetTask.
 */
package com.hpplay.device;

import com.apple.dnssd.DNSSDEmbedded;
import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

class BrowseCallback implements DNSSDEmbedded.a {
    final MdnsDiscovery discovery;

    BrowseCallback(MdnsDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void a() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "EmbededMDNS onStart");
        LogUtil.debug("HpplayCastDeviceDiscovery", "onStart HpplayLinkUtil.mBrowsing=" + LinkUtil.browsing);
        if (LinkUtil.getInstance().getDevices() != null) {
            LinkUtil.getInstance().getDevices().clear();
            LogUtil.info("HpplayCastDeviceDiscovery", "doBrowse mLastcastdevice.clear");
        }

        // The ServiceBrowser constructor starts browsing at once; storing it in discovery.browser
        // lets exitBrowse stop it and makes startBrowse report instead of starting again.
        this.discovery.browser = this.discovery.new ServiceBrowser("_leboremote._tcp", true);
    }

    @Override
    public void b() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "EmbededMDNS onEnd");
        DNSSDEmbedded.a().b().clear();
        LinkUtil.browsing = false;
    }

    @Override
    public void c() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "EmbededMDNS onError");
        (new Thread(new ErrorResetTask(this))).start();
    }
}
