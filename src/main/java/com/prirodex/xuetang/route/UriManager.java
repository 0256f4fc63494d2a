/*
 * Maps route keys to the UriBase that opens them, and sends each url to its match. A key is the
 * uri path, prefixed with the host when the url has both a scheme and a host, with leading and
 * trailing slashes stripped. The private constructor of a lazily created singleton fills the table
 * once, and the table is only read afterwards. Unmatched urls are logged and ignored.
 */
package com.prirodex.xuetang.route;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.prirodex.xuetang.route.credits.CreditsDetailAltRoute;
import com.prirodex.xuetang.route.credits.CreditsDetailRoute;
import com.prirodex.xuetang.route.credits.CreditsRoute;
import com.prirodex.xuetang.route.paths.CoursePaths;
import com.prirodex.xuetang.route.paths.HomePaths;
import com.prirodex.xuetang.route.paths.ScholarshipPaths;
import com.prirodex.xuetang.route.paths.WebPageUrls;
import com.prirodex.xuetang.route.study.CollectRoute;
import com.prirodex.xuetang.route.study.CycleRoute;
import com.prirodex.xuetang.route.study.FreeRoute;
import com.prirodex.xuetang.route.study.LateStudyRoute;
import com.prirodex.xuetang.route.study.QuVideoRoute;
import com.prirodex.xuetang.route.tabs.CreditsTabRoute;
import com.prirodex.xuetang.route.tabs.CreditsTabSimpleRoute;
import com.prirodex.xuetang.route.tabs.HomeTabRoute;
import com.prirodex.xuetang.route.tabs.MineTabRoute;
import com.prirodex.xuetang.route.tabs.MyCourseTabRoute;
import com.prirodex.xuetang.route.webpage.WebViewRoute;

import java.util.HashMap;
import java.util.Map;

/**
 * App 内 uri 路由：按路径（外部链接为 host + path）找到对应的路由并打开
 */
public class UriManager {
    private static final String TAG = "UriManager";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile UriManager instance;
    /**
     * Lookups use the slash-trimmed form that open builds, so a key with a leading or trailing
     * slash would never match. A repeated key would keep only the later route.
     */
    private final Map<String, UriBase> routes = new HashMap<>();

    private UriManager() {
        routes.put(HomePaths.HOME_COURSE_PATH, new HomeTabRoute());
        routes.put(HomePaths.WELFARE_PATH, new CreditsTabSimpleRoute());
        routes.put(HomePaths.SCHOLARSHIP_PATH, new CreditsTabRoute());
        routes.put(HomePaths.PURCHASED_PATH, new MyCourseTabRoute());
        routes.put(HomePaths.ACCOUNT_PATH, new MineTabRoute());
        routes.put(CoursePaths.CYCLE_LIST_PATH, new CycleRoute());
        routes.put(CoursePaths.FREE_LIST_PATH, new FreeRoute());
        routes.put(CoursePaths.RECENT_STUDY_LIST_PATH, new LateStudyRoute());
        routes.put(CoursePaths.LIKE_LIST_PATH, new CollectRoute());
        routes.put(CoursePaths.PLAYER_PATH, new QuVideoRoute());
        routes.put(ScholarshipPaths.RECORD_LIST_PATH, new CreditsDetailRoute());
        routes.put(ScholarshipPaths.WITHDRAW_PATH, new CreditsRoute());
        routes.put(ScholarshipPaths.WITHDRAW_RECORD_LIST_PATH, new CreditsDetailAltRoute());
        routes.put(WebPageUrls.WEBPAGE_PATH, new WebViewRoute());
    }

    public static UriManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each building a manager.
        if (instance == null) {
            synchronized (UriManager.class) {
                if (instance == null) {
                    instance = new UriManager();
                }
            }
        }
        return instance;
    }

    /**
     * Opens with no source, which appears only as "null" in the log.
     */
    public void open(Context context, String url) {
        open(context, url, null);
    }

    /**
     * @param from 来源（如外部链接），只用于日志
     */
    public void open(Context context, String url, String from) {
        // Null or empty urls are ignored.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        // getPath can be null, for example for an opaque uri like a:b, so an empty path is used
        // instead.
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (!TextUtils.isEmpty(uri.getScheme()) && !TextUtils.isEmpty(uri.getHost())) {
            path = uri.getHost() + path;
        }
        path = trimSlash(path);
        UriBase route = routes.get(path);
        Log.d(TAG, "open " + url + " from " + from + " -> " + (route == null ? "none" : route.getClass().getSimpleName()));
        // An unknown path ends here after logging, with no message to the user.
        if (route != null) {
            route.open(context, uri);
        }
    }

    /**
     * Strips every leading and trailing '/', so "//a/b/" becomes "a/b". An empty or all-slash path
     * becomes "", and inner slashes stay.
     */
    private static String trimSlash(String path) {
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') start++;
        while (end > start && path.charAt(end - 1) == '/') end--;
        return path.substring(start, end);
    }
}
