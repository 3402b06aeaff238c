/*
 * Clips every child of this FrameLayout to a rectangle with 8 dp rounded corners, rebuilding the
 * clip path from the canvas size on each dispatchDraw.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

class RoundedView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val path = Path() // 裁剪路径
    private val cornerRadius = dpToPx(8f, context) // 圆角半径

    override fun dispatchDraw(canvas: Canvas) {
        val count = canvas.save()
        try {
            path.reset()
            path.addRoundRect(
                0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(),
                cornerRadius, cornerRadius, Path.Direction.CW
            )
            canvas.clipPath(path)
            super.dispatchDraw(canvas)
        } finally {
            // Restoring in finally removes the rounded clip even if a child's drawing throws, so
            // it does not stay on the canvas for later drawing.
            canvas.restoreToCount(count)
        }
    }

    private fun dpToPx(
        dp: Float, context: Context
    ): Float {
        return dp * context.resources.displayMetrics.density
    }
}
