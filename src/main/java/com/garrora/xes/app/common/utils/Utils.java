package com.garrora.xes.app.common.utils;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context for helpers that are called without one. init is called once at
 * start-up.
 */
public class Utils {

    private static Context context;

    public static void init(Context context) {
        Utils.context = context instanceof Application ? context : context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("Utils.init must be called first");
        }
        return context;
    }
}
