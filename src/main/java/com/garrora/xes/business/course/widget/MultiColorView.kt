/*
 * Paints a vertical background in three bands. The top length pixels are a gradient from
 * startColor to centerColor, the middle is solid centerColor, and the bottom length pixels fade
 * from centerColor to endColor. onSizeChanged builds the rectangles and shaders from the current
 * colors and length. onDraw only paints what was built there, so setColor and setLength change the
 * drawing only after the next size change.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.garrora.xes.app.common.utils.ScreenUtil

/**
 * 上、中、下三段渐变色背景
 *
 */
class MultiColorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {
    var centerRect: RectF?= null
    var bottomRect: RectF?= null
    var topRect: RectF?= null
    var topShader: LinearGradient? = null
    var bottomShader: LinearGradient? = null
    /**
     * Height of each gradient band in pixels; init converts a default of 113dp.
     */
    private var length = 0f
    var startColor = Color.parseColor("#F7F9FC")
    var centerColor = Color.parseColor("#E2F4FE")
    var endColor = Color.parseColor("#F7F9FC")
    val mPaint = Paint()

    init {
        length = ScreenUtil.dip2px(context, 113f).toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setColor(startColor, centerColor, endColor)
        topRect = RectF(0f, 0f, w.toFloat(), length)
        topShader = LinearGradient(0f, 0f, 0f, length, startColor, centerColor, Shader.TileMode.CLAMP)
        // Example with h=600 and length=113: the top band is 0 to 113, the middle is 113 to 487,
        // and the bottom band is 487 to 600.
        centerRect = RectF(0f, length, w.toFloat(), h.toFloat() - length)
        bottomRect = RectF(0f, h.toFloat() - length, w.toFloat(), h.toFloat())
        bottomShader = LinearGradient(0f, h.toFloat() - length, 0f, h.toFloat(), centerColor, endColor, Shader.TileMode.CLAMP)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The solid middle is drawn first, then the top and bottom gradients. One Paint is reused,
        // and its shader is switched before each gradient band.
        mPaint.color = centerColor
        if(centerRect != null) canvas.drawRect(centerRect!!, mPaint)
        mPaint.shader = topShader
        if(topRect != null) canvas.drawRect(topRect!!, mPaint)
        mPaint.shader = bottomShader
        if(bottomRect != null) canvas.drawRect(bottomRect!!, mPaint)
    }

    /**
     * Only stores the colors; it neither rebuilds the shaders nor calls invalidate.
     */
    fun setColor(startColor: Int, centerColor: Int, endColor: Int) {
        this.startColor = startColor
        this.centerColor = centerColor
        this.endColor = endColor
    }

    /**
     * Same as setColor: the new length is used only when onSizeChanged runs again.
     */
    fun setLength(length: Float) {
        this.length = length
    }

}
