/*
 * Passes the drag offset from the calendar's pull gesture to the fragment's pull-to-refresh helper
 * and returns the helper's Boolean result to the caller.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 将下拉手势信息传递给下拉刷新辅助
 * 参数：下拉偏移量 worldDragOffset
 */
internal class PullGestureHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Boolean>(1), Function1<Float, Boolean> {
    override fun invoke(worldDragOffset: Float): Boolean {
        // The helper's result is returned unchanged, so its meaning for the caller depends
        // entirely on handlePullGesture.
        return fragment.pullToRefreshHelper.handlePullGesture(worldDragOffset)
    }
}
