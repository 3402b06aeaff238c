/*
 * Loads the replay course list and a replay selection through the course API and publishes each
 * result in its own LiveData for the screen to observe. Each public method hands its API call, as
 * a lambda, to the shared request helper together with the target LiveData, so results arrive
 * wrapped in BaseMvvmUiState. A null request body means no request is sent.
 */
package com.garrora.xes.business.course.mvvm.replayclass

import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.api.API
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplayListResp
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectRequest
import com.garrora.xes.business.course.mvvm.replayclass.entity.ReplaySelectResp
import com.garrora.xes.business.course.net.CourseNetManager

/**
 * 回顾课列表的数据
 */
class ReplayClassViewModel : BaseViewModel() {

    /**
     * Taken once from the CourseNetManager singleton when the ViewModel is built, and shared by
     * both requests.
     */
    private val api: API = CourseNetManager.instance.api

    val replayClassListResult = MutableLiveData<BaseMvvmUiState<ReplayListResp>>()

    val replaySelectResult = MutableLiveData<BaseMvvmUiState<ReplaySelectResp>>()

    fun requestReplayClassList(body: ReplayListRequest?) {
        if (body != null) {
            request({ api.getReplayClassList(body) }, replayClassListResult)
        }
    }

    fun requestReplaySelect(body: ReplaySelectRequest?) {
        // Loading is shown before the body check, so it still appears when body is null and no
        // request follows.
        showLoading()
        if (body != null) {
            request({ api.getSelectReplay(body) }, replaySelectResult)
        }
    }
}
