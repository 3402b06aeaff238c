/*
 * Formats a millisecond duration as a clock string, adding an hours field only when the duration
 * is at least one hour.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.utils

import java.util.Locale

/**
 * 时间转换类
 */

object TimeUtil {
    fun millisToMinutesAndSeconds(millis: Long): String {
        val seconds = millis / 1000 % 60
        val minutes = millis / (60 * 1000) % 60
        val hours = millis / (60 * 60 * 1000)
        // 3,725,000 ms gives 01:02:05 and 125,000 ms gives 02:05. Hours are never wrapped.
        return if (hours > 0) {
            String.format(Locale.CHINESE, "%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.CHINESE, "%02d:%02d", minutes, seconds)
        }
    }
}
