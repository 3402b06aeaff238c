/*
 * Follow-reading playback view model. Its startV1 ignores the dataSource argument and requests
 * initRecordPlayback. On a non-null response it reads the offset through RealRecordModel and wraps
 * the raw response as videoSource. It adds trackId and videoName from the global live info, plus
 * interactTemp when a template string is stored. It posts {"body": {"data": ..., "actionType":
 * "init"}, "bussniesType": "sdkInit"} as a string to resultLD, and request errors go to dataErrLD.
 */
package com.garrora.xol.online.playback.common.ai.vm

import android.app.Application
import android.text.TextUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.http.AnyNetWorkManager
import com.garrora.xol.base.business.http.CustomResourceSubscriber
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.online.playback.common.model.RealRecordModel
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import org.json.JSONArray
import org.json.JSONObject

/**
 * 跟读回放Vm
 */
class RealRecordVm(application: Application) : BaseVodVm(application) {

    override fun startV1(dataSource: String?) {
        AnyNetWorkManager.getInstance().request(
            AnyNetWorkManager.getInstance().api.initRecordPlayback(),
            object : CustomResourceSubscriber<String>() {
                override fun onResponse(t: String?) {
                    PlaybackNetLogic.log("RealRecordVm", "startV1:onResponse", t)
                    // A null response posts nothing, so resultLD receives no init result in that
                    // case.
                    if (t != null) {
                        val result = GsonUtils.parseJsonWithGson(
                            t,
                            RealRecordModel::class.java
                        )
                        val resultJson = JSONObject()
                        val data = JSONObject()
                        // This shadows the dataSource parameter; the raw response text is parsed
                        // again as a JSONObject, and text that is not a JSON object makes this
                        // constructor throw.
                        val dataSource = JSONObject(t)
                        // interactTemp is added only when the stored template string is non-empty,
                        // and that string must then parse as a JSON array.
                        if (!TextUtils.isEmpty(AppGlobal.getInstance().mInteractionTemplateInfoString)) {
                            resultJson.put(
                                "interactTemp",
                                JSONArray(AppGlobal.getInstance().mInteractionTemplateInfoString)
                            )
                        }
                        resultJson.put("businessData", data)
                        resultJson.put("videoSource", dataSource)
                        // data was already put into resultJson above; fields filled in afterwards
                        // still appear in the output because resultJson holds the same object.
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
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(
                            resultLD,
                            resultData.toString()
                        )
                    }
                }

                override fun onErr(e: Throwable) {
                    // The throwable's text is both posted for observers and logged.
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, e.toString())
                    PlaybackNetLogic.log("RealRecordVm", "startV1:onError", e.toString())
                }
            })
    }
}
