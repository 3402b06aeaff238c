package com.elbevio.basedatasupport.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用自己的 SharedPreferences 读写 (一个文件)
 */
public class SPUtil {
    private static final String FILE_NAME = "basedatasupport_sp";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putLong(Context context, String key, long value) {
        getSp(context).edit().putLong(key, value).apply();
    }

    /** 没有存过时为 0 */
    public static long getLong(Context context, String key) {
        return getSp(context).getLong(key, 0L);
    }
}
