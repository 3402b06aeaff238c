package com.cytato.commonutils.io;

import android.content.Context;

/** Strings kept in the live SDK's shared preferences. */
public class SPUtils {
    private static final String FILE = "wcr_sp";

    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
