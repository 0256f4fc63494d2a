package com.prirodex.xuetang.utils;

import android.app.Application;
import android.content.Context;

import com.prirodex.xuetang.api.MyApplication;

/**
 * The running Application, for code that has no Context at hand.
 */
public class AppContextHolder {

    public static Application getApp() {
        return MyApplication.instance;
    }

    public static Context getContext() {
        return MyApplication.instance.getApplicationContext();
    }
}
