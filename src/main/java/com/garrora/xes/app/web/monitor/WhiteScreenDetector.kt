/*
 * Draws the WebView into a downscaled ARGB bitmap, reads 25 grid pixels, and reports a white
 * screen when the share of opaque near-white samples reaches the configured threshold; the bitmap
 * lives only for one call.
 */
package com.garrora.xes.app.web.monitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

import com.garrora.xes.app.common.utils.LogUtil

/**
 * WebView 白屏检测器：截图 → 归一化 25 点采样 → 颜色占比判定。
 *
 * 截图后采样点超过 50% 为全透明 → 判定 [View.draw] 未捕获硬件加速内容 → 返回 false。
 */
class WhiteScreenDetector(
    private val webView: View,
    private val config: WebViewMonitorConfig
) {
    private val TAG = "WhiteScreenDetector"

    /** 归一化采样网格：0.1 ~ 0.9，步长 0.2，共 5×5 = 25 点。*/
    private val samplePoints = buildList {
        // Fractions are multiplied by the bitmap size in analyzePixels, so the same grid fits any
        // resolution.
        val c = listOf(0.1f, 0.3f, 0.5f, 0.7f, 0.9f)
        for (y in c) for (x in c) add(x to y)
    }

    /**
     * 截图并分析像素颜色，判定页面是否为白屏。
     *
     * @return true 表示白屏，false 表示页面正常或无法截图。
     */
    fun captureAndAnalyze(): Boolean {
        // Every skip returns false, the same value as a normal page, so callers cannot tell the
        // two apart.
        if (!config.enableScreenshotDetect) return false
        if (!webView.isShown) return false
        // A zero size would make createBitmap fail and the scale division meaningless.
        if (webView.width <= 0 || webView.height <= 0) return false

        var bitmap: Bitmap? = null
        return try {
            // 限制截图宽度上限 1080px
            val scale = minOf(1.0f, 1080f / webView.width)
            bitmap = Bitmap.createBitmap(
                (webView.width * scale).toInt(),
                (webView.height * scale).toInt(),
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // 先按比例缩放画布，再绘制 WebView
            canvas.scale(scale, scale)
            webView.draw(canvas)
            analyzePixels(bitmap)
        } catch (e: Exception) {
            LogUtil.w(TAG, "captureAndAnalyze failed: ${e.message}")
            false
        } finally {
            // Runs even when draw throws, freeing the bitmap's pixel memory.
            bitmap?.recycle()
        }
    }

    // ── 像素分析 ──────────────────────────────────────────────────────────

    /**
     * 根据截图像素判定白屏：
     * 1. 采样超过一半为全透明 → draw() 未捕获硬件加速内容 → 返回 false。
     * 2. 否则若白色占比 >= [WebViewMonitorConfig.whiteScreenThreshold] 则判定白屏。
     */
    private fun analyzePixels(bitmap: Bitmap): Boolean {
        val total = samplePoints.size
        var transparentCount = 0
        var whiteCount = 0

        for ((wx, wy) in samplePoints) {
            // coerceIn keeps the index inside the bitmap, e.g. a width of 1 always yields x 0.
            val x = (bitmap.width * wx).toInt().coerceIn(0, bitmap.width - 1)
            val y = (bitmap.height * wy).toInt().coerceIn(0, bitmap.height - 1)
            val color = bitmap.getPixel(x, y)
            if (Color.alpha(color) == 0) {
                transparentCount++
            } else if (isNonTransparent(color) && isWhiteOrNearWhite(color)) {
                whiteCount++
            }
        }

        // total / 2 is 12 by integer division, so 13 or more transparent samples abort.
        if (transparentCount > total / 2) {
            LogUtil.w(TAG, "截图全透明，draw() 未捕获硬件加速内容")
            return false
        }
        // Example: 20 white of 25 gives 0.8, which meets the default 0.8 threshold.
        val ratio = whiteCount.toFloat() / total
        return ratio >= config.whiteScreenThreshold
    }

    // ── 颜色工具 ──────────────────────────────────────────────────────────

    private fun isWhiteOrNearWhite(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        return r > 235 && g > 235 && b > 235
    }

    private fun isNonTransparent(color: Int): Boolean {
        return Color.alpha(color) > 200
    }

}
