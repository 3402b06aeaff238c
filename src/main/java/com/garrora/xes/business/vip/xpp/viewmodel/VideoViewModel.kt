/*
 * Requests answer videos for an image and details for a single video. Each call goes through the
 * shared request helper, which publishes its result into that call's own LiveData. The API handle
 * is taken once from VipNetManager when the view model is created.
 */
package com.garrora.xes.business.vip.xpp.viewmodel

import androidx.lifecycle.MutableLiveData

import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.base.BaseViewModel
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.vip.net.API
import com.garrora.xes.business.vip.net.VipNetManager
import com.garrora.xes.business.vip.xpp.bean.AnswerVideoResponse
import com.garrora.xes.business.vip.xpp.bean.VideoRequestParam
import com.garrora.xes.business.vip.xpp.bean.XppVideoResponse
import com.garrora.xes.business.vip.xpp.utils.ImageUtil

import java.io.File
import java.util.HashMap

class VideoViewModel : BaseViewModel() {

    var videoListData = MutableLiveData<BaseMvvmUiState<AnswerVideoResponse>>()

    var videoDetailData = MutableLiveData<BaseMvvmUiState<XppVideoResponse>>()

    var api: API

    init {
        api = VipNetManager.getInstance().api
    }


    fun getAnswerVideoList(file: File, width: Int, height: Int, source: Int) {
        // A null from toBase64, from an unreadable file, is passed into the request unchanged.
        val toBase64 = ImageUtil.toBase64(file)
        val requestParam = VideoRequestParam(toBase64, width, height, "jpg", source)
        request({ api.getAnswerVideoList(requestParam) }, videoListData)
    }

    fun getVideoDetail(videoId: String?) {
        val map = HashMap<String, String?>()
        // A null id is put into the map as it is.
        map["videoId"] = videoId
        request({ api.getVideoDetail(map) }, videoDetailData)
    }

}
