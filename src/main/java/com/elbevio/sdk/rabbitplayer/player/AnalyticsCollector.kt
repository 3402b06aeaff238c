package com.elbevio.sdk.rabbitplayer.player

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.Gson
import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xesapm.model.MemInfo
import com.garrora.xes.xesapm.utils.CpuUtil
import com.garrora.xes.xesapm.utils.MemoryCollectUtil
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.CombinedMediaItem
import com.elbevio.sdk.rabbitplayer.base.MediaItemType
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.utils.Log
import org.json.JSONObject

/**
 * This listener times first frame, switch, seek and buffer blocks from the event times in
 * EventState and reports each block through TalApm with shared player, CPU, memory and video info.
 */
class AnalyticsCollector(val builder: RabbitPlayer.Builder) : RabbitPlayer.Listener {
    /**
     * id is sent as analyticsEvent and value as analyticsEventDesc. Changing either changes what
     * the receiving side sees.
     */
    enum class AnalyticsEvent(val id: Int, val value: String) {
        INIT_PLAYER(0, "initPlayer"),
        START_PLAY(1, "startPlay"),
        BUFFER_BLOCK(2, "bufferBlock"),
        SEEK_BLOCK(3, "seekBlock"),
        SWITCH_BLOCK(4, "switchBlock"),
        PLAY_SUCCESS(5, "playSucess"),
        PLAY_FAILUTRE(6, "playFailure"),
        END_PLAYER(7, "endPlayer");
    }

    private val TAG = "Analytics"

    /**
     * -1 means no playback yet, a positive value means a first frame is pending, and 0 means it
     * has been reported. resetParams never touches this field.
     */
    var firstFrameStartTime = -1L
    var switchBlockStartTime = 0L
    var bufferBlockStartTime = 0L
    var seekBlockStartTime = 0L
    var switchBlockCount = 0
    var bufferBlockCount = 0
    var seekBlockCount = 0
    var memInfoBeforePlay : MemInfo? = null

    var threadHandler = HandlerThread("AnalyticsCollector").apply {
        start()
    }

    var myHandler: Handler = Handler(threadHandler.looper)

    fun resetParams() {
        switchBlockStartTime = 0
        bufferBlockStartTime = 0
        seekBlockStartTime = 0
        switchBlockCount = 0
        bufferBlockCount = 0
        seekBlockCount = 0
        // The memory snapshot is taken only once, on the first reset, and is kept across later
        // playbacks.
        if(memInfoBeforePlay == null){
            memInfoBeforePlay = MemoryCollectUtil.getMemInfoSync(builder.application)
        }
    }

    fun release() {
        // Events already posted are still processed. After the looper quits, later posts from
        // onEvents are dropped and nothing more is reported.
        threadHandler.quitSafely()
    }

    override fun onEvents(
        player: RabbitPlayer,
        events: RabbitPlayer.Events,
        eventState: RabbitPlayer.EventState
    ) {
        // Every event is handled in order on the single "AnalyticsCollector" thread, so the timing
        // fields are read and written there serially, off the caller's thread.
        myHandler.post {
            processEvent(player, events, eventState)
        }
    }

