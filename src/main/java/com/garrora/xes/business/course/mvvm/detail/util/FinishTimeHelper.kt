/*
 * Measures the milliseconds between start(tag) and the next end(tag), keeping start times in one
 * shared map keyed by tag.
 */
package com.garrora.xes.business.course.mvvm.detail.util

class FinishTimeHelper {

    companion object {
        private val timeMap = mutableMapOf<String, Long>()
        fun start(tag: String) {
            timeMap[tag] = System.currentTimeMillis()
        }

        fun end(tag: String): Long {
            val startTime = timeMap[tag]
            if (startTime == null || startTime == 0L) {
                return -1
            } else {
                // Zeroing the entry makes a repeated end without a new start return -1.
                timeMap[tag] = 0
                return System.currentTimeMillis() - startTime
            }
        }
    }
}
