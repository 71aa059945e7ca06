package com.brasanix.tools.util;

/**
 * Drops repeated taps: a click is allowed when at least MIN_INTERVAL ms have passed since the
 * last allowed one, anywhere in the app.
 */
public class ClickThrottle {
    public static final long MIN_INTERVAL = 500L;
    private static long lastClickTime;

    public static synchronized boolean allowClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
