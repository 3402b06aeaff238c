/*
 * A centred TextView that paints a 3×3 guide grid behind its text. Each of the four dividing lines
 * fades from transparent at both ends to a solid colour at its midpoint.
 */
package com.elbevio.business.camera.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView

/**
 * 井字格拍摄区域
 */
class TicTacToeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The line colour and stroke width are fixed here; the width is in raw pixels, not dp.
     */
    private var dividerColor: Int = 0xFFCCCCCC.toInt()
    private var lineWidth: Float = 4f

    init {
        gravity = Gravity.CENTER
    }

    /**
     * The grid is drawn before super.onDraw so the text paints on top of the lines.
     */
    override fun onDraw(canvas: Canvas) {
        drawGridLines(canvas)
        super.onDraw(canvas)
    }

    private fun drawGridLines(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Despite the names, these are one-third offsets: a 300×600 view gets lines at x = 100 and
        // 200 and at y = 200 and 400.
        val centerX = w / 3f
        val centerY = h / 3f

        // 横向：两条三等分线
        drawGradientLine(canvas, 0f, centerY, w, centerY, isHorizontal = true)
        drawGradientLine(canvas, 0f, centerY * 2f, w, centerY * 2f, isHorizontal = true)

        // 纵向：两条三等分线
        drawGradientLine(canvas, centerX, 0f, centerX, h, isHorizontal = false)
        drawGradientLine(canvas, centerX * 2f, 0f, centerX * 2f, h, isHorizontal = false)
    }

    private fun drawGradientLine(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        isHorizontal: Boolean
    ) {
        // A new shader is built per line because the gradient's endpoints must match that line's
        // coordinates. The stops put full colour at 0.5 and transparency at both ends.
        val gradientDrawable = LinearGradient(
            startX, startY, endX, endY,
            intArrayOf(
                Color.TRANSPARENT, // 起点透明
                dividerColor, // 中间有颜色
                Color.TRANSPARENT // 结束透明
            ),
            floatArrayOf(0f, 0.5f, 1f), // 渐变位置
            Shader.TileMode.CLAMP
        )
        linePaint.shader = gradientDrawable
        linePaint.strokeWidth = lineWidth
        canvas.drawLine(startX, startY, endX, endY, linePaint)
        // The shared paint's shader is cleared after each line so no gradient is left on the
        // paint.
        linePaint.shader = null
    }

}
