/*
 * Returns the calendar to today: the fragment reloads its data first, then the calendar container
 * moves to today's page.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 返回到今天
 */
internal class ToTodayHandler(
    private val contract: StudyNewViewContract,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        //返回当日并且刷新当日数据
        fragment.initData()
        // This runs only after initData has returned.
        contract.studyCalendarContainerLayout.toToday()
    }
}
