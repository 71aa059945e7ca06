/*
 * Static wrappers over android.util.Log. The overloads differ only in level and tag, so several
 * names make the same call: d, debug, log and logTagged log at debug level; i, info, logInfo and
 * logMessage at info; e at error; print and printLog at verbose.
 */
package com.brasanix.tools.log;

import android.util.Log;

/**
 * The app's debug log: every method writes one line to logcat, under the given tag or under
 * TAG when the caller gives none.
 */
public class LogUtils {
    /**
     * Every one-argument method uses this as its tag.
     */
    public static final String TAG = "LogUtils";

    public static void log(Object msg) {
        // String.valueOf turns a null msg into the text "null" instead of throwing.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void info(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logMessage(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logTagged(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /**
     * This is the only error-level method, and it takes no tag.
     */
    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * Writes at verbose level, the lowest one Log offers.
     */
    public static void print(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void printLog(Object msg) {
        Log.v(TAG, String.valueOf(msg));
    }
}
