package com.prirodex.xuetang.JPush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * JPush helpers.
 */
public class JPushUtils {

    /** This device's JPush registration id, which the SMS request carries. */
    public static String getRegistrationID(Context context) {
        return JPushInterface.getRegistrationID(context);
    }
}
