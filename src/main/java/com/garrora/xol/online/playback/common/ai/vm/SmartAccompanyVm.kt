/*
 * Builds the JSON init payload for a playback SDK session and publishes it through LiveData.
 * startV1 sends a sign-in arrive request and fetches AI data. On success, getVideoList fetches the
 * video path and assembles the payload. Then dotMatrixStatus picks the route. Zero goes straight
 * to getLastPlayTime. Any other value first loads paper content and answer data into
 * LatticePenDataManager, then calls getLastPlayTime. The finished string goes out on resultLD,
 * while failures go to dataErrLD or netErrLD. The nested JSONObjects are shared by reference, so
 * later edits to businessData still show up when jsonObject is serialized.
 */
package com.garrora.xol.online.playback.common.ai.vm

import android.app.Application
import android.text.TextUtils
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.business.signin.model.ArriveModel
import com.garrora.xol.newclass.business.signin.model.logics.SignInNetWorkLogic
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.online.playback.common.ai.model.AIPlaybackNetLogic
import com.garrora.xol.online.playback.common.ai.model.LatticePenAnswerBean
import com.garrora.xol.online.playback.common.ai.model.LatticePenCheckBean
import com.garrora.xol.online.playback.common.model.PlayProgressModel
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import com.garrora.xol.online.playback.interact.latticepen.model.logic.LatticePenDataManager
import org.json.JSONArray
import org.json.JSONObject

