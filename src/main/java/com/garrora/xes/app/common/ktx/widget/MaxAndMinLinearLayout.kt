package com.garrora.xes.app.common.ktx.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A LinearLayout whose measured height stays between minRatio and maxRatio of the screen height.
 * A ratio of 0 leaves that bound off. Callers set both ratios and then call resetView.
 */
class MaxAndMinLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var maxRatio = 0f
    var minRatio = 0f

    /**
     * Measures again with the current ratios.
     */
    fun resetView() {
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val screenHeight = resources.displayMetrics.heightPixels
        val maxHeight = (screenHeight * maxRatio).toInt()
        val minHeight = (screenHeight * minRatio).toInt()
        var height = measuredHeight
        if (maxRatio > 0 && height > maxHeight) {
            height = maxHeight
        }
        if (minRatio > 0 && height < minHeight) {
            height = minHeight
        }
        if (height != measuredHeight) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }
}
