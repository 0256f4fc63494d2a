// Stand-in for the Lebo cast SDK's DeviceSearchListener.
package com.hpplay.listener;

import com.hpplay.bean.CastDevice;

import java.util.List;

public interface DeviceSearchListener {
    void onDevicesUpdated(List<CastDevice> devices);

    void onNoDeviceFound();
}