    private fun processEvent(
        player: RabbitPlayer,
        events: RabbitPlayer.Events,
        eventState: RabbitPlayer.EventState
    ) {
        val playbackState = eventState.playbackState
        if (events.contains(RabbitPlayer.Event.EVENT_MEDIA_ITEM_TRANSITION)) {
            // Transitions that arrive while a seek is pending are ignored, so neither the
            // first-frame timer nor the switch timer starts during a seek.
            if (seekBlockStartTime <= 0) { //排除seek期间自动切换数字人时的影响
                // -1 means nothing has played since construction. After the first frame is
                // reported this becomes 0, not -1, so every later transition counts as a switch.
                if (firstFrameStartTime == -1L) {
                    //仅在第一次播放时记录起播时间
                    firstFrameStartTime = eventState.eventTime
                    //重置阻塞统计等参数
                    resetParams()
                } else {
                    //其余情况都是切换数字人
                    switchBlockStartTime = eventState.eventTime
                }
            }

        }

        if (events.contains(RabbitPlayer.Event.EVENT_RENDERED_FIRST_FRAME)) {
            if (firstFrameStartTime > 0) {
                // Worked example: a transition at 1200 and a first frame at 1500 give a
                // firstFrameTime of 300.
                val firstFrameTime = eventState.eventTime - firstFrameStartTime
                reportFirstFrameTime(firstFrameTime, eventState)
                firstFrameStartTime = 0
            } else if (switchBlockStartTime > 0) {
                val switchBlockTime = eventState.eventTime - switchBlockStartTime
                reportSwitchBlockTime(switchBlockTime, eventState)
                switchBlockStartTime = 0
            }
        }

        // A seek cancels any pending buffer or switch timing, so the rebuffering it causes is
        // reported once, as seek block time.
        if (events.contains(RabbitPlayer.Event.EVENT_POSITION_DISCONTINUITY)) {
            seekBlockStartTime = eventState.eventTime
            bufferBlockStartTime = 0 //重置缓冲统计，排除seek后缓冲时间重复计算
            switchBlockStartTime = 0
        }

        if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED)) {
            if (playbackState == PlaybackState.STATE_BUFFERING) {
                // Buffering only starts a buffer-block timer when no first-frame, seek or switch
                // timing is pending.
                if (seekBlockStartTime <= 0 && firstFrameStartTime <= 0 && switchBlockStartTime <= 0) { //排除初始化、seek、切换产生的缓冲
                    bufferBlockStartTime = eventState.eventTime
                }
            } else if (playbackState == PlaybackState.STATE_READY) {
                // When both timers are set, seek wins. A buffer start can only be set while no
                // seek is pending, though.
                if (seekBlockStartTime > 0) {
                    val seekBlockTime = eventState.eventTime - seekBlockStartTime
                    reportSeekBlockTime(seekBlockTime, eventState)
                    seekBlockStartTime = 0
                } else if (bufferBlockStartTime > 0) {
                    val bufferBlockTime = eventState.eventTime - bufferBlockStartTime
                    reportBufferBlockTime(bufferBlockTime, eventState)
                    bufferBlockStartTime = 0
                }
            } else if (playbackState == PlaybackState.STATE_ENDED) {
                if (!player.isPlaybackError()) {
                    reportPlaySucess(eventState)
                } else {
                    reportPlayFailure(player.getPlaybackError(), eventState)
                }
                // The counters go into the success or failure report first and are cleared
                // afterwards for the next playback.
                resetParams()
            }
        }

        // These are exclusive. If one batch holds both init and end, only init is reported.
        if(events.contains(RabbitPlayer.Event.EVENT_INIT_PLAYER)){
            reportInitPlayer(eventState)
        } else if(events.contains(RabbitPlayer.Event.EVENT_END_PLAYER)){
            reportEndPlayer(eventState)
        }

        player.getPlaybackError()
    }

    private fun reportInitPlayer(eventState: RabbitPlayer.EventState){
        reportPlayerInfo(AnalyticsEvent.INIT_PLAYER, eventState)
    }

    private fun reportFirstFrameTime(firstFrameTime: Long, eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.START_PLAY, eventState) {
            it.put("firstFrameTime", firstFrameTime)
            val playerMonitorParams = eventState.playerMonitorParams
            val ijkInfo = JSONObject()
            //ijksdk相关的监控信息
            val networkPhase = JSONObject()
            val videoAddressResolution = JSONObject()
            videoAddressResolution.put("dnsResolutionTime", "${playerMonitorParams.dnsResolutionTime}")
            videoAddressResolution.put("httpResponseTime", "${playerMonitorParams.httpResponseTime}")
            networkPhase.put("videoAddressResolution", videoAddressResolution)
            val networkErrorCode = JSONObject()
            networkErrorCode.put("httpErrorCode", "${playerMonitorParams.httpErrorCode}")
            networkErrorCode.put("tcpErrorCode", "${playerMonitorParams.tcpErrorCode}")
            networkPhase.put("networkErrorCode", networkErrorCode)
            ijkInfo.put("networkPhase", networkPhase)

            val decoderInitializationPhase = JSONObject()
            decoderInitializationPhase.put("videoDecodingMethod", playerMonitorParams.videoDecodingMethod)
            decoderInitializationPhase.put("videoDecoderLoadingTime", "${playerMonitorParams.videoDecoderLoadingTime}")
            decoderInitializationPhase.put("videoReadSteamInfoTime", "${playerMonitorParams.videoReadSteamInfoTime}")
            val videoDetails = JSONObject()
            videoDetails.put("videoIpAdress", playerMonitorParams.videoIpAdress)
            videoDetails.put("videoDuration", "${playerMonitorParams.videoDuration}")
            videoDetails.put("videoWidth", "${playerMonitorParams.videoWidth}")
            videoDetails.put("videoBitrate", "${playerMonitorParams.videoBitrate}")
            videoDetails.put("audioEncoding", playerMonitorParams.audioEncoder)
            videoDetails.put("videoFrameRate", "${playerMonitorParams.videoFrameRate}")
            videoDetails.put("videoEncoding", playerMonitorParams.videoEncoder)
            videoDetails.put("videoHeight", "${playerMonitorParams.videoHeight}")
            // A SINGLE item is reported directly. Otherwise the current sub-item must itself be a
            // SingleMediaItem, or the cast throws and the whole START_PLAY report is dropped.
            val mediaItem : SingleMediaItem =
               if(eventState.mediaItemType == MediaItemType.SINGLE){
                    eventState.mediaItem as SingleMediaItem
                }else{
                   eventState.subMediaItem as SingleMediaItem
               }
            videoDetails.put("videoUrl", mediaItem.url)

            decoderInitializationPhase.put("videoDetails", videoDetails)

            ijkInfo.put("decoderInitializationPhase", decoderInitializationPhase)
            val decoderBufferingPhase = JSONObject()
            decoderBufferingPhase.put("fillBufferForDecodingTime", "${playerMonitorParams.fillBufferForDecodingTime}")
            decoderBufferingPhase.put("maxBufferSize", "${playerMonitorParams.maxBufferSize}")
            ijkInfo.put("decoderBufferingPhase", decoderBufferingPhase)
            val audioVideoSynchronizationPhase = JSONObject()
            audioVideoSynchronizationPhase.put("videoDecodingTime", "${playerMonitorParams.videoDecodingTime}")
            ijkInfo.put("audioVideoSynchronizationPhase", audioVideoSynchronizationPhase)
            val renderingPhase = JSONObject()
            renderingPhase.put("ijkRenderingTime", "${playerMonitorParams.renderingTime}")
            renderingPhase.put("firstFrameTime", "${firstFrameTime}")
            ijkInfo.put("renderingPhase", renderingPhase)
            it.put("ijkInfo",ijkInfo)
        }
    }

    private fun reportSeekBlockTime(seekBlockTime: Long, eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.SEEK_BLOCK, eventState) {
            it.put("blockTime", seekBlockTime)
        }
        // The count goes up even if the report threw, because reportPlayerInfo swallows the
        // exception.
        seekBlockCount++
    }

    private fun reportBufferBlockTime(bufferBlockTime: Long, eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.BUFFER_BLOCK, eventState) {
            it.put("blockTime", bufferBlockTime)
        }
        bufferBlockCount++
    }

    private fun reportSwitchBlockTime(switchBlockTime: Long, eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.SWITCH_BLOCK, eventState){
            it.put("blockTime", switchBlockTime)
        }
        switchBlockCount++
    }

    private fun reportPlaySucess(eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.PLAY_SUCCESS, eventState){
            it.put("switchBlockCount", switchBlockCount)
            it.put("bufferBlockCount", bufferBlockCount)
            it.put("seekBlockCount", seekBlockCount)
        }
    }

    private fun reportPlayFailure(
        error: PlaybackException?,
        eventState: RabbitPlayer.EventState
    ) {
        reportPlayerInfo(AnalyticsEvent.PLAY_FAILUTRE, eventState){
            it.put("switchBlockCount", switchBlockCount)
            it.put("bufferBlockCount", bufferBlockCount)
            it.put("seekBlockCount", seekBlockCount)
            it.put("errorInfo",error?.toJsonObject())
        }
    }

    private fun reportEndPlayer(eventState: RabbitPlayer.EventState) {
        reportPlayerInfo(AnalyticsEvent.END_PLAYER, eventState)
    }

    private fun reportPlayerInfo(
        analyticsEvent: AnalyticsEvent,
        eventState: RabbitPlayer.EventState,
        callback: ((JSONObject) -> Unit)? = null
    ) {
        // Any exception from building params, from the callback or from the upload is logged here,
        // and that one event is not reported.
        try {
            val params = getCommonPlayerParams(analyticsEvent, eventState)
            // The callback runs after the common keys are filled, so it adds keys to them and can
            // overwrite them.
            callback?.invoke(params)

            // Reports are only sent once TalApm is initialized, but they are logged either way.
            if (TalApm.isInitialized()) {
                TalApm.reportPlayerInfo(params, 0)
            }
            Log.i(TAG) {
                "[reportPlayerInfo]: analyticsEvent=${analyticsEvent.value}, params=$params"
            }
        } catch (e: Exception) {
            Log.e(Log.getStackTraceString(e))
        }
    }

    private fun getCommonPlayerParams(
        analyticsEvent: AnalyticsEvent,
        playState: RabbitPlayer.EventState
    ): JSONObject {
        val playerParams = JSONObject()

        playerParams.put("analyticsEvent",analyticsEvent.id)
        playerParams.put("analyticsEventDesc","${analyticsEvent.value}")
        playerParams.put("playerType",builder.playerType.id.toString())
        playerParams.put("projType",builder.projectName)
        playerParams.put("projModule",builder.moduleName)
        //CPU信息
        val cpuRateInfos = JSONObject()
        val cpuModelBean = CpuUtil.getInstance().cpuTime()
        val cpusages = cpuModelBean.cpuRate.toString()
        cpuRateInfos.put("playerUsage", "${cpusages}")
        playerParams.put("cpuRateInfos", cpuRateInfos)

        //内存信息
        val memInfo = MemoryCollectUtil.getMemInfoSync(builder.application)
        val memoryDetailInfo2 = JSONObject()
        // allocatedKb / 1024 uses integer division into MB, e.g. 153600 KB gives "150" and 1023 KB
        // gives "0".
        memoryDetailInfo2.put("playerUsage", "${memInfo.allocatedKb/1024}")
        playerParams.put("memoryDetailInfo", memoryDetailInfo2)

        //视频信息
        val videoInfo = JSONObject()
        // A single item reports aiIndex 0 and isAi 0. A combined item reports the current sub-item
        // index, its own total durationMs and the sub-item url, which may be null.
        if(playState.mediaItemType == MediaItemType.SINGLE){
            val mediaItem = playState.mediaItem as SingleMediaItem

            // The entire media item is serialized with Gson on each report, so any field added to
            // the item class also ends up in the payload.
            videoInfo.put("AIJson", Gson().toJson(mediaItem))
            videoInfo.put("aiIndex", 0)
            videoInfo.put("duration", mediaItem.duration)
            videoInfo.put("isAi", 0)
            videoInfo.put("url", mediaItem.url)
        }else{
            val mediaItem = playState.mediaItem as CombinedMediaItem

            videoInfo.put("AIJson", Gson().toJson(mediaItem))
            videoInfo.put("aiIndex", playState.subMediaItemIndex)
            videoInfo.put("duration", mediaItem.durationMs)
            videoInfo.put("isAi", 1)
            videoInfo.put("url", playState.subMediaItem?.url)
        }
        playerParams.put("videoInfo", videoInfo)

        Log.i(TAG, "[getCommonPlayerParams]: playerParams=${playerParams}")

        return playerParams
    }
}
