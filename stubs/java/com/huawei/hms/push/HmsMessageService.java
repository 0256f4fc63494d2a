// Stand-in for Huawei HMS Push's HmsMessageService (not served): HMS gives no token or message
// here, so its callbacks are never called.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
