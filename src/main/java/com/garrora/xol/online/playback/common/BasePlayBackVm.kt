/*
 * Backs a playback screen: start or startV2 requests the playback description through
 * PlaybackNetLogic, stores it in mPlaybackModel, then builds a PlaybackViewModel and fetches the
 * interaction list. The view model carries segment durations, per-line URL lists and player models
 * grouped into classBefore, classMid and classAfter phases, plus a resume position, and it is
 * posted to playbackViewModelLD only once the last-play-time request answers. Interaction start,
 * finish and stop calls keep currentActId in step and post InteractionTimesWrapper values for the
 * UI to observe. A kick callback is registered with the lecturer and tutor managers on startV2 and
 * removed again in onCleared.
 */
package com.garrora.xol.online.playback.common

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.player.model.PlayBackInteractionTimesModel
import com.garrora.xol.base.business.player.model.PlaybackLineViewModel
import com.garrora.xol.base.business.player.model.PlaybackModel
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel
import com.garrora.xol.base.business.player.model.PlaybackViewModel
import com.garrora.xol.base.business.player.model.VideoAllResourceModel
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerKickCallback
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager
import com.garrora.xol.base.business.pomelo.TutorPomeloManager
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager
import com.garrora.xol.base.business.templatedata.TemplateDataManager
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel
import com.garrora.xol.online.playback.common.model.PlayProgressModel
import com.garrora.xol.online.playback.common.model.PlaybackAIViewModel
import com.garrora.xol.online.playback.common.model.logics.PlaybackLog
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic
import com.garrora.xol.online.playback.common.model.logics.PlaybackNetLogic.NetWorkCallBack
import com.garrora.xol.online.playback.common.model.logics.PlaybackTrackLogic
import org.json.JSONException
import org.json.JSONObject

