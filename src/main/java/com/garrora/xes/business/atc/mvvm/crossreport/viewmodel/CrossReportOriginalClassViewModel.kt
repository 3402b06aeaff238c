/*
 * Loads the original course information for one registration. getOriginClass puts registId into a
 * parameter map and passes api.getCourseInfo to request. The result is delivered through
 * originalClassData.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.atc.api.API
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CourseInfoBean
import com.garrora.xes.business.atc.net.CourseNetManager

class CrossReportOriginalClassViewModel : BaseViewModel() {
    /**
     * The API is taken from the shared CourseNetManager instance when the ViewModel is
     * constructed.
     */
    private val api: API = CourseNetManager.instance.api

    //原始课程信息
    val originalClassData = MutableLiveData<BaseMvvmUiState<CourseInfoBean>>()

    //获取原始班级
    fun getOriginClass(registId: String) {
        val params = HashMap<String, String>()
        // The map has only the key registId, and the value is passed as given.
        params["registId"] = registId
        request({ api.getCourseInfo(params) }, originalClassData)
    }
}
