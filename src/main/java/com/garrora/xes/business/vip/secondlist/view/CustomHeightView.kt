/*
 * Keeps a LinearLayout's height within a band set as fractions of the screen height by the
 * min_height and max_height attributes. The fractions become pixel bounds once, at construction.
 * onMeasure first caps the parent's height spec at maxHeight and measures. If the result is below
 * minHeight and the spec was not EXACTLY, it measures again at exactly minHeight.
 */
package com.garrora.xes.business.vip.secondlist.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.vip.R

/**
 * 高度限制在屏幕高度最小/最大比例之间的 LinearLayout
 */
class CustomHeightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var minPercent = 0f
    private var maxPercent = 0f
    private var minHeight = 0
    private var maxHeight = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomHeightViewDemo)
        minPercent = typedArray.getFloat(R.styleable.CustomHeightViewDemo_min_height, 0f)
        maxPercent = typedArray.getFloat(R.styleable.CustomHeightViewDemo_max_height, 0f)
        // Example: on a 2000 px screen, 0.6 gives a maxHeight of 1200. A missing attribute stays
        // 0, which turns that bound off.
        minHeight = (minPercent * ScreenUtil.getScreenHeight(context)).toInt()
        maxHeight = (maxPercent * ScreenUtil.getScreenHeight(context)).toInt()
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxMeasureSpec = getMaxMeasureSpec(heightMeasureSpec, maxHeight)
        super.onMeasure(widthMeasureSpec, maxMeasureSpec)
        val minHeightMeasureSpec = getMinHeightMeasureSpec(maxMeasureSpec)
        // Measures a second time only when the min step changed the spec, because
        // getMinHeightMeasureSpec reads measuredHeight from the first pass.
        if (maxMeasureSpec != minHeightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, minHeightMeasureSpec)
        }
    }

    private fun getMaxMeasureSpec(measureSpec: Int, maxHeight: Int): Int {
        var newMeasureSpec = measureSpec
        if (maxHeight > 0) {
            if (View.MeasureSpec.getSize(newMeasureSpec) > maxHeight) {
                val mode = View.MeasureSpec.getMode(newMeasureSpec)
                // With a cap of 1200, AT_MOST 1800 becomes AT_MOST 1200, while EXACTLY or
                // UNSPECIFIED sizes above the cap become EXACTLY 1200.
                newMeasureSpec = if (mode == View.MeasureSpec.AT_MOST) {
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
                } else {
                    View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
                }
            }
        }
        return newMeasureSpec
    }

    private fun getMinHeightMeasureSpec(measureSpec: Int): Int {
        var newMeasureSpec = measureSpec
        val mode = View.MeasureSpec.getMode(newMeasureSpec)
        // With a minHeight of 600 and a first measure of 400, this forces EXACTLY 600 even when
        // the parent offered less under AT_MOST.
        if (mode != View.MeasureSpec.EXACTLY && measuredHeight < minHeight) {
            newMeasureSpec = View.MeasureSpec.makeMeasureSpec(minHeight, View.MeasureSpec.EXACTLY)
        }
        return newMeasureSpec
    }
}
