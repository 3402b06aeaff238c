/*
 * Converts dp values to whole pixels using the application's display density.
 */
package com.garrora.xol.base.business.utility

import com.garrora.xol.base.business.OnlineApplication

object ScreenUtils {

    val dp4 = dp2px(4f)
    val dp8 = dp2px(8f)
    val dp12 = dp2px(12f)
    val dp16 = dp2px(16f)

    fun dp2px(dpValue: Float): Int {
        val scale = OnlineApplication.APPLICATION.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5px.
        return (dpValue * scale + 0.5f).toInt()
    }
}
