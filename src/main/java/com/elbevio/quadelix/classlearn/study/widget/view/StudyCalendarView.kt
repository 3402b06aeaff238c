/*
 * Extends the shared calendar container so that a month view, a week view and a content child
 * below them follow vertical drags, and reports how far the content sits between its week and
 * month positions. gestureMove picks one case from the drag direction and the current child and
 * month offsets, then moves or stretches the views. It marks the vertical delta as consumed and
 * calls scrolling, which turns the child's y into a 0 to 1 ratio for the alternativePhrasing
 * callback. Padding changes go to both the month and week views, and each view is then told to
 * refresh.
 */
package com.elbevio.quadelix.classlearn.study.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.elbevio.business.widget.calendar.calendar.ClassCalendar
import com.elbevio.business.widget.calendar.enumeration.CalendarState
import com.elbevio.quadelix.classlearn.study.util.dp

/**
 * 学习中心日历容器。
 */
class StudyCalendarView(context: Context, attrs: AttributeSet?) : ClassCalendar(context, attrs) {

    /**
     * Only the first non-null assignment sticks; once a callback is stored, later assignments are
     * ignored, including null.
     */
    internal var alternativePhrasing: ((Float) -> Unit)? = null
        set(value) {
            if (field == null) {
                field = value
            }
        }

    /**
     * 设置日历左右内边距
     * @param leftPadding 左侧内边距
     * @param rightPadding 右侧内边距
     */
    fun setCalendarHorizontalPadding(leftPadding: Int, rightPadding: Int) {
        // 设置月历的 padding
        val monthParams = monthCalendar
        // The top padding is kept from each view, while the bottom is always forced to 12dp for
        // both the month and the week calendar.
        val monthPaddingTop = monthParams.paddingTop
        val monthPaddingBottom =  12.dp(context)
        monthCalendar.setPadding(
            leftPadding,
            monthPaddingTop,
            rightPadding,
            monthPaddingBottom
        )

        // 设置周历的 padding
        val weekParams = weekCalendar
        val weekPaddingTop = weekParams.paddingTop
        val weekPaddingBottom =  12.dp(context)
        weekCalendar.setPadding(
            leftPadding,
            weekPaddingTop,
            rightPadding,
            weekPaddingBottom
        )

        // 通知日历刷新
        monthCalendar.notifyCalendar()
        weekCalendar.notifyCalendar()
    }


    override fun getGestureChildDownOffset(dy: Float): Float {
        return super.getGestureChildDownOffset(dy)
    }

    override fun getGestureMonthDownOffset(dy: Float): Float {
        return super.getGestureMonthDownOffset(dy)
    }

    override fun getGestureMonthUpOffset(dy: Float): Float {
        return super.getGestureMonthUpOffset(dy)
    }

    override fun getGestureChildUpOffset(dy: Float): Float {
        return super.getGestureChildUpOffset(dy)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        //空实现：不在此处消费嵌套预滑动
    }

    override fun scrolling(dy: Float) {
        super.scrolling(dy)
        //当前childView y 值
        val childViewY =  childView?.y ?: return
        // This guard keeps the ratio's denominator, monthHeight - weekHeight, above zero; when the
        // heights are equal or inverted, no ratio is reported.
        if(monthHeight>weekHeight){
            var scrollRatio = calculateScrollRatio(childViewY, weekHeight.toFloat(),monthHeight.toFloat())
            alternativePhrasing?.invoke(scrollRatio)
        }
    }


