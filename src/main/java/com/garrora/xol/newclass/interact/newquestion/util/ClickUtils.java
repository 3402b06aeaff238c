package com.garrora.xol.newclass.interact.newquestion.util;

import android.os.SystemClock;

/**
 * Guards the class screens against repeated taps: isFastClick() is true when the last tap that
 * was let through is less than 500 ms ago, and the caller then drops this one.
 */
public class ClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
