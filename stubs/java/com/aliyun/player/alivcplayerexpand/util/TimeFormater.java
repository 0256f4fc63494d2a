// Stand-in for the Aliyun player demo's TimeFormater (not served): durations as text.
package com.aliyun.player.alivcplayerexpand.util;

import java.util.Locale;

public class TimeFormater {

    /** Milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatMs(long ms) {
        long seconds = Math.max(ms, 0) / 1000;
        long hours = seconds / 3600, minutes = seconds / 60 % 60, rest = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /** Seconds as "mm分ss秒" (minutes may exceed 59). */
    public static String formatMs2(double seconds) {
        long total = (long) Math.max(seconds, 0);
        return String.format(Locale.US, "%02d分%02d秒", total / 60, total % 60);
    }

    /** Seconds as "H小时M分钟", or "M分钟" under an hour. */
    public static String formatMs21(int seconds) {
        int total = Math.max(seconds, 0);
        int hours = total / 3600, minutes = total / 60 % 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }
}
