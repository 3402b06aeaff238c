/*
 * Turns a JSON response carrying a multi-resource video model into playback state and interaction
 * timings. startV3 extracts body.data and DataManager.processData parses it. startV2 keeps only
 * playable type-0 resources and builds one PlaybackViewModel per resource. While walking each
 * resource's attaches, it maps type-0 interactions onto one timeline that leaves out inserted
 * clips (type 4) and collects those clips on the resource's model. The models are checked by
 * checkDefinitionsValid and posted through inherited LiveData, and when the business data allows
 * interaction the timings also go to LatticePenActDataManger.
 */
package com.garrora.vod_play.fragment.vm

import android.app.Application
import com.garrora.vod_play.OnlineClassInit
import com.garrora.vod_play.base.DataManager
import com.garrora.vod_play.base.model.AIVODModel
import com.garrora.vod_play.base.model.LatticePenActDataManger
import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.vod_play.interact.base.utils.LiveDataManager
import com.garrora.vod_play.playback.model.AIVideoPathModel
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel
import com.garrora.vod_play.playback.model.PlaybackAIViewModel
import com.garrora.vod_play.playback.model.PlaybackViewModel
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.abs

/**
 * desc  v3的逻辑
 */
class V3PlayBackVm(application: Application) : V1PlayBackVm(application) {
    /**
     * Only JSONException is caught here, so other exceptions reach the caller; a null json is
     * ignored.
     */
    override fun startV3(json: String?) {
        ClassLogUtil.log(TAG, "startV3", json)
        try {
            json?.let {
                val dataAsString = JSONObject(it).getJSONObject("body").getJSONObject("data").toString()
                DataManager.processData(dataAsString) { aiVODModel ->
                    if (aiVODModel == null) {
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, "aivodModel is null")
                    } else startV2(aiVODModel)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, e.toString())
        }
    }

