/*
 * When the selected date changes, reads the fragment's selected day and records it in
 * StudyUtil.selectedDate. It then shows a loading dialog and asks the presenter for that day's
 * course-and-task data and its change-list data.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.classlearn.study.util.StudyUtil
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarContainerView
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarControlView
import com.elbevio.quadelix.classlearn.study.wrapper.StudyNewViewContract

import kotlin.jvm.internal.Lambda

/**
 * 加载相应日期下的数据，并显示loading弹窗
 */
internal class LoadCourseDataHandler(
    private val containerView: StudyCalendarContainerView,
    private val contract: StudyNewViewContract,
    private val control: StudyCalendarControlView,
    private val fragment: StudyNewFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The day is read only once, so the stored date and both requests use the same value.
        val curSelectDay = fragment.getCurrentSelectDay()

        //设置当前的课表切换到新的一天
        StudyUtil.selectedDate = curSelectDay
        // The dialog is shown before either request starts, and this handler never closes it.
        LoadingDialogUtils.getInstance().showLoadingDialog(containerView.context)
        // The course request also carries the current user's uid from ClUserInfo, while the
        // change-list request gets only the day.
        fragment.mPresenter.getCourseAndTaskData(ClUserInfo.getInstance().uid,curSelectDay)
        fragment.mPresenter.getChangeListData(curSelectDay)

    }
}
