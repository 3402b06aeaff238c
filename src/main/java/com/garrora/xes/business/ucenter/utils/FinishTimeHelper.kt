/*
 * Times intervals per tag through one shared map: start records the current milliseconds, and end
 * returns the elapsed time once, then -1 until the tag restarts, or -1 for unknown tags.
 */
package com.garrora.xes.business.ucenter.utils

class FinishTimeHelper {
    companion object {

        private lateinit var timeMap: MutableMap<String, Long>

        init {
            timeMap = LinkedHashMap()
        }

        fun start(tag: String) {
            timeMap[tag] = System.currentTimeMillis()
        }


        fun end(tag: String): Long {
            val await = timeMap[tag] ?: return -1
            if (await == 0L) return -1
            timeMap[tag] = 0
            return System.currentTimeMillis() - await

        }

    }
}
