package com.elbevio.quadelix.classlearn.study.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * 内容区行为：内容区紧贴在 id 为 [controlViewId] 的日历控制视图下方，并随其底边移动。
 */
class CalendarContentBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /** 内容区跟随的视图 id，未设置时不跟随。 */
    var controlViewId: Int = View.NO_ID

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        controlViewId != View.NO_ID && dependency.id == controlViewId

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        val control = parent.getDependencies(child).firstOrNull { it.id == controlViewId } ?: return true
        child.translationY = 0f
        child.offsetTopAndBottom(control.bottom - child.top)
        return true
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val target = (dependency.bottom + dependency.translationY) - child.top
        if (child.translationY == target) return false
        child.translationY = target
        return true
    }
}
