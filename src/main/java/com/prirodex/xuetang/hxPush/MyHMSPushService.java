/*
 * Receives new Huawei push tokens, forwards each one to the Hyphenate server, then sets
 * notification display to a simple banner.
 */
package com.prirodex.xuetang.hxPush;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMPushManager;
import com.hyphenate.exceptions.HyphenateException;

public class MyHMSPushService extends HmsMessageService {
    /**
     * 获取token   并且上报环信服务器...
     * @param token
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("wyd", "token received");
        EMClient.getInstance().sendHMSPushTokenToServer(token);
        EMPushManager.DisplayStyle style = EMPushManager.DisplayStyle.SimpleBanner;

        // A failed style update is only printed; the token was already sent above, so it is not
        // undone.
        try {
            EMClient.getInstance().pushManager().updatePushDisplayStyle(style);
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }
}
