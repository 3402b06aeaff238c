/*
 * Responds to a change in the calendar's collapse ratio by moving the course list's follower
 * behavior to the same ratio. It also tells an enclosing CoordinatorLayout that the calendar
 * container has changed, so that views depending on it can lay themselves out again.
 */
package com.elbevio.quadelix.classlearn.study.view

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 日历与课程列表之间的跟随关系，联动缩放
 */
internal class CollapseRatioHandler(
    private val containerView: StudyCalendarContainerView,
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(collapseRatio: Float) {
        // The behavior update is posted to the control view, so it runs later on that view's
        // thread rather than inside this callback; the null-safe call skips it when no
        // followerBehavior is set.
        control.post {
            fragment.followerBehavior?.updateWithRatio(collapseRatio)
        }
        // Only the container's grandparent is checked; if a CoordinatorLayout sits at any other
        // depth, no dependent-view notification is sent.
        if (containerView.parent.parent is CoordinatorLayout) {
            (containerView.parent.parent as CoordinatorLayout).dispatchDependentViewsChanged(containerView)
        }
    }
}
