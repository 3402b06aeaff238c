/*
 * Turns a JSON response into playback state for a single-video record. startV3 pulls body.data out
 * as a string and passes it to DataManager.processData1, and a non-null RecordBean goes on to
 * startV1. startV1 builds one PlaybackViewModel from the highest definition list available, wraps
 * it in a PlaybackAIViewModel, and posts that model and the video's actions on the main thread to
 * LiveData inherited from BasePlayBackVm. Bad JSON and a null record are reported through
 * dataErrLD instead.
 */
package com.garrora.vod_play.fragment.vm

import android.app.Application
import android.text.TextUtils
import com.garrora.vod_play.base.DataManager
import com.garrora.vod_play.base.model.RecordBean
import com.garrora.vod_play.base.util.ClassLogUtil
import com.garrora.vod_play.interact.base.utils.LiveDataManager
import com.garrora.vod_play.playback.model.PlaybackAIViewModel
import com.garrora.vod_play.playback.model.PlaybackLineViewModel
import com.garrora.vod_play.playback.model.PlaybackViewModel
import org.json.JSONObject

/**
 * Handles the record-based payload; it writes the LiveData fields and totalDuration inherited from
 * BasePlayBackVm.
 */
class V2PlayBackVm(application: Application) : BasePlayBackVm(application) {

    private fun startV1(recordBean: RecordBean) {
        val video = recordBean?.videoSource
        val playbackVM = PlaybackViewModel()
        // liveId is used only when videoId is null or empty; otherwise videoId becomes the model's
        // liveid.
        if (TextUtils.isEmpty(video?.videoId)) {
            playbackVM.liveid = video?.liveId
        } else {
            playbackVM.liveid = video?.videoId
        }
        // mTotalDuration is 1000 times videoDuration, while totalDuration below keeps the raw
        // value, e.g. 90 becomes 90000 here and stays 90 there; !! throws when videoSource or
        // videoDuration is null.
        playbackVM.mTotalDuration = video?.videoDuration!! * 1000L
        playbackVM.definitions =
            PlaybackViewModel.Definitions().apply {
                line360 = video.definitions?.line360
                line720 = video.definitions?.line720
                line1080 = video.definitions?.line1080
            }
        playbackVM.mVideos = getVideos(recordBean)
        playbackVM.mRealLines = mutableListOf()
        playbackVM.title = recordBean.businessData.videoName
        // 避免数组越界，线路数与LINES长度一致
        val lineSize =
            if (playbackVM.mVideos.size < PlaybackAIViewModel.LINES.size) playbackVM.mVideos.size else PlaybackAIViewModel.LINES.size
        playbackVM.mRealLines = mutableListOf()
        // lineSize is the smaller of the URL count and the LINES size, e.g. 5 URLs with 3 names
        // give 3 lines; each line gets one URL and its matching name, and only the first starts
        // selected.
        for (i in 0 until lineSize) {
            val lineViewModel = PlaybackLineViewModel()
            lineViewModel.lineUrl.add(playbackVM.mVideos[i])
            lineViewModel.lineName = PlaybackAIViewModel.LINES[i]
            if (i == 0) {
                lineViewModel.isSelected = true
            }
            playbackVM.mRealLines.add(lineViewModel)
        }
        totalDuration = video.videoDuration
        val playbackAIVM = PlaybackAIViewModel()
        playbackAIVM.listVideoView = mutableListOf()
        playbackAIVM.listVideoView.add(playbackVM)
        // !! throws when businessData or offset is null.
        playbackAIVM.mLastPlayTime = recordBean.businessData?.offset?.toLong()!!
        playbackAIVM.title = recordBean.businessData?.videoName
        playbackAIVM.liveId = recordBean.businessData?.trackId
        LiveDataManager.getInstance().setLiveDataValueInMainThread(playbackAIViewModelLD, playbackAIVM)

        LiveDataManager.getInstance().setLiveDataValueInMainThread(successInteractionTimesLD, video.actions)
        ClassLogUtil.log(
            "PlayBackVM",
            "startRealRecord:onSuccess",
            recordBean.toString()
        )
    }


    /**
     * A null json does nothing, while bad JSON or a missing body or data key throws; the catch
     * takes any Exception and posts its text to dataErrLD.
     */
    override fun startV3(json: String?) {
        try {
            json?.let {
                val dataAsString = JSONObject(it).getJSONObject("body").getJSONObject("data").toString()
                DataManager.processData1(dataAsString) { recordBean ->
                    if (recordBean == null) {
                        LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, "recordBean is null")
                    } else startV1(recordBean)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, e.toString())
        }
    }

    // 按清晰度从高到低取第一个可用的线路列表
    private fun getVideos(recordBean: RecordBean?): List<String>? {
        // Tries 1080 first, then 720, then 360, and takes the first non-null list even if it is
        // empty; returns null when all three are missing.
        return when {
            recordBean?.videoSource?.definitions?.line1080 != null -> recordBean.videoSource?.definitions?.line1080
            recordBean?.videoSource?.definitions?.line720 != null -> recordBean.videoSource?.definitions?.line720
            recordBean?.videoSource?.definitions?.line360 != null -> recordBean.videoSource?.definitions?.line360
            else -> null
        }
    }

}
