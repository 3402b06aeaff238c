package com.midatec.omni.utils;

import android.content.Context;

/** The application context the engine layer was started with (set by RTCEngine). */
public class CommonContextUtils {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() { return sContext; }
}
