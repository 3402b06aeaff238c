/*
 * Forwards a tap on the course list header to the fragment's listHeaderClick, passing a fixed
 * label string.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 课程列表顶部点击事件
 */
internal class ListHeaderClickHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The same label string is passed on every tap, and the handler keeps no state of its own.
        fragment.listHeaderClick("查看学员任务")
    }
}
