package com.garrora.vod_play.base.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags the class and playback screens keep between runs (first-time tips shown or not), in one
 * shared-preferences file of the application.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "online_class_preference";
    private static volatile PreferenceUtils sInstance;

    private final SharedPreferences preferences;

    private PreferenceUtils(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PreferenceUtils.class) {
                if (sInstance == null) {
                    sInstance = new PreferenceUtils(context);
                }
            }
        }
        return sInstance;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
