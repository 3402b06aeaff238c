package com.cytato.commonutils.device;

import android.content.Context;
import android.provider.Settings;

/** Identifiers of this device. */
public class DevicesUtils {
    /** The device's ANDROID_ID, or "" when there is none. */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
