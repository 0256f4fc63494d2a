// Stand-in for JPush's JPushInterface (its AAR can't be had here): the device never registers
// with JPush's servers, so it has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The id JPush gave this device; empty while it is not registered. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