class SmartAccompanyVm(application: Application) : BaseVodVm(application) {
    override fun startV1(dataSource: String?) {
        SignInNetWorkLogic.arrive(object : SignInNetWorkLogic.ArriveNetWorkCallBack {
            override fun onError(error: String?) {

            }

            override fun onSuccess(data: ArriveModel?) {

            }

        })

        // Only a successful AI-data response continues the chain; its raw string is handed to
        // getVideoList as the video source.
        AIPlaybackNetLogic.getAIData(object : AIPlaybackNetLogic.NetWorkCallBack<String> {
            override fun onSuccess(data: String?) {
                data?.let { getVideoList(it) }
                PlaybackNetLogic.log("SmartAccompanyVm", "startAIVOOD:onSuccess", data)
            }

            override fun onError(error: String?) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, error)
                PlaybackNetLogic.log("SmartAccompanyVm", "startAIVOOD:onError", error)
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "")
            }
        })
    }

    /**
     * The string argument must be a JSON object with a "resources" array; JSONObject(string) and
     * getJSONArray throw otherwise, and nothing here catches those throws.
     */
    private fun getVideoList(string: String) {
        AIPlaybackNetLogic.getAIVideoPath(object : AIPlaybackNetLogic.NetWorkCallBack<String> {
            override fun onSuccess(data: String?) {
                PlaybackNetLogic.log("SmartAccompanyVm", "getVideoList", data)
                data?.run {
                    val initData = JSONObject()
                    val businessData = JSONObject()
                    val videoSource = JSONObject(string)
                    val resources = videoSource.getJSONArray("resources")
                    val videoSourceData = JSONObject()
                    videoSourceData.put("resources", resources)
                    // The interaction template is added only when the global string is non-empty,
                    // and it must parse as a JSON array.
                    if (!TextUtils.isEmpty(AppGlobal.getInstance().mInteractionTemplateInfoString)) {
                        initData.put(
                            "interactTemp",
                            JSONArray(AppGlobal.getInstance().mInteractionTemplateInfoString)
                        )
                    }
                    // businessData is attached before its fields are filled; put stores the same
                    // instance, so the fields added afterwards still appear in initData.
                    initData.put("businessData", businessData)
                    initData.put("videoSource", videoSourceData)
                    businessData.put("trackId", AppGlobal.getInstance().getmLiveInfo().liveId)
                    // Placeholder resume position of 0; getLastPlayTime overwrites it with the
                    // server offset when progress loads.
                    businessData.put("offset", 0)
                    businessData.put("videoName", AppGlobal.getInstance().getmLiveInfo().liveName)
                    businessData.put("token", "")
                    businessData.put("uid", AppGlobal.getInstance().userInfo.stuId)
                    businessData.put("courseId", "")
                    // The video-path response must itself be a JSON object, because it is embedded
                    // as a parsed object rather than as a string.
                    businessData.put("videoList", JSONObject(data))

                    val body = JSONObject()
                    body.put("data", initData)
                    body.put("actionType", "init")
                    val jsonObject = JSONObject()
                    jsonObject.put("body", body)
                    jsonObject.put("bussniesType", "sdkInit")
                    var dotMatrixStatus = 0
                    // A missing or non-integer "dotMatrixStatus" leaves the value at 0, which
                    // selects the plain playback route below.
                    try {
                        dotMatrixStatus = videoSource.getInt("dotMatrixStatus")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        PlaybackNetLogic.log("SmartAccompanyVm", "getVideoList:Exception", e.toString())
                    }
                    if (0 == dotMatrixStatus) {
                        getLastPlayTime(businessData, jsonObject)
                    } else {
                        // A failure while reading "paperCon" is only logged, so the lattice-pen
                        // answer fetch still runs without the paper data.
                        try {
                            val paperCon = videoSource.getJSONArray("paperCon")
                            LatticePenDataManager.getInstance().dealPdfData(paperCon.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                            PlaybackNetLogic.log("SmartAccompanyVm", "getVideoList:Exception", e.toString())
                        }
                        getLatticePenData(businessData, jsonObject)
                    }
                    // This flag is posted once the follow-up requests have been started,
                    // independent of their outcome; any non-zero status counts as true.
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(hashDotMatrixLD, dotMatrixStatus != 0)
                }
            }

            override fun onError(error: String?) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, error)
                PlaybackNetLogic.log("SmartAccompanyVm", "getVideoList:onError", error)
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "")
            }
        })
    }

    /**
     * Finishes the chain by posting jsonObject as a string. Every callback path posts it, so
     * errors still start playback, just from offset 0.
     */
    internal fun getLastPlayTime(businessData: JSONObject?, jsonObject: JSONObject?) {
        AIPlaybackNetLogic.getLastPlayTime(object : AIPlaybackNetLogic.NetWorkCallBack<PlayProgressModel> {
            override fun onSuccess(data: PlayProgressModel?) {
                data?.run {
                    PlaybackNetLogic.log("SmartAccompanyVm", "getLastPlayTime:onSuccess", data.toString())
                    // Mutates the shared businessData, e.g. an offset of 125 replaces the 0, and
                    // the serialized jsonObject then carries "offset":125.
                    businessData?.put("offset", data.offset)
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(resultLD, jsonObject.toString())
                }
            }

            override fun onError(error: String?) {
                PlaybackNetLogic.log("SmartAccompanyVm", "getLastPlayTime:onError", error)
                LiveDataManager.getInstance().setLiveDataValueInMainThread(resultLD, jsonObject.toString())
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(resultLD, jsonObject.toString())
            }
        })
    }

    /**
     * Starts two independent requests. Only the answer request continues to getLastPlayTime; the
     * check request just feeds LatticePenDataManager and does not gate the result.
     */
    internal fun getLatticePenData(businessData: JSONObject?, jsonObject: JSONObject?) {
        AIPlaybackNetLogic.getLatticeAnswerData(object : AIPlaybackNetLogic.NetWorkCallBack<LatticePenAnswerBean> {
            override fun onSuccess(data: LatticePenAnswerBean?) {
                LatticePenDataManager.getInstance().saveActAnswer(data)
                getLastPlayTime(businessData, jsonObject);
            }

            override fun onError(error: String?) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, error)
                PlaybackNetLogic.log("SmartAccompanyVm", "getLatticeAnswerData:onError", error)
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "")
            }
        })

        AIPlaybackNetLogic.getLatticeCheckData(object : AIPlaybackNetLogic.NetWorkCallBack<LatticePenCheckBean> {
            override fun onSuccess(data: LatticePenCheckBean?) {
                LatticePenDataManager.getInstance().dealActCheckData(data)
            }

            override fun onError(error: String?) {
                PlaybackNetLogic.log("SmartAccompanyVm", "getLatticeAnswerData:onError", error)
            }

            override fun onNetErr() {

            }
        })
    }
}
