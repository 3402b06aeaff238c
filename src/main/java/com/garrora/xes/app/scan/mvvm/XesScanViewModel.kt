/*
 * Sends two scan-related network calls through the API taken from XesScanNetManager and exposes
 * each outcome as a LiveData of BaseMvvmUiState. Callers observe a getter, then trigger the
 * matching request.
 */
package com.garrora.xes.app.scan.mvvm

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.scan.api.API
import com.garrora.xes.app.scan.entity.IdentifyQRCodeResponse
import com.garrora.xes.app.scan.entity.RichScanBean
import com.garrora.xes.app.scan.net.XesScanNetManager

class XesScanViewModel : BaseViewModel() {

    private val api: API = XesScanNetManager.instance.api

    private val scanViewData = MutableLiveData<BaseMvvmUiState<RichScanBean>>()

    fun getScanViewData(): MutableLiveData<BaseMvvmUiState<RichScanBean>> =
        scanViewData

    /**
     * The three strings go to RichScanRequest in this order, and request is given scanViewData as
     * its target.
     */
    fun getScanResultData(mBatchNo: String, mId: String, mPass: String) {
        request({ api.RichScanRequest(mBatchNo, mId, mPass) }, scanViewData)
    }

    private val identifyCodeData = MutableLiveData<BaseMvvmUiState<IdentifyQRCodeResponse>>()

    fun getIdentifyCodeData() =
        identifyCodeData

    fun getIdentifyQRCodeData(text: String?, scanType: Int?) {
        // scanType is sent under the key "sceneType", and either value may be null.
        val map = mapOf("text" to text, "sceneType" to scanType)
        @Suppress("UNCHECKED_CAST")
        request({ api.identifyQRCode(map as Map<String, String>) }, identifyCodeData)
    }
}
