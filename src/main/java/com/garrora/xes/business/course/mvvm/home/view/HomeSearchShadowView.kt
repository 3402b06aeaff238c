/*
 * Draws a blurred pill with a diagonal gradient as a shadow behind a search box. The pill is inset
 * by padding on every side so the blur has room inside the view's bounds. The shader and rectangle
 * are built lazily in onDraw once the size is known, and onSizeChanged clears the flag so they are
 * rebuilt.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

/**
 * 文件描述:自定义搜索框阴影View
 */
class HomeSearchShadowView : View {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private var paint: Paint? = null
    /**
     * The 25 px blur is smaller than the 30 px inset, leaving room for the blurred edge inside the
     * view.
     */
    private val blurRadius = 25f
    private var gradientInitialized = false

    // 四周内边距
    private val padding = 30f

    private var rectF: RectF? = null

    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        // 配置模糊
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // BlurMaskFilter is not drawn under hardware acceleration, so the software layer set just
        // above is required.
        paint?.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
        // 增加padding
        setPadding(padding.toInt(), padding.toInt(), padding.toInt(), padding.toInt())
    }

    /**
     * Example: a 300 by 100 view gives a gradient from (30, 30) to (270, 70) and a rectangle of
     * 30, 30, 270, 70.
     */
    private fun initializeGradient() {
        if (!gradientInitialized && width > 0 && height > 0) {
            val gradient: Shader = LinearGradient(
                padding, padding,
                padding + (width.toFloat() - (padding * 2)), padding + (height - (padding * 2)),
                intArrayOf(
                    Color.parseColor("#fffb26"),
                    Color.parseColor("#99ff0000")
                ), null,
                Shader.TileMode.CLAMP
            )

            paint?.shader = gradient

            rectF = RectF(
                padding,
                padding,
                width - padding,
                height - padding
            )
            // Set only when the size is positive, so a zero-sized view retries on the next draw.
            gradientInitialized = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        initializeGradient()
        rectF?.let { rect ->
            paint?.let {
                // Half the height makes round ends; a 100 px view gives a 40 px rectangle and a 20
                // px radius.
                val radius = rect.height() / 2f
                canvas.drawRoundRect(rect, radius, radius, it)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Forces the next onDraw to rebuild the gradient and rectangle for the new size.
        gradientInitialized = false
    }

}
