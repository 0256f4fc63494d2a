// Stand-in for Easemob's EMPushHelper: takes the device push token that a push receiver hands
// over; with no chat server there is nowhere to upload it, so it is only logged.
package com.hyphenate.push;

import com.hyphenate.util.EMLog;

public class EMPushHelper {

    private static final EMPushHelper INSTANCE = new EMPushHelper();

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void onReceiveToken(EMPushType type, String token) {
        EMLog.i("EMPushHelper", "push token from " + type + " not uploaded: no chat server");
    }
}
