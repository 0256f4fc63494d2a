// Stand-in for Easemob's Xiaomi push receiver (MiPush is not available here).
package com.hyphenate.push.platform.mi;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class EMMiMsgReceiver extends PushMessageReceiver {

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }
}
