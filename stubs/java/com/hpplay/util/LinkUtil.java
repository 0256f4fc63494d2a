// Stand-in for the Lebo cast SDK's LinkUtil: the cast devices found so far.
package com.hpplay.util;

import com.hpplay.bean.CastDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LinkUtil {

    /** Whether a device search is running. */
    public static volatile boolean browsing;

    private static final LinkUtil INSTANCE = new LinkUtil();

    private final List<CastDevice> devices = new CopyOnWriteArrayList<>();

    public static LinkUtil getInstance() {
        return INSTANCE;
    }

    public List<CastDevice> getDevices() {
        return devices;
    }

    public void removeDevice(int index) {
        devices.remove(index);
    }
}
