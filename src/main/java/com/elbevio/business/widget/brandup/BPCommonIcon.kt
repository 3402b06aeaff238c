/*
 * A fixed-size image view that shows its drawable centred and draws a round badge over one corner.
 * Badge setters store state and call invalidate. onDraw lets the image view paint the drawable
 * first, then drawBadge places the badge from position, radius, margin and stroke. The badge shows
 * three dots for large counts or "...", otherwise up to two characters shrunk to fit, with
 * badgeNumber taking precedence over badgeText.
 */
package com.elbevio.business.widget.brandup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.elbevio.business.R

import kotlin.math.max
import kotlin.math.min

class BPCommonIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    enum class BadgePosition { TOP_START, TOP_END, BOTTOM_START, BOTTOM_END }

    // 默认整体尺寸 32dp
    private val defaultSizePx = dp2px(32f)
    private val defaultIconPaddingPx = dp2px(4f)

    /**
     * Nothing is drawn unless this is true, even when a number or text is set; every badge setter
     * redraws through invalidate.
     */
    var badgeVisible: Boolean = false
        set(value) { field = value; invalidate() }

    /**
     * Takes precedence over badgeText. A negative value such as -123 is not all digits, so it
     * skips the dots and is drawn as its first two characters, "-1".
     */
    var badgeNumber: Int? = null
        set(value) { field = value; invalidate() }

    var badgeText: String? = null
        set(value) { field = value; invalidate() }

    // 徽标几何
    private var badgeRadiusPx: Float = dp2px(8f).toFloat()
    private var badgeStrokePx: Float = dp2px(1f).toFloat()
    /**
     * Added to the radius to set how far the badge centre sits in from the chosen edges.
     */
    private var badgeMarginPx: Float = 0f

    // 徽标位置，默认右上
    var badgePosition: BadgePosition = BadgePosition.TOP_END
        set(value) { field = value; invalidate() }

    // 徽标画笔
    private val badgeFillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        // 默认填充色来自资源
        color = ContextCompat.getColor(context, R.color.COLOR_BADGE_DEFAULT_COLOR)
    }
    private val badgeStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Set once here from the default; setBadgeStrokeWidthDp keeps this paint width and
        // badgeStrokePx in step.
        strokeWidth = badgeStrokePx
        color = Color.WHITE
    }

    // 默认字号 11dp
    private val defaultBadgeTextSizePx: Float = dp2px(11f).toFloat()
    private val badgeTextPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        // drawBadge shrinks this shared size to fit and sets it back to 11dp afterwards.
        textSize = defaultBadgeTextSizePx
        typeface = Typeface.DEFAULT_BOLD
    }

    init {
        // 居中、不拉伸；未设置内边距时使用默认留白
        scaleType = ScaleType.CENTER_INSIDE
        // The 4dp default applies only when all four paddings are zero, so any padding from XML or
        // a style is kept.
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            setPadding(defaultIconPaddingPx, defaultIconPaddingPx, defaultIconPaddingPx, defaultIconPaddingPx)
        }
        // Setting an OnClickListener later makes the view clickable again.
        isClickable = false
        isFocusable = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        val hSpecMode = MeasureSpec.getMode(heightMeasureSpec)
        val wSpecSize = MeasureSpec.getSize(widthMeasureSpec)
        val hSpecSize = MeasureSpec.getSize(heightMeasureSpec)

        val desiredW = defaultSizePx
        val desiredH = defaultSizePx

        // EXACTLY takes the parent size, AT_MOST caps the 32dp default at the limit, and
        // UNSPECIFIED uses 32dp; the drawable's own size is never consulted.
        val finalW = when (wSpecMode) {
            MeasureSpec.EXACTLY -> wSpecSize
            MeasureSpec.AT_MOST -> min(desiredW, wSpecSize)
            else -> desiredW
        }
        val finalH = when (hSpecMode) {
            MeasureSpec.EXACTLY -> hSpecSize
            MeasureSpec.AT_MOST -> min(desiredH, hSpecSize)
            else -> desiredH
        }
        setMeasuredDimension(finalW, finalH)
    }

    override fun onDraw(canvas: Canvas) {
        // The drawable is painted first so the badge lands on top of it.
        super.onDraw(canvas)
        drawBadge(canvas)
    }

    private fun drawBadge(canvas: Canvas) {
        if (!badgeVisible) return

        val baseR = badgeRadiusPx
        // Half the stroke lies outside the circle. With radius 8dp, stroke 1dp and margin 0, the
        // centre sits 8.5dp in from each edge, so the stroke just reaches the view edge.
        val stroke = badgeStrokePx / 2f
        val margin = baseR + badgeMarginPx

        // 锚点计算，确保描边不被裁切
        val cx: Float
        val cy: Float
        when (badgePosition) {
            BadgePosition.TOP_START -> {
                cx = margin + stroke
                cy = margin + stroke
            }
            BadgePosition.TOP_END -> {
                cx = width.toFloat() - margin - stroke
                cy = margin + stroke
            }
            BadgePosition.BOTTOM_START -> {
                cx = margin + stroke
                cy = height.toFloat() - margin - stroke
            }
            BadgePosition.BOTTOM_END -> {
                cx = width.toFloat() - margin - stroke
                cy = height.toFloat() - margin - stroke
            }
        }

        // 填充与描边
        canvas.drawCircle(cx, cy, baseR, badgeFillPaint)
        // A stroke width of 0 would draw a one-pixel hairline on Android, so the ring is skipped
        // entirely instead.
        if (badgeStrokePx > 0f) {
            canvas.drawCircle(cx, cy, baseR, badgeStrokePaint)
        }

        // 文本（数字优先，否则自定义文本）
        val content: String? = when {
            badgeNumber != null -> badgeNumber.toString()
            else -> badgeText
        }
        if (!content.isNullOrEmpty()) {
            val isPureDigits = content.all { it.isDigit() }
            val numeric = if (isPureDigits) content.toIntOrNull() else null

            // >99 或 "..." 显示三个小点
            if ((numeric != null && numeric > 99) || content == "...") {
                // Takes the text colour, so the dots follow setBadgeColors.
                val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    style = Paint.Style.FILL
                    color = badgeTextPaint.color
                }
                // 小圆点尺寸与间距随徽标半径适配
                val dotRadius = max(baseR * 0.18f, 1f)
                // The centre-to-centre gap is 3.2 times the dot radius. With an 8dp badge the dot
                // radius is about 1.44dp and the gap about 4.6dp.
                val spacing = dotRadius * 2f + dotRadius * 1.2f
                // 三个点水平排开
                canvas.drawCircle(cx - spacing, cy, dotRadius, dotPaint)
                canvas.drawCircle(cx, cy, dotRadius, dotPaint)
                canvas.drawCircle(cx + spacing, cy, dotRadius, dotPaint)
                return
            }

            // 一般文本（数字）自适应直径，避免裁切
            val diameter = baseR * 2f - badgeStrokePx * 2f
            var textSize = badgeTextPaint.textSize
            val min = dp2px(6f)
            // Longer text is cut to two characters, so "NEW" shows "NE".
            val text = if (content.length > 2) {
                content.take(2)
            } else content

            // 简单自适应缩放
            while (badgeTextPaint.measureText(text) > diameter && textSize > min) {
                textSize -= 1f
                badgeTextPaint.textSize = textSize
            }
            val fm = badgeTextPaint.fontMetrics
            // Ascent is negative and descent positive, so subtracting their average centres the
            // glyphs on cy.
            val baseline = cy - (fm.ascent + fm.descent) / 2f
            canvas.drawText(text, cx, baseline, badgeTextPaint)
            // 还原默认字号供后续使用
            badgeTextPaint.textSize = dp2px(11f).toFloat()
        }
    }

    // 对外：更新徽标配色
    fun setBadgeColors(fill: Int = Color.RED, stroke: Int = Color.WHITE, textColor: Int = Color.WHITE) {
        badgeFillPaint.color = fill
        badgeStrokePaint.color = stroke
        badgeTextPaint.color = textColor
        invalidate()
    }

    // 对外：更新徽标半径（dp）
    fun setBadgeRadiusDp(radiusDp: Float) {
        // The text-fit diameter and the dot size both follow the new radius on the next draw.
        badgeRadiusPx = dp2px(radiusDp).toFloat()
        invalidate()
    }

    // 对外：更新徽标描边宽度（dp）
    fun setBadgeStrokeWidthDp(strokeDp: Float) {
        badgeStrokePx = dp2px(strokeDp).toFloat()
        badgeStrokePaint.strokeWidth = badgeStrokePx
        invalidate()
    }

    // 对外：更新徽标离边距（dp）
    fun setBadgeMarginDp(marginDp: Float) {
        badgeMarginPx = dp2px(marginDp).toFloat()
        invalidate()
    }

    /**
     * The result is truncated by toInt, so 1dp at density 1.5 becomes 1px.
     */
    private fun dp2px(dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()

    private fun sp2px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
}
