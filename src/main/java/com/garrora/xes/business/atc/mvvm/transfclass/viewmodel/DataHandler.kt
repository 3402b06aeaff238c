/*
 * Declares two operations: one updates sift state from a TransferClassSiftReq, and the other sets
 * up a CourseSelectItemList from a string map plus a selection-change listener.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassSiftReq

interface DataHandler {
    fun updateSift(reqBean: TransferClassSiftReq)
    fun initTransferCondition(
        siftView: CourseSelectItemList,
        data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener
    )
}
