/*
 * Live session states as Ints, ordered from 0 idle to 3 end.
 */
package com.garrora.xes.business.course.constant

object LiveStatus {
    const val LIVE_STATUS_IDLE = 0
    const val LIVE_STATUS_LIVING = 1
    const val LIVE_STATUS_MERGE = 2
    const val LIVE_STATUS_END = 3
}
