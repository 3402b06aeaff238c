/*
 * Derives integer downsampling sizes and a float scale from image dimensions. Images less than
 * about twice as tall as wide aim for 1080 on the longer side, and taller ones aim for 720 on the
 * width. The integer height / width test sends 1080x2000 (ratio 1) to the first branch and
 * 800x3000 (ratio 3) to the second. A zero width makes that division throw.
 */
package com.evrirex.smart.ai.lib.outer.util

import android.graphics.BitmapFactory
import android.util.Pair
import kotlin.math.max

object PSUtils {

    /**
     * 进行全屏简化
     * @return 简化的尺寸
     */
    fun getFullSimpleSize(options: BitmapFactory.Options): Pair<Int, Boolean> {
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val widthScale: Int
        var isContinize = false// 缩放不是整倍数
        widthScale = if (imageHeight / imageWidth < 2) {// 如果接近1:1 小视图
            val fullLength =
                if (imageWidth > imageHeight) imageWidth else imageHeight // 取长边 作为缩放基准
            val baseFullLength = 1080
            val baseScale = fullLength / baseFullLength
            // Integer division rounds down: 2000 / 1080 gives 1 with a remainder, so the result is
            // (1, true).
            if (fullLength % baseFullLength != 0) {
                isContinize = true
            }
            baseScale
        } else {// 菜单 长视图
            var scale = 1
            if (imageWidth > 720) {
                val baseScale = 720
                scale = imageWidth / baseScale
                if (imageWidth % baseScale != 0) {
                    isContinize = true
                }
            }
            scale
        }
        // Results below 1, such as from a 500-pixel longer side, become 1.
        return Pair.create(if (widthScale < 1) 1 else widthScale, isContinize)
    }

    /**
     * 进行全屏简化
     * @return 简化的尺寸
     */
    fun getFullSimpleSize2(options: BitmapFactory.Options): Int {
        val imageWidth = options.outWidth
        val imageHeight = options.outHeight
        val widthScale = if (imageHeight / imageWidth < 2) {// 如果接近1:1
            val fullLength =
                if (imageWidth > imageHeight) imageWidth else imageHeight
            val baseScale = 1080
            fullLength / baseScale
        } else {// 菜单
            if (imageWidth > 720) imageWidth / 720 else 1
        }
        return max(1, widthScale)
    }

    fun getFullScale(width: Int, height: Int): Float {
        var factor: Float
        return if (height / width < 2) {
            val fullLength = if (width > height) width else height
            factor = 1080f
            // For example, 2160x1080 gives 1080 / 2160 = 0.5, and images smaller than the base
            // give a factor above 1.
            factor / fullLength
        } else {
            if (width > 720) {
                factor = 720f
                factor / width
            } else {
                // Tall images no wider than 720 get 0f rather than a scale.
                0f
            }
        }
    }
}
