/*
 * Shows the year-month title. On phones it appears in the shared top bar; on other devices it
 * appears in a separate pad title view and the top bar title is cleared.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 切换年月标题
 */
internal class YearMonthTitleHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(year_month: String) {
        // The top bar title is always set first, and on non-phone layouts it is blanked
        // afterwards, so the text shows in only one place.
        contract.studyTopBar.setTitle(year_month)
        if (!fragment.isPhone) {
            fragment.mBinding.studyTopBarTitlePad.text = year_month
            contract.studyTopBar.setTitle("")
        }

    }
}
