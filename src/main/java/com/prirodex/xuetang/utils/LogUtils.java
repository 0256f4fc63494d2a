package com.prirodex.xuetang.utils;

import com.prirodex.xuetang.common.utils.LogUtil;

/**
 * The older screens' logger: LogUtil's d and i, plus their own names for the levels.
 */
public class LogUtils extends LogUtil {

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        i(tag, msg);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }
}
