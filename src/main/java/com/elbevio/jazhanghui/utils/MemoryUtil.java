/*
 * Reports memory in whole megabytes: the system's available memory from ActivityManager, and this
 * process's heap figures from Runtime, which are printed rather than returned.
 */
package com.elbevio.jazhanghui.utils;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtil {
    /**
     * 取得设备上可用的内存数
     */
    public static long getAviableMemory(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // Integer division truncates toward zero; for example, 1,572,864,000 bytes / 1,048,576
        // gives 1500.
        long totalMemory = memoryInfo.availMem / (1024 * 1024);
        return totalMemory;
    }

    public static void getRuntimeMemoryInfo(Context context) {
        int maxMemory = (int) Runtime.getRuntime().maxMemory() / 1024 / 1024;
        long totalMemory = (int) Runtime.getRuntime().totalMemory() / 1024 / 1024;
        long freeMemory = (int) Runtime.getRuntime().freeMemory() / 1024 / 1024;
        // Prints the values to standard output and returns nothing.
        System.out.println("---> " + "maxMemory=" + maxMemory + "M,totalMemory=" + totalMemory + "M,freeMemory=" + freeMemory + "M");

    }
}
