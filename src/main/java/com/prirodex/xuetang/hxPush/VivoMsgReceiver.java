/*
 * Bridges vivo push to Hyphenate: a tapped notification reopens the app at SplashActivity, and a
 * new registration id is handed over as the vivo push token.
 */
package com.prirodex.xuetang.hxPush;

import android.content.Context;
import android.content.Intent;

import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.prirodex.xuetang.main.SplashActivity;

/**
 * 接收vivo平台下发的推送消息
 */
public class VivoMsgReceiver extends OpenClientPushMessageReceiver {
    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("e", "1");
        intent.putExtra("t", "1");
        // Same flags and extras as MiMsgReceiver: NEW_TASK for a non-activity context, CLEAR_TASK
        // to drop the existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onReceiveRegId(Context context, String s) {
        EMPushHelper.getInstance().onReceiveToken(EMPushType.VIVOPUSH, s);
    }

}
