/*
 * Tracks whether the app is in the foreground by counting started minus stopped activities. When
 * the count goes from 0 to 1 it records the time and posts an app-open report. When it drops back
 * to 0 it clears the share info and posts the seconds spent since that time. It also remembers the
 * most recently started activity and hides the floating menu on every resumed screen except the
 * main one. One shared instance is created lazily and registered by MyApplication.
 */
package com.prirodex.xuetang.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.qiniu.android.utils.LogUtil;
import com.prirodex.xuetang.common.constant.Constant;
import com.prirodex.xuetang.common.net.request.RequestMethod;
import com.prirodex.xuetang.common.net.request.RequestParams;
import com.prirodex.xuetang.common.utils.StringUtil;
import com.prirodex.xuetang.common.utils.UserInfoUtil;
import com.prirodex.xuetang.main.NewMainActivity;
import com.prirodex.xuetang.main.suspensinmenu.EasyFloatUtils;

/**
 * activity生命周期管理
 */
public class AppActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    /**
     * Static and set on every start, never cleared here, so it can still point at an activity that
     * has since stopped.
     */
    private static Activity topActivity;
    /**
     * Becomes true the first time the main screen starts and is never reset in this class.
     */
    private boolean isOpenNewMainActivityState = false;
    /**
     * Started minus stopped activities, where 0 means background. Moving from screen A to B starts
     * B before A stops, so the count goes 1, 2, 1 and no switch is reported.
     */
    private int activityShowCounts = 0;
    /**
     * Wall-clock milliseconds of the last switch to the foreground; the next switch to background
     * subtracts it.
     */
    private long enterAppTime = 0;
    /**
     * volatile is needed for the double-checked locking below, so no thread sees a half-built
     * instance.
     */
    private volatile static AppActivityLifecycle singleton;
    private AppActivityLifecycle() {
    }

    public static AppActivityLifecycle getInstance() {
        // The outer check skips the lock once the instance exists.
        if (singleton == null) {
            synchronized (AppActivityLifecycle.class) {
                // Checked again under the lock so two threads that both passed the outer check
                // cannot each create an instance.
                if (singleton == null) {
                    singleton = new AppActivityLifecycle();
                }
            }
        }
        return singleton;
    }

    public Activity getTopActivity() {
        return topActivity;
    }

    public boolean isOpenNewMainActivityState() {
        return isOpenNewMainActivityState;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {//切换前台
        //如果是新主页面
        if (activity instanceof NewMainActivity) {
            isOpenNewMainActivityState = true;
        }

        topActivity = activity;
        // Incremented before the check, so the first visible activity makes the count exactly 1.
        activityShowCounts++;
        //切换前台
        if (activityShowCounts == 1) {
            //用户从网络活动后台进入前台
            //记录进入时间
            enterAppTime = System.currentTimeMillis();

            //上报进入时间
            String userId = UserInfoUtil.getUserId();
            // Only a logged-in user is reported; an empty or missing id skips the request.
            if (!StringUtil.isEmpty(userId)) {
                //设备活跃
                new RequestParams()
                        .setMethod(RequestMethod.POST)
                        .setUrl("/api/report/addUserOpenAppToRedis")
                        .addParams("userId", userId)
                        .addParams("registerClientType", "2")
                        .setOnResponseClass(Object.class)
                        .request();
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.i("AAA", "==activity=>" + activity);
        Log.e("AAA", "==activity=>" + activity);
        // Every resumed screen other than the main one hides the floating menu.
        if (!(activity instanceof NewMainActivity)) {
            EasyFloatUtils.INSTANCE.dismiss(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {//切换后台
        activityShowCounts--;
        // Reaching 0 means the last visible activity has stopped.
        if (activityShowCounts == 0) {
            //用户从网络前台进入后台
            Constant.wxShareExtInfo = "";
            //上报使用时长
            String userId = UserInfoUtil.getUserId();
            if (!StringUtil.isEmpty(userId)) {
                // Example: entering at 1,000,000 ms and leaving at 1,065,400 ms gives 65,400 /
                // 1000 = 65 seconds, because integer division drops the 400 ms.
                long timeSpanSec = (System.currentTimeMillis() - enterAppTime) / 1000;
                new RequestParams()
                        .setMethod(RequestMethod.POST)
                        .setUrl("/api/report/addUserUseTimeToRedis")
                        .addParams("userId", userId)
                        .addParams("useTime", timeSpanSec)
                        .addParams("registerClientType", "2")
                        .setOnResponseClass(Object.class)
                        .request();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
