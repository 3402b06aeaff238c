/*
 * A Glide target that crops each loaded bitmap to the view's aspect ratio and shows it stretched
 * with FIT_XY. The crop always starts at the top-left corner. If anything fails, the uncropped
 * bitmap is shown instead.
 */
package com.garrora.xes.business.course.utils

import android.graphics.Bitmap
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

class ImageScaleTransformation(
    private val target: ImageView
) : ImageViewTarget<Bitmap>(target) {

    override fun setResource(resource: Bitmap?) {
        if (resource == null) return
        try {
            if (target == null) return
            // 这里通过判断宽高比例来确定是否对图片做截取处理
            target.scaleType = ImageView.ScaleType.FIT_XY
            val bitmap = resource
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            val targetWidth = target.width
            val targetHeight = target.height
            // The cross products compare the two aspect ratios without division, in Long so the
            // products cannot overflow Int. For example, a 400x200 bitmap in a 100x100 view gives
            // 40000 > 20000, so the bitmap is too wide.
            val bitmapCross = bitmapWidth.toLong() * targetHeight
            val targetCross = targetWidth.toLong() * bitmapHeight
            if (bitmapCross == targetCross) {
                // 比例一样不做处理
                target.setImageBitmap(bitmap)
            } else if (bitmapCross > targetCross) {
                // 以高度为准,截取图片左右进行裁剪
                val cutWidth = targetWidth * bitmapHeight / targetHeight
                // In that example cutWidth = 100*200/100 = 200, so the left 200x200 region is
                // kept, starting at x = 0.
                val resultBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, cutWidth, bitmapHeight, null, false
                )
                target.setImageBitmap(resultBitmap)
            } else {
                // 以宽度为准,截取图片上下进行裁剪
                val cutHeight = bitmapWidth * targetHeight / targetWidth
                val resultBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmapWidth, cutHeight, null, false
                )
                target.setImageBitmap(resultBitmap)
            }
        } catch (exception: Exception) {
            // Also reached when the view has exactly one zero dimension: the cut size becomes 0,
            // and createBitmap rejects it.
            target.setImageBitmap(resource)
        }
    }

}
