package com.garrora.app.seaside.util;

import android.os.Build;

/**
 * Tells whether the device runs Xiaomi's MIUI, whose camera writes its file late.
 */
public class MIUIUtils {

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
