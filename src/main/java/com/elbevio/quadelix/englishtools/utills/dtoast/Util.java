package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.os.Build;

class Util {
    private Util() {
    }

    /** Whether the device runs MIUI (its toasts show even with the app's notifications off). */
    static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
