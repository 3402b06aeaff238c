/*
 * Pairs a fixed resource id with a size that can be reassigned.
 */
package com.garrora.online.graffiti.mode

import android.util.Size

data class MouseResConfig(
    val resId: Int,
    var size: Size
)
