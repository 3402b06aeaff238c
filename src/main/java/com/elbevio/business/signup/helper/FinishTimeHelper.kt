/*
 * Measures elapsed time per tag. The start call stores the current time, and end returns the time
 * since then and resets the entry to 0. A second end without a new start, or an end for an unknown
 * tag, returns -1.
 */
package com.elbevio.business.signup.helper

/**
 * 耗时记录帮助类
 */
class FinishTimeHelper {
    companion object {

        private val timeMap: MutableMap<String, Long> = mutableMapOf()

        fun start(tag: String) {
            timeMap[tag] = System.currentTimeMillis()
        }

        fun end(tag: String): Long {
            val startTime = timeMap[tag]
            if (startTime == null || startTime == 0L)
                return -1
            timeMap[tag] = 0L
            return System.currentTimeMillis() - startTime
        }
    }
}
