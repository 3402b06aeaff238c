/*
 * A text view that, while isSelect is true, fills a white path over its normal drawing and
 * otherwise adds nothing. setItemSelect stores the flag and invalidates the view, so the next
 * onDraw uses the new state. The path is rebuilt on every draw from the current width, height and
 * radius, shifted by a fixed touchHeight of 100.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class SelectTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var isSelect: Boolean = false,
    var radius: Float = 20f
) : AppCompatTextView(
    context, attrs
) {


    private val mPaint: Paint = Paint().apply {
        //颜色
        color = Color.parseColor("#FFFFFF")
        //抗锯齿
        isAntiAlias = false
        //风格
        style = Paint.Style.FILL
        // 防抖
        isDither = true
    }

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        setBackgroundColor(Color.parseColor("#10000000"))
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (isSelect) {
            canvas?.drawPath(getBackGroup(), mPaint)
        } else {
            canvas?.drawARGB(0, 0, 0, 0)
        }
    }

    private fun getBackGroup(): Path {
        val touchHeight = 100f

        // For example, a 300 by 80 view with radius 20 gives w 200 and h 180, so the outline spans
        // x 0 to about 200 and reaches y 180, past the view's bottom edge.
        val w = width - touchHeight
        val h = height + touchHeight
        return Path().apply {

            moveTo(w, -radius)

            arcTo(
                RectF(
                    w - radius,
                    -radius,
                    w,
                    0f
                ),
                0f,
                90f
            )


            lineTo(0f, 0f)

            lineTo(0f, h)

            lineTo(w - radius, h)

            arcTo(
                RectF(
                    w - radius,
                    h,
                    w,
                    radius + h
                ),
                -90f,
                0f
            )
            close()
        }
    }

    fun setItemSelect(isSelect: Boolean) {
        this.isSelect = isSelect
        invalidate()
    }
}
