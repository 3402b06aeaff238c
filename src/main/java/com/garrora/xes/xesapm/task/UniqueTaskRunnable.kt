package com.garrora.xes.xesapm.task

/**
 * A named task of which only one is pending at a time; the mode says what happens when another
 * of the same name is already pending.
 */
abstract class UniqueTaskRunnable(delayMillis: Long, name: String, val mode: UniqueMode) :
    TaskRunnable(delayMillis, name) {

    enum class UniqueMode {
        /** Keep whichever of the two runs sooner. */
        FAST,
        /** Keep the pending one. */
        KEEP,
        /** Cancel the pending one. */
        REPLACE
    }
}
