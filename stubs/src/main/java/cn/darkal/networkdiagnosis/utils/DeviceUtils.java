/*
 * Stand-in for the device helper of the network diagnosis module (cn.darkal.networkdiagnosis): the
 * app id and name it reports (empty until someone sets them) and the app's version name. Called
 * members only.
 */
package cn.darkal.networkdiagnosis.utils;

import android.content.Context;

public class DeviceUtils {

    public static String appId = "";
    public static String appName = "";

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
