/*
 * Rejects a second click that arrives within one second, using one static timestamp shared by
 * every caller, and wraps a runtime permission check.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class ClickRepeatUtils {


    private static long lastClickTime;

    //是否连续点击
    public  static boolean clickRepeat() {
        long time = System.currentTimeMillis();
        long timd = time - lastClickTime;
        // The timd > 0 test means that equal or backward clock readings do not count as repeats.
        // On the first call lastClickTime is 0, so the gap is huge and the call returns false.
        if (0 < timd && timd < 1000) {
            return true;
        }
        // The timestamp is only stored for an accepted click. For example, with clicks at 0 ms,
        // 500 ms and 1200 ms, the 500 ms click is a repeat, and the 1200 ms click is measured from
        // 0 ms, so it is accepted.
        lastClickTime = time;
        return false;
    }


    //是否拥有此权限
    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
