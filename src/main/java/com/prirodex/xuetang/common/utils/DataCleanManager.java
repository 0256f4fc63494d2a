/*
 * Measures and empties the app's internal and external cache folders by walking each tree
 * recursively. getTotalCacheSize sums file lengths under both roots and formats the total in
 * binary units. clearAllCache deletes everything beneath both roots but keeps the roots
 * themselves.
 */
package com.prirodex.xuetang.common.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /** Both caches' size, formatted ("0K" when empty). */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can be null without external storage; getFolderSize counts that as
        // 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += getFolderSize(child);
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Children are emptied first because File.delete fails on a non-empty directory.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static String getFormatSize(double size) {
        double kb = size / 1024;
        // Below 1024 bytes.
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Example: 1,572,864 bytes gives kb 1536, which is divided once to 1.5 in MB and shown as
        // "1.50MB".
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
