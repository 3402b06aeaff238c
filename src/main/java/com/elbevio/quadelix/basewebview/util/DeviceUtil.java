package com.elbevio.quadelix.basewebview.util;

import android.content.Context;
import android.os.Build;

/**
 * The kinds of device the web container adapts to: the learning machine (fixed client type), BYD
 * car displays (no full-screen mode) and large screens (the wide dialog layout).
 */
public class DeviceUtil {

    private static final String XUE_LIAN_JI_MODEL = "TALIH-BK1";
    private static final int LARGE_LAYOUT_MIN_WIDTH_DP = 600;

    /** The learning machine, told by its model name. */
    public static boolean isXueLianJi() {
        return XUE_LIAN_JI_MODEL.equals(Build.MODEL);
    }

    /** A BYD car display, told by its brand or maker. */
    public static boolean isBydDevice() {
        return containsBydName(Build.BRAND) || containsBydName(Build.MANUFACTURER);
    }

    /** A screen whose shorter side is at least 600dp wide, which gets the large layout. */
    public static boolean isUseLargeLayout(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= LARGE_LAYOUT_MIN_WIDTH_DP;
    }

    private static boolean containsBydName(String name) {
        return name != null && name.toUpperCase().contains("BYD");
    }
}
