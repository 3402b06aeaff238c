/*
 * Moves the calendar container to its next page each time it is invoked.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 下一页
 */
internal class ToNextPageHandler(
    private val contract: StudyNewViewContract,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The layout is looked up on the contract at each call rather than stored here.
        contract.studyCalendarContainerLayout.toNextPage()
    }
}
