/*
 * Bounds a LinearLayout's height by fractions of the screen height read from XML attributes. The
 * fractions become pixel limits once, in init. onMeasure first caps the incoming height spec at
 * the maximum and measures. If the measured height then falls below the minimum, it measures a
 * second time with an exact minimum height.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R

/**
 * 通过百分比设定View的大小
 *
 */
class CustomHeightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context,attrs,defStyleAttr,defStyleRes){
    private var minHeight:Int
    private var minPercent:Float
    private var maxHeight:Int
    private var maxPercent:Float

    init{
        val array = context.obtainStyledAttributes(attrs,R.styleable.CustomHeightViewDemo)
        // Both fractions default to 0, which turns that limit off: a maxHeight of 0 fails the > 0
        // check, and a minHeight of 0 is never above a measured height. Example: 0.3 on a 2000px
        // screen gives 600px.
        minPercent = array.getFloat(R.styleable.CustomHeightViewDemo_min_height, 0f)
        maxPercent = array.getFloat(R.styleable.CustomHeightViewDemo_max_height, 0f)
        minHeight = (minPercent * ScreenUtil.getScreenHeight(context)).toInt()
        maxHeight = (maxPercent * ScreenUtil.getScreenHeight(context)).toInt()
        array.recycle()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val old = getMaxMeasureSpec(heightMeasureSpec, maxHeight)
        super.onMeasure(widthMeasureSpec, old)
        // Must run after super.onMeasure because it reads measuredHeight. The second measure
        // happens only when the minimum replaced the spec.
        val measureSpec = getMinHeightMeasureSpec(old)
        if (old != measureSpec) {
            super.onMeasure(widthMeasureSpec, measureSpec)
        }
    }

    /**
     * 最大高度
     *
     * @param heightMeasureSpec
     * @param maxHeight
     * @return
     */
    private fun getMaxMeasureSpec(heightMeasureSpec: Int, maxHeight: Int): Int {
        var heightMeasureSpec = heightMeasureSpec
        // The cap applies only when the spec's size is above maxHeight, and AT_MOST keeps its mode
        // while every other mode becomes EXACTLY. With maxHeight 600: AT_MOST 900 becomes AT_MOST
        // 600, EXACTLY 900 becomes EXACTLY 600, and UNSPECIFIED 900 becomes EXACTLY 600.
        if (maxHeight > 0 && View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight) {
            heightMeasureSpec = if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
            }
        }
        return heightMeasureSpec
    }

    /**
     * 最小高度
     *
     * @param heightMeasureSpec
     * @return
     */
    private fun getMinHeightMeasureSpec(heightMeasureSpec: Int): Int {
        var heightMeasureSpec = heightMeasureSpec
        // An EXACTLY spec is never raised, including one that the maximum step produced, so the
        // minimum applies only to AT_MOST and UNSPECIFIED measures.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY &&
                measuredHeight < minHeight) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(minHeight,
                    View.MeasureSpec.EXACTLY)
        }
        return heightMeasureSpec
    }

}
