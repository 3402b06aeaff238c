/*
 * A view model that wraps each cross-report call to the course API in the shared request helper.
 * Each call posts its outcome, as a BaseMvvmUiState, to a LiveData field of its own that the
 * screen can observe. The methods share only the api reference, so they can be called in any
 * order.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossListRequestBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReporQueryKeyResutBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportGroupBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportListBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportResultBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportSucRes
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportTermBean
import com.garrora.xes.business.atc.net.CourseNetManager

class CrossReportViewModel : BaseViewModel() {
    /**
     * Fetched once from the network manager's singleton when the view model is created, then
     * reused by every request.
     */
    private val api = CourseNetManager.instance.api

    val crossReportTermLiveData = MutableLiveData<BaseMvvmUiState<CrossReportTermBean>>()
    val crossReportLiveData = MutableLiveData<BaseMvvmUiState<CrossReportListBean>>()
    val crossReportPreResultBean = MutableLiveData<BaseMvvmUiState<CrossReportResultBean>>()
    val crossReporQueryKeyResutBean = MutableLiveData<BaseMvvmUiState<CrossReporQueryKeyResutBean>>()
    /**
     * Holds a CrossReportResultBean rather than a group bean, because it receives the reply of
     * crossReportCourse.
     */
    val crossReportGroupBean = MutableLiveData<BaseMvvmUiState<CrossReportResultBean>>()
    val crossReportSucData = MutableLiveData<BaseMvvmUiState<CrossReportSucRes>>()
    /**
     * Typed Any, so observers get the state of the call but no specific payload type.
     */
    val reCrossReportData = MutableLiveData<BaseMvvmUiState<Any>>()

    fun getCrossReportTermList() {
        // This map stays empty when a user grade is stored, so the term request is then sent with
        // no parameters.
        val map = HashMap<String, String>()
        // Without a stored grade, fall back to the default grade
        if (TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))) {
            map["gradeId"] = PreferenceUtil.getStr("default_user_grade_id")
        }
        request({
            api.getCrossReportTerm(map)
        }, crossReportTermLiveData)
    }

    fun getCrossReportList(bean: CrossListRequestBean){
        request({
            api.getCrossReportList(bean)
        }, crossReportLiveData)
    }

    /**
     * Sends no parameters from this side; the reply goes to crossReportPreResultBean.
     */
    fun getCrossPreResult(){
        request({
            api.getCrossPreResult()
        }, crossReportPreResultBean)
    }

    fun getQueryKeyResult(bean:CrossReportResultBean){
        request({
            api.queryCrossResutKey(bean)
        }, crossReporQueryKeyResutBean)
    }

    fun crossReportCourse(crossGroupsBean: CrossReportGroupBean){
        request({
            api.crossReportCourse(crossGroupsBean)
        }, crossReportGroupBean)
    }

    /**
     * Takes the same request bean type as getCrossReportList but calls a different endpoint and
     * posts to crossReportSucData.
     */
    fun getCrossReportSucList(crossGroupsBean: CrossListRequestBean){
        request({
            api.getCrossReportSucList(crossGroupsBean)
        }, crossReportSucData)
    }

    fun reCrossReport(groupId: String){
        request({
            // The map is built inside the request block and carries only the groupId key.
            val map =  mapOf(
                 "groupId" to groupId
            )
            api.reCrossReport(map)
        },reCrossReportData)
    }

}
