package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * Image clipped to a circle (type 0) or to a rectangle with rounded corners (type 1), with an
 * optional border drawn over the edge. Border width is given in dp.
 */
class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var type = TYPE_CIRCLE
    private var borderWidth = 0
    private var borderColor = Color.WHITE
    private var cornerRadius = ScreenUtil.dip2px(context, 4f).toFloat()

    private val clipPath = Path()
    private val rect = RectF()
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setType(type: Int) {
        this.type = type
        invalidate()
    }

    fun setBorderWidth(widthDp: Int) {
        borderWidth = ScreenUtil.dip2px(context, widthDp.toFloat())
        invalidate()
    }

    fun setBorderColor(color: Int) {
        borderColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        if (type == TYPE_CIRCLE) {
            clipPath.addCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2f, Path.Direction.CW)
        } else {
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        val save = canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth.toFloat()
            val half = borderWidth / 2f
            rect.inset(half, half)
            if (type == TYPE_CIRCLE) {
                canvas.drawCircle(rect.centerX(), rect.centerY(), minOf(rect.width(), rect.height()) / 2f, borderPaint)
            } else {
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)
            }
        }
    }

    companion object {
        const val TYPE_CIRCLE = 0
        const val TYPE_ROUND = 1
    }
}
