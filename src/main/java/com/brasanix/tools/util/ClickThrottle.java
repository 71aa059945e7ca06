package com.brasanix.tools.util;

/**
 * Drops repeated taps: a click that comes less than MIN_INTERVAL ms after the last allowed one,
 * anywhere in the app, is refused.
 */
public class ClickThrottle {
    public static final long MIN_INTERVAL = 500L;
    /** Starts MIN_INTERVAL before the clock's zero, so the first click is always allowed. */
    private static long lastClickTime = -MIN_INTERVAL;

    public static synchronized boolean allowClick() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now > lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
