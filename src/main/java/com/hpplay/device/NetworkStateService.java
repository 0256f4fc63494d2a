/*
 * Keeps a connectivity receiver registered while the service lives: starting the service registers
 * a NetworkChangeReceiver on the LinkManager context, that receiver posts to the handler field,
 * and onDestroy unregisters it from the same context.
 */
package com.hpplay.device;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;

import com.hpplay.link.LinkManager;
import com.hpplay.util.LogUtil;

public class NetworkStateService extends Service {
    protected BroadcastReceiver networkReceiver = null;
    /**
     * Created without a looper, so it uses the looper of the thread that constructs the service.
     */
    Handler handler = new NetworkMessageHandler(this);

    @Override
    public void onStart(Intent intent, int startid) {
        LogUtil.debug("NetworkStateService", "-------onStart--- " + (LinkManager.getInstance().getContext() == null) + "-------" + (this.networkReceiver == null));
        // Registers at most once per service instance, and only when LinkManager already has a
        // context; otherwise no changes are watched until a later start.
        if (LinkManager.getInstance().getContext() != null && this.networkReceiver == null) {
            this.networkReceiver = new NetworkChangeReceiver(this);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            LinkManager.getInstance().getContext().registerReceiver(this.networkReceiver, intentFilter);
        }
    }

    @Override
    public void onCreate() {
        LogUtil.debug("NetworkStateService", "-------onCreate--- " + (LinkManager.getInstance().getContext() == null));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default onStartCommand calls onStart, which does the registration; returning 1
        // (START_STICKY) asks the system to recreate the service after it is killed.
        super.onStartCommand(intent, flags, startId);
        return 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug("NetworkStateService", "-------onDestroy--- " + (LinkManager.getInstance().getContext() == null));
        if (LinkManager.getInstance().getContext() != null && this.networkReceiver != null) {
            LinkManager.getInstance().getContext().unregisterReceiver(this.networkReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