    /**
     * finalResourceDuration and duration are running totals across all resources, so the order of
     * newResources fixes every computed offset.
     */
    private fun startV2(aiVodModel: AIVODModel) {
        val newResources: MutableList<AIVODModel.Resource> = mutableListOf()

        val playbackPvdtList: MutableList<PlayBackInteractionTimesModel> = mutableListOf()
        val playbackAIVM = PlaybackAIViewModel()
        val playbackVMS: MutableList<PlaybackViewModel> = mutableListOf()
        playbackAIVM.listVideoView = playbackVMS
        playbackAIVM.liveId = aiVodModel?.businessData?.courseId
        playbackAIVM.title = aiVodModel?.businessData?.videoName

        aiVodModel?.videoSource?.resources?.forEach { resource ->
            // 只保留 type 为 0 且可播放的资源
            if (resource.type == 0 && resource.play == 1) {
                newResources.add(resource)
            }
        }
        // With no playable resource this only logs and returns, so nothing is posted to any
        // LiveData, not even dataErrLD.
        if (newResources.size == 0) {
            ClassLogUtil.log("V3PlayBackVm", "getVideoList", "newResource is null")
            return
        }
        // finalResourceDuration sums the lengths of resources already processed, and duration sums
        // the inserted-clip lengths seen so far, both in the units of resource.duration.
        var finalResourceDuration = 0
        var duration = 0
        newResources?.forEach { resource ->
            val playbackVM = PlaybackViewModel()
            playbackVM.definitions = resource.definitions
            playbackVM.mClassAfterDuration = 0
            playbackVM.mClassBeforeDuration = 0
            playbackVM.mClassMidDuration = 0
            playbackVM.mTotalDuration = resource.duration
            playbackVM.decryptKey = resource.decryptKey
            playbackVM.liveid = resource.id
            playbackVM.attaches = mutableListOf()
            resource.attaches.forEachIndexed { index, attache ->
                // 最后一个交互的结束时间与视频时长相差在配置范围内时，对齐到视频时长
                if (OnlineClassInit.getClassSaaSConfig().getPersonalizeConfig().isAiVodTimeChange) {
                    // Only the last attache is adjusted, and the attache object itself is changed:
                    // e.g. with duration 600000, toOffset 598500 and aiVodDuration 2000 the gap is
                    // 1500, so toOffset becomes 600000.
                    if (index == resource.attaches.size - 1) {
                        if (abs(attache.toOffset - resource.duration) < OnlineClassInit.getClassSaaSConfig()
                                .getPersonalizeConfig().aiVodDuration
                        ) {
                            attache.toOffset = resource.duration
                        }
                    }
                }


                //截取交互时间
                if (attache.type == 0) {
                    val mAttache = PlayBackInteractionTimesModel()
                    mAttache.actId = attache.actId
                    mAttache.setPause(attache.pause)

                    /**
                     * 之前资源的总时长:finalResourceDuration
                     * 时间点 = finalResourceDuration + attache.fromOffset - 插播总时长 duration
                     */
                    mAttache.setStartOffset(
                        ((attache.fromOffset + finalResourceDuration.toLong()
                                - duration.toLong()) / 1000).toInt()
                    )
                    // Example: for a second resource after a 300000 first one, with 20000 of
                    // inserts counted and fromOffset 10000, the start is (10000+300000-20000)/1000
                    // = 290. A pausing interaction (pause 1) gets stop and finish equal to its
                    // start; others end at toOffset mapped the same way.
                    if (mAttache.getPause() == 1) {
                        mAttache.setStopOffset(mAttache.startOffset.toInt())
                        mAttache.setFinishOffset(mAttache.startOffset.toInt())
                    } else {
                        mAttache.setStopOffset(((attache.toOffset + finalResourceDuration.toLong() - duration.toLong()) / 1000).toInt())
                        mAttache.setFinishOffset(((attache.toOffset + finalResourceDuration.toLong() - duration.toLong()) / 1000).toInt())
                    }
                    val actInfo: PlayBackInteractionTimesModel.ActInfo = PlayBackInteractionTimesModel.ActInfo()
                    actInfo.setActId(attache.actId)
                    actInfo.setActTempId(attache.templateId)
                    // actTime is stored multiplied by 1000.
                    actInfo.setActTime(attache.actTime * 1000)
                    actInfo.setActType(attache.interactType)
                    actInfo.setQueIds(attache.queIds)
                    actInfo.setExt(attache.ext)
                    mAttache.setActInfo(actInfo)
                    playbackPvdtList.add(mAttache)
                } else if (attache.type == 4) {
                    // 累计中间插播的时长
                    duration += attache.duration.toInt()
                    // An insert's length is added to duration only when it is reached in the list,
                    // so it shifts only interactions listed after it, not earlier ones.
                    playbackVM.attaches!!.add(attache)
                }
            }

            // This is added after the attaches, so offsets inside this resource count only the
            // lengths of earlier resources.
            finalResourceDuration += resource.duration.toInt()
            playbackVMS?.add(playbackVM)
        }

        // Example: resources of 300000 and 200000 with 30000 of inserts give (500000-30000)/1000 =
        // 470, using integer division.
        totalDuration = (finalResourceDuration - duration) / 1000
        // !! throws when businessData or offset is null, after the models are built but before
        // anything is posted.
        playbackAIVM.mLastPlayTime = aiVodModel?.businessData?.offset?.toLong()!!
        // A null result lets the models be published; a non-null result is a model whose liveid
        // goes into the dataErrLD message, and then nothing else is posted.
        val playbackAIViewModel = checkDefinitionsValid(playbackVMS)
        ClassLogUtil.log("V3PlayBackVm", "startV2 _ v3", playbackAIVM.toString())
        if (playbackAIViewModel == null) {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(playbackAIViewModelLD, playbackAIVM)
            // The playback model is posted whether or not interaction is supported; the timings
            // are stored in LatticePenActDataManger and posted only when isSupportInteract is
            // true.
            if (aiVodModel.businessData.isSupportInteract) {

                ClassLogUtil.log(TAG, "startV3", playbackPvdtList.toString())
                LatticePenActDataManger.getInstance().setActTimesList(playbackPvdtList)
                LiveDataManager.getInstance().setLiveDataValueInMainThread(successInteractionTimesLD, playbackPvdtList)
            }
        } else {
            LiveDataManager.getInstance().setLiveDataValueInMainThread(
                dataErrLD,
                playbackAIViewModel.liveid + "--线路信息为null"
            )
        }
    }


    /**
     * Returns the definitions of the first entry whose videoId equals the given one, or null for a
     * null or empty list or when no entry matches.
     */
    private fun getVideoModel(
        videoId: String?,
        list: List<AIVideoPathModel.VideoModel>?
    ): PlaybackViewModel.Definitions? {
        if (null == list || list.isEmpty()) {
            return null
        }

        for (listBean in list) {
            if (listBean.videoId.equals(videoId)) {
                return listBean.definitions
            }
        }
        return null
    }

    companion object {
        const val TAG = "V3PlayBackVm"
    }
}
