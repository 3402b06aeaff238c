/*
 * Requests calendar dot data for the month being slid to. A left slide asks the presenter for the
 * month before the current one, and a right slide asks for the month after.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.garrora.xes.app.common.utils.LogUtil
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 月切换的时候获取日历跟点标记数据
 */

internal class LeftRightSlideHandler(
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(isLeftSlide: Boolean) {

        if (isLeftSlide) {
            // getCurrentMonthFL(-1) is called separately for each argument and for the log; first
            // and second go to getCalendarDot together with a fixed third argument of -2.
            fragment.mPresenter.getCalendarDot(fragment.getCurrentMonthFL(-1).first, fragment.getCurrentMonthFL(-1).second,-2)
            LogUtil.i("StudyNewFragment", "左滑￥ 请求" + fragment.getCurrentMonthFL(-1).toString())
        } else {
            // Mirrors the left branch with offset 1 and a third argument of 2, so the two branches
            // differ only in those signs.
            fragment.mPresenter.getCalendarDot(fragment.getCurrentMonthFL(1).first, fragment.getCurrentMonthFL(1).second,2)
            LogUtil.i("StudyNewFragment", "右滑￥ 请求" + fragment.getCurrentMonthFL(1).toString())
        }
    }
}
