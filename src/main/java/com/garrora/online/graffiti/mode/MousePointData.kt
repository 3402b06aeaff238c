/*
 * Mutable point with a show flag and graffitiTypeFrom, editable in place.
 */
package com.garrora.online.graffiti.mode

import android.graphics.PointF

data class MousePointData(
    var point: PointF,
    var isShow: Boolean,
    var graffitiTypeFrom: Int
)
