package com.garrora.xes.app.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

import java.util.List;

/**
 * Package facts of the running app and which of the app variants it is. The variant follows the
 * client type set at start-up through XesApplicationUtil.setId.
 */
public class AppUtils {

    /**
     * App variants with the client type each reports to the servers.
     */
    public enum APP_TYPE {
        XES("2"),
        XESHD("5"),
        XJY("21"),
        XJYHD("22"),
        XESLITE("27"),
        XESKEXUE("30");

        private final String clientType;

        APP_TYPE(String clientType) {
            this.clientType = clientType;
        }

        public String getClientType() {
            return clientType;
        }

        /**
         * Unknown or empty client types count as the main app, XES.
         */
        static APP_TYPE byClientType(String clientType) {
            for (APP_TYPE type : values()) {
                if (type.clientType.equals(clientType)) {
                    return type;
                }
            }
            return XES;
        }
    }

    public static APP_TYPE getAppType() {
        return APP_TYPE.byClientType(XesApplicationUtil.INSTANCE.getClientType());
    }

    /**
     * The context is not needed to tell the variant; the overload stays for the callers that pass
     * one.
     */
    public static APP_TYPE getAppType(Context context) {
        return getAppType();
    }

    /**
     * The configured client type, or the main app's ("2") before start-up has set one.
     */
    public static String getAppClientType() {
        String clientType = XesApplicationUtil.INSTANCE.getClientType();
        return TextUtils.isEmpty(clientType) ? APP_TYPE.XES.getClientType() : clientType;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * "" when the package cannot be read.
     */
    public static String getAppVersionName(Context context) {
        PackageInfo info = context == null ? null : getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The label of the named package, or "" when it is not installed.
     */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isApkDebuggable(Context context) {
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * True when this process's name equals the package name, i.e. it is not a ":sub" process.
     */
    public static boolean inMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return context.getPackageName().equals(process.processName);
            }
        }
        return false;
    }
}
