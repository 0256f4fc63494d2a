package com.prirodex.xuetang.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Application base: the running instance, a main-thread handler and the activity in front,
 * which the base activities set in onResume and clear in onPause.
 */
public abstract class BaseApplication extends Application {

    private static BaseApplication instance;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    private Activity curActivity;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public void setCurActivity(Activity activity) {
        curActivity = activity;
    }
}
