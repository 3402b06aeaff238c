/*
 * Self-study playback view model whose startV1 ignores its argument and calls initSelfStudy. On a
 * non-null success it builds the same sdkInit envelope as RealRecordVm, using the callback's
 * result string as videoSource and its offset field. That envelope is posted to resultLD. Error
 * messages go to dataErrLD, and network failures post an empty string to netErrLD.
 */
package com.garrora.xol.online.playback.common.ai.vm

import android.app.Application
import android.text.TextUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.online.playback.common.ai.model.AIPlaybackNetLogic
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import org.json.JSONArray
import org.json.JSONObject

/**
 * 自主学习回放
 */
class SelfStudyVm(application: Application) : BaseVodVm(application) {

    override fun startV1(dataSource: String?) {
        AIPlaybackNetLogic.initSelfStudy(object :
            AIPlaybackNetLogic.NetWorkCallBack<AIPlaybackNetLogic.CallBackBean> {
            override fun onSuccess(result: AIPlaybackNetLogic.CallBackBean?) {
                // A null result posts nothing.
                if (result != null) {
                    PlaybackNetLogic.log("SelfStudyVm", "startV1:onSuccess", result.result)
                    val resultJson = JSONObject()
                    val data = JSONObject()
                    // result.result is the raw JSON text and is parsed here as an object; the
                    // local name shadows the dataSource parameter.
                    val dataSource = JSONObject(result.result)
                    if (!TextUtils.isEmpty(AppGlobal.getInstance().mInteractionTemplateInfoString)) {
                        resultJson.put(
                            "interactTemp",
                            JSONArray(AppGlobal.getInstance().mInteractionTemplateInfoString)
                        )
                    }
                    resultJson.put("businessData", data)
                    resultJson.put("videoSource", dataSource)
                    // data is filled after being put into resultJson, and the shared reference
                    // carries these fields into the output.
                    data.put("trackId", AppGlobal.getInstance().getmLiveInfo().liveId)
                    data.put("offset", result.offset)
                    data.put("videoName", AppGlobal.getInstance().getmLiveInfo().liveName)

                    //返回前端
                    val body = JSONObject()
                    body.put("data", resultJson)
                    body.put("actionType", "init")

                    val resultData = JSONObject()
                    resultData.put("body", body)
                    resultData.put("bussniesType", "sdkInit")
                    LiveDataManager.getInstance()
                        .setLiveDataValueInMainThread(resultLD, resultData.toString())
                }
            }

            override fun onError(message: String?) {
                // Data errors and network errors go to separate LiveData fields so observers can
                // handle each on its own.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, message)
                PlaybackNetLogic.log("SelfStudyVm", "startV1:onError", message)
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "");
            }
        })
    }
}
