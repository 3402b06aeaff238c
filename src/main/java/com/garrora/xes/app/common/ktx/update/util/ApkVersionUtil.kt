/*
 * Reads the version name and code from an APK file on disk or from an installed package. Both APK
 * readers parse the archive through getApkInfo and return "" or -1 when it cannot be parsed. The
 * installed-package lookup returns -1 when the package is absent.
 */
package com.garrora.xes.app.common.ktx.update.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

object ApkVersionUtil {
    private fun getApkInfo(context: Context, apkPath: String?): PackageInfo? {
        val pm = context.packageManager
        val packageInfo = pm.getPackageArchiveInfo(apkPath!!, PackageManager.GET_ACTIVITIES)
        if (packageInfo != null) {
            val applicationInfo = packageInfo.applicationInfo!!
            // Pointing both source paths at the archive lets PackageManager load the file's own
            // resources, such as its label and icon.
            applicationInfo.sourceDir = apkPath
            applicationInfo.publicSourceDir = apkPath
        }
        return packageInfo
    }

    /**
     * 获取apk包的版本名称
     */
    fun getApkVersionName(context: Context?, apkPath: String?): String {
        val apkInfo = getApkInfo(context!!, apkPath) ?: return ""
        return apkInfo.versionName
    }

    /**
     * 获取apk包的版本号
     */
    fun getApkVersionCode(context: Context?, apkPath: String?): Int {
        val apkInfo = getApkInfo(context!!, apkPath) ?: return -1
        // From API 28 on, the long version code is cut down to Int; older releases read the
        // deprecated int field instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            apkInfo.longVersionCode.toInt()
        } else {
            apkInfo.versionCode
        }
    }

    /**
     * 获取应用包的版本号
     */
    fun getAppVersionCode(context: Context, packageName: String): Int {
        try {
            val packageInfo = context.packageManager.getPackageInfo(packageName, 0) ?: return -1
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toInt()
            } else {
                packageInfo.versionCode
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return -1
        }
    }
}
