// Stand-in for the Lebo cast SDK's analytics (not available here): events are only logged.
package com.hpplay.analytics;

import android.util.Log;

import java.util.Map;

public class EventReporter {

    public static void onEvent(String event, Map<String, String> params) {
        Log.d("EventReporter", event + (params == null ? "" : " " + params));
    }
}
