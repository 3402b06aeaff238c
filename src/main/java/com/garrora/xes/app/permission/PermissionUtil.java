package com.garrora.xes.app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks of runtime permissions beside XesPermission, which asks for them.
 */
public class PermissionUtil {

    /** True when every one of the permissions is held. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when one of the permissions is not held and the system will no longer prompt for it
     * (the user chose "don't ask again"): only the app's settings page can grant it then.
     */
    public static boolean isAlwaysDenied(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isGpsOpened(Context context) {
        return com.garrora.xes.app.resource.permission.PermissionUtil.isGpsOpened(context);
    }

    public static void gotoGpsSetting(Activity activity, int requestCode) {
        com.garrora.xes.app.resource.permission.PermissionUtil.gotoGpsSetting(activity, requestCode);
    }
}
