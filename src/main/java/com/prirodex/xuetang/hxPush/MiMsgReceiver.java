/*
 * Handles taps on Xiaomi push notifications: logs the message, then opens SplashActivity in a
 * fresh task with extras e and t set to "1".
 */
package com.prirodex.xuetang.hxPush;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.push.platform.mi.EMMiMsgReceiver;
import com.hyphenate.util.EMLog;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.prirodex.xuetang.main.SplashActivity;

/**
 * 小米厂商推送的监听类
 */
public class MiMsgReceiver extends EMMiMsgReceiver {
   private static  String TAG = "MiMsgReceiver";
    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        EMLog.i(TAG, "onNotificationMessageClicked is called. " + message.toString());
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("e", "1");
        intent.putExtra("t", "1");
        // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK removes the app's
        // existing task first.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

}
