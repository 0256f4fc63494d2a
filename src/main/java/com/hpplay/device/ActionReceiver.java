/*
 * Turns four app broadcasts into calls on one MdnsDiscovery: disconnect and exit stop browsing,
 * search restarts it, and a mirror-port update rewrites the port on every device in the shared
 * LinkUtil list.
 */
package com.hpplay.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hpplay.util.LinkUtil;

class ActionReceiver extends BroadcastReceiver {
    final MdnsDiscovery discovery;

    ActionReceiver(MdnsDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("com.hpplaysdk.happycast.disconnectdevice")) {
            this.discovery.stopBrowseSafely();
        } else if (action.equals("com.hpplaysdk.happycast.searchdevice")) {
            // Stopping first clears the browser and the browsing flag, so the startBrowse below
            // starts a new browse instead of only reporting the current list; the 300 ms pause
            // blocks this receiver's thread.
            this.discovery.stopBrowseSafely();

            try {
                Thread.sleep(300L);
            } catch (Exception e) {
                ;
            }

            this.discovery.startBrowse();
        } else if (action.equals("com.hpplaysdk.happycast.exitbrowse")) {
            this.discovery.stopBrowseSafely();
        } else if (action.equals("com.hpplaysdk.happycast.updatemirrorport")) {
            // Falls back to 7100 when the intent has no mirrorport extra.
            int mirrorport = intent.getIntExtra("mirrorport", 7100);

            for (int i = 0; i < LinkUtil.getInstance().getDevices().size(); ++i) {
                LinkUtil.getInstance().getDevices().get(i).setMirrorPort(mirrorport);
            }
        }
    }
}
