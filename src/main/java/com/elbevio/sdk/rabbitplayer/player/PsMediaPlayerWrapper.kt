/*
 * Wraps a PSMediaPlayer behind the InternalPlayer interface. It keeps a playlist, a current player
 * and an optional preload player that is created ahead of time for the next item, plus the views
 * they render into. Control runs from setMediaItems or setMediaItem, to prepare (which reuses the
 * preload player or creates a new one), to initPlayer (which configures it and calls playFile),
 * and then to play or pause through setPlayWhenReady. A one-second Timer posts messages to a
 * private HandlerThread; those checks detect the end of a clipped item and near-complete
 * buffering, which starts the preload player and later advances or ends playback. Positions are
 * stored as absolute media positions and reported relative to the item's startPosition. Most
 * members synchronize on the wrapper; builder.version V1 attaches views directly, while V2 raises
 * events and finishes view setup in onFlipCompleted and onPrepareCompleted.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.InternalPlayer
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.base.RepeatMode
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.utils.CaptureUtil
import com.elbevio.sdk.rabbitplayer.utils.Log
import com.elbevio.sdk.rabbitplayer.view.RenderContainer
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

@Suppress("DEPRECATION")
class PsMediaPlayerWrapper(val builder: RabbitPlayer.Builder) : InternalPlayer() {
    /**
     * Item being played; lateinit, so reading it before setMediaItems or setMediaItem has run
     * throws. Its startPosition and duration mark a window inside the media, and
     * checkMediaItemParams may shrink duration to fit the real stream length.
     */
    internal lateinit var currMediaItem: SingleMediaItem
    /**
     * Playlist. The setters also lock this list; hasNextMediaItem and getNextMediaItem look one
     * slot past currMediaIndex to decide auto-advance and preloading.
     */
    private val mediaItems = ArrayList<MediaItem>()

    private val playerMonitorParams = PlayerMonitorParams()     // 图像质量监控参数统计
    private var repeatMode = RepeatMode.REPEAT_MODE_OFF         // 重复播放模式
    internal var playWhenReady = false                          // 表示 play() 或 pause() 总开关的状态
    private var shuffleModeEnabled = false
    private var playbackSpeed = 1.0f                            // 播放速度
    private var volume = 1.0f                                   // 声音大小
    private var playbackState: PlaybackState = PlaybackState.STATE_IDLE // 播放器状态
    private var isLoading = false
    internal var isPlaybackError = false

    /**
     * Stays -1 until the first setMediaItem; while it is -1, setMediaItem does not record a
     * lastMediaItem.
     */
    private var currMediaIndex = -1                             // 当前播放 MediaItem 的引索
    private var lastMediaItem: SingleMediaItem? = null                 // 上一个 MediaItem

    /**
     * Absolute position (the item startPosition already added) given to prepareImpl, or -1 to
     * start at the item's own startPosition. initPlayerWhenFlip reads it after a V2 flip finishes.
     */
    private var startAtPosition = -1L        // 播放器重置后，可在任意位置播放
    internal var retryCount = 0
    private var tickTimer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * These flags are armed in onMediaItemTransition. Readers clear them with compareAndSet(true,
     * false), as initPlayerWhenFlip does, so each event is reported once per item.
     */
    internal val renderFirstFrameSignal = AtomicBoolean(false)
    internal val videoSizeChangedSignal = AtomicBoolean(false)
    internal val videoSizePreloadChangedSignal = AtomicBoolean(false)        // 预加载 线程中读取
    internal var preloadState: PlaybackState = PlaybackState.STATE_IDLE      // 预加载播放器状态，线程中改

    /**
     * Message codes for myHandler; tryStopTimer and release remove pending messages by these
     * codes.
     */
    private val MSG_CHECK_PLAY_COMPLETED = 1
    private val MSG_CHECK_BUFFER_COMPLETED = 2

    /**
     * Started at construction and quit only in release. checkPlayCompleted, checkBufferCompleted,
     * PixelCopy results and posted player stop tasks all run on its looper.
     */
    private val handlerThread: HandlerThread = HandlerThread("PsMediaPlayerHandler").apply { start() }
    private val myHandler: Handler = Handler(handlerThread.looper) { msg ->
        when (msg.what) {
            MSG_CHECK_PLAY_COMPLETED -> checkPlayCompleted()
            MSG_CHECK_BUFFER_COMPLETED -> checkBufferCompleted()
        }
        true
    }

    internal var player: PSMediaPlayer? = null               // 当前播放器
    internal var preloadPlayer: PSMediaPlayer? = null        // 预加载播放器
    private var preloadSurfaceView: SurfaceView? = null     // 预加载 debug 显示 surfaceView
    private var preloadRenderContainer: ViewGroup? = null
    internal var renderContainer: RenderContainer? = null
    internal var surfaceView: SurfaceView? = null            // 供调用方显示使用的 surfaceView
    private var textureView: TextureView? = null            // 供调用方显示使用的 textureView
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var surfaceCallbackView: SurfaceView? = null

    internal var preloadMediaItem: SingleMediaItem? = null      // 预下载 MediaItem
    private var preloadCreateTime: Long = 0
    private var createTime: Long = 0 // 当前播放器创建时间
    private var currentPosition = 0L
    /**
     * Absolute target of the last seek. While it is above 0, getCurrentPosition reports it instead
     * of the player's position, so the reported position does not fall back to the pre-seek one.
     */
    internal var seekToPosition = -1L
    /**
     * Last captured paused frame, with the absolute player position and item it was taken at. The
     * surface callbacks reuse the frame only when all three still match the current state.
     */
    private var capturedPosition = -1L
    private var capturedFrame: Bitmap? = null
    private var capturedMediaItem: MediaItem? = null

    /**
     * One listener for the active player and one for the preload player. initPlayer and
     * prepareImpl swap a player from the second to the first when it is promoted.
     */
    private val playerListener = PsMediaPlayerWrapperPlayerListener1(this)
    private val preloadPlayerListener = PsMediaPlayerWrapperPreloadPlayerListener1(this)

    /**
     * Converts an item-relative start to an absolute one. For example, startAtPosition 5000 with
     * item startPosition 2000 prepares at 7000. A negative value becomes -1, which means start at
     * the item's startPosition.
     */
    @Synchronized
    override fun prepare(startAtPosition: Long) {
        var seekPosition = -1L
        if (startAtPosition >= 0) {
            seekPosition = startAtPosition + currMediaItem.startPosition
        }
        prepareImpl(seekPosition)
    }

    /**
     * Always discards the current player first. It then reuses the preload player if that player
     * holds this exact item and has not ended; otherwise it discards the preload player too and
     * creates a fresh one.
     */
    @Synchronized
    private fun prepareImpl(startAtPosition: Long = -1) {
        this.startAtPosition = startAtPosition
        // 释放当前播放器
        if (player != null) {
            Log.i("[prepare]: release old player, buffered=${player?.playablePosition}, state=$playbackState, playPos=${player?.currentPosition}, duration=${lastMediaItem?.duration}, realDuration=${player?.duration}")
            asyncStop(player)
            player = null
        }
        // 切换到预加载播放器
        val preloadMediaItem = preloadMediaItem
        // The preload player is reused only if preloadMediaItem equals currMediaItem. A preload
        // that was built for a different next item, for example after a jump with seekTo(index),
        // is stopped below.
        if (preloadPlayer != null && preloadMediaItem == currMediaItem && preloadState != PlaybackState.STATE_ENDED) {
            Log.i("[prepare]: use preload player, buffered=${preloadPlayer?.playablePosition}, state=$preloadState, playPos=${preloadPlayer?.currentPosition}, duration=${preloadMediaItem?.duration}, realDuration=${preloadPlayer?.duration}, preloadTime=${java.lang.System.currentTimeMillis() - preloadCreateTime}")
            // In V2 the view swap is only announced here; the display hookup and seek happen later
            // in onFlipCompleted, which calls initPlayerWhenFlip.
            if (builder.version == VersionType.V2) {
                Log.i("[PsMediaPlayerWrapper]: prepareImpl() -> 交换 View 位置，发送 View 交换消息 EVENT_PLAYER_FLIP")
                notifyPlayerFlip()
            }
            player = preloadPlayer
            // The call is forced so an ENDED state from the previous item is overwritten. It does
            // not notify, because the reused player's state was already tracked in preloadState.
            setPlaybackState(preloadState, true, false)
            createTime = preloadCreateTime
            player?.setPlayerStateListener(playerListener)
            // In V1, views are attached directly and the flip is finished right away, so
            // preloadPlayer is cleared before this method returns.
            if (builder.version == VersionType.V1) {
                initDisplay()   // 初始化显示
                initPlayerWhenFlip()   // 初始化播放器
            }
            return
        }
        // 释放预加载播放器
        if (preloadPlayer != null) {
            Log.i("[prepare]: release preload player, state=$preloadState")
            asyncStop(preloadPlayer)
            preloadPlayer = null
        }
        // 创建播放器
        Log.i("[prepare]: create new player")
        // The player field is assigned only when the callback runs. If a login is pending, that
        // can be after prepareImpl has returned.
        asyncCreateMediaPlayer { mediaPlayer ->
            player = mediaPlayer
            setPlaybackState(PlaybackState.STATE_IDLE, true, false)
            createTime = java.lang.System.currentTimeMillis()
            // V2 asks for the current view to be re-created; onPrepareCompleted then attaches it
            // via initCurrentDisplay(true). initPlayerWhenPrepare below does not wait for that.
            if (builder.version == VersionType.V2) {
                Log.i("[PsMediaPlayerWrapper]: prepareImpl() -> 创建新的播放器后，初始化当前显示的 View")
                prepareCurrentDisplay()
            }
            initPlayerWhenPrepare()   // 初始化播放器
        }
    }

    /**
     * Completes the handoff from the preload player. It seeks only when an explicit start was
     * requested, because the preload player was already opened at the next item's startPosition.
     */
    private fun initPlayerWhenFlip() {
        if (startAtPosition >= 0) {
            Log.i("[prepare]: seekto position=${startAtPosition}")
            player?.seekTo(startAtPosition)
            seekToPosition = startAtPosition
            currentPosition = startAtPosition
        } else {
            seekToPosition = -1L
            currentPosition = preloadMediaItem!!.startPosition.toLong()
        }
        // Reports the video size at most once. The signal is consumed only if the preloaded player
        // already reached READY.
        if (preloadState == PlaybackState.STATE_READY && videoSizeChangedSignal.compareAndSet(true, false)) {
            notifyVideoSizeChanged(getVideoSize())
        }
        // The preloaded player is now owned solely by player. Clearing this field keeps release
        // and onBufferCompleted from stopping it as a preload.
        preloadPlayer = null
    }

    /**
     * Opens the item on the newly created player. It passes either the requested absolute start or
     * the item's startPosition, and mirrors that value into currentPosition so getCurrentPosition
     * has a value before the player reports one.
     */
    private fun initPlayerWhenPrepare() {
        if (startAtPosition >= 0) {
            seekToPosition = startAtPosition
            currentPosition = startAtPosition
            initPlayer(player, currMediaItem.url, currMediaItem.key, currMediaItem.decKey, currMediaItem.decIv, startAtPosition, false)
        } else {
            seekToPosition = -1L
            currentPosition = currMediaItem.startPosition.toLong()
            initPlayer(player, currMediaItem.url, currMediaItem.key, currMediaItem.decKey, currMediaItem.decIv, currMediaItem.startPosition.toLong(), false)
        }
    }

    /**
     * Configures a new player and starts loading url. isPreloadPlayer selects the listener and, in
     * V1, the display surface. Volume and speed are copied from the wrapper, so a preloaded player
     * matches current settings when it is promoted.
     */
    @Synchronized
    private fun initPlayer(player: PSMediaPlayer?, url: String?, key: String?, decKey:String?,  decIv:String?,startAtPosition: Long, isPreloadPlayer: Boolean) {
        try {
            Log.i("[PsMediaPlayerWrapper]: initPlayer-> isEnablePreloadByPs:${builder.isEnablePreloadByPs}")
            // Turns on the player's HLS play cache, using the builder's space limits.
            if (builder.isEnablePreloadByPs) {
                Log.i("[PsMediaPlayerWrapper]: initPlayer-> 启动边下边播")
                player?.toggleHlsPlayCacheSwitch(true, builder.spaceLimitMb, builder.minFreeDistLimtMb)
            }

            // A preload player reports to preloadPlayerListener until prepareImpl promotes it and
            // swaps in playerListener.
            if (isPreloadPlayer) {
                player?.setPlayerStateListener(preloadPlayerListener)
                if (builder.version == VersionType.V1) {
                    if (preloadSurfaceView != null && player != null) {
                        player?.setDisplay(preloadSurfaceView?.holder)
                    }
                }
            } else {
                player?.setPlayerStateListener(playerListener)
                if (builder.version == VersionType.V1) {
                    initDisplay()
                }
            }

            // When MediaCodec is disabled in the builder, a PsMediaPlayerWrapperInitPlayer1 is
            // installed as the codec-select listener; otherwise any listener is cleared.
            if (!builder.isEnableMediaCodec) {
                player?.setOnMediaCodecSelectListener(PsMediaPlayerWrapperInitPlayer1())
            } else {
                player?.setOnMediaCodecSelectListener(null)
            }
            player?.setOption(
                4,
                "enable-accurate-seek",
                1L
            )
            // seek-at-start is set only for a strictly positive start, so a start at 0 or -1
            // leaves the option unset.
            if (startAtPosition > 0 && player != null) {
                player?.setOption(
                    4,
                    "seek-at-start",
                    startAtPosition
                )
            }
            // Each of key, decKey and decIv is passed as an option only when it is non-empty; a
            // null or empty value leaves that option unset.
            if (!TextUtils.isEmpty(key) && (player != null)) {
                player?.setOption(
                    1,
                    "decryption_key", key)
            }

            if (!TextUtils.isEmpty(decKey) && (player != null)) {
                player?.setOption(
                    1,
                    "xes_dec_key", decKey)
            }

            if (!TextUtils.isEmpty(decIv) && (player != null)) {
                player?.setOption(
                    1,
                    "xes_dec_iv", decIv)
            }
            // These are applied before playFile, so the player starts with the wrapper's content
            // mode, volume and speed.
            player?.setContentMode(builder.contentMode)
            player?.setScreenOnWhilePlaying(true)           // 保持屏幕常亮
            player?.setVolume(volume, volume)
            player?.setSpeed(playbackSpeed)
            player?.playFile(url, 0f, builder.playBid, false, builder.planId)
        } catch (t: Throwable) {
            throw t
        }
    }

    /**
     * Produces a fresh PSMediaPlayer. When not logged in, it logs in first with
     * builder.loginParams (the !! throws if those are null) and passes the callback to
     * PsMediaPlayerWrapperAsyncCreateMediaPlayer1 instead of invoking it here.
     */
    private fun asyncCreateMediaPlayer(callback: (PSMediaPlayer) -> Unit) {
        if (!PSMediaPlayer.isLogin()) {     // 业务播放器未登录 PlayerCenter
            val loginParams = builder.loginParams!!
            PSMediaPlayer.login(builder.application, loginParams.appID, loginParams.appKey, loginParams.psID, loginParams.password, loginParams.uuid, PsMediaPlayerWrapperAsyncCreateMediaPlayer1(loginParams, callback))
        } else {
            callback.invoke(PSMediaPlayer())
        }
    }

    /**
     * Idempotent: a running timer is kept. Each tick, starting immediately and then every 1000 ms,
     * only posts messages; the checks themselves run on handlerThread.
     */
    internal fun tryStartTimer() {
        synchronized(this) {
            if (tickTimer != null) {
                return
            }
            timerTask = object : TimerTask() {
                override fun run() {
                    Log.i("[tick.run] tick tick tick tick tick tick")
                    sendCheckPlayCompletedMsg()
                    sendCheckBufferCompletedMsg()
                }
            }
            Log.i("[tryStartTimer]:  create new timer")
            tickTimer = Timer()
            tickTimer?.schedule(timerTask, 0, 1 * 1000L)
        }
    }

    /**
     * Cancels the timer and also removes pending check messages, so no end or buffer check fires
     * after the stop.
     */
    internal fun tryStopTimer() {
        synchronized(this) {
            Log.i("[tryStopTimer]:  release timer")
            removeCheckPlayCompletedMessage()
            removeCheckBufferCompletedMessage()
            tickTimer?.cancel()
            tickTimer = null
            timerTask?.cancel()
            timerTask = null
        }
    }

    /**
     * Runs on the Timer thread. It posts an end check only while playing, before ENDED, and when
     * less than one second of the item remains.
     */
    internal fun sendCheckPlayCompletedMsg() {
        synchronized(this) {
            // 当前为直播源
            if (player != null && !player!!.isPlaying || playbackState == PlaybackState.STATE_ENDED) {
                return
            }
            // If the item's end equals the player's own duration, the stream ends naturally and
            // this time-based check is skipped. It matters only for items clipped shorter than the
            // stream.
            val endPosition = getDuration()
            if (endPosition == player?.duration ?: 0L) {
                return
            }
            if (endPosition - getCurrentPosition() <= 1000) {
                myHandler.sendEmptyMessage(MSG_CHECK_PLAY_COMPLETED)
            }
        }
    }

    @Synchronized
    internal fun removeCheckPlayCompletedMessage() {
        myHandler.removeMessages(MSG_CHECK_PLAY_COMPLETED)
    }

    /**
     * Runs on handlerThread. Once inside the last second it re-polls every 30 ms; for example,
     * with 500 ms left it reschedules, and at 10 ms or less it ends the item without waiting for
     * the player.
     */
    private fun checkPlayCompleted() {
        synchronized(this) {
            removeCheckPlayCompletedMessage()
            if (playbackState == PlaybackState.STATE_ENDED) {
                return
            }
            val endPosition = getDuration()
            // The same clipped-item rule as in sendCheckPlayCompletedMsg, rechecked because the
            // item or player may have changed since the message was posted.
            if (endPosition > 0 && player != null && endPosition == player?.duration) {
                return
            }
            val currentPosition = getCurrentPosition()
            val left = endPosition - currentPosition
            if (left > 1000) {
                return
            }
            val delay = 30L
            Log.i("[checkPlayCompleted]: currentPosition=${currentPosition}, endPosition=${endPosition}, left=${left}, delay=${delay}, id=${currMediaItem.mediaId}")
            if (left > 10) {
                myHandler.sendEmptyMessageDelayed(MSG_CHECK_PLAY_COMPLETED, delay)
            } else {
                onPlayCompleted(false)
            }
        }
    }

    /**
     * isRealPlayCompleted is false when the end came from the time-based check, in which case the
     * player is still running and gets paused. The ENDED guard makes repeated calls harmless.
     */
    internal fun onPlayCompleted(isRealPlayCompleted: Boolean) {
        synchronized(this) {
            Log.i("[onPlayCompleted] isRealPlayFinished=$isRealPlayCompleted， state=$playbackState")
            if (playbackState == PlaybackState.STATE_ENDED) {
                return
            }
            removeCheckPlayCompletedMessage()
            // Pins currentPosition to the absolute end of the item window, for example 2000 +
            // 60000 = 62000, so position reporting does not drift past it.
            currentPosition = getDuration() + currMediaItem.startPosition

            // With a next item it advances through seekToNextMediaItem, which reuses the preload
            // player when it matches. Otherwise it stops the tick, captures the last frame and
            // sets ENDED.
            if (hasNextMediaItem()) {
                seekToNextMediaItem()
            } else {
                tryStopTimer()
                captureVideoFrameOnPaused()
                setPlaybackState(PlaybackState.STATE_ENDED)
                if (!isRealPlayCompleted) {
                    player?.pause()
                }
            }
        }
    }

    /**
     * Posts a buffer check only when there is a next item, no preload player yet, and the current
     * player is absent or playing.
     */
    internal fun sendCheckBufferCompletedMsg() {
        synchronized(this) {
            if (hasNextMediaItem() && preloadPlayer == null && (player == null || player!!.isPlaying)) {
                myHandler.sendEmptyMessage(MSG_CHECK_BUFFER_COMPLETED)
            }
        }
    }

    @Synchronized
    private fun removeCheckBufferCompletedMessage() {
        myHandler.removeMessages(MSG_CHECK_BUFFER_COMPLETED)
    }

    /**
     * Starts preloading once the current item is fully buffered or has less than 10 s left. For
     * example, duration 60000 and position 52000 leave 8000, which triggers the preload.
     */
    private fun checkBufferCompleted() {
        synchronized(this) {
            removeCheckBufferCompletedMessage()
            val currentPosition = getCurrentPosition()
            val bufferedPosition = getBufferedPosition()
            val endPosition = getDuration()
            val left = endPosition - currentPosition
            Log.i("[checkBufferCompleted]: bufferedPosition=$bufferedPosition, endPosition=$endPosition, currentPosition=${currentPosition}, left=${left}")
            if (bufferedPosition >= endPosition || left < 10 * 1000) {
                onBufferCompleted(bufferedPosition >= endPosition)
            }
        }
    }

    /**
     * Creates the preload player for the next item. It returns early in V1 when preloading is
     * disabled, and also when a matching preload already exists.
     */
    private fun onBufferCompleted(isBuffered: Boolean) {
        synchronized(this) {
            if (builder.version == VersionType.V1) {
                if (!builder.isEnablePreload) { // V1 版本，且没有开启预加载
                    return
                }
            }
            if (!hasNextMediaItem()) {
                return
            }
            Log.i("[onBufferCompleted]: nextMediaItemIndex=${currMediaIndex + 1}")
            // A preload player made for an item that is no longer next is stopped before a new one
            // is created.
            if (preloadPlayer != null) {
                if (preloadMediaItem == getNextMediaItem<SingleMediaItem>()) {
                    Log.i("[onBufferCompleted]: has been preloaded successful!!")
                    return
                } else {
                    Log.i("[onBufferCompleted]: release preload player, preload media is not next")
                    asyncStop(preloadPlayer)
                    preloadPlayer = null
                }
            }
            Log.i("[onBufferCompleted]: create preload player, nextMediaItemIndex=${currMediaIndex + 1}")
            asyncCreateMediaPlayer { mediaPlayer ->
                val nextMediaItem = getNextMediaItem<SingleMediaItem>()
                // The playlist can change before the callback runs, so the next item is re-read;
                // if none remains, the new player is stopped unused.
                if (nextMediaItem == null) {
                    Log.i("[onBufferCompleted]: release new preload player, nextMediaItemIndex=${currMediaIndex + 1}")
                    asyncStop(mediaPlayer)
                } else {
                    preloadCreateTime = java.lang.System.currentTimeMillis()
                    preloadPlayer = mediaPlayer
                    preloadMediaItem = nextMediaItem
                    preloadState = PlaybackState.STATE_IDLE
                    if (builder.version == VersionType.V2) {
                        Log.i("[PsMediaPlayerWrapper]: onBufferCompleted() -> 视频缓冲完成，创建预加载播放器后，初始化预加载的 View")
                        initPreloadDisplay()
                    }
                    initPlayer(mediaPlayer, nextMediaItem.url, nextMediaItem.key, nextMediaItem.decKey, nextMediaItem.decIv, nextMediaItem.startPosition.toLong(), true)
                }
            }
        }
    }

    /**
     * ENDED is sticky: only a forced call can leave it. prepareImpl passes isNotify false when it
     * restores state without raising an event.
     */
    @Synchronized
    internal fun setPlaybackState(state: PlaybackState, isForce: Boolean = false, isNotify: Boolean = true) {
        if (playbackState == PlaybackState.STATE_ENDED && !isForce) {
            return
        }
        this.playbackState = state
        if (isNotify) {
            notifyPlayStateChanged(state)
        }
    }

    /**
     * Replaces the whole playlist and selects startIndex. It does not prepare; the caller must
     * call prepare.
     */
    @Synchronized
    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int) {
        synchronized(this.mediaItems) {
            this.mediaItems.clear()
            this.mediaItems.addAll(mediaItems)
            setMediaItem(startIndex)
        }
    }

    /**
     * An index at or past the end wraps to 0; for example, index 5 in a 3-item list selects 0. A
     * transition is reported only when the selected item object differs from the previous one.
     */
    @Synchronized
    override fun setMediaItem(playIndex: Int) {
        synchronized(this.mediaItems) {
            if (currMediaIndex > -1) {
                lastMediaItem = currMediaItem
            }
            currMediaIndex = if (playIndex >= this.mediaItems.size) 0 else playIndex
            currMediaItem = (this.mediaItems[currMediaIndex] as SingleMediaItem)
            if (currMediaItem != lastMediaItem) {
                onMediaItemTransition(lastMediaItem, currMediaItem)
            }
        }
    }

    /**
     * Returns null at the last item. The cast to T is unchecked, so a wrong type parameter fails
     * only where the result is used.
     */
    @Synchronized
    fun <T : MediaItem> getNextMediaItem(): T? {
        synchronized(this.mediaItems) {
            val index = currMediaIndex + 1
            return if (index >= this@PsMediaPlayerWrapper.mediaItems.size) null
            else this.mediaItems[index] as T
        }
    }

    /**
     * Replaces the playlist with a single item and selects it.
     */
    @Synchronized
    override fun setMediaItem(mediaItem: MediaItem) {
        synchronized(this.mediaItems) {
            mediaItems.clear()
            mediaItems.add(mediaItem)
            setMediaItem(0)
        }
    }

    /**
     * Saves the current frame so a paused or ended view can show it again after its surface is
     * recreated.
     */
    internal fun captureVideoFrameOnPaused() {
        if (builder.version == VersionType.V2) {
            captureVideoFrameOnPausedV2()
        } else {
            captureVideoFrameOnPausedV1()
        }
    }

    /**
     * V1 capture from surfaceView. It skips the work when the same item and position were already
     * captured, and needs a valid surface.
     */
    private fun captureVideoFrameOnPausedV1() {
        val currPosition = player?.currentPosition ?: 0L
        val surfaceView = surfaceView
        val surfaceHolder = surfaceView?.holder
        val surface = surfaceHolder?.surface
        val isSurfaceValid = surfaceView != null && surfaceHolder != null && surface != null && surface.isValid
        if (isSurfaceValid) {
            if (capturedPosition == currPosition && capturedMediaItem == currMediaItem) {
                return
            }
            var bitmap: Bitmap? = null
            // The bitmap matches the view's size. It becomes capturedFrame only if the copy
            // succeeds.
            bitmap = Bitmap.createBitmap(surfaceView!!.width, surfaceView.height, Bitmap.Config.ARGB_8888)
            try {
                // PixelCopy exists from API 24, so on older devices nothing is captured. The
                // result is delivered on myHandler.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    PixelCopy.request(
                        this.surfaceView, bitmap, object : PixelCopy.OnPixelCopyFinishedListener {
                            override fun onPixelCopyFinished(copyResult: Int) {
                                // On success the previous frame is recycled before being replaced,
                                // so only one captured bitmap is kept.
                                if (copyResult == PixelCopy.SUCCESS) {
                                    capturedFrame?.let {
                                        if (!it.isRecycled) {
                                            it.recycle()
                                        }
                                    }
                                    capturedFrame = bitmap
                                    capturedPosition = player?.currentPosition ?: 0L
                                    capturedMediaItem = currMediaItem
                                }
                                Log.i("[captureVideoFrameOnPaused].onPixelCopyFinished: copyResult=$copyResult, pausedPosition=$capturedPosition, pausedMediaItem=${capturedMediaItem?.mediaId} ")
                            }
                        },
                        myHandler)
                }
            } catch (e: Exception) {
                Log.i("[captureVideoFrameOnPaused]: e=${Log.getStackTraceString(e)}")
                bitmap?.recycle()
                bitmap = null
            }
        }
    }

    /**
     * V2 capture through the render container. Only the SurfaceView render type is captured; a
     * TextureView container is left unchanged.
     */
    private fun captureVideoFrameOnPausedV2() {
        val currPosition = player?.currentPosition ?: 0L
        if (capturedPosition == currPosition && capturedMediaItem == currMediaItem) {
            return
        }
        val renderContainer = renderContainer ?: return
        val (renderType, surfaceView, textureView) = renderContainer.get()
        if (renderType == RenderType.SurfaceView) { // SurfaceView 类型截图
            if (surfaceView == null) {
                return
            }
            // A null bitmap from CaptureUtil leaves the previous capture in place; otherwise the
            // old frame is recycled and replaced.
            CaptureUtil.tryTake(surfaceView) { copyResult: Int, bmp: Bitmap? ->  // 原生 surfaceView 截图
                if (bmp == null) {
                    return@tryTake
                }
                capturedFrame?.let {
                    if (!it.isRecycled) {
                        it.recycle()
                    }
                }
                capturedFrame = bmp
                capturedPosition = player?.currentPosition ?: 0L
                capturedMediaItem = currMediaItem
                Log.i("[captureCurrentVideoFrame] surfaceView: copyResult=$copyResult, pausedPosition=$capturedPosition, pausedMediaItem=${capturedMediaItem?.mediaId} ")
            }
        }
    }

    /**
     * Resets the retry counter and arms all three one-shot signals, so the new item's first frame
     * and video size are reported again.
     */
    fun onMediaItemTransition(lastMediaItem: MediaItem?, currMediaItem: MediaItem) {
        retryCount = 0
        videoSizeChangedSignal.set(true)
        videoSizePreloadChangedSignal.set(true)
        renderFirstFrameSignal.set(true)
        notifyMediaItemTransition(0)
    }

    /**
     * Re-prepares at the player's absolute position, or at the saved currentPosition when the
     * player reports 0 or less. It then reapplies the stored playWhenReady.
     */
    internal fun tryResumePlay() {
        val currPosition = player?.currentPosition ?: 0L
        prepareImpl(if (currPosition <= 0) currentPosition else currPosition)
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Clamps the item window to the real stream length. For example, with player duration 60000,
     * an item with duration 0 gets 60000; an item starting at 10000 with duration 60000 is cut to
     * 50000.
     */
    internal fun checkMediaItemParams(player: PSMediaPlayer?, mediaItem: SingleMediaItem?) {
        if (player != null && mediaItem != null) {
            if (mediaItem.duration <= 0) {
                mediaItem.duration = player.duration
            } else if (mediaItem.duration > player.duration) {
                mediaItem.duration = player.duration
            }
            if (mediaItem.startPosition + mediaItem.duration > player.duration) {
                mediaItem.duration = player.duration - mediaItem.startPosition
            }
        }
    }

    /**
     * Attaches surfaceView to the current player and registers a surface callback that repaints
     * the paused frame. The previous callback is removed from the old view first.
     */
    @Synchronized
    @Deprecated("V1 版本使用")
    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        if (builder.version == VersionType.V1) {
            this.surfaceView?.holder?.removeCallback(surfaceCallback)
            this.surfaceView = surfaceView
            // Clearing the display before setting it forces the player to rebind even when the
            // same holder is passed again.
            player?.setDisplay(null)
            player?.setDisplay(surfaceView?.holder)
            if (builder.isEnablePreload) {
                setPreloadRenderView(surfaceView)
            }
            // 保存新的 surfaceCallback
            surfaceCallback = object : SurfaceHolder.Callback {
                private var isSurfaceDestroyed = false
                override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
                }

                override fun surfaceCreated(holder: SurfaceHolder?) {
                    Log.i("[surfaceCreated]: pausedPosition=$capturedPosition, currPos=${player?.currentPosition}, isPlaying=${player?.isPlaying}, pausedBitmap=$capturedFrame, isSurfaceDestroyed=$isSurfaceDestroyed")
                    val currentPlayer = player
                    // The frame is shown as a foreground only after a destroy-then-create cycle,
                    // while paused on the exact captured item and position.
                    if (isSurfaceDestroyed && currentPlayer != null) {
                        if (!currentPlayer.isPlaying && capturedMediaItem == currMediaItem && capturedFrame != null && capturedPosition == player!!.currentPosition) { // 获取 capturedBitmap
                            surfaceView?.foreground = BitmapDrawable(capturedFrame)
                        }
                    }
                    isSurfaceDestroyed = false
                }

                override fun surfaceDestroyed(holder: SurfaceHolder?) {
                    isSurfaceDestroyed = true
                }
            }
            surfaceView?.holder?.addCallback(surfaceCallback)
        }
    }

    /**
     * Gives the player a Surface made from the TextureView's SurfaceTexture. If the texture is not
     * available yet, the player gets a null surface.
     */
    @Synchronized
    @Deprecated("V1 版本使用")
    override fun setVideoTextureView(textureView: TextureView?) {
        if (builder.version == VersionType.V1) {
            this.textureView = textureView
            player?.setSurface(textureView?.surfaceTexture?.let { Surface(it) })
            if (builder.isEnablePreload) {
                setPreloadRenderView(surfaceView ?: textureView)
            }
        }
    }

    override fun setVideoRenderContainer(renderContainer: RenderContainer?) {
        this.renderContainer = renderContainer
    }

    /**
     * V2 only: attaches the preload view that the container has just created to preloadPlayer, as
     * a holder or as a texture surface depending on render type.
     */
    override fun updateVideoRenderContainer(renderContainer: RenderContainer?) { // 预加载
        Log.i("[PsMediaPlayerWrapper]: updateVideoRenderContainer() -> 预加载 View 创建完成，设置 View 给 preloadPlayer")
        if (builder.version == VersionType.V2 && renderContainer != null) {
            val (renderType, surfaceView, textureView) = renderContainer.get(true)
            when (renderType) {
                RenderType.SurfaceView -> {
                    preloadPlayer?.setDisplay(surfaceView?.holder)
                }
                RenderType.TextureView -> {
                    preloadPlayer?.let { player -> setTextureView(player, textureView) }
                }
                else -> {}
            }
        }
    }

    /**
     * Second half of the V2 flip that prepareImpl started with notifyPlayerFlip.
     */
    override fun onFlipCompleted() {
        Log.i("[PsMediaPlayerWrapper]: onFlipCompleted() -> 交换 View 位置后，初始化当前显示的 View")
        initCurrentDisplay()
        initPlayerWhenFlip()
    }

    /**
     * Second half of V2 prepare: attaches the re-created view to the new player.
     */
    override fun onPrepareCompleted() {
        Log.i("[PsMediaPlayerWrapper]: onPrepareCompleted() ->  View 重新初始化完成")
        initCurrentDisplay(true)
    }

    /**
     * Debug-only preload preview, active when isShowPreloadView is set. A null view tears the
     * preview down.
     */
    @Synchronized
    @Deprecated("V1 版本使用")
    private fun setPreloadRenderView(renderView: View?) {
        if (!builder.isShowPreloadView) {    // 预加载 surfaceView 视图显示(预加载播放器，直接使用 SurfaceView 而不是 TextureView) - 功能测试使用 - 不用 release
            return
        }
        if (renderView != null) {
            if (preloadSurfaceView == null) {
                // Runs on the view's thread. It adds a 320x180 SurfaceView at the top right of the
                // parent, but only when the parent is a FrameLayout.
                renderView.post(object : Runnable {
                    override fun run() {
                        Log.i("[setPreloadRenderView] create new preload surfaceview")
                        preloadSurfaceView = SurfaceView(renderView.context)
                        val renderContainer = renderView.parent as ViewGroup
                        if (renderContainer is FrameLayout) {
                            val layoutParams =
                                FrameLayout.LayoutParams(320, 180, Gravity.RIGHT or Gravity.TOP)
                            renderContainer.addView(preloadSurfaceView, layoutParams)
                            preloadRenderContainer = renderContainer
                            preloadPlayer?.setDisplay(null)
                            preloadPlayer?.setDisplay(preloadSurfaceView?.holder)
                        }
                    }
                })
            }
        } else {
            preloadPlayer?.setDisplay(null)
            preloadRenderContainer?.removeView(preloadSurfaceView)
            preloadRenderContainer = null
            preloadSurfaceView = null
        }
    }

    /**
     * V1 rebinding of the current player. A SurfaceView takes priority over a TextureView when
     * both are set.
     */
    @Synchronized
    @Deprecated("V1 版本使用")
    private fun initDisplay() {
        if (surfaceView != null) {
            player?.setDisplay(null)
            player?.setDisplay(surfaceView?.holder)
        } else if (textureView != null) {
            player?.setSurface(null)
            player?.setSurface(textureView?.surfaceTexture?.let { Surface(it) })
        }
    }

    @Synchronized
    private fun initPreloadDisplay() {
        Log.i("[PsMediaPlayerWrapper]: initPreloadDisplay() -> 初始化预加载 View，发送创建 View 消息 EVENT_PLAYER_CREATED")
        notifyPlayerCreated(true)
    }

    @Synchronized
    private fun prepareCurrentDisplay() {
        Log.i("[PsMediaPlayerWrapper]: prepareCurrentDisplay() -> 重新初始化 View，发送创建 View 初始化消息 EVENT_PLAYER_CREATED")
        notifyPlayerPrepare()
    }

    /**
     * Reinstalls the surface callback each time. The display or surface is set again only when
     * called from onPrepareCompleted, because a flipped player already drew into this view as the
     * preload view.
     */
    @Synchronized
    private fun initCurrentDisplay(fromPrepare: Boolean = false) {
        Log.i("[PsMediaPlayerWrapper]: initCurrentDisplay() -> 初始化当前显示的 View，设置 View 给 player, fromPrepare = $fromPrepare")
        renderContainer?.let {
            val (renderType, surfaceView, textureView) = it.get()
            when (renderType) {
                RenderType.SurfaceView -> {
                    if (fromPrepare) {
                        player?.setDisplay(surfaceView?.holder)
                    }
                    toFixSurfaceCreate(surfaceView)
                }
                RenderType.TextureView -> {
                    if (fromPrepare) {
                        player?.let { player -> setTextureView(player, textureView) }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * V2 counterpart of the V1 surface callback: after the surface is recreated, shows
     * capturedFrame if playback is still paused on the same item and position.
     */
    private fun toFixSurfaceCreate(surfaceView: SurfaceView?) {
        val surfaceCallbackTemp = object : SurfaceHolder.Callback {
            private var isSurfaceDestroyed = false
            override fun surfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            }

            override fun surfaceCreated(holder: SurfaceHolder?) {
                Log.w("[surfaceCreated]: pausedPosition=$capturedPosition, currPos=${player?.currentPosition}, isPlaying=${player?.isPlaying}, pausedBitmap=$capturedFrame, isSurfaceDestroyed=$isSurfaceDestroyed")
                if (isSurfaceDestroyed && player != null && !player!!.isPlaying && capturedMediaItem == currMediaItem && capturedFrame != null && capturedPosition == player?.currentPosition) { // 获取 capturedBitmap
                    surfaceView?.foreground = BitmapDrawable(capturedFrame)
                }
                isSurfaceDestroyed = false
            }

            override fun surfaceDestroyed(holder: SurfaceHolder?) {
                isSurfaceDestroyed = true
            }
        }

        // The old callback is removed from the view it was registered on, or from the new view if
        // that view is unknown, so callbacks do not pile up.
        if (surfaceCallback != null) {
            (surfaceCallbackView ?: surfaceView)?.holder?.removeCallback(surfaceCallback)
        }
        surfaceCallback = surfaceCallbackTemp
        surfaceCallbackView = surfaceView
        if (surfaceView != null) {
            surfaceView.holder?.addCallback(surfaceCallbackTemp)
        }
    }

    /**
     * Uses the TextureView's surface immediately when it is ready; otherwise it waits for
     * onSurfaceTextureAvailable.
     */
    private fun setTextureView(player: PSMediaPlayer, textureView: TextureView?) {
        Log.i("[PsMediaPlayer 1/2]: setTextureView() -> 设置 PSMediaPlayer Surface 视图 textureView = ${textureView?.hashCode()}, player = ${player.hashCode()}")
        if (textureView != null && textureView.surfaceTexture != null) {
            Log.i("[PsMediaPlayer 2/2]: setTextureView() -> surfaceTexture 不为空 textureView = ${textureView.hashCode()}, player = ${player.hashCode()}")
            player.setSurface(Surface(textureView.surfaceTexture))
        } else {
            textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                private var currentSurface: Surface? = null

                override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {

                }

                // Detaches the player and releases the Surface it created. Returning true lets the
                // TextureView release the SurfaceTexture.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                    player.setSurface(null)
                    currentSurface?.release()
                    currentSurface = null
                    return true
                }

                // The new Surface is set before the previous one is released, so the player never
                // holds a released surface.
                override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
                    val newSurface = Surface(surface)
                    player.setSurface(newSurface)
                    currentSurface?.release()
                    currentSurface = newSurface
                    Log.i("[PsMediaPlayer]: onSurfaceTextureAvailable() -> textureView = ${textureView.hashCode()}, player = ${player.hashCode()}")
                }
            }
        }
    }

    @Synchronized
    override fun play() {
        setPlayWhenReady(true)
    }

    @Synchronized
    override fun pause() {
        setPlayWhenReady(false)
    }

    /**
     * Ignored after ENDED. Playback starts only if the player is READY and not already playing;
     * otherwise just the flag is stored. Pausing is applied immediately.
     */
    @Synchronized
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playbackState == PlaybackState.STATE_ENDED) {
            return
        }
        this.playWhenReady = playWhenReady
        if (playWhenReady) {
            if (playbackState == PlaybackState.STATE_READY && player != null && !player!!.isPlaying) {
                Log.i("[setPlayWhenReady]: start play")
                player?.start()
            }
        } else {
            Log.i("[setPlayWhenReady]: pause play")
            player?.pause()
        }
    }

    /**
     * Stops the current player but keeps the preload player and the timer.
     */
    @Synchronized
    override fun stop() {
        Log.i("[stop]: stop player")
        asyncStop(player)
        player = null
    }

    /**
     * Detaches the listener and the display first, so a stopping player raises no more events and
     * stops drawing. The rest of the stop is handed to handlerThread in a
     * PsMediaPlayerWrapperAsyncStop2.
     */
    private fun asyncStop(player: PSMediaPlayer?) {
        player?.setPlayerStateListener(null)
        if (builder.version == VersionType.V2) {
            renderContainer?.renderType()?.let {
                when (it) {
                    RenderType.SurfaceView -> {
                        player?.setDisplay(null)
                    }
                    RenderType.TextureView -> {
                        player?.setSurface(null)
                    }
                    else -> {}
                }
            }
        } else {
            player?.setDisplay(null)
        }
        if (player != null && player.isPlaying) {
            player.pause()
        }
        myHandler.post(PsMediaPlayerWrapperAsyncStop2(player))
    }

    /**
     * Drops pending checks before posting the stop tasks. quitSafely still delivers messages
     * already queued, so the stop tasks run before the thread exits.
     */
    @Synchronized
    override fun release() {
        Log.i("[release]: release preload and current palyer")
        myHandler.removeCallbacksAndMessages(null)    // 停止所有回调
        asyncStop(preloadPlayer)    // 停止预加载播放器
        preloadPlayer = null
        asyncStop(player)   // 停止当前播放器
        player = null
        tryStopTimer()
        if (builder.version == VersionType.V2) {
            surfaceCallbackView?.holder?.removeCallback(surfaceCallback)
            renderContainer?.release()
        } else {
            setPreloadRenderView(null) // 释放预加载 surfaceView
            surfaceView?.holder?.removeCallback(surfaceCallback)
            surfaceView = null
            textureView = null
        }
        handlerThread.quitSafely()
    }

    override fun setRepeatMode(repeatMode: RepeatMode) {
        this.repeatMode = repeatMode
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        this.shuffleModeEnabled = shuffleModeEnabled
    }

    /**
     * positionMs is relative to the item. After a playback error in ENDED, the player is
     * re-prepared at the target instead of seeking; otherwise it seeks and forces BUFFERING, which
     * also leaves ENDED.
     */
    @Synchronized
    override fun seekTo(positionMs: Long) {
        var seekPosition = positionMs
        if (currMediaItem.startPosition > 0) {
            seekPosition += currMediaItem.startPosition
        }
        currentPosition = seekPosition
        if (playbackState == PlaybackState.STATE_ENDED && isPlaybackError()) { // 播放出错后重新准备
            Log.i("[seekTo]: reprepare when play error,  seekPosition=$seekPosition")
            setPlaybackState(PlaybackState.STATE_BUFFERING, true)
            prepareImpl(seekPosition)
        } else {
            Log.i("[seekTo]:  seekPosition=$seekPosition, currentPosition=${player?.currentPosition}")
            player?.seekTo(seekPosition)
            seekToPosition = seekPosition
            setPlaybackState(PlaybackState.STATE_BUFFERING, true)
        }
    }

    /**
     * Seeking within the same item delegates to seekTo(positionMs). Otherwise it switches item and
     * prepares at the absolute target.
     */
    @Synchronized
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        if (currMediaIndex == mediaItemIndex) {
            seekTo(positionMs)
        } else {
            setPlaybackState(PlaybackState.STATE_BUFFERING, true)
            setMediaItem(mediaItemIndex)
            var seekPosition = positionMs
            if (currMediaItem.startPosition > 0) {
                seekPosition += currMediaItem.startPosition
            }
            Log.i("[seekTo]: other mediaItem-> seekPosition=$seekPosition, startPositionMs=${currMediaItem.startPosition}, nextMediaItem=${mediaItemIndex}, currMediaItem=${currMediaIndex}")
            prepareImpl(seekPosition)
        }
    }

    /**
     * Switches item and prepares from its start, keeping the current play or pause intent.
     */
    @Synchronized
    override fun seekToPreviousMediaItem() {
        if (!hasPreviousMediaItem()) {
            return
        }
        Log.i("[seekToPreviousMediaItem]: previousMediaItem=${(currMediaIndex - 1)}")
        setMediaItem(currMediaIndex - 1)
        prepareImpl()
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Called by onPlayCompleted for auto-advance. The preload player is reused if it was built for
     * this next item.
     */
    @Synchronized
    override fun seekToNextMediaItem() {
        if (!hasNextMediaItem()) {
            return
        }
        Log.i("[seekToNextMediaItem]: nextMediaItemIndex=${currMediaIndex + 1}")
        setMediaItem(currMediaIndex + 1)
        prepareImpl()
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Applied to both players, so a later switch to the preload player keeps the speed.
     */
    @Synchronized
    override fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
        player?.setSpeed(speed)
        preloadPlayer?.setSpeed(speed)
    }

    @Synchronized
    override fun setVolume(volume: Float) {
        this.volume = volume
        player?.setVolume(volume, volume)
        preloadPlayer?.setVolume(volume, volume)
    }

    @Synchronized
    override fun isPlaying(): Boolean {
        return player != null && player!!.isPlaying
    }

    @Synchronized
    override fun isLoading(): Boolean {
        return isLoading
    }

    @Synchronized
    override fun hasPreviousMediaItem(): Boolean {
        return currMediaIndex - 1 >= 0
    }

    /**
     * The index check drives auto-advance, the buffer tick and preloading.
     */
    @Synchronized
    override fun hasNextMediaItem(): Boolean {
        return (currMediaIndex + 1) < mediaItems.size
    }

    override fun isPlaybackError(): Boolean {
        return isPlaybackError
    }

    @Synchronized
    override fun getPlaybackState(): PlaybackState {
        return playbackState
    }

    @Synchronized
    override fun getPlaybackSpeed(): Float {
        return playbackSpeed
    }

    @Synchronized
    override fun getCurrentMediaItem(): MediaItem? {
        return currMediaItem
    }

    @Synchronized
    override fun getPlayWhenReady(): Boolean {
        return playWhenReady
    }

    @Synchronized
    override fun getRepeatMode(): RepeatMode {
        return repeatMode
    }

    @Synchronized
    override fun getShuffleModeEnabled(): Boolean {
        return shuffleModeEnabled
    }

    /**
     * Returns an error only while isPlaybackError is set and the player reports a nonzero player
     * error code.
     */
    @Synchronized
    override fun getPlaybackError(): PlaybackException? {
        val errorInfo = player?.getErrorInfo()
        if (errorInfo != null && errorInfo.mPlayerErrorCode != 0 && isPlaybackError) {
            return PlaybackException(PlayerType.PsMediaPlayer, errorInfo.mErrorCode, errorInfo.mPlayerErrorCode, errorInfo.mErrorMsg)
        }
        return null
    }

    @Synchronized
    override fun getVideoSize(): VideoSize {
        return VideoSize(player?.getPlayerInfo()?.mVideoWidth ?: 0, player?.getPlayerInfo()?.mVideoHeight ?: 0, 0, 0)
    }

    override fun getPreloadVideoSize(): VideoSize {
        return VideoSize(preloadPlayer?.getPlayerInfo()?.mVideoWidth ?: 0, preloadPlayer?.getPlayerInfo()?.mVideoHeight ?: 0, 0, 0)
    }

    /**
     * The item's own duration takes priority; otherwise the player's duration is used, or 0
     * without a player.
     */
    @Synchronized
    override fun getDuration(): Long {
        return if (currMediaItem.duration > 0) currMediaItem.duration.toLong() else player?.duration ?: 0
    }

    /**
     * Picks the pending seek target, then the cached value while IDLE or BUFFERING, else the
     * player position. The result is stored and made item-relative. For example, seekToPosition
     * 7000 with start 2000 reports 5000.
     */
    @Synchronized
    override fun getCurrentPosition(): Long {
        currentPosition = if (seekToPosition > 0) {
            seekToPosition
        } else if (playbackState == PlaybackState.STATE_IDLE || playbackState == PlaybackState.STATE_BUFFERING) {
            currentPosition
        } else {
            (player?.currentPosition ?: 0)
        }
        return max(0L, (currentPosition - currMediaItem.startPosition))
    }

    /**
     * Buffered position is never below the playhead and never past the item end. For example,
     * playable 30000 and current 35000 with start 2000 give 33000, capped at the duration.
     */
    @Synchronized
    override fun getBufferedPosition(): Long {
        var playablePosition = player?.playablePosition ?: 0L
        val currentPosition = currentPosition
        if (playablePosition < currentPosition) {
            playablePosition = currentPosition
        }
        val endPosition = getDuration()
        return min(endPosition, max(0L, (playablePosition - currMediaItem.startPosition)))
    }

    /**
     * Same calculation for the preload player; it returns 0 when no preload exists.
     */
    @Synchronized
    private fun getPreloadBufferedPosition(): Long {
        if (preloadPlayer == null || preloadMediaItem == null) {
            return 0
        }
        val playablePosition = preloadPlayer?.playablePosition ?: 0L
        val mediaItem = preloadMediaItem!!
        val endPosition = if (mediaItem.duration > 0) mediaItem.duration else preloadPlayer!!.duration
        return min(endPosition, max(0L, (playablePosition - mediaItem.startPosition)))
    }

    /**
     * Once the current item is fully buffered, buffering of the preloaded next item is added. For
     * example, 60000 buffered to its end, plus 8000 preloaded, minus position 50000, gives 18000.
     */
    @Synchronized
    override fun getTotalBufferedDuration(): Long {
        val currentPosition = getCurrentPosition()
        var bufferedPosition = getBufferedPosition()
        if (bufferedPosition == getDuration() && preloadPlayer != null) {
            bufferedPosition += getPreloadBufferedPosition()
        }
        return max(0L, bufferedPosition - currentPosition)
    }

    override fun getMediaPlayer(): PSMediaPlayer? {
        return player
    }

    override fun getCurrentPlayId(): Long {
        return player?.nativeMediaPlayer ?: 0
    }

    override fun getVolume(): Float {
        return volume
    }

    override fun getMediaItemIndex(): Int {
        return currMediaIndex
    }

    /**
     * Without a player, returns the last values unchanged. Bitrate is divided by 1000, so 2500000
     * becomes 2500.0.
     */
    override fun getPlayerMonitorParams(): PlayerMonitorParams {
        val mediaPlayer = player ?: return playerMonitorParams
        val playerInfo = mediaPlayer.getPlayerInfo()
        if (playerInfo != null) {
            playerMonitorParams.audioEncoder = playerInfo.mMeta?.mAudioStream?.mCodecName ?: ""
            playerMonitorParams.videoEncoder = playerInfo.mMeta?.mVideoStream?.mCodecName ?: ""
            playerMonitorParams.videoBitrate = (playerInfo.mMeta?.mBitrate ?: 0) / 1000F
            playerMonitorParams.videoFrameRate = playerInfo.mDecoderfps
            playerMonitorParams.videoWidth = playerInfo.mVideoWidth
            playerMonitorParams.videoHeight = playerInfo.mVideoHeight
            playerMonitorParams.videoDuration = mediaPlayer.duration
            playerMonitorParams.videoDecodingMethod = when (playerInfo.mVideoDecoder) {
                1 -> "avcodec"
                2 -> "MediaCodec"
                else -> ""
            }
        }
        return playerMonitorParams
    }

    /**
     * Maps the player's numeric state codes to labels for logs; any unlisted code gives "unknown".
     */
    internal fun getCurrState(state: Int): String {
        val currState = when (state) {
            -1 -> "PSError"
            0 -> "idle"
            1 -> "preparing"
            2 -> "PSPrepared"
            3 -> "PSStarted"
            4 -> "PSPaused"
            5 -> "PSBuffering"
            6 -> "PSCompleted"
            7 -> "PSTring"
            8 -> "PSChannelNotExist"
            9 -> "PSSeekCompleted"
            else -> "unknown"
        }
        return currState
    }

}