abstract class BasePlayBackVm(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "PlayBackVM"
    }

    /**
     * Set only in start's onSuccess when the response is non-null; getLastPlayTime and
     * getPlaybackPlayerModels read it, so it must be assigned before either runs, and while it is
     * null getLastPlayTime posts nothing.
     */
    var mPlaybackModel: PlaybackModel? = null

    /**
     * Created once by processKickCallback and registered with both the lecturer and tutor
     * managers; onCleared removes it from both and nulls it.
     */
    var mTeacherKickCallback: ITeacherPomeloManagerKickCallback? = null

    /**
     * Copied as an Int from mPlaybackModel.totalDuration, in the model's own unit, while the view
     * model's mTotalDuration holds the same value times 1000.
     */
    var totalDuration = 0

    /**
     * Emptied and refilled by every handleVideoUrls call, which returns this very list, so a later
     * call also changes the list an earlier call returned.
     */
    var urlList: ArrayList<PlaybackPlayerModel> = arrayListOf()

    /**
     * "-1" means no interaction is active; startInteractPlayBack sets it to the active actId and
     * the finish methods reset it.
     */
    var currentActId = "-1"

    /**
     * Each of these is set through LiveDataManager.setLiveDataValueInMainThread; netErrLD gets an
     * empty string on a network error from either the init or the progress request.
     */
    val playbackViewModelLD = MutableLiveData<PlaybackViewModel>()
    val dataErrLD = MutableLiveData<String?>()
    val netErrLD = MutableLiveData<String>()
    val showPomeloKickLD = MutableLiveData<String>()
    val successInteractionTimesLD = MutableLiveData<List<PlayBackInteractionTimesModel>?>()
    val interactPlayBackLD = MutableLiveData<InteractionTimesWrapper>()
    val finishInteractPlayBackLD = MutableLiveData<InteractionTimesWrapper>()
    val stopInteractPlayBackLD = MutableLiveData<InteractionTimesWrapper>()

    /**
     * Releases TemplateDataManager on every clear, whether or not a kick callback was registered.
     */
    override fun onCleared() {
        super.onCleared()
        if (mTeacherKickCallback != null) {
            LecturerPomeloManager.getInstance().removeKickPomeloCallBack(mTeacherKickCallback)
            TutorPomeloManager.getInstance().removeKickPomeloCallBack(mTeacherKickCallback)
            mTeacherKickCallback = null
        }
        TemplateDataManager.getInstance().release()

    }

    /**
     * Builds a fresh list of five rates on every call, and only the 1× entry is given true;
     * subclasses may override it.
     */
    open fun getSpeeds(): List<PlaybackAIViewModel.SpeedMode> {
        val list: MutableList<PlaybackAIViewModel.SpeedMode> = ArrayList(5)
        list.add(PlaybackAIViewModel.SpeedMode(0.8f, false))
        list.add(PlaybackAIViewModel.SpeedMode(1f, true))
        list.add(PlaybackAIViewModel.SpeedMode(1.25f, false))
        list.add(PlaybackAIViewModel.SpeedMode(1.5f, false))
        list.add(PlaybackAIViewModel.SpeedMode(2f, false))
        return list
    }


    /**
     * time / 60 is integer division, so 125 becomes 2 and any value below 60 becomes 0.
     */
    fun onPlayBack(time: Int) {
        PlaybackTrackLogic.onPlayBack(time / 60)
    }
    /**
     * Passes time and speed unchanged, unlike onPlayBack, which divides first.
     */
    fun onPlayBack2(time: Int, speed: Float) {
        PlaybackLog.reportPlayBack(time,speed)
    }

    /**
     * Refreshes only the tutor and lecturer connections; TutorSoloPomeloManager is not refreshed
     * here.
     */
    fun reconnectPomelo() {
        TutorPomeloManager.getInstance().refreshPomelo()
        LecturerPomeloManager.getInstance().refreshPomelo()
    }

    /**
     * stuId falls back to an empty string when there is no global instance or no user info; if
     * building the JSON throws, the stack trace is printed and nothing is reported.
     */
    open fun reportPlayProgress(progress: Int, videoId: String) {
        try {
            PlaybackNetLogic.reportPlaybackTime(JSONObject().apply {
                put("stuId", AppGlobal.getInstance()?.userInfo?.stuId ?: "")
                put("videoId", videoId)
                put("offset", progress)
            })
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a new PlaybackViewModel from mPlaybackModel: durations in milliseconds, then either
     * cloud video models or legacy URLs turned into lines, then a request for the saved progress.
     * The view model reaches playbackViewModelLD only from that request's onSuccess with a
     * non-null result or from onError.
     */
    private fun getLastPlayTime() {
        val viewModel = PlaybackViewModel().apply {
            mPlaybackModel?.let {
                // Seconds to milliseconds, e.g. 3600 becomes 3,600,000.
                mTotalDuration = it.totalDuration.toLong()*1000
                this@BasePlayBackVm.totalDuration = it.totalDuration.toInt()
                // Each phase duration is 0 when videoExtraInfo or that phase's entry is absent.
                mClassBeforeDuration =  if (it.videoExtraInfo != null && it.videoExtraInfo.classBefore != null)
                    it.videoExtraInfo.classBefore.duration.toLong()*1000 else 0
                mClassMidDuration =  if (it.videoExtraInfo != null && it.videoExtraInfo.classMid != null )
                    it.videoExtraInfo.classMid.duration.toLong()*1000 else 0
                mClassAfterDuration =  if (it.videoExtraInfo != null && it.videoExtraInfo.classAfter != null)
                    it.videoExtraInfo.classAfter.duration.toLong()*1000 else 0

                // 解析云视频的视频信息
                if (it.videoResource != null) {
                    mVideoResource = it.videoResource
                    // AllClassVideoModels refers to the shared urlList, ordered per resource as
                    // 1080p m3u8, 1080p mp4, 720p m3u8, 720p mp4.
                    AllClassVideoModels = handleVideoUrls(it.videoResource,)
                    // Grouping keeps that order, so index 0 of each phase is the first variant
                    // found; entries with any other classStatus are dropped.
                    AllClassVideoModels?.filterNotNull()?.forEach { videoModel ->
                        when (videoModel.classStatus) {
                            "classBefore" -> {
                                mClassBeforeVideoModels.add(videoModel)
                            }
                            "classMid" -> {
                                mClassMidVideoModels.add(videoModel)
                            }
                            "classAfter" -> {
                                mClassAfterVideoModels.add(videoModel)
                            }
                        }
                    }
                    // Must run after the grouping above, because it indexes the phase lists by
                    // position.
                    setInitEncryptionVideoModels(this, mClassBeforeVideoModels.size, "classBefore")
                    setInitEncryptionVideoModels(this, mClassMidVideoModels.size, "classMid")
                    setInitEncryptionVideoModels(this, mClassAfterVideoModels.size, "classAfter")

                    // Picks the first phase that produced lists: before, else mid, else after,
                    // else empty. Before and mid are also skipped if their first element is null,
                    // while after is only checked for emptiness; e.g. a class with no classBefore
                    // videos falls through to the mid lists.
                    mEncryptionVideoModels =  mBeforeEncryptionVideoModelLists.takeUnless { l -> l.isNullOrEmpty() || l[0] == null }
                            ?: mMidEncryptionVideoModelLists.takeUnless { l -> l.isNullOrEmpty() || l[0] == null }
                            ?: mAfterEncryptionVideoModelLists.takeUnless { l -> l.isNullOrEmpty() } ?: listOf()
                    PlaybackNetLogic.log(TAG, "mEncryptionVideoModels:onSuccess", "mEncryptionVideoModels: $mEncryptionVideoModels")

                    // Line lists follow the same fallback as the encryption lists, so index i of
                    // mRealLines pairs with index i of mEncryptionVideoModels.
                    setInitLineMessage(this, mClassBeforeVideoModels.size, "classBefore")
                    setInitLineMessage(this, mClassMidVideoModels.size, "classMid")
                    setInitLineMessage(this, mClassAfterVideoModels.size, "classAfter")

                    // The clear only empties whichever list was held before; the next statement
                    // replaces the reference, so mRealLines becomes the same list object as the
                    // chosen phase's line list.
                    mRealLines = (mRealLines ?: ArrayList()).also { lines ->
                        lines.clear()
                    }
                    mRealLines = mClassBeforeRealLines.takeUnless { l -> l.isNullOrEmpty() || l[0] == null }
                            ?: mClassMidRealLines.takeUnless { l -> l.isNullOrEmpty() || l[0] == null }
                            ?: mClassAfterRealLines.takeUnless { l -> l.isNullOrEmpty() } ?: listOf()
                    PlaybackNetLogic.log(TAG, "mRealLines:onSuccess", "mRealLines: $mRealLines")

                } else {
                    // 解析版本兼容的视频信息
                    val maxSize = if (it.videoUrls.size < PlaybackAIViewModel.LINES.size) it.videoUrls.size else PlaybackAIViewModel.LINES.size
                    mRealLines = ArrayList()
                    for (i in 0 until maxSize) {
                        val videoModel = PlaybackLineViewModel().apply {
                            lineUrl.add(it.videoUrls[i])
                            lineName = PlaybackAIViewModel.LINES[i]
                            // Only the first legacy line starts selected.
                            if (i == 0) {
                                isSelected = true
                            }
                        }
                        mRealLines.add(videoModel)
                    }
                }
                // Reset to 0 so the onError path and an unmatched videoId both start from the
                // beginning.
                mLastPlayTime = 0

                // 获取播放进度
                PlaybackNetLogic.getLastPlayTime(
                        if (AppGlobal.getInstance().userInfo != null) AppGlobal.getInstance().userInfo.stuId.toString() + "" else "",
                        mClassMidVideoModels.getOrNull(0)?.mediaId ?: "",
                        object : NetWorkCallBack<PlayProgressModel?> {
                            // With a null result nothing is posted, so observers of
                            // playbackViewModelLD receive no value.
                            override fun onSuccess(model: PlayProgressModel?) {
                                model?.let { progressModel ->
                                    val currList = mEncryptionVideoModels?.getOrNull(0) ?: listOf<PlaybackPlayerModel>()

                                    progressModel.run {
                                        // A non-empty videoId means the offset is relative to that
                                        // segment; if no entry in currList has that mediaId,
                                        // mLastPlayTime stays 0.
                                        if(videoId.isNotEmpty()) {
                                            val currVideoModel = currList.firstOrNull { model -> model.mediaId == videoId }
                                            currVideoModel?.let { playerModel ->
                                                var lastPlayTime = offset * 1000L
                                                // The offset is turned into milliseconds on the
                                                // whole timeline by adding the durations of the
                                                // segments played earlier; a classBefore offset
                                                // needs nothing added.
                                                when (playerModel.classStatus) {
                                                    "classBefore" -> lastPlayTime

                                                    "classMid" -> {
                                                        // This adds currList[0] only when it is a
                                                        // classBefore entry.
                                                        if (currList[0].classStatus == "classBefore") {
                                                            // E.g. a 300,000 ms intro and offset 100 give
                                                            // 100,000 + 300,000 = 400,000 ms.
                                                            lastPlayTime += currList[0].duration
                                                        }
                                                    }
                                                    "classAfter" -> {
                                                        // Every entry ahead of this one is added, which are
                                                        // classBefore and classMid when they exist.
                                                        val size = currList.indexOf(playerModel)
                                                        (0 until size).forEach { index ->
                                                            lastPlayTime += currList[index].duration
                                                        }
                                                    }
                                                }

                                                // A position at or past the end restarts playback at
                                                // 1000 ms, e.g. total 3,600,000 and saved 3,600,000
                                                // give 1000.
                                                mLastPlayTime = if (lastPlayTime >= mTotalDuration) {
                                                    1000
                                                } else {
                                                    lastPlayTime
                                                }

                                            }
                                        }else{
                                                // Without a videoId the offset is used as an
                                                // absolute position, and the end-of-video check
                                                // above does not apply.
                                                mLastPlayTime = offset * 1000L
                                        }
                                        // this@apply is the PlaybackViewModel under construction,
                                        // not the callback object.
                                        LiveDataManager.getInstance().setLiveDataValueInMainThread(playbackViewModelLD, this@apply)
                                        PlaybackNetLogic.log(TAG, "getLastPlayTime:onSuccess", progressModel.toString())
                                    }
                                }

                            }

                            // The view model is still posted on error, with mLastPlayTime left at
                            // 0.
                            override fun onError(message: String) {
                                LiveDataManager.getInstance().setLiveDataValueInMainThread(playbackViewModelLD, this@apply)
                                PlaybackNetLogic.log(TAG, "getLastPlayTime:onError", message)
                            }

                            // A network failure leaves playbackViewModelLD unset and only signals
                            // netErrLD.
                            override fun onNetErr() {
                                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "")
                            }
                        })
            }
        }
    }

    /**
     * Rebuilds one phase's line list with cycle entries, named "线路" plus a 1-based index, the
     * first one selected. Each lineUrl lists the whole playback in order, with this phase's i-th
     * URL and the other phases fixed to their first URL; e.g. 4 classBefore models give 4 lines,
     * each [before_i, mid_0, after_0]. cycle must not exceed that phase's list size.
     */
    private fun setInitLineMessage(viewModel: PlaybackViewModel, cycle: Int, classStatus: String) {
        if (classStatus == "classBefore") {
            viewModel.mClassBeforeRealLines = (viewModel.mClassBeforeRealLines ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mClassBeforeRealLines.add(
                        PlaybackLineViewModel().apply {
                            lineName = "线路${it + 1}"
                            isSelected = it == 0
                            lineUrl.add(viewModel.mClassBeforeVideoModels[it].url)
                            viewModel.mClassMidVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                            viewModel.mClassAfterVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                        })
            }

        }
        // Mid lines vary only the middle URL: [before_0, mid_i, after_0], skipping phases that are
        // empty.
        if (classStatus == "classMid") {
            viewModel.mClassMidRealLines = (viewModel.mClassMidRealLines ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mClassMidRealLines.add(
                        PlaybackLineViewModel().apply {
                            lineName = "线路${it + 1}"
                            isSelected = it == 0
                            viewModel.mClassBeforeVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                            lineUrl.add(viewModel.mClassMidVideoModels[it].url)
                            viewModel.mClassAfterVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                        })
            }
        }
        // After lines vary only the last URL: [before_0, mid_0, after_i].
        if (classStatus == "classAfter") {
            viewModel.mClassAfterRealLines = (viewModel.mClassAfterRealLines ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mClassAfterRealLines.add(
                        PlaybackLineViewModel().apply {
                            lineName = "线路${it + 1}"
                            isSelected = it == 0
                            viewModel.mClassBeforeVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                            viewModel.mClassMidVideoModels.getOrNull(0)?.url?.let { url -> lineUrl.add(url) }
                            lineUrl.add(viewModel.mClassAfterVideoModels[it].url)
                        })
            }
        }
    }

    /**
     * Same construction as setInitLineMessage, but holding the PlaybackPlayerModel objects, which
     * carry the key, IV and duration; list i matches line i, and getLastPlayTime's onSuccess reads
     * list 0 to compute the resume offset.
     */
    private fun setInitEncryptionVideoModels(viewModel: PlaybackViewModel, cycle: Int, classStatus: String) {
        if (classStatus == "classBefore") {
            viewModel.mBeforeEncryptionVideoModelLists = (viewModel.mBeforeEncryptionVideoModelLists
                    ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mBeforeEncryptionVideoModelLists.add(
                        ArrayList<PlaybackPlayerModel>().apply {
                            add(viewModel.mClassBeforeVideoModels[it])
                            viewModel.mClassMidVideoModels.firstOrNull()?.let { model -> add(model) }
                            viewModel.mClassAfterVideoModels.firstOrNull()?.let { model -> add(model) }
                        })
            }
        }
        if (classStatus == "classMid") {
            viewModel.mMidEncryptionVideoModelLists = (viewModel.mMidEncryptionVideoModelLists
                    ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mMidEncryptionVideoModelLists.add(
                        ArrayList<PlaybackPlayerModel>().apply {
                            viewModel.mClassBeforeVideoModels.firstOrNull()?.let { model -> add(model) }
                            add(viewModel.mClassMidVideoModels[it])
                            viewModel.mClassAfterVideoModels.firstOrNull()?.let { model -> add(model) }
                        })
            }
        }
        if (classStatus == "classAfter") {
            viewModel.mAfterEncryptionVideoModelLists = (viewModel.mAfterEncryptionVideoModelLists
                    ?: ArrayList()).also {
                it.clear()
            }
            (0 until cycle).forEach {
                viewModel.mAfterEncryptionVideoModelLists.add(
                        ArrayList<PlaybackPlayerModel>().apply {
                            viewModel.mClassBeforeVideoModels.firstOrNull()?.let { model -> add(model) }
                            viewModel.mClassMidVideoModels.firstOrNull()?.let { model -> add(model) }
                            add(viewModel.mClassAfterVideoModels[it])
                        })
            }
        }
    }

    /**
     * 互动开始
     */
    fun startInteractPlayBack(model: PlayBackInteractionTimesModel, isCurrentInteract: Boolean, isUser: Boolean) {
        // Returns before touching currentActId when actInfo is missing.
        if (model.actInfo == null) return
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)

        // A call for an interaction that is not current resets currentActId to "-1" without
        // posting; a repeat call for the active actId returns early, so each interaction is posted
        // once until it finishes.
        currentActId = if (isCurrentInteract) {
            if (currentActId == model.actId) {
                return
            }
            processInteractPlayBack(model, interactType, isUser)
            model.actId
        } else {
            "-1"
        }
    }


    /**
     * 互动结束(直接Finish)
     */
    fun finishInteractPlayBack(model: PlayBackInteractionTimesModel) {
        // currentActId is cleared only when it matches this model, but the finish event is posted
        // in every case, with isUser false and isSeekToProgress true.
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        if (currentActId == model.actId) {
            currentActId = "-1"
        }

        LiveDataManager.getInstance().setLiveDataValueInMainThread(finishInteractPlayBackLD, InteractionTimesWrapper(model, interactType, false))
    }

    /**
     * 停止互动
     */
    fun stopInteractPlayBack(model: PlayBackInteractionTimesModel) {
        // Leaves currentActId unchanged; the wrapper takes its defaults, isUser false and
        // isSeekToProgress true.
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        LiveDataManager.getInstance().setLiveDataValueInMainThread(stopInteractPlayBackLD, InteractionTimesWrapper(model, interactType))
    }

    /**
     * 互动结束(跳过)
     */
    fun finishInteractPlayBackFromSkip(model: PlayBackInteractionTimesModel, isSeekToProgress: Boolean, ) {
        // Shares finishInteractPlayBackLD with finishInteractPlayBack, so observers tell a skip
        // apart by isUser being true and by the caller's isSeekToProgress.
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        if (currentActId == model.actId) {
            currentActId = "-1"
        }

        LiveDataManager.getInstance().setLiveDataValueInMainThread(finishInteractPlayBackLD,
                InteractionTimesWrapper(model, interactType, isUser = true, isSeekToProgress = isSeekToProgress,))
    }

    private fun processInteractPlayBack(timesModel: PlayBackInteractionTimesModel, type: InteractEventType, isUser: Boolean) {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(interactPlayBackLD, InteractionTimesWrapper(timesModel, type, isUser))
    }

    /**
     * Starts the load and then registers the kick callback; start itself registers nothing.
     */
    open fun startV2(dataSource: String?) {
        start(dataSource)
        processKickCallback()
    }

    /**
     * Registers at most once while a callback is held. When the callback fires it posts
     * showPomeloKickLD and dismisses all three managers, though it is registered only with the
     * lecturer and tutor managers.
     */
    private fun processKickCallback() {
        if (mTeacherKickCallback == null) {
            mTeacherKickCallback = ITeacherPomeloManagerKickCallback {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(showPomeloKickLD, "")
                TutorPomeloManager.getInstance().dismissPomelo()
                LecturerPomeloManager.getInstance().dismissPomelo()
                TutorSoloPomeloManager.getInstance().dismissPomelo()
            }
            LecturerPomeloManager.getInstance().addKickPomeloCallback(mTeacherKickCallback)
            TutorPomeloManager.getInstance().addKickPomeloCallback(mTeacherKickCallback)
        }
    }

    /**
     * dataSource is passed through to initPlayback unchanged.
     */
    private fun start(dataSource: String?) {
        PlaybackNetLogic.initPlayback(object : NetWorkCallBack<PlaybackModel?> {
            override fun onSuccess(playbackModel: PlaybackModel?) {

                PlaybackNetLogic.log(TAG, "start:onSuccess", playbackModel?.toString())
                if (playbackModel != null) {
                    // Stored first because getLastPlayTime and getPlaybackPlayerModels read it; a
                    // null response is only logged and posts nothing.
                    mPlaybackModel = playbackModel
                    getLastPlayTime()
                    getInteractionTimes()
                    // Set directly with value rather than through setLiveDataValueInMainThread.
                    LiveDataBus.get().with("video_init_info_result", PlaybackModel::class.java).value = mPlaybackModel
                }
            }

            override fun onError(message: String) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(dataErrLD, message)
                PlaybackNetLogic.log(TAG, "start:onError", message)
            }

            override fun onNetErr() {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(netErrLD, "")
            }
        }, dataSource)
    }

    /**
     * 获取互动时长列表
     */
    private fun getInteractionTimes() {
        // A successful result, null included, is posted as is; errors and network failures are
        // ignored, so successInteractionTimesLD is never set for them.
        PlaybackNetLogic.getInteractionTimes(object : NetWorkCallBack<MutableList<PlayBackInteractionTimesModel>?> {
            override fun onSuccess(models: MutableList<PlayBackInteractionTimesModel>?) {
                LiveDataManager.getInstance().setLiveDataValueInMainThread(successInteractionTimesLD, models)
            }

            override fun onError(message: String?) {
            }

            override fun onNetErr() {
            }
        })
    }

    /**
     * 仅仅解析云端视频
     */
    protected fun handleVideoUrls(videoResources: List<VideoAllResourceModel.VideoResource>): List<PlaybackPlayerModel> {
        // Empty input leaves urlList empty. Each resource adds 1080p m3u8, 1080p mp4, 720p m3u8
        // and 720p mp4 models in that order, e.g. a mid resource with one 1080p m3u8 URL and one
        // 720p mp4 URL gives two mid models and so two lines.
        urlList.clear()
        videoResources.takeIf { it.size > 0 }?.forEach {
            // 1080,m3u8
            it.m3u8?.let { m3u8 ->
                getPlaybackPlayerModels(m3u8, "1080p", it.videoId, it.classStatus)
            }
            // 1080,mp4
            it.mp4?.let { mp4 ->
                getPlaybackPlayerModels(mp4, "1080p", it.videoId, it.classStatus)
            }
            // 720,m3u8
            it.m3u8?.let { m3u8 ->
                getPlaybackPlayerModels(m3u8, "720p", it.videoId, it.classStatus)
            }
            // 720,mp4
            it.mp4?.let { mp4 ->
                getPlaybackPlayerModels(mp4, "720p", it.videoId, it.classStatus)
            }
        }
        return urlList
    }

    /**
     * Adds one model per encUrl of each variant whose resolutionRatio equals definition, compared
     * with TextUtils.equals; the key and IV come from that variant.
     */
    private fun getPlaybackPlayerModels(urlModel: List<VideoAllResourceModel.VideoResourceModel>?, definition: String, videoId: String, classStatus: String) {
        if (urlModel != null && urlModel.isNotEmpty()) {
            urlModel.forEach {
                if (it != null && TextUtils.equals(it.resolutionRatio, definition)) {
                    it.encUrl.forEach { url ->
                        val playbackPlayerModel = PlaybackPlayerModel()
                        playbackPlayerModel.url = url
                        playbackPlayerModel.mediaId = videoId
                        playbackPlayerModel.classStatus = classStatus
                        playbackPlayerModel.encIv = it.encIv
                        playbackPlayerModel.encKey = it.encKey
                        playbackPlayerModel.resolutionRatio = it.resolutionRatio
                        // The duration is the phase's seconds times 1000; it is left unset when
                        // mPlaybackModel is null or classStatus is none of the three phases.
                        mPlaybackModel?.let { playbackModel ->
                            if (classStatus == "classBefore") {
                                playbackPlayerModel.duration = playbackModel.videoExtraInfo.classBefore.duration * 1000
                            }
                            if (classStatus == "classMid") {
                                playbackPlayerModel.duration = playbackModel.videoExtraInfo.classMid.duration * 1000
                            }
                            if (classStatus == "classAfter") {
                                playbackPlayerModel.duration = playbackModel.videoExtraInfo.classAfter.duration * 1000
                            }
                        }

                        urlList.add(playbackPlayerModel)
                    }
                }
            }
        }
    }

    class InteractionTimesWrapper @JvmOverloads constructor(var model: PlayBackInteractionTimesModel, var interactType: InteractEventType, var isUser: Boolean = false, var isSeekToProgress: Boolean = true,)

}
