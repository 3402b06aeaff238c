/*
 * Turns a media URL into its file extension and a millisecond duration into a clock string.
 */
package com.elbevio.sdk.rabbitplayer.utils

import java.util.Locale

object PlayerUtils {
    fun getExtensionName(url: String): String {
        var filePath = url
        //去掉参数
        var index = filePath.lastIndexOf("?")
        if (index > -1) {
            filePath = filePath.substring(0, index)
        }
        //解析后缀名
        index = filePath.lastIndexOf(".")
        // A dot only counts after the last slash, so "a.b/c?x=1" gives "" while "/v/clip.mp4?t=1"
        // gives "mp4".
        return if (index > filePath.lastIndexOf("/")) {
            filePath.substring(index + 1)
        } else {
            ""
        }
    }

    fun parsePlayTime(timeMs: Long): String {
        // Adding 500 rounds to the nearest second: 59,500 ms becomes 60 s and prints "01:00";
        // 3,661,000 ms prints "1:01:01".
        val totalSeconds = (timeMs + 500) / 1000

        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600

        return if (hours > 0)
            "%d:%02d:%02d".format(Locale.US, hours, minutes, seconds)
        else
            "%02d:%02d".format(Locale.US, minutes, seconds)
    }
}
