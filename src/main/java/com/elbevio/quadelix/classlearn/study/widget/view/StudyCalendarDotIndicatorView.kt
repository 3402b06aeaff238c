/*
 * Draws up to two small filled dots beneath a calendar day, one for courses and one for tasks, and
 * swaps to the white-based paints when the day is selected. Callers set the flags through
 * setDotState or the two visibility properties, and each change requests a new layout and a
 * redraw. onMeasure sizes the view to fit just the visible dots, and onDraw places them from the
 * left edge, centered vertically.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.elbevio.quadelix.classlearn.R

/**
 * 日历下方课程/任务圆点指示器。
 */
class StudyCalendarDotIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Both the unselected and the selected paints are built once here, so colors are read from
     * resources only at construction and onDraw merely picks between them.
     */
    private val coursePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.classlearn_study_calendar_course_point)
    }

    private val taskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.classlearn_study_calendar_task_point)
    }
    private val coursePaintSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.classlearn_color_ffffff)
    }

    private val taskPaintSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = ContextCompat.getColor(context, R.color.classlearn_color_99FFFFFF)
    }

    private val dotRadius = 2f.dp()
    private val dotSpacing = 2f.dp()

    /**
     * Changing either flag triggers a relayout because the measured width depends on how many dots
     * are shown; assigning the value it already holds does nothing.
     */
    internal var showCourseDot = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }
    internal var showTaskDot = false
        set(value) {
            if (field != value) {
                field = value
                requestLayout()
                invalidate()
            }
        }
    private var isItemSelected = false

    /**
     * isItemSelected has no setter of its own, so the explicit requestLayout and invalidate at the
     * end are what repaint a change in selection alone; the early return skips all work when
     * nothing differs.
     */
    fun setDotState(hasCourse: Boolean, hasTask: Boolean,isSelected: Boolean = false) {
        if (showCourseDot == hasCourse && showTaskDot == hasTask && isItemSelected == isSelected) return
        showCourseDot = hasCourse
        showTaskDot = hasTask
        isItemSelected = isSelected
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = when {
            // With both dots at density 2, radius 4px and spacing 4px give 16 + 4 - 2 = 18px;
            // resolveSize then keeps this under an AT_MOST limit or replaces it with an EXACTLY
            // size.
            showCourseDot && showTaskDot -> (dotRadius * 4 + dotSpacing - 1f.dp()).toInt()
            showCourseDot || showTaskDot -> (dotRadius * 2).toInt()
            else -> 0
        }
        val desiredHeight = if (showCourseDot || showTaskDot) (dotRadius * 2).toInt() else 0
        val width = View.resolveSize(desiredWidth, widthMeasureSpec)
        val height = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!showCourseDot && !showTaskDot) return

        val cy = height / 2f
        val coursePaint= if (isItemSelected)  coursePaintSelected else coursePaint
        val taskPaint= if (isItemSelected) taskPaintSelected else taskPaint
        if (showCourseDot && showTaskDot) {
            val leftCx = dotRadius
            // The task dot's center comes to 3 * 2 + 2 - 3 = 5dp from the left edge, while the
            // course dot's center sits at 2dp.
            val rightCx = dotRadius * 3 + dotSpacing - 3f.dp()
            canvas.drawCircle(leftCx, cy, dotRadius, coursePaint)
            canvas.drawCircle(rightCx, cy, dotRadius, taskPaint)
            return
        }

        if (showCourseDot) {
            canvas.drawCircle(dotRadius, cy, dotRadius, coursePaint)
            return
        }

        if (showTaskDot) {
            canvas.drawCircle(dotRadius, cy, dotRadius, taskPaint)
        }
    }

    private fun Float.dp(): Float = this * context.resources.displayMetrics.density
}
