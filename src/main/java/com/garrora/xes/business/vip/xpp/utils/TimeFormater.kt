package com.garrora.xes.business.vip.xpp.utils

import java.util.Locale

/**
 * 视频时长显示: 毫秒转为 mm:ss, 一小时以上为 h:mm:ss
 */
object TimeFormater {

    @JvmStatic
    fun formatMs(timeMs: Long): String {
        val totalSeconds = (if (timeMs < 0) 0 else timeMs) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
