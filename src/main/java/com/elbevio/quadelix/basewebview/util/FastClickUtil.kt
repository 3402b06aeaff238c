/*
 * Debounces clicks app-wide with one shared timestamp: isFastClick returns true when called less
 * than 1000 ms after the previous call.
 */
package com.elbevio.quadelix.basewebview.util

object FastClickUtil {
    private const val MIN_CLICK_DELAY_TIME = 1000
    private var lastClickTime: Long = 0

    /**
     * The timestamp is updated even when true is returned, so taps 900 ms apart keep counting as
     * fast. The first call compares against 0 and returns false.
     */
    fun isFastClick(): Boolean {
        var flag = false
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime < MIN_CLICK_DELAY_TIME)
        {
            flag = true
        }
        lastClickTime = curClickTime
        return flag
    }
}
