/*
 * Turns a playback JSON response into a playback view model and a list of interaction time
 * windows, and publishes them, or an error text, through LiveData. startV3 pulls body.data out of
 * the response and hands it to DataManager.processData. For projectId 1 it first posts an auth
 * request and continues only on success; otherwise it goes straight to startV2. startV2 keeps the
 * playable resources, pings the first video's internal path, and inside the ping callback builds
 * one PlaybackViewModel per resource on a shared timeline that subtracts skipped segments. The
 * isPing field carries the ping result into getDefinitions, and checkDefinitionsValid trims each
 * model's line lists in place before anything is posted.
 */
package com.garrora.vod_play.fragment.vm

import android.app.Application
import android.util.Log

import com.garrora.vod_play.OnlineClassInit
import com.garrora.vod_play.base.DataManager
import com.garrora.vod_play.base.PlayGlobal
import com.garrora.vod_play.base.model.AIVODModel
import com.garrora.vod_play.base.model.LatticePenActDataManger
import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.vod_play.base.util.PingUtil
import com.garrora.vod_play.interact.base.utils.LiveDataManager
import com.garrora.vod_play.net.HttpUtils
import com.garrora.vod_play.playback.model.AIVideoPathModel
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel
import com.garrora.vod_play.playback.model.PlaybackAIViewModel
import com.garrora.vod_play.playback.model.PlaybackViewModel

import kotlin.math.abs

import org.json.JSONException
import org.json.JSONObject

open class V1PlayBackVm(application: Application) : BasePlayBackVm(application) {
    /**
     * Set in the ping callback before any getDefinitions call. While true, getDefinitions puts the
     * video's internal_path at the front of line1080.
     */
    private var isPing = false

    private fun verifyAuth(
        businessDataBean: AIVODModel.BusinessDataBean,
        callback: HttpUtils.BaseCallback
    ) {
        // Sends the token, uid, courseId, trackId and the global deviceId. The callback passed in
        // decides whether playback building goes on.
        HttpUtils.getInstance().post(
            businessDataBean.token,
            businessDataBean.uid,
            businessDataBean.courseId,
            businessDataBean.trackId,
            PlayGlobal.getInstance().deviceId,
            callback
        )
    }

