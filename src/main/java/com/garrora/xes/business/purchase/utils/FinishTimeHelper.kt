/*
 * Measures elapsed milliseconds per tag: start stores the current time in a shared map, and end
 * returns the time since then, or -1 if the tag was never started or has already ended.
 */
package com.garrora.xes.business.purchase.utils

/**
 * @ClassName FinishTimeHelper
 * @Description 计算耗时帮助类
 */
class FinishTimeHelper {
    companion object {
        private val timeMap: MutableMap<String, Long> = mutableMapOf()

        fun start(tag: String) {
            timeMap[tag] = System.currentTimeMillis()
        }

        fun end(tag: String): Long {
            var time = timeMap[tag]
            if (time == null || time == 0L) {
                return -1L
            }
            timeMap[tag] = 0L
            return System.currentTimeMillis() - time!!
        }
    }
}
