package com.garrora.xes.app.resource.utils;

import android.os.SystemClock;

/**
 * Guards against double taps across the app.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * True when at least 500 ms passed since the last click that was let through, so the caller
     * handles this click; false for a repeated tap, which the caller drops.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
