/*
 * Styles one substring of a TextView's text, either with a font loaded from a resource or with a
 * linear color gradient, and replaces the view's whole text with the result. Both methods wrap the
 * full text in a new SpannableString and locate the target with indexOf, so only its first
 * occurrence is styled. They log and return without touching the view when input is empty, the
 * target is absent, or the font cannot be loaded. Vertical and diagonal gradients are sized from
 * the view, so a gradient built before layout is rebuilt once the view has a nonzero size.
 */
package com.elbevio.business.util

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

/**
 * 字体工具类
 */
object TextViewUtil {

    /**
     * 设置指定部分文本的字体
     *
     * @param context 上下文
     * @param textView TextView控件
     * @param fullText 完整文本
     * @param targetText 需要设置字体的部分文本
     * @param fontResId 字体资源ID
     */
    fun setPartTextFont(context: Context, textView: TextView, fullText: String, targetText: String, fontResId: Int) {
        // Empty input returns before any span is built, leaving the view's current text in place.
        if (fullText.isEmpty() || targetText.isEmpty()) return

        val spannable = SpannableString(fullText)

        // 查找目标文本的位置
        val startIndex = fullText.indexOf(targetText)
        // Only the first match is found, e.g. "a-b-a" with target "a" styles index 0 to 1 and
        // leaves the last "a" plain.
        if (startIndex == -1) {
            Log.w("FontUtil", "Can`t find target text in full text")
            return
        }
        // The end index is exclusive, e.g. "Price 99" with target "99" gives start 6 and end 8.
        val endIndex = startIndex + targetText.length

        // 获取字体
        val typeface = ResourcesCompat.getFont(context, fontResId)
        // On a null font the method returns before assigning text, so the view keeps whatever it
        // showed before.
        if (typeface == null) {
            Log.e("FontUtil", "Error when load font -> $fontResId")
            return
        }

        // 应用自定义字体
        val customTypefaceSpan = CustomTypefaceSpan(typeface)
        spannable.setSpan(customTypefaceSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Assigning the new spannable discards any text and spans the view held earlier.
        textView.text = spannable
    }

    /**
     * 给文本中的部分内容添加渐变色
     *
     * @param textView 要设置的TextView
     * @param fullText 完整文本内容
     * @param targetText 需要渐变的目标文本部分
     * @param direction 渐变方向
     * @param colors 渐变颜色数组（至少2个颜色）
     */
    fun applyGradientToPartText(
        textView: TextView,
        fullText: String,
        targetText: String,
        direction: GradientDirection,
        vararg colors: Int,
    ) {
        if (fullText.isEmpty() || targetText.isEmpty() || colors.isEmpty()) {
            Log.w("FontUtil", "Invalid parameters: text is empty or colors array is empty")
            return
        }

        // A LinearGradient built from a color array needs at least two colors, so fewer stops the
        // method here.
        if (colors.size < 2) {
            Log.w("FontUtil", "Gradient requires at least 2 colors")
            return
        }

        val spannableString = SpannableString(fullText)

        // 查找目标文本的位置
        val startIndex = fullText.indexOf(targetText)
        if (startIndex == -1) {
            Log.w("FontUtil", "Can`t find target text in full text")
            return
        }
        val endIndex = startIndex + targetText.length

        // 创建渐变效果
        val gradient = when (direction) {
            // The horizontal gradient runs from x 0 to the target's width measured with the view's
            // current paint, e.g. a target measuring 120 px spreads the colors over 0 to 120 and
            // does not depend on the view's size.
            GradientDirection.LEFT_TO_RIGHT -> {
                LinearGradient(
                    0f, 0f,
                    textView.paint.measureText(targetText), 0f,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
            // Before layout the view's height is 0, so this gradient has zero length until the
            // re-run below.
            GradientDirection.TOP_TO_BOTTOM -> {
                LinearGradient(
                    0f, 0f,
                    0f, textView.height.toFloat(),
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
            // Spans the view's whole width and height, which are also 0 before layout.
            GradientDirection.TOP_LEFT_TO_BOTTOM_RIGHT -> {
                LinearGradient(
                    0f, 0f,
                    textView.width.toFloat(), textView.height.toFloat(),
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
            }
        }

        // 应用渐变效果
        spannableString.setSpan(
            CustomGradientSpan(gradient),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Text is set right away so something shows even while a size-dependent gradient is still
        // degenerate.
        textView.text = spannableString

        // Vertical and diagonal gradients depend on the view size, so they are applied again
        // once the view has been laid out.
        if (direction != GradientDirection.LEFT_TO_RIGHT && (textView.width == 0 || textView.height == 0)) {
            // This listener is added only when a size-dependent gradient was built while the view
            // had no width or height.
            textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
                ) {
                    // Layout passes that still give a zero size keep the listener waiting.
                    if (right - left == 0 || bottom - top == 0) return
                    // Removing it first means the listener fires only once; the re-run sees a
                    // nonzero size and adds no new one.
                    v.removeOnLayoutChangeListener(this)
                    // Posting defers the re-run so the text is not changed inside the current
                    // layout callback.
                    v.post { applyGradientToPartText(textView, fullText, targetText, direction, *colors) }
                }
            })
        }
    }
}
