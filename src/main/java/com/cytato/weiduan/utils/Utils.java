package com.cytato.weiduan.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Device figures for the player and publisher heartbeats, in MB.
 */
public class Utils {

    private static final double MB = 1024 * 1024;

    public static boolean isPad(Context context) {
        return com.cytato.commonutils.Utils.isPad(context);
    }

    /**
     * {used, total} memory of the device.
     */
    public static double[] getRamMemroy(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return new double[]{(info.totalMem - info.availMem) / MB, info.totalMem / MB};
    }

    /**
     * {total, used} space of the external storage.
     */
    public static double[] getSDCardMemory() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        double total = statFs.getTotalBytes() / MB;
        double used = (statFs.getTotalBytes() - statFs.getAvailableBytes()) / MB;
        return new double[]{total, used};
    }
}
