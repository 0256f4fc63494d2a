// Stand-in for the Lebo cast SDK's BroadcastUtil: sends an action through the cast SDK's context.
package com.hpplay.util;

import android.content.Context;
import android.content.Intent;

import com.hpplay.link.LinkManager;

public class BroadcastUtil {

    public static void sendBroadcast(String action) {
        Context context = LinkManager.getInstance().getContext();
        if (context != null) context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
