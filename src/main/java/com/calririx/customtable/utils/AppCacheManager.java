/*
 * Reports and clears the app's internal and external cache directories: both sizes are summed
 * recursively and then formatted, and clearing empties each directory in place.
 */
package com.calririx.customtable.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部和外部cache目录)的大小与清理
 */
public class AppCacheManager {

    /**
     * 缓存大小, 不带最后的"B": 如 "512", "1.50K", "2.30M"
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        String[] units = {"K", "M", "G"};
        // Below 1024 bytes the plain byte count is returned, with no unit letter.
        if (size < 1024) {
            return String.valueOf(size);
        }
        double value = size;
        int unit = -1;
        // Divides by 1024 until the value is under 1024 or the unit is G: 1572864 bytes gives 1536
        // K, then 1.50 M, so the result is "1.50M".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null external cache directory, as when external storage is unavailable, counts as 0.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有内容, 目录本身保留
     */
    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Directories are emptied first because File.delete removes only empty directories.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
