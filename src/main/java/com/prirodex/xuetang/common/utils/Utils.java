package com.prirodex.xuetang.common.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedList;

/**
 * Holds the application and the stack of live activities (set up by init), and formats numbers.
 */
public class Utils {

    private static Application sApp;
    private static final LinkedList<Activity> ACTIVITIES = new LinkedList<>();

    public static void init(Application app) {
        if (sApp == app) return;
        sApp = app;
        ACTIVITIES.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                toTop(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                toTop(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }
        });
    }

    private static void toTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.addLast(activity);
    }

    public static Application getApp() {
        return sApp;
    }

    /** The most recently resumed activity that is still alive, or null. */
    public static Activity getTopActivity() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = ACTIVITIES.get(i);
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }

    public static Context getTopActivityOrApp() {
        Activity top = getTopActivity();
        return top != null ? top : sApp;
    }

    private static BigDecimal scale(Number value, int digits) {
        return new BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP);
    }

    /** Rounded to a whole number, e.g. 199.0 gives "199". */
    public static String formatInteger(Number value) {
        return scale(value, 0).toPlainString();
    }

    /** One decimal place, e.g. 19.95 gives "20.0". */
    public static String formatOneDecimal(Number value) {
        return scale(value, 1).toPlainString();
    }

    /** One decimal place without a trailing ".0", e.g. 98.0 gives "98" and 97.56 gives "97.6". */
    public static String formatOneDecimalFloat(Number value) {
        return scale(value, 1).stripTrailingZeros().toPlainString();
    }

    /** Two decimal places, e.g. 19.9 gives "19.90". */
    public static String formatTwoDecimal(Number value) {
        return scale(value, 2).toPlainString();
    }

    /** Two decimal places without trailing zeros, e.g. 19.90 gives "19.9". */
    public static String formatTwoDecimalFloat(Number value) {
        return scale(value, 2).stripTrailingZeros().toPlainString();
    }
}
