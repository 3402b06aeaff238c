/*
 * Draws a stroked arc with rounded caps near the bottom of an ImageView, on top of any image it
 * shows. Colour, stroke width, radius, angles and direction are read from XML attributes once, at
 * construction, and copied into the paint. onDraw then fits the arc's box to the view's horizontal
 * centre and bottom edge.
 */
package com.elbevio.discover.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView
import com.elbevio.discover.R

class HomeTabBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ImageView(context, attrs, defStyleAttr) {

    //线的颜色
    var lineColor = -0x010000
    //线的宽度
    var lineHeight = 15

    //半径
    var lineCircleRadius = 80

    //开始角度
    var lineCircleStartAngle = 60f

    //扫过的角度
    var lineCircleSweepAngle = 60f

    //是否是正的
    var isPositive = true;
    private val linePaint = Paint()
    private val lineRect = RectF()

    init {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HomeTabBottomView)
        lineColor = array.getColor(R.styleable.HomeTabBottomView_lineColor, -0x777778)
        lineHeight = array.getDimensionPixelOffset(R.styleable.HomeTabBottomView_lineHeight, 15)
        lineCircleRadius =
            array.getDimensionPixelOffset(R.styleable.HomeTabBottomView_lineCircleRadius, 80)
        lineCircleStartAngle =
            array.getFloat(R.styleable.HomeTabBottomView_lineCircleStartAngle, defaultStartAngle.toFloat())
        lineCircleSweepAngle =
            array.getFloat(R.styleable.HomeTabBottomView_lineCircleSweepAngle, defaultSweepAngle.toFloat())
        isPositive = array.getBoolean(R.styleable.HomeTabBottomView_lineCircleIsPositive, true);
        // The typed array is released only after every attribute is read, and initPaint must come
        // next because the paint copies its width and colour from the fields just set.
        array.recycle()
        initPaint()
        postInvalidate()
    }

    private fun initPaint() {
        linePaint.isAntiAlias = true
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = lineHeight.toFloat()
        linePaint.color = lineColor
        linePaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * Angles are measured clockwise from three o'clock. With start 30 and sweep 40, the mirrored
     * start is 110, so the arc spans 110 to 150 degrees instead of 30 to 70. The defaults of 60
     * and 60 draw the same arc either way.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 200, height 200, radius 80, stroke 15 and no padding give a box from
        // 35,55 to 165,185, inset by the stroke width from the bottom.
        val wid = (width / 2).toFloat()
        lineRect.set(
            wid - lineCircleRadius + lineHeight + paddingStart,
            (height - lineCircleRadius * 2) + lineHeight.toFloat(),
            wid + lineCircleRadius - lineHeight - paddingEnd,
            height - lineHeight.toFloat()
        )
        // When not positive, the arc is mirrored around the vertical axis
        canvas?.drawArc(
            lineRect,
            if (isPositive) lineCircleStartAngle else (180 - lineCircleStartAngle - lineCircleSweepAngle),
            lineCircleSweepAngle,
            false,
            linePaint
        )
    }

    companion object {
        val defaultStartAngle = 60
        val defaultSweepAngle = 60
    }
}
