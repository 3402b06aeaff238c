/*
 * Gathers a snapshot of the device, screen, network and app version, and defines the data shapes
 * for a white-screen report that pairs that snapshot with WebView details, the page URL and
 * timing. getDeviceInfo reads Build constants and the context's display metrics, then calls two
 * private helpers that return fixed fallback labels instead of throwing. Nothing is cached, so
 * each call reads the current values.
 */
package com.garrora.xes.app.web.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build

object DeviceInfoProvider {
    data class DeviceInfo(
        val deviceModel: String,
        val deviceBrand: String,
        val systemVersion: String,
        val sdkInt: Int,
        val screenWidth: Int,
        val screenHeight: Int,
        val networkType: String,
        val appVersion: String
    )

    data class WebViewInfo(
        val webViewVersion: String,
        val width: Int,
        val height: Int,
        // 是否硬件加速
        val isHardwareAccelerated: Boolean,
        val renderReason: String,
        val userAgent: String
    )

    fun getDeviceInfo(context: Context): DeviceInfo {
        val deviceModel = Build.MODEL
        val deviceBrand = Build.BRAND
        val systemVersion = Build.VERSION.RELEASE
        val sdkInt = Build.VERSION.SDK_INT
        /**
         * Pixel sizes come from this context's resources, so they follow that context's current
         * configuration rather than a fixed panel size.
         */
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val networkType = getNetworkType(context)
        val appVersion = getAppVersion(context)

        return DeviceInfo(
            deviceModel = deviceModel,
            deviceBrand = deviceBrand,
            systemVersion = systemVersion,
            sdkInt = sdkInt,
            screenWidth = screenWidth,
            screenHeight = screenHeight,
            networkType = networkType,
            appVersion = appVersion
        )
    }

    // 获取网络类型
    private fun getNetworkType(context: Context): String {
        // activeNetworkInfo is null when no network is active, which yields the fallback label;
        // otherwise typeName gives names such as WIFI or MOBILE.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo?.typeName ?: "未知网络"
    }

    // 获取应用版本
    private fun getAppVersion(context: Context): String {
        // A missing package or any other exception gives the same fallback label as a null
        // versionName, so callers cannot tell these cases apart.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName ?: "未知版本"
        } catch (e: Exception) {
            "未知版本"
        }
    }

    /**
     * reportTime is stamped when the report object is built, separately from the caller-supplied
     * timestamp.
     */
    data class WhiteScreenReport(
        val timestamp: Long,
        val url: String,
        val loadTime: Long,
        val webViewInfo: WebViewInfo,
        val deviceInfo: DeviceInfo,
        val viewName: String,
        val errorMsg: String,
        val source: String,
        val sampleRate: Float,
        val reportTime: Long = System.currentTimeMillis()
    )
}
