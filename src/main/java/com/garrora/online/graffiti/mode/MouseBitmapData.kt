/*
 * Holds an immutable bitmap with its size, key, color, line width and graffitiTypeFrom.
 */
package com.garrora.online.graffiti.mode

import android.graphics.Bitmap
import android.util.Size

data class MouseBitmapData(
    val bitmap: Bitmap,
    val size: Size,
    val keyStr: String,
    val color: Int,
    val lineWidth: Float,
    val graffitiTypeFrom: Int
)
