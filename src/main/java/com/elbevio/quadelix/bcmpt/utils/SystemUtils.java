/*
 * Collects device and app facts from the Android framework (OS release, model, brand, screen size
 * class and density, package and version info, app label) and manages two device identifiers.
 * getDeviceId reads the id stored under "device_id" in the "sp_login_xes" preferences. When that
 * id is absent it makes and stores a hashed one, then publishes the result through the static
 * HttpCommonHeader.VALUE_DEVICE_ID field, so it must run before requests that send that header.
 * getCacheDeviceId keeps a separate id in PreferenceUtil under "pad_only_device_id", taken from
 * SystemUtil.getDeviceUUID while no student id is stored.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.ecryption.EncryptUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;

import java.util.UUID;

public class SystemUtils {
    /**
     * 获取系统版本
     *
     * @return 系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取手机型号
     *
     * @return 手机型号
     */
    public static String getSystemModel() {
        return android.os.Build.MODEL;
    }

    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * 判断是否为Pad终端
     *
     * @return 平板返回 True，手机返回 False
     */
    public static boolean isTablet(Context context) {
        // The masked size bucket counts as a tablet at LARGE or above, so XLARGE also qualifies,
        // while a NORMAL screen (2) is below LARGE (3) and gives false.
        boolean isPad = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        return isPad;
    }

    /**
     * 获取平台
     *
     * @return 平板返回 pad，手机返回 phone
     */
    public static String getPlatform(Context context) {
        return isTablet(context) ? "pad" : "phone";
    }

    /**
     * Returns the logical density factor, for example 2.0 on a 320 dpi screen where one dp is two
     * pixels.
     */
    public static double getScreenScale(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }


    public static String getPackage(Context context) {
        String str = null;
        try {

            // Builds three newline-separated lines of the form "Package:<name>",
            // "versionName:<name>" and "versionCode:<code>". The package info is looked up twice,
            // and any exception leaves the result null.
            str = "Package:" + context.getPackageName() + "\n"
                    + "versionName:"
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName + "\n"
                    + "versionCode:"
                    + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;

        } catch (Exception e) {
        }

        return str;

    }

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            // Unlike getPackage, a lookup failure here yields an empty string rather than null.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用程序名称
     */
    public static String getProjectName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.loadLabel(packageManager).toString();
    }

    /**
     * Written only by getDeviceId, and other code sees the value only through the header field and
     * the preferences.
     */
    private static String deviceId;

    /**
     * 读取缓存的设备id，没有时生成并保存，同时写入请求头
     */
    public static void getDeviceId(FragmentActivity activity) {
        try {
            deviceId = (String) CommonUtils.getMySP(activity, "sp_login_xes", "device_id", String.class, null);
            // A non-empty stored id is used as it is, and nothing is written back.
            if (!TextUtils.isEmpty(deviceId)) {
                HttpCommonHeader.VALUE_DEVICE_ID = deviceId;
            } else {
                if (deviceId != null) {
                    if (deviceId.length() > 32) {
                        deviceId = EncryptUtil.encryptMD5ToString(deviceId).toLowerCase();
                    }
                    HttpCommonHeader.VALUE_DEVICE_ID = deviceId;
                    CommonUtils.setMySP(activity, "sp_login_xes", "device_id", HttpCommonHeader.VALUE_DEVICE_ID);
                    return;
                }

                // Generation order: the serial, then a random UUID if the serial is null or unknown.
                // Whichever source is used is then hashed to lowercase MD5 hex.
                if (null == deviceId) {
                    deviceId = android.os.Build.SERIAL;
                }

                if (null == deviceId || Build.UNKNOWN.equals(deviceId)) {
                    deviceId = UUID.randomUUID().toString();
                }
                if (!TextUtils.isEmpty(deviceId)) {
                    deviceId = EncryptUtil.encryptMD5ToString(deviceId).toLowerCase();
                }

                // Last fallback in case hashing produced an empty string, so the generated path
                // ends with a hash of a fresh random UUID.
                if (TextUtils.isEmpty(deviceId)) {
                    deviceId = EncryptUtil.encryptMD5ToString(UUID.randomUUID().toString()).toLowerCase();
                }
                HttpCommonHeader.VALUE_DEVICE_ID = deviceId;
                CommonUtils.setMySP(activity, "sp_login_xes", "device_id", HttpCommonHeader.VALUE_DEVICE_ID);
            }
        } catch (Exception e) {
            e.printStackTrace();
            deviceId = EncryptUtil.encryptMD5ToString(UUID.randomUUID().toString()).toLowerCase();
            HttpCommonHeader.VALUE_DEVICE_ID = deviceId;
            CommonUtils.setMySP(activity, "sp_login_xes", "device_id", HttpCommonHeader.VALUE_DEVICE_ID);
        }

    }

    public static String getCacheDeviceId() {
        String device_id = PreferenceUtil.getStr("pad_only_device_id");
        // While no student id is stored, the cached id is fetched again and saved on every call,
        // even if one was cached before.
        if (TextUtils.isEmpty(device_id) || TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            device_id = SystemUtil.getDeviceUUID(BcmptInitor.context);
            PreferenceUtil.put("pad_only_device_id", device_id);
        }
        return device_id;
    }
}