    private fun processLearningMachine(aiVodModel: AIVODModel) {
        val businessDataBean = aiVodModel.businessData
        // Only a successful response leads on to startV2. On failure the log line is skipped when
        // msg is null, but dataErrLD is still set with the code and message.
        verifyAuth(businessDataBean, object : HttpUtils.BaseCallback {
            override fun onSuccess(res: String?) {
                startV2(aiVodModel)
            }

            override fun onFailure(code: Int, msg: String?) {
                if (msg != null) {
                    ClassLogUtil.log(TAG, "认证接口错误", "code is $code --msg is $msg")
                }
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, "认证接口错误,code is $code --msg is $msg")
            }
        })
    }

    /**
     * A null json does nothing at all: no model is built and no error is posted.
     */
    override fun startV3(json: String?) {
        try {
            json?.let {
                val jsonObject = JSONObject(json)
                val dataJson = jsonObject.getJSONObject("body")
                    .getJSONObject("data")
                DataManager.processData(dataJson.toString()) { aivodModel ->
                    if (aivodModel == null) {
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(
                            dataErrLD,
                            "aivodModel is null"
                        )
                        return@processData
                    }
                    // Project id 1 has to pass verifyAuth before the model is built; any other
                    // project builds it at once.
                    if (OnlineClassInit.getClassSaaSConfig().projectId == 1) {
                        processLearningMachine(aivodModel)
                    } else {
                        startV2(aivodModel)
                    }
                }
            }

        } catch (e: JSONException) {
            // A malformed body or a missing body/data object is printed and reported to
            // dataErrLD.
            e.printStackTrace()
            LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, e.toString())
        }
    }

    /**
     * Builds the view model and interaction list, then posts them. When no resource qualifies it
     * only logs and returns, so no LiveData is set.
     */
    private fun startV2(aiVodModel: AIVODModel?) {
        val resourcesList: MutableList<AIVODModel.Resource> = ArrayList()
        val mPlayBackInteractionTimesModelList: MutableList<PlayBackInteractionTimesModel> =
            ArrayList()
        val aiViewModel = PlaybackAIViewModel()
        val videoModels: MutableList<PlaybackViewModel> = ArrayList()
        aiViewModel.listVideoView = videoModels
        aiViewModel.liveId =
            if (aiVodModel?.businessData == null) null else aiVodModel.businessData.courseId
        aiViewModel.title =
            if (aiVodModel?.businessData == null) null else aiVodModel.businessData.videoName
        val videoSourceBean = aiVodModel?.videoSource
        if (videoSourceBean != null) {
            val beanResources = videoSourceBean.resources
            if (beanResources != null) {
                for (resource in beanResources) {
                    // Keeps resources with type 0 and play 1, in list order; that order sets their
                    // order on the combined timeline.
                    if (resource.type == 0 && resource.play == 1) {
                        resourcesList.add(resource)
                    }
                }
            }
        }
        if (resourcesList.size == 0) {
            ClassLogUtil.log(TAG, "getVideoList", "newResource is null")
            return
        }

        //先ping第一个视频的内网线路，再逐个处理视频，处理开关标识条件
        var offsetTime = 0
        // Only the first resource's video is pinged, and that single result decides the
        // definitions of every resource.
        val internalPath = getVideoModel(
            resourcesList[0].videoId,
            aiVodModel?.businessData?.videoList?.videoList
        )
        // All model building runs in this callback, and offsetTime is captured and updated inside
        // it.
        PingUtil.ping3(internalPath?.internal_path, 500) { isPing ->
            this@V1PlayBackVm.isPing = isPing
            ClassLogUtil.log(TAG, "getVideoList", "isPing:$isPing")
            // Adds up the durations of type-4 attaches across all resources. Each later
            // interaction offset is moved earlier by the amount skipped so far.
            var skipTime = 0
            for (resource_bean in resourcesList) {
                val videoModel = PlaybackViewModel()

                videoModel.definitions =
                    getDefinitions(
                        getVideoModel(
                            resource_bean.videoId,
                            aiVodModel?.businessData?.videoList?.videoList
                        )
                    )

                videoModel.mClassAfterDuration = 0L
                videoModel.mClassBeforeDuration = 0L
                videoModel.mClassMidDuration = 0L

                videoModel.mTotalDuration =
                    resource_bean.duration

                videoModel.decryptKey = resource_bean.decryptKey
                videoModel.liveid = resource_bean.id
                videoModel.attaches = ArrayList()
                var i = 0
                // The counter i lets the last attache of a resource be detected.
                for (attache in resource_bean.attaches) {
                    //埋点过滤处理

                    //少于某秒按照这一节结束的时间算
                    if (OnlineClassInit.getClassSaaSConfig().getPersonalizeConfig().isAiVodTimeChange) {
                        val durationChange =
                            OnlineClassInit.getClassSaaSConfig().getPersonalizeConfig().aiVodDuration
                        // Example: duration 600000, last toOffset 598500, aiVodDuration 2000. The
                        // gap of 1500 is under 2000, so toOffset snaps to 600000. This changes the
                        // attache object itself.
                        if (i == resource_bean.attaches.size - 1 && abs(
                                attache.toOffset - resource_bean.duration
                            ) < durationChange
                        ) {
                            attache.toOffset = resource_bean.duration
                        }
                    }

                    // i is bumped only after the check, so i equals size-1 exactly on the last
                    // attache.
                    i++
                    if (attache.type == 0) {
                        val playBackInteractionTimesModel = PlayBackInteractionTimesModel()
                        playBackInteractionTimesModel.actId = attache.actId
                        playBackInteractionTimesModel.pause = attache.pause
                        // Offsets become whole seconds on the combined timeline, and integer
                        // division truncates. Example: in the second resource, after a first
                        // resource of 600000 and 30000 skipped, a fromOffset of 12000 gives
                        // (12000+600000-30000)/1000 = 582.
                        playBackInteractionTimesModel.startOffset =
                            ((attache.fromOffset + offsetTime - skipTime.toLong()) / 1000).toInt()
                        // With pause 1 the window shrinks to a single point: stop and finish both
                        // equal start.
                        if (playBackInteractionTimesModel.pause == 1) {
                            playBackInteractionTimesModel.stopOffset =
                                playBackInteractionTimesModel.startOffset
                            playBackInteractionTimesModel.finishOffset =
                                playBackInteractionTimesModel.startOffset
                        } else {
                            playBackInteractionTimesModel.stopOffset =
                                ((attache.toOffset + offsetTime - skipTime.toLong()) / 1000).toInt()
                            playBackInteractionTimesModel.finishOffset =
                                ((attache.toOffset + offsetTime - skipTime.toLong()) / 1000).toInt()
                        }
                        val actInfo = PlayBackInteractionTimesModel.ActInfo()
                        actInfo.actId = attache.actId
                        actInfo.actTempId = attache.templateId
                        // actTime is multiplied by 1000, the opposite scaling to the offsets,
                        // which are divided by 1000.
                        actInfo.actTime = attache.actTime * 1000
                        actInfo.actType = attache.interactType
                        actInfo.queIds = attache.queIds
                        actInfo.ext = attache.ext
                        playBackInteractionTimesModel.actInfo = actInfo
                        mPlayBackInteractionTimesModelList.add(playBackInteractionTimesModel)
                    }else if (attache.type == 4){
                        // The skip counts only for attaches handled after this one, including
                        // later ones in the same resource. The attache is also kept on the video
                        // model.
                        skipTime+=attache.duration.toInt()
                        videoModel.attaches.add(attache)
                    }
                }
                // Each resource advances the timeline by its full duration, so attache offsets
                // stay relative to their own resource's start.
                offsetTime += resource_bean.duration.toInt()
                videoModels.add(videoModel)
            }

            // Example: two resources of 600000 with 30000 skipped give (1200000-30000)/1000 =
            // 1170.
            totalDuration = (offsetTime - skipTime) / 1000


            aiViewModel.mLastPlayTime = aiVodModel?.businessData?.offset?.toLong()!!
            // Trims the models' line lists in place. A null result means every model has usable
            // definitions.
            val invalidPlaybackModel = checkDefinitionsValid(videoModels)
            ClassLogUtil.log(TAG, "startV2", aiViewModel.toString())
            if (invalidPlaybackModel == null) {
                LiveDataManager.getInstance()
                    .setLiveDataValueInMainThread(playbackAIViewModelLD, aiViewModel)
                // The interaction list is stored in LatticePenActDataManger and posted only when
                // the business data supports interaction. The view model above is posted either
                // way.
                if (aiVodModel!!.businessData.isSupportInteract) {
                    ClassLogUtil.log(
                        TAG,
                        "startV2",
                        mPlayBackInteractionTimesModelList.toString()
                    )
                    LatticePenActDataManger.getInstance()
                        .setActTimesList(mPlayBackInteractionTimesModelList)
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(
                        successInteractionTimesLD,
                        mPlayBackInteractionTimesModelList
                    )
                }
            } else {
                // The error names the liveid of the first model that was rejected.
                LiveDataManager.getInstance().setLiveDataValueInMainThread(
                    dataErrLD,
                    invalidPlaybackModel.liveid + "--线路信息为null"
                )
            }
        }
    }

    /**
     * Returns the first model whose definitions are null, or whose three lines are all null or
     * empty. Otherwise it trims lists and returns null. A has flag stays true only if every model
     * has that level non-empty, and each count tracks the smallest non-empty size seen for its
     * level.
     */
    protected fun checkDefinitionsValid(list: List<PlaybackViewModel>?): PlaybackViewModel? {
        var line360Count = 0
        var line720Count = 0
        var line1080Count = 0
        var has360 = true
        var has720 = true
        var has1080 = true

        // 遍历列表检查所有definitions
        list?.let {
            for (model in list) {
                // definitions为null时，返回当前model
                if (model.definitions == null) {
                    return model
                }
                var missingLevels = 0

                // 检查line360
                if (model.definitions.line360 == null || model.definitions.line360.isEmpty()) {
                    has360 = false
                    missingLevels++
                } else {
                    // Zero means no size has been seen yet. Example: sizes 3, 2, 4 give 3, then 2,
                    // then 2.
                    line360Count =
                        if (line360Count == 0) model.definitions.line360.size else line360Count.coerceAtMost(
                            model.definitions.line360.size
                        )
                }

                // 检查line720
                if (model.definitions.line720 == null || model.definitions.line720.isEmpty()) {
                    has720 = false
                    missingLevels++
                } else {
                    line720Count =
                        if (line720Count == 0) model.definitions.line720.size else line720Count.coerceAtMost(
                            model.definitions.line720.size
                        )
                }

                // 检查line1080
                if (model.definitions.line1080 == null || model.definitions.line1080.isEmpty()) {
                    has1080 = false
                    missingLevels++
                } else {
                    line1080Count =
                        if (line1080Count == 0) model.definitions.line1080.size else line1080Count.coerceAtMost(
                            model.definitions.line1080.size
                        )
                }

                // 如果三个级别都缺失，返回当前model
                if (missingLevels == 3) {
                    return model
                }
            }
        }

        // This branch is reached when each level is missing from some model, even though no model
        // lacks all three. Example: model A has only line360 with 2 entries and model B has only
        // line720 with 3 entries. The counts are 2, 3 and 0.
        if (!(has360 || has720 || has1080)) {
            // 剔除数量较多的线路
            // 排序后取最后一个非0计数
            var minCount =
                ArrayList(listOf(line360Count, line720Count, line1080Count)).apply {
                    // A descending sort followed by the last non-zero value picks the smallest
                    // non-zero count. For the counts 2, 3 and 0 that is 2, so B's line720 is cut
                    // from 3 entries to 2.
                    sortWith { a, b -> b.compareTo(a) }
                }.lastOrNull { it != 0 } ?: 1  // 如果所有值都是0就用1作为缺省值

            // 根据该数量剔除多余线路
            list?.forEach { model ->
                model.definitions.line360?.let { line360 ->
                    while (line360.size > minCount) {
                        line360.removeLast()
                    }
                }
                model.definitions.line720?.let { line720 ->
                    while (line720.size > minCount) {
                        line720.removeLast()
                    }
                }
                model.definitions.line1080?.let { line1080 ->
                    while (line1080.size > minCount) {
                        line1080.removeLast()
                    }
                }
            }
        } else {
            // 至少有一个分辨率有效时，保留所有分辨率的min值
            list?.forEach { model ->
                model.definitions?.let { definitions ->
                    // 只处理在所有model中都有效的分辨率，保留min个
                    if (has360) {
                        // Only levels present in every model are trimmed, each to its own minimum;
                        // other levels keep their lengths. Example: with line360 sizes 3 and 2,
                        // both become 2.
                        while (definitions.line360.size > line360Count) {
                            definitions.line360.removeLast()
                        }
                    }
                    if (has720) {
                        while (definitions.line720.size > line720Count) {
                            definitions.line720.removeLast()
                        }
                    }
                    if (has1080) {
                        while (definitions.line1080.size > line1080Count) {
                            definitions.line1080.removeLast()
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns the same definitions object held by the video model, and changes it in place. When
     * ping succeeded and internal_path is non-empty, that path goes to index 0 of line1080,
     * creating the list if it was null.
     */
    private fun getDefinitions(videoModel: AIVideoPathModel.VideoModel?): PlaybackViewModel.Definitions? {
        if (videoModel != null && videoModel.internal_path != null && videoModel.internal_path.length > 0) {
            if (isPing) {
                if (videoModel.definitions != null && videoModel.definitions.line1080 == null) {
                    videoModel.definitions.line1080 = ArrayList<String>()
                }
                videoModel.definitions?.line1080?.add(0, videoModel.internal_path)
                Log.d("DDD", "通")

            } else {
                Log.d("DDD", "不通")
            }
        }
        return videoModel?.definitions
    }

    /**
     * Linear search that returns the first entry with an equal videoId. It returns null when the
     * list is null, empty or has no match.
     */
    private fun getVideoModel(
        videoId: String,
        videoList: List<AIVideoPathModel.VideoModel?>?
    ): AIVideoPathModel.VideoModel? {
        if (videoList != null && !videoList.isEmpty()) {
            for (videoModel in videoList) {
                if (videoModel!!.videoId == videoId) {
                    return videoModel
                }
            }
        }
        return null
    }

    companion object {
        /**
         * Tag for the ClassLogUtil entries written by this view model.
         */
        const val TAG = "V1PlayBackVm"
    }
}
