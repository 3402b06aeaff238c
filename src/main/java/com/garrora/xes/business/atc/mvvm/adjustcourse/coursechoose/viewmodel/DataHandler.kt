/*
 * Declares the contract that the course-choose ViewModel relies on for filter view setup, filter
 * refresh and footer state, letting the ViewModel hold only this interface.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.viewmodel

import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseCardListBean
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseChooseListReqBean

interface DataHandler {
    fun initCourseCondition(
        siftView: CourseSelectItemList, data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener
    )

    fun updateSift(reqBean: CourseChooseListReqBean)

    /**
     * Returns whether the list footer should show that no further pages exist for this page of
     * data.
     */
    fun isFooterNoMoreState(data: CourseChooseCardListBean, pageSize: Int): Boolean
}
