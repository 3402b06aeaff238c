/*
 * Holds the data for the transfer-class choosing screen. Each request method passes one api call
 * and its matching LiveData to the inherited request helper, which receives results as
 * BaseMvvmUiState. Sift-condition setup goes to a private TransferDataHandler. Views observe the
 * LiveData fields to see results.
 */
package com.garrora.xes.business.atc.mvvm.transfclass.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.ChooseClassesRes
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersReq
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TutorTeachersRes
import com.garrora.xes.business.atc.net.CourseNetManager

class NewClassChooseViewModel : BaseViewModel() {

    /**
     * Every request in this view model goes through api of the shared CourseNetManager instance.
     */
    private val api: API = CourseNetManager.instance.api

    /**
     * Created with the view model; in this class, only initTransferCondition uses it.
     */
    private val dataHandler = TransferDataHandler()

    /**
     * Receives the state of getTransferClasses calls started by requestTransferClassesData.
     */
    val transferClassesLiveData = MutableLiveData<BaseMvvmUiState<ChooseClassesRes>>()

    fun requestTransferClassesData(req: ChooseClassesReq) {
        request({
            api.getTransferClasses(req)
        },
            transferClassesLiveData)
    }

    /**
     * Receives the state of getTutorTeachers calls, one update stream per requestTutorTeachersData
     * call.
     */
    val tutorTeachersLiveData = MutableLiveData<BaseMvvmUiState<TutorTeachersRes>>()

    fun requestTutorTeachersData(req: TutorTeachersReq) {
        request({
            api.getTutorTeachers(req)
        },
            tutorTeachersLiveData)
    }

    /**
     * Passes the arguments unchanged to the handler, so callers never reference
     * TransferDataHandler directly.
     */
    fun initTransferCondition(
        siftView: CourseSelectItemList,
        data: Map<String, String>,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener,
    ) {
        dataHandler.initTransferCondition(siftView, data, onRealSelectChangeListener)
    }
}
