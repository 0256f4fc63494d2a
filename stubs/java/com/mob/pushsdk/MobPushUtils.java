// Stand-in for MobPush's MobPushUtils (not served): no MobPush notification can arrive here, so
// no intent carries a MobPush payload.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

public class MobPushUtils {

    /** The push payloads of a notification-click intent; null when it has none. */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return null;
    }
}
