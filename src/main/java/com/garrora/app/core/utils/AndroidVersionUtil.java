package com.garrora.app.core.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class AndroidVersionUtil {

    /**
     * The app's versionCode, or 0 when the package cannot be read.
     */
    public static int versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
