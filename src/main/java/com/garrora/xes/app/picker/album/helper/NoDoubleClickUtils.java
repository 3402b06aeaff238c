package com.garrora.xes.app.picker.album.helper;

/**
 * Tells a second tap that comes within half a second of the one before from a real tap.
 */
public class NoDoubleClickUtils {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime;

    public static synchronized boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        boolean doubleClick = now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return doubleClick;
    }
}
