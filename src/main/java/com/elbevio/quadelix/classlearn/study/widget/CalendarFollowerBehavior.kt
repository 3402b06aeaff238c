/*
 * Scales a CoordinatorLayout child's height between 0 and expandedHeightPx according to the
 * calendar container's currentMonthMoveRatio. The ratio comes in three ways:
 * onDependentViewChanged when the calendar moves, a posted update from onLayoutChild, and
 * updateWithRatio from outside. All three go through updateView. boundChild is set only by the
 * first two, so updateWithRatio does nothing until one of them has run, and lastAppliedRatio is
 * shared across all calls to filter out tiny ratio steps.
 */
package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 日历跟随行为：根据日历容器的收缩比例自适应高度。
 *
 * 该 Behavior 监听日历容器的 [StudyCalendarContainerView.getCurrentMonthMoveRatio]，
 * 按比例将当前子视图的高度缩放到指定的展开高度。
 */
class CalendarFollowerBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /** 跟随日历变化的子视图。 */
    private var boundChild: View? = null

    /** 完全展开时的高度（px），大于 0 时才会调整高度。 */
    var expandedHeightPx: Int = 0

    /** 比例变化的最小触发阈值，用于抑制连续小帧造成的抖动。 */
    private val ratioThreshold: Float = 0.02f

    /** 上一次应用的高度比例。 */
    private var lastAppliedRatio: Float = -1f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is StudyCalendarContainerView

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Reports no change when the dependency is not the calendar container.
        val calendarView = dependency as? StudyCalendarContainerView ?: return false
        boundChild = child
        return updateView(calendarView.currentMonthMoveRatio)
    }

    /** 外部传入当前收缩比例。 */
    fun updateWithRatio(collapseRatio: Float?) {
        updateView(collapseRatio)
    }

    private fun updateView(collapseRatio: Float?): Boolean {
        val target = boundChild ?: return false
        val ratio = collapseRatio ?: return false
        val safeRatio = ratio.coerceIn(0f, 1f)
        // lastAppliedRatio starts at -1, so the first call always gives a diff of at least 1 and
        // passes the threshold.
        val diff = kotlin.math.abs(safeRatio - lastAppliedRatio)
        // Steps under 0.02 are dropped, for example 0.50 to 0.51. A diff of exactly 0 is not
        // dropped, so repeating the same ratio still runs the rest and returns true.
        if (diff < ratioThreshold && diff > 0f) return false
        lastAppliedRatio = safeRatio

        if (target.visibility != View.VISIBLE) {
            target.visibility = View.VISIBLE
        }

        val targetHeight = expandedHeightPx
        if (targetHeight > 0) {
            // Example: expandedHeightPx 300 at ratio 0.5 gives 150px, and ratio 0 collapses the
            // view to 0px.
            val newHeight = (targetHeight * safeRatio).roundToInt().coerceAtLeast(0)
            // Differences of 1px or less are ignored, which absorbs rounding noise between frames.
            if (abs(target.height - newHeight) > 1) {
                val params = target.layoutParams
                if (params.height != newHeight) {
                    params.height = newHeight
                    target.layoutParams = params
                    // The posted block runs after the new params are set. It requests layout again
                    // if the measured height still lags, then tells the CoordinatorLayout this
                    // child changed, so views depending on it are updated.
                    target.post {
                        if (target.parent != null && abs(target.height - newHeight) > 1) {
                            target.requestLayout()
                        }
                        (target.parent as? CoordinatorLayout)?.dispatchDependentViewsChanged(target)
                    }
                }
            }
        }

        return true
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        boundChild = child
        child.visibility = View.VISIBLE
        child.alpha = 1f
        (child.parent as? CoordinatorLayout)?.let { coordinator ->
            for (index in 0 until coordinator.childCount) {
                val dependency = coordinator.getChildAt(index)
                if (dependency is StudyCalendarContainerView) {
                    // Only the first calendar container found is used. The update runs after the
                    // current layout pass rather than inside it.
                    child.post {
                        updateView(dependency.currentMonthMoveRatio)
                    }
                    break
                }
            }
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }
}
