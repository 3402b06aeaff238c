/*
 * Holds immutable WebView monitor settings, each with a default; WhiteScreenDetector reads
 * enableScreenshotDetect and whiteScreenThreshold from it.
 */
package com.garrora.xes.app.web.monitor

import android.content.Context

/**
 * WebView 监控配置类。
 *
 * 所有字段均有默认值，可按需覆盖。
 */
data class WebViewMonitorConfig(
    val enable: Boolean = true,
    val checkIntervalMs: Long = 8000L,
    val whiteScreenThreshold: Float = 0.8f,
    val enableScreenshotDetect: Boolean = true,
    val enableDomCheck: Boolean = true,
    val enablePerformanceMonitor: Boolean = true,
    val pageLoadTimeoutMs: Long = 10000L,
    val sampleRate: Float = 1.0f,
    val reportServerUrl: String = "",
    val enableLocalCache: Boolean = true,
    val maxLocalCacheCount: Int = 100,
    val screenshotDelay: Long = 3000L,
    val screenshotValidDay: Int = 2
) {
    companion object {
        @JvmStatic
        fun getDefaultConfig(context: Context): WebViewMonitorConfig {
            return WebViewMonitorConfig()
        }

        @JvmStatic
        fun getDefaultConfig(context: Context, enable: Boolean): WebViewMonitorConfig {
            return WebViewMonitorConfig(enable = enable)
        }
    }
}
