@file:JvmName("TextViewUtilKt")

package com.elbevio.business.util

import android.content.Context
import android.widget.TextView

/**
 * 设置整个字符串的字体
 *
 * @param context 上下文
 * @param text 需要设置字体的文本
 * @param fontResId 字体资源ID
 */
fun TextView.setTextFont(context: Context, text: String, fontResId: Int) {
    // Using the text as both full and target styles the entire string.
    TextViewUtil.setPartTextFont(context, this, text, text, fontResId)
}

/**
 * 设置文本的渐变色
 *
 * @param text 需要设置渐变的文本
 * @param direction 渐变方向
 * @param colors 渐变颜色数组（至少2个颜色）
 */
fun TextView.setTextGradient(text: String, direction: GradientDirection, vararg colors: Int) {
    // The colors are spread back into varargs. Fewer than two leaves the view unchanged.
    TextViewUtil.applyGradientToPartText(this, text, text, direction, *colors)
}