    /**
     * 根据滑动方向与当前位置移动月历与内容区域
     */
    override fun gestureMove(dy: Float, consumed: IntArray?) {
        val childView = this.childView ?: return
        val monthCalendar = this.monthCalendar
        val monthPosition = monthCalendar.y
        val childPosition = childView.y

        val params = monthCalendar.layoutParams

        // Branches are tried in order and only the first match runs. A positive dy drags the
        // content up to collapse toward the week view, and a negative dy pulls it down to expand
        // or stretch. consumed[1] receives the vertical delta only when some branch handles it.
        when {
            dy > 0f && childPosition == monthHeight.toFloat() && monthPosition == 0f -> {
                if (isStretchCalendarEnable && params.height != monthHeight) {
                    params.height = monthHeight
                    monthCalendar.layoutParams = params
                }
                monthCalendar.y = monthPosition - getGestureMonthUpOffset(dy)
                childView.y = childPosition - getGestureChildUpOffset(dy)
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }

            // This branch sits ahead of the general expand case. With stretching enabled and the
            // content fully at the month position, a downward pull grows the month view's height
            // and moves the child down. Each grows by getOffset of the pull distance and the room
            // left before stretchMonthHeight.
            dy < 0f && childPosition == monthHeight.toFloat() && monthPosition == 0f && isStretchCalendarEnable -> {
                val absDy = -dy
                val offset1 = getOffset(absDy, stretchMonthHeight - params.height)
                params.height = (params.height + offset1).toInt()
                monthCalendar.layoutParams = params

                val offset2 = getOffset(absDy, stretchMonthHeight - childPosition)
                childView.y = childPosition + offset2
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }

            // Collapsing first resets any stretched month height, then moves the month view and
            // the child up by the offsets from the gesture getters; this branch stops applying
            // once the child sits exactly at weekHeight.
            dy > 0f && childPosition <= monthHeight && childPosition != weekHeight.toFloat() -> {
                if (isStretchCalendarEnable && params.height != monthHeight) {
                    params.height = monthHeight
                    monthCalendar.layoutParams = params
                }
                monthCalendar.y = monthPosition - getGestureMonthUpOffset(dy)
                childView.y = childPosition - getGestureChildUpOffset(dy)
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }

            // Expanding is skipped when called from nested scrolling (consumed non-null) while the
            // week view is held, or while the nested target can still scroll up, so the inner list
            // scrolls before the calendar opens.
            dy < 0f && childPosition <= monthHeight && childPosition >= weekHeight
                    && !(isWeekHoldEnable && calendarState==CalendarState.WEEK && consumed != null)
                    && !(consumed != null && targetView?.canScrollVertically(-1) == true) -> {
                if (isStretchCalendarEnable && params.height != monthHeight) {
                    params.height = monthHeight
                    monthCalendar.layoutParams = params
                }
                monthCalendar.y = monthPosition + getGestureMonthDownOffset(dy)
                childView.y = childPosition + getGestureChildDownOffset(dy)
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }

            dy < 0f && childPosition >= monthHeight && childPosition <= stretchMonthHeight
                    && monthPosition == 0f && isStretchCalendarEnable -> {
                val absDy = -dy
                val offset1 = getOffset(absDy, stretchMonthHeight - params.height)
                params.height = (params.height + offset1).toInt()
                monthCalendar.layoutParams = params

                val offset2 = getOffset(absDy, stretchMonthHeight - childPosition)
                childView.y = childPosition + offset2
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }

            // absDy is negative here, and coerceAtLeast limits the shrink so it reaches
            // monthHeight at most. With height 500 and monthHeight 400, dy 30 gives 470, while dy
            // 150 is cut to -100 and gives 400. The child's y is capped the same way.
            dy > 0f && childPosition >= monthHeight && childPosition <= stretchMonthHeight
                    && monthPosition == 0f && isStretchCalendarEnable -> {
                val absDy = -dy
                val offset1 = absDy.coerceAtLeast((monthHeight - params.height).toFloat())
                params.height = (params.height + offset1).toInt()
                monthCalendar.layoutParams = params

                val offset2 = absDy.coerceAtLeast(monthHeight - childPosition)
                childView.y = childPosition + offset2
                consumed?.set(1, dy.toInt())
                scrolling(dy)
            }
        }
    }

    /**
     * 计算日历滑动进度百分比
     * @param currentY 日历当前纵坐标值 （childView.y）
     * @param weekY 周历状态纵坐标值
     * @param monthY 月历状态纵坐标值
     * @return 滑动进度百分比
     */
    private fun calculateScrollRatio(currentY: Float, weekY: Float,monthY:Float): Float {
        // With weekY 100, monthY 400 and currentY 250, the result is (250 - 100) / 300 = 0.5; a y
        // above 400 clamps to 1 and a y below 100 clamps to 0.
        return ((currentY.coerceIn(weekY,monthY) - weekY) / (monthY - weekY)).coerceIn(0f, 1f)
    }

    /**
     * 判断触摸点是否位于周历区域内部
     * @param touchY 触摸点处的纵向坐标
     * @return 是否位于周历可视图形内
     */
    internal fun isTouchOnWeekCalendar(touchY: Float): Boolean {
        val week = weekCalendar ?: return false
        val weekTop = week.top + week.y
        val weekBottom = weekTop + week.height
        // The range is half-open, so a touch exactly at weekBottom counts as outside.
        return touchY in weekTop..<weekBottom
    }

    /**
     * 判断触摸点是否位于月历区域内部
     * @param touchY 触摸点处的纵向坐标
     */
    internal fun isTouchOnMonthCalendar(touchY: Float): Boolean {
        val month = monthCalendar ?: return false
        val monthTop = month.top + month.y  // 月历的顶部位置
        val monthBottom = monthTop + month.height  // 底部 = 顶部 + 高度
        return touchY in monthTop..< monthBottom
    }
}
