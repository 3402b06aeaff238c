/*
 * When the finger is released, hands control to the fragment's pull-to-refresh helper, the same
 * helper that receives the drag offsets during the pull.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 手指松开时的处理
 */
internal class PullReleaseHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The helper is read from the fragment at each call, so a replaced helper is the one used.
        fragment.pullToRefreshHelper.handleRelease()
    }
}
