/*
 * Extension and top-level helpers that convert dp values to pixels for the current display and
 * shorten strings.
 */
package com.elbevio.quadelix.classlearn.study.util

import android.content.Context
import android.util.TypedValue
import com.garrora.xes.app.common.utils.ScreenUtil

fun Int.dp(context: Context): Int = ScreenUtil.dip2px(context, this.toFloat())

fun Float.dp(context: Context): Int = ScreenUtil.dip2px(context, this)

/** dp 转像素（取整） */
@JvmName("dpToPx")
fun dp(value: Int, context: Context): Int = ScreenUtil.dip2px(context, value.toFloat())

/** dp 转像素（不取整，用于字号与距离） */
@JvmName("dpToPxFloat")
fun dp(value: Float, context: Context): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)

/**
 * Keeps the first maxLength characters and appends "...", so "abcdef".truncate(3) gives "abc..."
 * (six characters); an empty string or a maxLength of zero or less gives "".
 */
fun String.truncate(maxLength: Int): String {
    if (isEmpty() || maxLength <= 0) return ""
    return if (length <= maxLength) this else substring(0, maxLength) + "..."
}
