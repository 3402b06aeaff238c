package com.garrora.xes.business.course.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

/**
 * Width comes from the measure spec and height follows the drawable's aspect ratio. The height
 * spec is ignored.
 */
class ResizableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (drawable == null) {
            // If the drawable hasn't been set yet, call the super method, and return
            // without making adjustments.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // Get the measurements needed to determine the correct size of the drawable.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val drawable = drawable
        // For example, a 200×100 drawable at width 375 gives 187.5, which ceil rounds up to 188.
        val ratio = drawable.intrinsicHeight.toFloat() * width.toFloat() /
                drawable.intrinsicWidth.toFloat()
        val height = ceil(ratio.toDouble()).toInt()

        // Set the view's measured dimensions to the new width and height.
        setMeasuredDimension(width, height)
    }
}
