package com.elbevio.quadelix.classlearn.study.util

import android.content.Context
import com.garrora.xes.app.common.utils.ScreenUtil

fun Int.dp(context: Context): Int = ScreenUtil.dip2px(context, this)

fun Float.dp(context: Context): Int = ScreenUtil.dip2px(context, this)

/**
 * Empty input or a non-positive maxLength gives "". The result can be 3 characters longer than
 * maxLength, e.g. "abcdef".truncate(4) is "abcd...".
 */
fun String.truncate(maxLength: Int): String {
    if (isEmpty() || maxLength <= 0) return ""
    return if (length <= maxLength) this else substring(0, maxLength) + "..."
}
