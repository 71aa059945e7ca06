/*
 * Measures and empties the app's cache directories. Size is summed recursively over files and
 * shown in 1024-based steps. Clearing recurses through deleteFolderFile, which always deletes the
 * children and deletes the given path itself only when asked.
 */
package com.fensato.www.utils.common;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存：大小与清除
 */
public class CacheUtil {

    /**
     * 内部与外部缓存目录的内容（目录本身保留）
     */
    public static void clearAllCache(Context context) {
        deleteFolderFile(context.getCacheDir().getPath(), false);
        File external = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and the external
        // cache is skipped in that case.
        if (external != null) {
            deleteFolderFile(external.getPath(), false);
        }
    }

    /**
     * 删除目录下的一切；deleteThisPath 为 true 时连同目录本身
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getPath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    /**
     * 目录所占空间，例如 0B、12.5KB、3.2MB
     */
    public static String getCacheSize(File dir) {
        return formatSize(folderSize(dir));
    }

    private static long folderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            // listFiles returns null for a plain file or an unreadable directory; only a file adds
            // its length to the total.
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        // For example, 12800 bytes gives 12.5 and is shown as 12.5KB; Locale.US keeps the decimal
        // separator a dot.
        double kb = bytes / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024.0);
    }
}
