/*
 * Parses date strings with TimeUtils.string2Millis into epoch-millisecond values and [start, end]
 * ranges measured in whole days.
 */
package com.elbevio.classroom.util

import com.elbevio.business.widget.calendar.utils.TimeUtils

object NCalendarTimeUtil {
    fun getThreeWeekStartAndEndTime(
        currentFirstDate: String,
        pattern: String
    ): LongArray {
        val result = LongArray(2)
        val firstTime = TimeUtils.string2Millis(currentFirstDate, pattern)
        // The range runs from 7 days before to 13 days after the parsed date, so it spans the
        // prior week, this week and the next.
        result[0] = firstTime - 7 * 24 * 60 * 60 * 1000
        result[1] = firstTime + 13 * 24 * 60 * 60 * 1000
        return result
    }

    fun getWeekStartAndEndTime(
        currentFirstDate: String,
        pattern: String
    ): LongArray {
        val result = LongArray(2)
        val firstTime = TimeUtils.string2Millis(currentFirstDate, pattern)
        result[0] = firstTime
        // The end is 6 days after the start, which covers seven days counting the start day.
        result[1] = result[0] + 6 * 24 * 60 * 60 * 1000
        return result
    }

    fun getLocalDateSecondVal(
        localDate: String,
        patten: String,
    ): Long = TimeUtils.string2Millis(localDate, patten)
}
