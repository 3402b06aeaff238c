/*
 * Queries ActivityManager.MemoryInfo for device-wide memory. Total RAM comes back as a raw byte
 * count, and available RAM as a string formatted by Formatter.formatFileSize for the given
 * context. Each call fills a fresh MemoryInfo, so the values are read at call time.
 */
package com.garrora.xol.base.business.utility;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;

public class RamUtils {

    /**
     * 获得系统总内存
     */
    public static long getRAMTotalMemorySize(Context context) {
        long memSize = 0;
        //返回当前系统存在状态
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        // totalMem is in bytes and no unit conversion is applied.
        memSize = memInfo.totalMem;
        return memSize;
    }

    /**
     * 获得系统可用内存
     */
    public static String getRAMAvaialbeMemorySize(Context context) {
        long memSize = 0;
        //返回当前系统存在状态
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        memSize = memInfo.availMem;
        // availMem is in bytes and is turned into a readable size string here.
        String availMemStr = formateFileSize(context, memSize);
        return availMemStr;

    }

    /**
     * 用系统函数把字节数格式化为可读的大小字符串
     */
    public static String formateFileSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }
}
