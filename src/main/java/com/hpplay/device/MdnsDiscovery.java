/*
 * Finds devices that advertise the _leboremote._tcp DNS-SD service and keeps them in the shared
 * LinkUtil device list. startBrowse spawns a BrowseStarter that calls doBrowse; the BrowseCallback
 * it registers creates a ServiceBrowser, each found service gets a ServiceResolver for host, port
 * and TXT record, and an AddressResolver turns the host into an address and calls addDevice. Each
 * change goes to the listener's onDevicesUpdated, or to an UPDATE_DEVICE broadcast when there is
 * no listener. The static LinkUtil.browsing flag and the device list are shared by every instance,
 * and exitBrowse undoes all of it.
 */
package com.hpplay.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.RequiresApi;

import com.apple.dnssd.BrowseListener;
import com.apple.dnssd.DNSSD;
import com.apple.dnssd.DNSSDEmbedded;
import com.apple.dnssd.DNSSDException;
import com.apple.dnssd.DNSSDService;
import com.apple.dnssd.QueryListener;
import com.apple.dnssd.ResolveListener;
import com.apple.dnssd.TXTRecord;
import com.hpplay.analytics.EventReporter;
import com.hpplay.bean.CastDevice;
import com.hpplay.listener.DeviceSearchListener;
import com.hpplay.util.BroadcastUtil;
import com.hpplay.util.LinkUtil;
import com.hpplay.util.LogUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MdnsDiscovery {
    /**
     * Non-null while a browse runs; startBrowse only reports the list while it is set, and
     * exitBrowse stops and clears it.
     */
    ServiceBrowser browser;
    DeviceSearchListener listener;
    /**
     * Set by addDevice; SearchTimeoutHandler reports no device only while this is still false.
     */
    boolean found;
    protected BroadcastReceiver actionReceiver = null;
    private Context context;
    /**
     * Held while browsing, because Android drops Wi-Fi multicast packets, which mDNS uses, unless
     * a multicast lock is held.
     */
    private WifiManager.MulticastLock multicastLock;
    private Handler timeoutHandler;

    public MdnsDiscovery(Context ctx, DeviceSearchListener listener) {
        this.context = ctx.getApplicationContext();
        this.listener = listener;
        LogUtil.debug("HpplayCastDeviceDiscovery", "HpplayCastDevice constructor,current browsing status:" + LinkUtil.browsing);
        // When another instance is already browsing, this one only reports the current list and
        // registers neither the receiver nor the timeout, so broadcasts such as searchdevice never
        // reach it.
        if (LinkUtil.browsing) {
            if (this.listener == null) {
                BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.UPDATE_DEVICE");
            } else {
                this.listener.onDevicesUpdated(LinkUtil.getInstance().getDevices());
            }
        } else {
            this.registerReceivers();
        }
    }

    private void registerReceivers() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "begin to initial mdns device discovery!!");
        this.actionReceiver = new ActionReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.hpplaysdk.happycast.disconnectdevice");
        intentFilter.addAction("com.hpplaysdk.happycast.exitbrowse");
        intentFilter.addAction("com.hpplaysdk.happycast.searchdevice");
        intentFilter.addAction("com.hpplaysdk.happycast.updatemirrorport");
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps are not delivered to it.
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.actionReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(this.actionReceiver, intentFilter);
        }
        if (Looper.getMainLooper() != null) {
            // Uses the main looper, so the no-device check runs on the main thread six seconds
            // after registration, whether or not browsing has started by then.
            this.timeoutHandler = new SearchTimeoutHandler(this, Looper.getMainLooper());
            // A null runnable makes the delayed message reach handleMessage as a search timeout
            this.timeoutHandler.postDelayed(null, 6000L);
        }
    }

    public void startBrowse() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "startBrowse begin");
        // Starts only when no browser exists and no browse is running in any instance; otherwise
        // it repeats the current list, so a second call does not open a second DNS-SD browse.
        if (this.browser == null && !LinkUtil.browsing) {
            (new Thread(new BrowseStarter(this))).start();
        } else if (this.listener == null) {
            BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.UPDATE_DEVICE");
        } else {
            this.listener.onDevicesUpdated(LinkUtil.getInstance().getDevices());
        }

        LogUtil.debug("HpplayCastDeviceDiscovery", "startBrowse end");
    }

    public void stopBrowseSafely() {
        try {
            this.exitBrowse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the BrowseStarter thread after the browsing flag is set; the lock is taken before
     * DNSSDEmbedded is started, and the BrowseCallback handed to DNSSDEmbedded.a().a creates the
     * ServiceBrowser when its a() is called.
     */
    final void doBrowse() {
        LogUtil.debug("HpplayCastDeviceDiscovery", "EmbededMDNS doBrowse HpplayLinkUtil.mBrowsing=" + LinkUtil.browsing);
        this.acquireMulticastLock();
        DNSSDEmbedded.a().b().clear();
        DNSSDEmbedded.a().a(new BrowseCallback(this));
    }

    /**
     * Synchronized on this, like acquireMulticastLock, so a stop and a lock acquisition cannot
     * interleave. It clears the flag, stops the browse and every pending resolve or query, calls
     * DNSSDEmbedded.c() and releases the lock; when browser and multicastLock are already null,
     * those steps are skipped.
     */
    private synchronized void exitBrowse() {
        EventReporter.onEvent("退出搜索设备", (Map) null);
        LinkUtil.browsing = false;
        if (this.browser != null) {
            this.browser.stop();
            this.browser = null;
        }

        DNSSDEmbedded.c();
        LogUtil.debug("HpplayCastDeviceDiscovery", "exitBrowse HpplayLinkUtil.mBrowsing=" + LinkUtil.browsing);
        this.releaseMulticastLock();
        LogUtil.debug("HpplayCastDeviceDiscovery", "EmbededMDNS exitBrowse");
    }

    private synchronized void acquireMulticastLock() {
        if (this.context == null) {
            return;
        }
        WifiManager wifi = (WifiManager) this.context.getSystemService("wifi");
        this.multicastLock = wifi.createMulticastLock("MDNS");
        // The lock is reference counted, so each acquire needs its own release;
        // releaseMulticastLock releases once and drops the reference.
        this.multicastLock.setReferenceCounted(true);
        this.multicastLock.acquire();
    }

    @RequiresApi(
            api = 4
    )
    private void releaseMulticastLock() {
        if (this.multicastLock != null) {
            this.multicastLock.release();
            this.multicastLock = null;
        }

    }

    @Override
    protected void finalize() throws Throwable {
        // Stops a browse or lock still held when the garbage collector finalizes this instance;
        // nothing runs here until that happens.
        if (this.browser != null || this.multicastLock != null) {
            this.stopBrowseSafely();
        }
    }

    /**
     * Looks up the address of the host that a ServiceResolver found and passes each answer to
     * addDevice; the query starts in the constructor and is put in pendingOperations so that
     * ServiceBrowser.stop can cancel it.
     */
    class AddressResolver implements QueryListener {
        ServiceResolver entry;
        DNSSDService operation;

        public AddressResolver(ServiceResolver resolver) {
            this.entry = resolver;
            this.resolve();
        }

        public void resolve() {
            try {
                // Record type 1 and class 1 are the DNS A record in the IN class, so each answer
                // carries a four-byte IPv4 address.
                this.operation = DNSSD.queryRecord(0, this.entry.interfaceIndex, this.entry.hostName, 1,
                        1, this);
                this.entry.getBrowser().pendingOperations.add(this.operation);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void queryAnswered(DNSSDService serviceRef, int flags, int ifIndex, String fullName, int rrtype, int rrclass, byte[] rdata, int ttl) {
            try {
                // getByAddress accepts only 4- or 16-byte arrays; any other length throws, and
                // that answer is dropped.
                InetAddress inetAddress = InetAddress.getByAddress(rdata);
                this.entry.addDevice(inetAddress, this.entry);
            } catch (UnknownHostException e) {
                e.printStackTrace();
            }

        }

        @Override
        public void operationFailed(DNSSDService serviceRef, int errorCode) {
        }
    }

    /**
     * Resolves one found service to its host name, port and TXT record. The constructor copies the
     * browser's fields, which each serviceFound overwrites, so every resolver keeps the values of
     * the service that created it; serviceResolved then chains into an AddressResolver.
     */
    class ServiceResolver implements ResolveListener {
        ServiceBrowser browser;
        int flags;
        String domain;
        String regType;
        String resolvedName;
        String hostName;
        String serviceName;
        int interfaceIndex;
        int port;
        TXTRecord txtRecord;

        public ServiceResolver(ServiceBrowser browser) {
            this.browser = browser;
            this.flags = this.browser.flags;
            this.interfaceIndex = this.browser.interfaceIndex;
            this.serviceName = this.browser.serviceName;
            this.regType = this.browser.regType;
            this.domain = this.browser.domain;
            this.resolve();
        }

        public ServiceBrowser getBrowser() {
            return this.browser;
        }

        public void resolve() {
            try {
                this.browser.pendingOperations.add(DNSSD.resolve(this.flags, this.interfaceIndex, this.serviceName, this

                        .regType, this.domain, this));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void serviceResolved(DNSSDService serviceRef, int flags, int ifIndex, String fullName, String hostName, int port, TXTRecord txtRecord) {
            this.interfaceIndex = ifIndex;
            this.resolvedName = fullName;
            this.hostName = hostName;
            this.port = port;
            this.txtRecord = txtRecord;
            // Each resolve is stopped after its first answer and taken out of the pending set, so
            // ServiceBrowser.stop does not stop it a second time.
            serviceRef.stop();
            this.browser.pendingOperations.remove(serviceRef);
            MdnsDiscovery.this.new AddressResolver(this);
        }

        @Override
        public void operationFailed(DNSSDService serviceRef, int errorCode) {
        }

        public void addDevice(InetAddress address, ServiceResolver serviceresolver) {
            String key = this.serviceName + address.getHostAddress() + serviceresolver.port;
            if (this.getBrowser().foundDevices.add(key) && !this.serviceName.equals("")) {
                CastDevice lastcastdevice = new CastDevice();

                try {
                    // TXT entry 1 with its dots removed is the version, e.g. "3.1.0" becomes 310;
                    // if the result is not a number, the version is not set.
                    lastcastdevice.setVersion(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(1).replace(".", "")).intValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                    // One try covers all these fields, so the first entry that is missing or not a
                    // number ends the block: a bad entry 4 leaves entries 5 to 12 unset, including
                    // the mirror port from entry 9.
                    try {
                        lastcastdevice.setTxtField2(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(2)).intValue());
                        lastcastdevice.setTxtField3(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(3)).intValue());
                        lastcastdevice.setTxtField4(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(4)).intValue());
                        lastcastdevice.setTxtField5(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(5)).intValue());
                        lastcastdevice.setTxtField6(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(6)).intValue());
                        lastcastdevice.setTxtField7(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(7)).intValue());
                        lastcastdevice.setMirrorPort(Integer.valueOf(serviceresolver.txtRecord.getValueAsString(9)).intValue());
                        lastcastdevice.setTxtField10(serviceresolver.txtRecord.getValueAsString(10));
                        lastcastdevice.setTxtField11((long) Integer.valueOf(serviceresolver.txtRecord.getValueAsString(11)).intValue());
                        lastcastdevice.setTxtField12(serviceresolver.txtRecord.getValueAsString(12));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Entry 8 is read in its own try, so it is set even when the numeric block
                    // above failed.
                    try {
                        lastcastdevice.setTxtField8(serviceresolver.txtRecord.getValueAsString(8));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                try {
                    lastcastdevice.setName(this.serviceName);
                    lastcastdevice.setIp(address.getHostAddress());
                    lastcastdevice.setHostName(this.hostName);
                    LogUtil.debug("HpplayCastDeviceDiscovery", "mdns_device version:" + lastcastdevice.getVersion() + "," +
                            "mdns device name:" + lastcastdevice.getName());
                    // Devices below version 30 are not listed
                    if (lastcastdevice.getVersion() < 30) {
                        // The key stays in foundDevices, so the same service, address and port are
                        // not parsed again during this browse.
                        return;
                    }
                    int i;
                    boolean repeat = false;
                    // Resolve entries that share the same id
                    for (i = 0; i < LinkUtil.getInstance().getDevices().size(); ++i) {
                        CastDevice differenceDev = LinkUtil.getInstance().getDevices().get(i);
                        // Only the first entry with a matching id is checked. If the existing type
                        // contains "APK" and the new type is "TV", repeat stays true and the new
                        // device is not added. If the existing type is "TV", it is removed and the
                        // new device added. If both contain "APK", both stay.
                        if (differenceDev.getId().equals(lastcastdevice.getId())) {
                            if (lastcastdevice.getType() != null && !lastcastdevice.getType().contains("APK")) {
                                repeat = true;
                            }

                            // An existing entry with the same id whose type lacks "APK" is replaced
                            // by the new one.
                            if (differenceDev.getType() != null && !differenceDev.getType().contains("APK")) {
                                LinkUtil.getInstance().getDevices().remove(i);
                                repeat = false;
                            }
                            break;
                        }
                    }
                    if(repeat){
                    	LinkUtil.getInstance().getDevices().remove(lastcastdevice);
                    }else{
                    	LinkUtil.getInstance().getDevices().add(lastcastdevice);
                    }
                    // Set whether or not the entry was added, so the search timeout counts the
                    // search as successful.
                    MdnsDiscovery.this.found = true;

                    // The listener receives the whole shared list, not just the new device.
                    if (MdnsDiscovery.this.listener == null) {
                        BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.UPDATE_DEVICE");
                    } else {
                        MdnsDiscovery.this.listener.onDevicesUpdated(LinkUtil.getInstance().getDevices());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Runs one DNS-SD browse and tracks what it started: pendingOperations holds open resolves and
     * queries, and foundDevices holds the keys already handled. The other fields hold the last
     * serviceFound values only until a ServiceResolver copies them.
     */
    class ServiceBrowser implements BrowseListener {
        DNSSDService operation;
        int interfaceIndex;
        int flags;
        String domain;
        String regType;
        String serviceName;
        String serviceType;
        Set<String> foundDevices;
        Set<DNSSDService> pendingOperations;

        public ServiceBrowser(String regType, boolean doAll) {
            this.serviceType = regType;
            this.foundDevices = Collections.synchronizedSet(new HashSet<String>());
            this.pendingOperations = Collections.synchronizedSet(new HashSet<DNSSDService>());
            this.start2();
        }

        /**
         * Stops the browse first so no new resolves start, then stops each pending operation
         * inside a lock on the synchronized set, as its iteration requires, and clears
         * foundDevices so a later browse can add the same devices again.
         */
        public void stop() {
            this.stopOperation();
            synchronized (this.pendingOperations) {
                for (DNSSDService op : this.pendingOperations) {
                    op.stop();
                }
                this.pendingOperations.clear();
            }
            this.foundDevices.clear();
        }

        public void start2() {
            // Stopping any previous browse keeps at most one browse operation per ServiceBrowser.
            this.stopOperation();

            try {
                this.operation = DNSSD.browse(this.serviceType, this);
            } catch (DNSSDException e) {
                e.printStackTrace();
            }

        }

        public void stopOperation() {
            if (this.operation != null) {
                this.operation.stop();
                this.operation = null;
            }

        }

        @Override
        public void serviceFound(DNSSDService serviceRef, int flags, int ifIndex, String serviceName, String regType, String domain) {
            LogUtil.debug("HpplayCastDeviceDiscovery", "serviceFound   " + serviceName + "(" + ifIndex + ")" + domain);
            this.interfaceIndex = ifIndex;
            this.flags = flags;
            this.serviceName = serviceName;
            this.regType = regType;
            this.domain = domain;
            MdnsDiscovery.this.new ServiceResolver(this);
        }

        @Override
        public void serviceLost(DNSSDService serviceRef, int flags, int ifIndex, String serviceName, String regType, String domain) {
            LogUtil.debug("HpplayCastDeviceDiscovery", "serviceLost   " + serviceName + "(" + ifIndex + ")" + domain);

            // Matches on the service name only and removes just the first match, so a name listed
            // at two addresses loses one entry for each serviceLost.
            for (int i = 0; i < LinkUtil.getInstance().getDevices().size(); ++i) {
                CastDevice dev = LinkUtil.getInstance().getDevices().get(i);
                if (dev.getName().equals(serviceName)) {
                    LinkUtil.getInstance().removeDevice(i);
                    if (MdnsDiscovery.this.listener == null) {
                        BroadcastUtil.sendBroadcast("com.hpplaysdk.happycast.UPDATE_DEVICE");
                    } else {
                        MdnsDiscovery.this.listener.onDevicesUpdated(LinkUtil.getInstance().getDevices());
                    }
                    break;
                }
            }

        }

        @Override
        public void operationFailed(DNSSDService serviceRef, int errorCode) {
            LogUtil.debug("HpplayCastDeviceDiscovery", "operationFailed " + serviceRef + "(" + errorCode + ")");
        }
    }
}
