/*
 * Receives the StudyTaskItemBean of a tapped calendar item, keeps it on StudyNewFragment and logs
 * the tap; nothing else is done with the bean here.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.quadelix.classlearn.bean.StudyTaskItemBean
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 点击item返回的数据，用作上传接口参数
 */
internal class CalendarItemClickHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(1), Function1<StudyTaskItemBean, Unit> {
    override fun invoke(it: StudyTaskItemBean) {
        // Each tap replaces the previous curClickData, so only the most recent item is kept.
        fragment.curClickData = it
        LogUtil.d("Phone点击Item返回的数据，用作上传接口参数")
    }
}
