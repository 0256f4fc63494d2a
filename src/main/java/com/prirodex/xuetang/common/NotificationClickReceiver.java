/*
 * Opens the main screen whenever this broadcast arrives, whatever the intent carries.
 */
package com.prirodex.xuetang.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.prirodex.xuetang.main.NewMainActivity;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored; every broadcast makes the same call with 0.
        NewMainActivity.StartNewTask(context,0);
    }
}
