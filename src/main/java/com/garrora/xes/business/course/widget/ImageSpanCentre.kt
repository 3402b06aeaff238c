/*
 * Draws an ImageSpan's drawable at a vertical offset chosen by its alignment, with one extra
 * alignment value that centers the image on the text's ascent-to-descent box. An optional
 * horizontal padding shifts the image right. The drawable is held through a weak reference and
 * fetched again from the base class once that reference has cleared.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

/**
 * 支持垂直居中对齐的ImageSpan
 *
 */
class ImageSpanCentre : ImageSpan {

    private var mDrawableRef: WeakReference<Drawable?>? = null
    private var mPadding: Int = 0

    companion object {
        /**
         * ALIGN_BOTTOM is 0 and ALIGN_BASELINE is 1, so 2 reaches the centering branch in draw.
         */
        const val CENTRE = 2
    }

    /**
     * Padding stays 0 for spans built this way.
     */
    constructor(d: Drawable, verticalAlignment: Int) : super(d, verticalAlignment)

    constructor(context: Context, b: Bitmap, verticalAlignment: Int, padding: Int) : super(context, b, verticalAlignment) {
        mPadding = padding
    }

    override fun draw(canvas: Canvas,
                      text: CharSequence?,
                      start: Int,
                      end: Int,
                      x: Float,
                      top: Int,
                      y: Int,
                      bottom: Int,
                      paint: Paint) {
        val b = cachedDrawable
        canvas.save()
        var transY = 0
        when (mVerticalAlignment) {
            ALIGN_BASELINE -> transY = y - b.bounds.bottom
            ALIGN_BOTTOM -> transY = bottom - b.bounds.bottom
            // Worked example: baseline y=100, ascent -30, descent 8 gives (8+100+100-30)/2 = 89,
            // the middle of the text box. A drawable with bounds bottom 40 gets transY = 89-20 =
            // 69, so it spans 69 to 109. The else branch computes the same value, so any unknown
            // alignment is also centered.
            CENTRE -> transY = (paint.fontMetricsInt.descent +
                    y +
                    y +
                    paint.fontMetricsInt.ascent) / 2 -
                    b.bounds.bottom / 2
            else -> transY = (paint.fontMetricsInt.descent +
                    y +
                    y +
                    paint.fontMetricsInt.ascent) / 2 -
                    b.bounds.bottom / 2
        }
        // The translate sits between save and restore, so the shift does not carry into later
        // drawing on the same canvas.
        canvas.translate(x + mPadding, transY.toFloat())
        b.draw(canvas)
        canvas.restore()
    }

    private val cachedDrawable: Drawable
        get() {
            val wr = mDrawableRef

            // If the reference is unset or cleared, it takes the base class drawable and caches a
            // new weak reference to it.
            return wr?.get() ?: let {
                val d = drawable
                mDrawableRef = WeakReference(d)
                return d
            }
        }
}
