/*
 * Wraps the RabbitPlayer SDK behind IPlaybackPlayer. The player is built once in init with fixed
 * options. Callers then attach it to a container with bingView, load playback models with
 * setDataSource or setSingleDataSource, and start it with prepareAsync. setPlayerListener turns
 * SDK events into IPlaybackPlayerListener callbacks and logs in to PSMediaPlayer, whose log output
 * is forwarded through aliyunLog. Most SDK calls are wrapped in try/catch, so failures are logged
 * and a fallback value is returned instead of being thrown.
 */
package com.garrora.xol.base.business.player

import android.content.Context
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel
import com.garrora.xol.base.business.utility.GsonUtils
import com.garrora.xol.base.business.utility.LogUtil
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.RabbitPlayerView
import com.elbevio.sdk.rabbitplayer.base.CombinedMediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.utils.LogLevel
import java.util.Collections
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PlaybackRabbitPlayer(val context: Context) : IPlaybackPlayer {

    private val TAG = "PlaybackRabbitPlayer"
    /**
     * Assigned in init and never reassigned or nulled, so every method can use it without a null
     * check, including after release.
     */
    private var mRabbitPlayer: RabbitPlayer
    private var mRabbitPlayerView: RabbitPlayerView? = null
    /**
     * Set only after a successful PSMediaPlayer login, and cleared together with the static
     * registration in release.
     */
    private var logListener: PSMediaPlayer.LogListener? = null

    /**
     * Holds the mediaId of the sub item seen at the last media-item transition. An empty string
     * means no transition has been seen yet, so the first transition records an id without
     * reporting a change.
     */
    private var currentPlayId = ""

    private var mPlaybackPlayerViewListener: IPlaybackPlayerViewListener? = null

    /**
     * Creates a new RabbitPlayerView on each call, sizes it to fill the given container and binds
     * it to the shared player. mRabbitPlayerView always points at the most recently created view.
     */
    override fun bingView(view: ViewGroup) {
        val playerView = RabbitPlayerView(context)
        mRabbitPlayerView = playerView
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        view.addView(playerView, params)
        playerView.setPlayer(mRabbitPlayer)
    }

    /**
     * setDataSource and prepareAsync each catch their own exceptions, so a failure in one step
     * does not stop the other from running.
     */
    override fun changeLine(url: List<PlaybackPlayerModel>) {
        try {
            LogUtil.e("changeLine=当前播放视频地址" + url)
            setDataSource(url)
            prepareAsync()
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    /**
     * Packs every model into one CombinedMediaItem, so the whole list plays as a single continuous
     * item. Each sub item starts at 0 with its own duration, and the combined duration is their
     * sum. For example, durations 1000 and 2500 give a combined item from 0 to 3500. The model's
     * offset is only logged and is not passed to the player.
     */
    override fun setDataSource(playbackPlayerModels: List<PlaybackPlayerModel>) {
        try {
            val subMedia = ArrayList<SingleMediaItem>()
            var duration = 0L
            val sb = StringBuilder()
            // map is used only for its side effects on duration, subMedia and sb; the list it
            // returns is discarded.
            playbackPlayerModels.map {
                duration = it.duration + duration
                subMedia.add(
                    SingleMediaItem(
                        it.url,
                        "",
                        it.encKey,
                        it.encIv,
                        0,
                        it.duration,
                        it.mediaId
                    )
                )
                sb.append("视频url:" + it.url + "---start:" + it.offset + "---duration:" + it.duration)
            }
            sb.append("总时长：" + duration)
            aliyunLog(TAG, sb.toString())
            LogUtil.e("videoUrls", sb.toString())
            val mediaItems = Collections.singletonList(
                CombinedMediaItem(
                    subMedia,
                    0,
                    duration,
                    "PlaybackRabbitPlayer",
                    null
                )
            )
            mRabbitPlayer.setMediaItems(mediaItems)
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    /**
     * playWhenReady is set right after prepare so playback starts by itself once the player
     * reaches the ready state.
     */
    override fun prepareAsync() {
        try {
            mRabbitPlayer.prepare()
            mRabbitPlayer.playWhenReady = true //自动播放
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    override fun setDisplay() {
    }

    /**
     * Builds the same sub items as setDataSource but hands them to the player as separate media
     * items. The summed duration here only appears in the log.
     */
    override fun setSingleDataSource(playbackPlayerModels: List<PlaybackPlayerModel>) {
        try {
            val subMedia = ArrayList<SingleMediaItem>()
            var duration = 0L
            val sb = StringBuilder()
            playbackPlayerModels.map {
                duration = it.duration + duration
                subMedia.add(
                    SingleMediaItem(
                        it.url,
                        "",
                        it.encKey,
                        it.encIv,
                        0,
                        it.duration,
                        it.mediaId
                    )
                )
                sb.append("视频url:" + it.url + "---start:" + it.offset + "---duration:" + it.duration)
            }
            sb.append("总时长：" + duration)
            aliyunLog(TAG, sb.toString())
            LogUtil.e("videoUrls", sb.toString())
            // Because the items are not combined, moving between them raises
            // EVENT_MEDIA_ITEM_TRANSITION, which the listener uses to detect a video change.
            mRabbitPlayer.setMediaItems(subMedia)
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    override fun play() {
        mRabbitPlayer.play()
    }

    override fun pause() {
        mRabbitPlayer.pause()
    }

    override fun stop() {
        mRabbitPlayer.stop()
    }

    /**
     * Prepares again from position 0 and keeps the loaded media items.
     */
    override fun reset() {
        try {
            mRabbitPlayer.prepare(0L)
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    /**
     * The PSMediaPlayer log listener is registered statically, so it is detached first; otherwise
     * it would keep pointing at this instance's logListener after the player is released.
     */
    override fun release() {
        PSMediaPlayer.setLogListener(null)
        logListener = null
        mPlaybackPlayerViewListener = null
        mRabbitPlayer.release()
    }

    override fun seekTo(toTime: Long) {
        try {
            aliyunLog(TAG, "seekTiem" + toTime)
            mRabbitPlayer.seekTo(toTime)
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    /**
     * The flag is passed straight to isMuted, so true mutes the player and false unmutes it.
     */
    override fun setVolume(volume: Boolean) {
        try {
            mRabbitPlayer.isMuted = volume
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    override fun setSpeed(speed: Float) {
        try {
            mRabbitPlayer.playbackSpeed = speed
        } catch (e: Exception) {
            aliyunLog(TAG, e.message)
        }
    }

    override fun getSpeed(): Float {
        return mRabbitPlayer.playbackSpeed
    }

    /**
     * Any SDK exception is logged and reported as position 0 rather than thrown.
     */
    override fun getCurrentPosition(): Long {
        try {
            return mRabbitPlayer.currentPosition
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return 0
        }
    }

    /**
     * Reads the position from the underlying PS player and divides it by 1000 using integer
     * division. For example, 12345 becomes 12, and a null player gives 0.
     */
    override fun getPSCurrentPosition(): Long {
        try {
            val currentPlayer = mRabbitPlayer.getPSMedia()
            return (currentPlayer?.currentPosition ?: 0L) / 1000
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return 0
        }
    }

    /**
     * Converts the current sub item to JSON and parses it back as a SingleMediaItem to read its
     * mediaId. Any failure along the way returns "0".
     */
    override fun getCurrentPlayVideoId(): String {
        try {
            val currentMediaItem = mRabbitPlayer.subMediaItem
            val json = GsonUtils.toJsonWithSerializeNulls(currentMediaItem)
            val mediaItem: SingleMediaItem =
                GsonUtils.parseJsonWithGson(json, SingleMediaItem::class.java)
            return mediaItem.mediaId
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return "0"
        }
    }

    override fun getCurrentUrl(): String {
        return ""
    }

    override fun getBufferedPosition(): Long {
        try {
            return mRabbitPlayer.bufferedPosition
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return 0
        }
    }

    override fun isPlaying(): Boolean {
        return mRabbitPlayer.isPlaying
    }

    /**
     * A value of -1 here, and in getCurrentPlayId, means the SDK call threw.
     */
    override fun getDuration(): Long {
        try {
            return mRabbitPlayer.duration
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return -1
        }
    }

    override fun getCurrentPlayId(): Long {
        try {
            return mRabbitPlayer.getCurrentPlayId()
        } catch (e: Exception) {
            e.printStackTrace()
            aliyunLog(TAG, e.message)
            return -1
        }
    }

    /**
     * Each call adds another SDK listener and, when login params exist, starts another
     * PSMediaPlayer login.
     */
    override fun setPlayerListener(iPlaybackPlayerListener: IPlaybackPlayerListener?) {
        mRabbitPlayer.addListener(object : RabbitPlayer.Listener {

            // One callback can carry several events. Each one is checked independently, so
            // callbacks fire in this order: error, state change, first frame, then transition.
            override fun onEvents(player: RabbitPlayer, events: RabbitPlayer.Events, eventState: RabbitPlayer.EventState) {
                if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_ERROR)) {
                    LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_PLAYBACK_ERROR")
                    // If the player has no playbackError, the error code -1 is reported instead.
                    iPlaybackPlayerListener?.onPlayError(player.playbackError?.errorCode ?: -1)
                }

                if (events.contains(RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED)) {
                    LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_PLAYBACK_STATE_CHANGED")
                    if (eventState.playbackState == PlaybackState.STATE_ENDED) {
                        aliyunLog(TAG, "onComplete")
                        iPlaybackPlayerListener?.onComplete()
                    }
                    if (eventState.playbackState == PlaybackState.STATE_BUFFERING) {
                        aliyunLog(TAG, "onStartBuffer")
                        iPlaybackPlayerListener?.onStartBuffer()
                    }
                    // The ready state reports both onPlay and onEndBuffer, so listeners receive
                    // onEndBuffer even when no buffering state came before it.
                    if (eventState.playbackState == PlaybackState.STATE_READY) {
                        aliyunLog(TAG, "onPlay")
                        iPlaybackPlayerListener?.onPlay()
                        iPlaybackPlayerListener?.onEndBuffer()
                    }
                }

                if (events.contains(RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED)) {
                    LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED")
                }

                if (events.contains(RabbitPlayer.Event.EVENT_RENDERED_FIRST_FRAME)) {
                    LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_RENDERED_FIRST_FRAME")
                    aliyunLog(TAG, "onFirstFrameLoad")
                    iPlaybackPlayerListener?.onFirstFrameLoad()
                }

                if (events.contains(RabbitPlayer.Event.EVENT_PREPARING)) {
                    LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_PREPARING")
                }

                if(events.contains(RabbitPlayer.Event.EVENT_MEDIA_ITEM_TRANSITION)) {
                    // Fires only when a previous id exists and differs from the new one. For
                    // example, going from "a" to "b" fires, staying on "a" does not, and going
                    // from "" to "a" does not. A missing sub item is compared as "".
                    if(currentPlayId != "" && currentPlayId != mRabbitPlayer.subMediaItem?.mediaId ?: "") {
                        LogUtil.e(TAG, "RabbitPlayer.Event.EVENT_MEDIA_ITEM_TRANSITION")
                        iPlaybackPlayerListener?.onVideoTransition()
                    }
                    // Updated on every transition event, whether or not the callback fired.
                    currentPlayId = mRabbitPlayer.subMediaItem?.mediaId ?: ""
                }
            }
        })
        // Login runs only when the builder was given loginParams.
        val psParams = mRabbitPlayer.getBuilder().loginParams
        psParams?.let {
            // On success the user info, log level and log listener are set up; on failure the
            // error is only logged.
            PSMediaPlayer.login(context, it.appID, it.appKey, it.psID, it.password,
                    it.uuid, object : PSMediaPlayer.LoginCallback {
                        override fun onError(errCode: Int, errInfo: String) {
                            aliyunLog("initPsPlayer", "播放器登录失败errCode：$errCode--errInfo：$errInfo")
                        }

                        override fun onSuccess() {
                            // Without user info, empty strings are passed for both the name and
                            // the id.
                            PSMediaPlayer.setUserInfo(
                                    AppGlobal.getInstance().userInfo?.userName ?: "",
                                    AppGlobal.getInstance().userInfo?.stuId?.toString() ?: "")
                            PSMediaPlayer.psSetLogCallbackSwitch(PSMediaPlayer.PSLogLevel.PSLogLevel_Info.getLevel());
                            // Every PSMediaPlayer log message is sent both to logcat and to the
                            // remote log, with its type ignored.
                            logListener = PSMediaPlayer.LogListener { type, msg ->
                                LogUtil.e("PSMediaPlayerLog", msg)
                                aliyunLog("PSMediaPlayerLog", msg)
                            }
                            PSMediaPlayer.setLogListener(logListener);
                        }

                    })
        }
    }

    override fun setPlayerViewListener(iPlaybackPlayerViewListener: IPlaybackPlayerViewListener) {
        this.mPlaybackPlayerViewListener = iPlaybackPlayerViewListener
    }

    /**
     * 使用播放器视图内部的SurfaceView
     */
    override fun getSurfaceView(): SurfaceView? {
       // Returns null until bingView has created a player view.
       return mRabbitPlayerView?.videoSurfaceView
    }

    override fun getRabbitPlayer(): RabbitPlayer? {
        return mRabbitPlayer;
    }

    /**
     * Null content is skipped for logcat but is still sent remotely. Every entry is filed under
     * the same fixed main module, with the caller's tag as the sub module.
     */
    private fun aliyunLog(subModule: String, content: String?) {
        if (content != null) {
            LogUtil.e(subModule, content)
        }
        val model = AliyunLogModel().also {
            it.mainModule = "BaseBusinessPlayBackActivity"
            it.subModule = subModule
            it.content = content
        }
        AliyunLogManager.log(model)
    }

    init {
        // Uses an empty user id when no user info is loaded. Preload is on, hardware decoding is
        // off and one retry is allowed.
        val builder = RabbitPlayer.Builder()
            .setProjectName("XesApp")  // 项目名 (日志相关)
            .setUserId("${if (AppGlobal.getInstance().userInfo != null) AppGlobal.getInstance().userInfo.stuId else ""}")
            .setDebug(false)
            .setShowPreloadView(false)
            .setEnablePreload(true) //开启预加载
            .setPlayType(PlayerType.PsMediaPlayer)
            .setEnableAnalytics(true) //开启上报数据上报
            .setEnableMediaCodec(false) //是否开启硬解
            .setLogLevel(LogLevel.INFO) //日志等级
            .setRetryMaxCount(1) // 重试
            .setEnableBackgroundPlay(false)
        // Built with the application object from OnlineApplication rather than the constructor's
        // context.
        mRabbitPlayer = builder.build(OnlineApplication.APPLICATION)
    }
}
