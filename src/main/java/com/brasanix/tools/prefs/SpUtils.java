package com.brasanix.tools.prefs;

/**
 * The user's preferences under another name: every AppPrefs method, and the cache's putString2
 * (the values that PrefsCache keeps).
 */
public class SpUtils extends com.brasanix.tools.prefs.AppPrefs {

    /** Writes to the cache file, as PrefsCache.putString2 does. */
    public static void putString2(String name, String value) {
        PrefsCache.putString2(name, value);
    }

    /** AppPrefs as some callers name it, through SpUtils. */
    public static class AppPrefs extends com.brasanix.tools.prefs.AppPrefs {
    }
}
