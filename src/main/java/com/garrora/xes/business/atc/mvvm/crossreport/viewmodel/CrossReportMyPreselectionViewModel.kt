/*
 * Serves a screen listing the user's preselections. It can fetch the list for a set of classes,
 * save a new order, and cancel one entry. Each method builds its request parameters and passes the
 * API call to request together with its own LiveData. Observers can then follow the state of each
 * operation separately.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassItemsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import com.garrora.xes.business.atc.mvvm.crossreport.bean.PreselectionReq
import com.garrora.xes.business.atc.net.CourseNetManager

class CrossReportMyPreselectionViewModel:BaseViewModel() {
    /**
     * The API instance comes from the shared CourseNetManager instance and is fetched once, when
     * the ViewModel is created.
     */
    private val api: API = CourseNetManager.instance.api

    //我的预选志愿列表
    val myPreSelectionData = MutableLiveData<BaseMvvmUiState<List<MyPreselection>>>()

    //志愿更新排序接口
    val updateSortLiveData = MutableLiveData<BaseMvvmUiState<Any>>()

    //撤销志愿
    val deleteLiveData = MutableLiveData<BaseMvvmUiState<Any>>()

    fun getMyPreselection(classParamList:List<ClassItemsBean>){
        request({
            // The incoming list is copied with toMutableList before it is wrapped in
            // PreselectionReq. An empty list is still sent as a request.
            val req = PreselectionReq(classParamList.toMutableList())
            api.getMyPreselection(req)
        }, myPreSelectionData)
    }

    //志愿更新排序接口
    fun updateSort(preIds:String) {
        val preIdMap = HashMap<String, String>()
        // The whole preIds string is sent as a single value under the key preId. It is not split
        // or checked here.
        preIdMap["preId"] = preIds
        request({
            api.updateSort(preIdMap)
        }, updateSortLiveData)
    }

    //撤销志愿
    fun delete(preId:String) {
        val preIdMap = HashMap<String, String>()
        // This uses the same single-key preId map as updateSort, but the map is sent to
        // cancelReport.
        preIdMap["preId"] = preId
        request({
            api.cancelReport(preIdMap)
        }, deleteLiveData)
    }
}
