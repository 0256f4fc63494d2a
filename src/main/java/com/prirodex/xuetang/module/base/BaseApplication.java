/*
 * Keeps a static reference to the running Application, set in onCreate, and a list of activities
 * that register and unregister themselves. finishAllActivities finishes each registered activity
 * and then empties the list.
 */
package com.prirodex.xuetang.module.base;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * Application base that keeps the list of open activities.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void registerActivity(Activity activity) {
        activities.add(activity);
    }

    public void unregisterActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public void finishAllActivities() {
        // Loops over a copy, so removals made while activities finish cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
