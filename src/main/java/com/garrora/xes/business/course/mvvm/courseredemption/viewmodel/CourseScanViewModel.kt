/*
 * Sends scanned QR code text to the identifyQRCode endpoint and publishes the outcome to
 * identifyCodeData for the screen to observe.
 */
package com.garrora.xes.business.course.mvvm.courseredemption.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.net.CourseNetManager

class CourseScanViewModel : BaseViewModel() {

    private val api: API = CourseNetManager.instance.api

    val identifyCodeData = MutableLiveData<BaseMvvmUiState<CourseScanCodeBean>>()

    fun getIdentifyQRCodeData(text: String?) {
        // Every call sends the text with sceneType fixed at "1". The map is cast to String values
        // to match the API's parameter type.
        val map = mapOf("text" to text, "sceneType" to "1")
        @Suppress("UNCHECKED_CAST")
        request({ api.identifyQRCode(map as Map<String, String>) }, identifyCodeData)
    }
}
