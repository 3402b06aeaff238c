/*
 * Drives playback of a playlist of SingleMediaItem entries through XesIjkMediaPlayer instances
 * behind the InternalPlayer interface. Each item may carry a startPosition and duration, so
 * positions are stored in absolute media time and reported relative to the item's start. A second
 * preload player starts on the next item once the current one is fully buffered or near its end,
 * and prepareImpl adopts it when it holds the item being prepared. A one-second Timer posts
 * completion and buffer checks to a private HandlerThread. Display wiring depends on
 * builder.version: V1 attaches SurfaceView or TextureView directly, while V2 uses RenderContainer
 * plus notify events answered by onFlipCompleted and onPrepareCompleted.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.graphics.Bitmap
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

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

/**
 * Callers must set media items before prepare, seekTo, getDuration or getCurrentPosition, because
 * currMediaItem is lateinit and those methods read it directly.
 */
class IjkPlayerWrapper(val builder: RabbitPlayer.Builder) : InternalPlayer() {

    /**
     * Playlist order is the play order. The setters and getNextMediaItem also lock on this list
     * inside the wrapper's own monitor.
     */
    private val mediaItems = mutableListOf<MediaItem>()
    private var repeatMode = RepeatMode.REPEAT_MODE_OFF
    private var shuffleModeEnabled = false
    /**
     * Kept across item switches; seekToNextMediaItem, seekToPreviousMediaItem and tryResumePlay
     * re-apply it after preparing the new player.
     */
    internal var playWhenReady = false
    private var playbackSpeed = 1.0F
    private var volume = 1.0F

    /**
     * Read only on V1 paths: V1 capture, initDisplay and the V1 branch of release. V2 takes its
     * views from renderContainer.
     */
    @Deprecated(message = "V1 版本使用")
    internal var surfaceView: SurfaceView? = null
    @Deprecated(message = "V1 版本使用")
    private var textureView: TextureView? = null
    /**
     * The surface callback that is currently registered. On V2, surfaceCallbackView is the
     * SurfaceView it was added to, so a later replacement or release removes it from that same
     * holder.
     */
    private var surfaceCallback: SurfaceHolder.Callback? = null
    private var surfaceCallbackView: SurfaceView? = null
    internal var renderContainer: RenderContainer? = null

    /**
     * The player that is currently active. It is replaced by a new instance or by the adopted
     * preload player in prepareImpl, and set to null by stop and release.
     */
    internal var player: XesIjkMediaPlayer? = null
    /**
     * Reset to 0 by onMediaItemTransition, so any retry budget counts per item.
     */
    internal var retryCount = 0
    private var isLoading = false
    /**
     * Creation time of the active player. When the preload player is adopted, its own creation
     * time is carried over.
     */
    private var createTime = 0L

    /** For preload next media */
    @Deprecated(message = "V1 版本使用")
    private var preloadSurfaceView: SurfaceView? = null
    @Deprecated(message = "V1 版本使用")
    private var preloadRenderContainer: ViewGroup? = null

    /**
     * Second player that buffers the next item. preloadState is driven only by
     * preloadPlayerListener, and STATE_ENDED there (completed or error) stops prepareImpl from
     * adopting it.
     */
    private var preloadPlayer: XesIjkMediaPlayer? = null
    private var preloadMediaItem: SingleMediaItem? = null
    private var preloadState = PlaybackState.STATE_IDLE
    private var preloadCreateTime = 0L

    /**
     * Once this is STATE_ENDED, setPlaybackState ignores changes unless isForce is true, and
     * setPlayWhenReady does nothing.
     */
    private var playbackState: PlaybackState = PlaybackState.STATE_IDLE
    /**
     * -1 means no item has been selected yet; setMediaItem uses it to avoid reading the
     * uninitialized currMediaItem.
     */
    private var currMediaIndex = -1

    private var lastMediaItem: SingleMediaItem? = null
    internal lateinit var currMediaItem: SingleMediaItem

    /**
     * Absolute start position for the next prepare, including the item's startPosition, or -1 to
     * start at the item's own startPosition. It is kept so that initPlayerWhenFlip, which on V2
     * runs later from onFlipCompleted, still sees it.
     */
    private var startAtPosition: Long = -1L

    /**
     * Last known absolute position. It is reported while idle or buffering, when the player's own
     * position is not used.
     */
    private var currentPosition: Long = 0L
    /**
     * Pending seek target in absolute ms. While it is above 0, getCurrentPosition reports it
     * instead of the player's position.
     */
    internal var seekToPosition: Long = -1L

    private var tickTimer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * When this is true and the state is STATE_ENDED, seekTo builds a fresh player instead of
     * seeking the failed one.
     */
    internal var isPlaybackError = false

    /** Signals for view */
    internal val renderFirstFrameSignal = AtomicBoolean(false)
    internal val videoSizeChangedSignal = AtomicBoolean(false)
    private val videoSizePreloadChangedSignal = AtomicBoolean(false)

    /**
     * Message codes for myHandler. The timer posts them, and each check removes pending copies of
     * its own code before running, so repeated ticks do not queue up.
     */
    private val MSG_CHECK_PLAY_COMPLETED = 1
    private val MSG_CHECK_BUFFER_COMPLETED = 2

    /**
     * Runs the completion and buffer checks, PixelCopy callbacks and the AsyncStopRunnable
     * teardowns away from the caller thread. release quits it.
     */
    private val handlerThread = HandlerThread("XesIjkMediaPlayerHandler").apply {
        start()
    }
    private val myHandler = Handler(handlerThread.looper, Handler.Callback {
        val what = it.what
        if (what == MSG_CHECK_PLAY_COMPLETED) {
            checkPlayCompleted()
        } else if (what == MSG_CHECK_BUFFER_COMPLETED) {
            checkBufferCompleted()
        }
        true
    })

    /**
     * Last snapshot taken while paused or ended, with the player position and item at capture
     * time. A recreated SurfaceView shows it only when all three still match.
     */
    private var capturedFrame: Bitmap? = null
    private var capturedPosition = -1L
    private var capturedMediaItem: MediaItem? = null

    /**
     * Attached to whichever player is active, including a preload player once it is adopted.
     * preloadPlayerListener is attached only while a player is still preloading.
     */
    private val playerListener = IjkPlayerStateListener(this)
    /**
     * Handles the preload player's state codes (names as in getCurrState). Preparing (1) maps to
     * buffering. Prepared (2) first corrects the item's duration from the real media, then marks
     * READY and, on V2, sends the preload video size once. Video-size (7) can also send it if it
     * was not sent yet. Both completed (6) and error (-1) mark the preload as ended, which
     * prevents its reuse.
     */
    private val preloadPlayerListener = object : XesIjkMediaPlayer.PlayerStateListener {
        override fun onPlayerState(playerState: Int) {
            Log.i("[preload-onPlayerState]:  ${getCurrState(playerState)}")
            when (playerState) {
                1 -> {
                    preloadState = PlaybackState.STATE_BUFFERING
                }
                2 -> {
                    checkMediaItemParams(preloadPlayer, preloadMediaItem)
                    preloadState = PlaybackState.STATE_READY

                    if (VersionType.V2 == builder.version && videoSizePreloadChangedSignal.compareAndSet(true, false)) {
                        notifyPreloadVideoSizeChanged(getPreloadVideoSize())
                    }
                }
                7 -> {
                    if (VersionType.V2 == builder.version && videoSizePreloadChangedSignal.compareAndSet(true, false)) {
                        notifyPreloadVideoSizeChanged(getPreloadVideoSize())
                    }
                }
                6 -> {
                    preloadState = PlaybackState.STATE_ENDED
                }
                -1 -> {
                    preloadState = PlaybackState.STATE_ENDED

                    Log.i("[preload-onPlayerState]： mErrorWhat: ${preloadPlayer?.getPlaybackException()?.errorCode}, " +
                            "mErrorExtra: ${preloadPlayer?.getPlaybackException()?.playerError}")
                }
            }
        }
    }

    /**
     * Always returns null; callers get no underlying player from this wrapper.
     */
    override fun getMediaPlayer(): PSMediaPlayer? {
        return null
    }

    /**
     * startAtPosition is relative to the item. For example, 5000 with startPosition 2000 becomes
     * absolute 7000. A negative value passes -1, so the player starts at the item's own
     * startPosition.
     */
    @Synchronized
    override fun prepare(startAtPosition: Long) {
        val position = if (startAtPosition >= 0) startAtPosition + currMediaItem.startPosition else -1L
        prepareImpl(position)
    }

    /**
     * Always releases the old player first. It then adopts the preload player if that player
     * preloaded this same item and did not end, returning early; otherwise it drops any preload
     * and builds a new player.
     */
    @Synchronized
    private fun prepareImpl(startAtPosition: Long = -1L) {
        this.startAtPosition = startAtPosition

        if (player != null) {
            Log.i("[prepare]: release old player, buffered=${player?.playablePosition()}, state=${playbackState}, playPos=${player?.currentPosition()}, duration=${lastMediaItem?.duration}, realDuration=${player?.duration()}")
            asyncStop(player)
            player = null
        }

        if (preloadPlayer != null) {
            // Items are matched by MediaItem equality. A preload that completed or failed falls
            // through and is released below.
            if (preloadMediaItem == currMediaItem && preloadState != PlaybackState.STATE_ENDED) {
                Log.i("[prepare]: use preload player, buffered=${preloadPlayer?.playablePosition()}, state=${preloadState}, playPos=${preloadPlayer?.currentPosition()}, offset=${preloadMediaItem?.startPosition}, duration=${preloadMediaItem?.duration}, realDuration=${preloadPlayer?.duration()}, preloadTime=${System.currentTimeMillis() - preloadCreateTime}")
                if (VersionType.V2 == builder.version) {
                    Log.i("[XesIjkMediaPlayerWrapper]: prepareImpl() -> 交换 View 位置，发送 View 交换消息 EVENT_PLAYER_FLIP")
                    notifyPlayerFlip()
                }
                player = preloadPlayer
                // Forced, so a previous STATE_ENDED is overwritten. It is not notified, because
                // the state is copied from a player that is already running.
                setPlaybackState(preloadState, isForce = true, isNotify = false)
                createTime = preloadCreateTime
                // From here on, events from the adopted player drive the main state handling
                // instead of preloadState.
                player?.setPlayerStateListener(playerListener)
                // V1 rebinds the display and seeks immediately. V2 defers both to onFlipCompleted,
                // after the views have swapped places.
                if (VersionType.V1 == builder.version) {
                    initDisplay()
                    initPlayerWhenFlip()
                }
                return
            }
        }

        // Reaching this point with a preload player means it held a different item or had ended.
        if (preloadPlayer != null) {
            Log.i("[prepare]: release preload player, state=${preloadState}")
            asyncStop(preloadPlayer)
            preloadPlayer = null
        }

        Log.i("[prepare]: create new player")
        // The callback runs synchronously inside asyncCreateMediaPlayer, so player is set before
        // prepareImpl returns.
        asyncCreateMediaPlayer {
            player = it
            // Forced back to IDLE without a notification, which clears STATE_ENDED left by the
            // previous item.
            setPlaybackState(PlaybackState.STATE_IDLE, true, false)
            createTime = System.currentTimeMillis()
            if (VersionType.V2 == builder.version) {
                Log.i("[XesIjkMediaPlayerWrapper]: prepareImpl() -> 创建新的播放器后，初始化当前显示的 View")
                // On V2 the view layer is asked to prepare its view. onPrepareCompleted then
                // attaches the player to it.
                prepareCurrentDisplay()
            }
            initPlayerWhenPrepare()
        }
    }

    /**
     * Finishes adopting the preload player. The preload was started at the item's startPosition,
     * so a requested start position needs an explicit seek here; otherwise the position cache is
     * set to that startPosition. Clearing preloadPlayer at the end keeps a later prepare or
     * release from stopping the adopted player as a stale preload.
     */
    private fun initPlayerWhenFlip() {
        if (startAtPosition >= 0) {
            Log.i("[prepare]: seekto position=$startAtPosition")
            player?.seekTo(startAtPosition)
            seekToPosition = startAtPosition
            currentPosition = seekToPosition
        } else {
            seekToPosition = -1L
            currentPosition = preloadMediaItem!!.startPosition
        }


        // If the preload had already reached READY, its video size is known, so a size signal that
        // is still pending is delivered now.
        if (preloadState == PlaybackState.STATE_READY && videoSizeChangedSignal.compareAndSet(true, false)) {
            notifyVideoSizeChanged(getVideoSize())
        }

        preloadPlayer = null
    }

    /**
     * Both branches hand an absolute position to initPlayer, which turns it into the seek-at-start
     * option. seekToPosition records only an explicitly requested start.
     */
    private fun initPlayerWhenPrepare() {
        if (startAtPosition >= 0) {
            seekToPosition = startAtPosition
            currentPosition = startAtPosition
            initPlayer(player, currMediaItem.url, currMediaItem.key, startAtPosition, false)
        } else {
            seekToPosition = -1L
            currentPosition = currMediaItem.startPosition
            initPlayer(player, currMediaItem.url, currMediaItem.key, currMediaItem.startPosition, false)
        }
    }

    /**
     * Binds the listener and, on V1, the display according to the player's role. Options are set
     * before playFile so they apply to this load. seek-at-start is skipped for 0, since 0 is the
     * media start anyway, and the decryption key is skipped when null or empty. The current volume
     * and speed are copied in so a new player matches earlier settings.
     */
    @Synchronized
    private fun initPlayer(player: XesIjkMediaPlayer?, url: String?, key: String?, startAtPosition: Long, isPreloadPlayer: Boolean) {
        if (isPreloadPlayer) {
            player?.setPlayerStateListener(preloadPlayerListener)
            if (VersionType.V1 == builder.version && preloadSurfaceView != null) {
                player?.setDisplay(preloadSurfaceView?.holder)
            }
        } else {
            player?.setPlayerStateListener(playerListener)
            if (VersionType.V1 == builder.version) {
                initDisplay()
            }
        }
        player?.setOption(4, "enable-accurate-seek", 1L)
        if (startAtPosition > 0) {
            player?.setOption(4, "seek-at-start", startAtPosition)
        }
        if (!TextUtils.isEmpty(key)) {
            player?.setOption(1, "decryption_key", key)
        }
        player?.setScreenOnWhilePlaying(true)
        player?.setVolume(volume, volume)
        player?.setSpeed(playbackSpeed)
        player?.playFile(url)
    }

    /**
     * Builds and configures the player, then invokes the callback on the caller's thread before
     * returning; nothing here runs asynchronously.
     */
    private fun asyncCreateMediaPlayer(callback: (XesIjkMediaPlayer) -> Unit) {
        val player = XesIjkMediaPlayer()
        Log.i("[asyncCreateMediaPlayer]:  isEnableMediaCodec: ${builder.isEnableMediaCodec}")
        player.setEnableMediaCodec(builder.isEnableMediaCodec)

        callback(player)
    }

    /**
     * Does nothing if a timer already exists. Otherwise the task first runs at once and then every
     * 1000 ms on the Timer's own thread, posting both checks to myHandler.
     */
    @Synchronized
    internal fun tryStartTimer() {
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
        tickTimer = Timer().apply {
            schedule(timerTask, 0, 1000)
        }
    }

    /**
     * Removes queued check messages and cancels the timer and its task. A later tryStartTimer
     * builds a fresh pair.
     */
    @Synchronized
    internal fun tryStopTimer() {
        Log.i("[tryStopTimer]:  release timer")
        removeCheckPlayCompletedMessage()
        removeCheckBufferCompletedMessage()

        tickTimer?.cancel()
        tickTimer = null

        timerTask?.cancel()
        timerTask = null
    }

    /**
     * Posts a completion check only while not ended and not reported as paused. The item's
     * declared duration must also differ from the player's real duration, which marks a trimmed
     * item, and at most 1000 ms must remain. For example, duration 30000 and position 29200 leave
     * 800, so the check is posted; when both durations match, this polling never ends the item.
     */
    @Synchronized
    internal fun sendCheckPlayCompletedMsg() {
        if (player?.isPlaying() == false || playbackState == PlaybackState.STATE_ENDED) {
            return
        }

        val duration = getDuration()
        val realDuration = player?.duration() ?: 0L
        if (duration == realDuration) {
            return
        }

        val endPosition = duration
        if (endPosition - getCurrentPosition() > 1000) {
            return
        }

        myHandler.sendEmptyMessage(MSG_CHECK_PLAY_COMPLETED)
    }

    @Synchronized
    internal fun removeCheckPlayCompletedMessage() {
        myHandler.removeMessages(MSG_CHECK_PLAY_COMPLETED)
    }

    /**
     * Runs on the handler thread and polls more tightly near the end. For example, 500 ms left
     * reschedules it after 30 ms, and 8 ms left (10 or less) completes the item.
     */
    @Synchronized
    private fun checkPlayCompleted() {
        removeCheckPlayCompletedMessage()

        if (playbackState == PlaybackState.STATE_ENDED) {
            return
        }

        val duration = getDuration()
        if (duration > 0 && player != null && duration == player!!.duration()) {
            return
        }

        val endPosition = duration
        val currentPosition = getCurrentPosition()
        val left = endPosition - currentPosition
        if (left > 1000) {
            return
        }

        val delay = 30L
        Log.i("[checkPlayCompleted]: currentPosition=$currentPosition, endPosition=$endPosition, left=$left, delay=$delay, id=${currMediaItem.mediaId}")
        if (left > 10) {
            myHandler.sendEmptyMessageDelayed(MSG_CHECK_PLAY_COMPLETED, delay)
        } else {
            onPlayCompleted(false)
        }
    }

    /**
     * isRealPlayCompleted false means the end was found by position, not reported by the player,
     * which then gets paused explicitly after the state is ended. With a next item the player
     * moves on; otherwise the order is: stop the ticks, capture the last frame while it is still
     * on screen, then set STATE_ENDED.
     */
    @Synchronized
    internal fun onPlayCompleted(isRealPlayCompleted: Boolean) {
        Log.i("[onPlayCompleted] isRealPlayFinished=${isRealPlayCompleted}， state=${playbackState}")

        if (playbackState == PlaybackState.STATE_ENDED) {
            return
        }

        removeCheckPlayCompletedMessage()

        // Absolute end of the item. For example, startPosition 2000 and duration 30000 give 32000,
        // so getCurrentPosition then reports 30000.
        currentPosition = getDuration() + currMediaItem.startPosition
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

    /**
     * Posts a buffer check only when a next item exists, no preload player exists yet, and the
     * player is not reported as paused.
     */
    @Synchronized
    internal fun sendCheckBufferCompletedMsg() {
        if (!hasNextMediaItem() || preloadPlayer != null || player?.isPlaying() == false) {
            return
        }

        myHandler.sendEmptyMessage(MSG_CHECK_BUFFER_COMPLETED)
    }

    @Synchronized
    private fun removeCheckBufferCompletedMessage() {
        myHandler.removeMessages(MSG_CHECK_BUFFER_COMPLETED)
    }

    /**
     * Starts preloading once fully buffered or when fewer than 10000 ms remain. For example,
     * duration 60000 and position 52000 leave 8000, which triggers it even if the buffer only
     * reaches 55000.
     */
    @Synchronized
    private fun checkBufferCompleted() {
        removeCheckBufferCompletedMessage()

        val currentPosition = getCurrentPosition()
        val bufferedPosition = getBufferedPosition()
        val duration = getDuration()
        val left = duration - currentPosition
        Log.i("[checkBufferCompleted]: bufferedPosition=$bufferedPosition, endPosition=$duration, currentPosition=$currentPosition, left=$left")
        if (bufferedPosition >= duration || left < 10000) {
            onBufferCompleted(bufferedPosition >= duration)
        }
    }

    /**
     * V1 preloads only when isEnablePreload is set; V2 always preloads. An existing preload player
     * is kept only if it already holds the next item.
     */
    @Synchronized
    private fun onBufferCompleted(isBuffered: Boolean) {
        if (VersionType.V1 == builder.version && !builder.isEnablePreload) {
            return
        }

        if (!hasNextMediaItem()) {
            return
        }

        Log.i("[onBufferCompleted]: nextMediaItemIndex=${currMediaIndex + 1}")

        if (preloadPlayer != null) {
            if (preloadMediaItem == getNextMediaItem()) {
                Log.i("[onBufferCompleted]: has been preloaded successful!!")
                return
            }
            Log.i("[onBufferCompleted]: release preload player, preload media is not next")
            asyncStop(preloadPlayer)
            preloadPlayer = null
        }

        Log.i("[onBufferCompleted]: create preload player, nextMediaItemIndex=${currMediaIndex + 1}")

        asyncCreateMediaPlayer {
            // The next item is read again here. If none exists, the new player is stopped at once
            // and no preload state changes.
            val preloadMediaItem = getNextMediaItem() as SingleMediaItem?
            if (preloadMediaItem == null) {
                Log.i("[onBufferCompleted]: release new preload player, nextMediaItemIndex=${currMediaIndex + 1}")
                asyncStop(it)
                return@asyncCreateMediaPlayer
            }

            preloadCreateTime = System.currentTimeMillis()
            preloadPlayer = it
            this.preloadMediaItem = preloadMediaItem
            preloadState = PlaybackState.STATE_IDLE

            if (VersionType.V2 == builder.version) {
                Log.i("[XesIjkMediaPlayerWrapper]: onBufferCompleted() -> 视频缓冲完成，创建预加载播放器后，初始化预加载的 View")
                // On V2 a preload view is requested. updateVideoRenderContainer later attaches it
                // to preloadPlayer.
                initPreloadDisplay()
            }

            // The preload starts at the next item's own startPosition. Any other start requested
            // at adoption time is applied by a seek in initPlayerWhenFlip.
            initPlayer(it, preloadMediaItem.url, preloadMediaItem.key, preloadMediaItem.startPosition, true)
        }
    }

    /**
     * isForce lets seeks, prepares and flips leave STATE_ENDED. isNotify false updates the field
     * silently.
     */
    @Synchronized
    internal fun setPlaybackState(state: PlaybackState, isForce: Boolean = false, isNotify: Boolean = true) {
        // 对同一个媒体没有在视屏准确播放完成时，播放结束。
        if (playbackState == PlaybackState.STATE_ENDED && !isForce) {
            return
        }

        playbackState = state
        if (isNotify) {
            notifyPlayStateChanged(state)
        }
    }

    /**
     * Replaces the list and selects startIndex. renderFirstFrameSignal is set here as well,
     * because a transition callback is skipped when the selected item equals the previous one.
     */
    @Synchronized
    override fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int) {
        synchronized(this.mediaItems) {
            this.mediaItems.clear()
            this.mediaItems.addAll(mediaItems)
            setMediaItem(startIndex)

            renderFirstFrameSignal.set(true)
        }
    }

    /**
     * Indexes at or past the end wrap to 0. The transition callback fires only when the new item
     * differs by equality from the previous one. Nothing is prepared here, so a prepare or seek
     * call has to follow.
     */
    @Synchronized
    override fun setMediaItem(playIndex: Int) {
        synchronized(mediaItems) {
            if (currMediaIndex > -1) {
                lastMediaItem = currMediaItem
            }
            var index = playIndex
            if (index >= mediaItems.size) {
                index = 0
            }
            currMediaIndex = index
            currMediaItem = mediaItems[currMediaIndex] as SingleMediaItem
            if (currMediaItem != lastMediaItem) {
                onMediaItemTransition(lastMediaItem, currMediaItem)
            }
        }
    }

    /**
     * Returns null when the current item is the last one.
     */
    @Synchronized
    fun getNextMediaItem(): MediaItem? {
        synchronized(mediaItems) {
            val index = currMediaIndex + 1
            if (index >= mediaItems.size) {
                return null
            }
            return mediaItems[index]
        }
    }

    /**
     * Makes the given item the only entry in the playlist and selects it.
     */
    @Synchronized
    override fun setMediaItem(mediaItem: MediaItem) {
        synchronized(mediaItems) {
            mediaItems.clear()
            mediaItems.add(mediaItem)
            setMediaItem(0)
        }
    }

    /**
     * Picks the capture path by builder.version. Both paths skip work when a frame was already
     * taken at this position for this item.
     */
    internal fun captureVideoFrameOnPaused() {
        if (VersionType.V2 == builder.version) {
            captureVideoFrameOnPausedV2()
        } else {
            captureVideoFrameOnPausedV1()
        }
    }

    /**
     * Copies the V1 SurfaceView through PixelCopy, which exists only from API 24, so older devices
     * capture nothing. The copy result arrives on myHandler. Only a successful copy replaces
     * capturedFrame, and the previous bitmap is recycled first.
     */
    private fun captureVideoFrameOnPausedV1() {
        val pausedPosition = player?.currentPosition() ?: 0L
        val surface = surfaceView?.holder?.surface

        if (surface == null || !surface.isValid) {
            return
        }

        if (capturedPosition == pausedPosition && capturedMediaItem == currMediaItem) {
            return
        }

        var frame: Bitmap? = Bitmap.createBitmap(surfaceView!!.width, surfaceView!!.height, Bitmap.Config.ARGB_8888)

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PixelCopy.request(surfaceView!!, frame!!, { copyResult: Int ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        if (capturedFrame != null && !capturedFrame!!.isRecycled) {
                            capturedFrame!!.recycle()
                        }
                        capturedFrame = frame
                        capturedPosition = player?.currentPosition() ?: 0
                        capturedMediaItem = currMediaItem
                    }
                    Log.i("[captureVideoFrameOnPaused].onPixelCopyFinished: copyResult=$copyResult, pausedPosition=${capturedPosition}, pausedMediaItem=${capturedMediaItem?.mediaId} ")
                }, myHandler)
            }
        } catch (e: Exception) {
            Log.i("[captureVideoFrameOnPaused]: e=${Log.getStackTraceString(e)}")
            frame?.recycle()
            frame = null
        }
    }

    /**
     * Only SurfaceView rendering is captured. With TextureView, or with no container, nothing is
     * stored. A null bitmap from CaptureUtil keeps the old snapshot.
     */
    private fun captureVideoFrameOnPausedV2() {
        val pausedPosition = player?.currentPosition() ?: 0L
        if (capturedPosition == pausedPosition && capturedMediaItem == currMediaItem) {
            return
        }

        val renderContainer = renderContainer ?: return
        val (renderType, surfaceView, textureView) = renderContainer.get()
        if (renderType == RenderType.SurfaceView) {
            if (surfaceView == null) return
            CaptureUtil.tryTake(surfaceView, object : CaptureUtil.OnCaptureListener {
                override fun onCapture(copyResult: Int, bitmap: Bitmap?) {
                    if (bitmap == null) return

                    if (capturedFrame != null && !capturedFrame!!.isRecycled) {
                        capturedFrame!!.recycle()
                    }
                    capturedFrame = bitmap
                    capturedPosition = player?.currentPosition() ?: 0
                    capturedMediaItem = currMediaItem

                    Log.i("[captureCurrentVideoFrame] surfaceView: copyResult=$copyResult, pausedPosition=${capturedPosition}, pausedMediaItem=${capturedMediaItem?.mediaId} ")
                }
            })
        }
    }

    /**
     * V1 only. The callback is moved off the old view, and the display is cleared before binding
     * the new holder. With preload enabled the preload view is placed next to this one.
     */
    @Deprecated(message = "V1 版本使用")
    @Synchronized
    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        if (VersionType.V1 == builder.version) {
            if (this.surfaceView != null) {
                this.surfaceView!!.holder.removeCallback(surfaceCallback)
            }
            this.surfaceView = surfaceView
            player?.setDisplay(null)
            player?.setDisplay(surfaceView?.holder)

            if (builder.isEnablePreload) {
                setPreloadRenderView(surfaceView)
            }

            // A recreated surface starts without the paused picture. When the surface comes back
            // after being destroyed, the player is paused and the snapshot matches both the item
            // and the position, the captured frame is shown as the view's foreground.
            surfaceCallback = object : SurfaceHolder.Callback {
                var isSurfaceDestroyed = false

                override fun surfaceCreated(holder: SurfaceHolder) {
                    Log.i("[surfaceCreated]: pausedPosition=${capturedPosition}, currPos=${player?.currentPosition()}, isPlaying=${player?.isPlaying()}, pausedBitmap=${capturedFrame}, isSurfaceDestroyed=$isSurfaceDestroyed")
                    if (isSurfaceDestroyed
                        && player != null
                        && !player!!.isPlaying()
                        && capturedMediaItem == currMediaItem
                        && capturedFrame != null
                        && capturedPosition == player!!.currentPosition()) {
                        surfaceView?.foreground = BitmapDrawable(capturedFrame)
                    }
                    isSurfaceDestroyed = false
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    isSurfaceDestroyed = true
                }
            }
            surfaceView?.holder?.addCallback(surfaceCallback)
        }
    }

    /**
     * V1 only. The player gets a null Surface if the TextureView has no SurfaceTexture yet.
     */
    @Deprecated(message = "V1 版本使用")
    @Synchronized
    override fun setVideoTextureView(textureView: TextureView?) {
        if (VersionType.V1 == builder.version) {
            this.textureView = textureView
            player?.setSurface(textureView?.surfaceTexture?.let { Surface(it) })

            if (builder.isEnablePreload) {
                setPreloadRenderView(this.surfaceView ?: this.textureView)
            }
        }
    }

    /**
     * V2 views are read from this container by capture, display setup and asyncStop.
     */
    override fun setVideoRenderContainer(renderContainer: RenderContainer?) {
        this.renderContainer = renderContainer
    }

    /**
     * get(true) supplies the view for preloadPlayer: first is the render type, second the
     * SurfaceView, third the TextureView.
     */
    override fun updateVideoRenderContainer(renderContainer: RenderContainer?) {
        Log.i("[XesIjkMediaPlayerWrapper]: updateVideoRenderContainer() -> 预加载 View 创建完成，设置 View 给 preloadPlayer")
        if (VersionType.V2 != builder.version || renderContainer == null) return
        val renderStrategy = renderContainer.get(true)

        when (renderStrategy.first) {
            RenderType.SurfaceView -> {
                preloadPlayer?.setDisplay(renderStrategy.second?.holder)
            }
            RenderType.TextureView -> {
                preloadPlayer?.setTextureView(renderStrategy.third)
            }
            else -> {}
        }
    }

    /**
     * Second half of a V2 adoption after notifyPlayerFlip. fromPrepare stays false, so no display
     * is bound, and the adopted player keeps the view it already renders to; only the snapshot
     * callback and the seek are set up.
     */
    override fun onFlipCompleted() {
        Log.i("[XesIjkMediaPlayerWrapper]: onFlipCompleted() -> 交换 View 位置后，初始化当前显示的 View")
        initCurrentDisplay()
        initPlayerWhenFlip()
    }

    /**
     * Called after the view created for a new player is ready; this binds the player to it.
     */
    override fun onPrepareCompleted() {
        Log.i("[XesIjkMediaPlayerWrapper]: onPrepareCompleted() ->  View 重新初始化完成")
        initCurrentDisplay(true)
    }

    /**
     * Adds a 320x180 view at the top right of the render view's parent, and only when the parent
     * is a FrameLayout. Creation is posted to the view's thread. A null argument detaches the
     * preload display and removes the view.
     */
    @Deprecated(message = "V1 版本使用")
    @Synchronized
    private fun setPreloadRenderView(renderView: View?) {
        if (!builder.isShowPreloadView) {
            return
        }

        if (renderView != null) {
            if (preloadSurfaceView == null) {
                renderView.post {
                    Log.i("[setPreloadRenderView] create new preload surfaceview")
                    preloadSurfaceView = SurfaceView(renderView.context)
                    val parent = renderView.parent as ViewGroup
                    if (parent is FrameLayout) {
                        val frameLayoutParams = FrameLayout.LayoutParams(320, 180, Gravity.TOP or Gravity.RIGHT)
                        parent.addView(preloadSurfaceView, frameLayoutParams)
                        preloadRenderContainer = parent

                        preloadPlayer?.setDisplay(null)
                        preloadPlayer?.setDisplay(preloadSurfaceView?.holder)
                    }
                }
            }
        } else {
            preloadPlayer?.setDisplay(null)
            preloadRenderContainer?.removeView(preloadSurfaceView)
            preloadRenderContainer = null
            preloadSurfaceView = null
        }
    }

    /**
     * surfaceView takes priority; textureView is used only when no SurfaceView is set.
     */
    @Deprecated(message = "V1 版本使用")
    @Synchronized
    private fun initDisplay() {
        if (surfaceView != null) {
            player?.setDisplay(null)
            player?.setDisplay(surfaceView!!.holder)
        } else if (textureView != null) {
            player?.setSurface(null)
            player?.setSurface(textureView!!.surfaceTexture?.let { Surface(it) })
        }
    }

    @Synchronized
    private fun initPreloadDisplay() {
        Log.i("[XesIjkMediaPlayerWrapper]: initPreloadDisplay() -> 初始化预加载 View，发送创建 View 消息 EVENT_PLAYER_CREATED")
        notifyPlayerCreated(true)
    }

    @Synchronized
    private fun prepareCurrentDisplay() {
        Log.i("[XesIjkMediaPlayerWrapper]: prepareCurrentDisplay() -> 重新初始化 View，发送创建 View 初始化消息 EVENT_PLAYER_PREPARE")
        notifyPlayerPrepare()
    }

    /**
     * fromPrepare true binds the player to the current view. For a SurfaceView the snapshot
     * callback is installed in both cases.
     */
    @Synchronized
    private fun initCurrentDisplay(fromPrepare: Boolean = false) {
        Log.i("[XesIjkMediaPlayerWrapper]: initCurrentDisplay() -> 初始化当前显示的 View，设置 View 给 player, fromPrepare = $fromPrepare")
        val renderContainer = renderContainer ?: return
        val (renderType, surfaceView, textureView) = renderContainer.get()
        when (renderType) {
            RenderType.SurfaceView -> {
                if (fromPrepare) {
                    player?.setDisplay(surfaceView?.holder)
                }
                toFixSurfaceCreate(surfaceView)
            }

            RenderType.TextureView -> {
                if (fromPrepare) {
                    player?.setTextureView(textureView)
                }
            }
            else -> {}
        }
    }

    /**
     * Same snapshot restore as the V1 callback. The previous callback is removed from the view it
     * was registered on, or from this view when that is unknown, so only one is ever attached.
     */
    private fun toFixSurfaceCreate(surfaceView: SurfaceView?) {
        val callback = object : SurfaceHolder.Callback {
            var isSurfaceDestroyed = false

            override fun surfaceCreated(holder: SurfaceHolder) {
                Log.i("[surfaceCreated]: pausedPosition=${capturedPosition}, currPos=${player?.currentPosition()}, isPlaying=${player?.isPlaying()}, pausedBitmap=${capturedFrame}, isSurfaceDestroyed=$isSurfaceDestroyed")
                if (isSurfaceDestroyed
                    && player != null
                    && !player!!.isPlaying()
                    && capturedMediaItem == currMediaItem
                    && capturedFrame != null
                    && capturedPosition == player!!.currentPosition()) {
                    surfaceView?.foreground = BitmapDrawable(capturedFrame)
                    Log.i("[XesIjkMediaPlayerWrapper]: surfaceCreated() -> surfaceView: 设置快照")
                }
                isSurfaceDestroyed = false
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                isSurfaceDestroyed = true
            }
        }
        if (surfaceCallback != null) {
            (surfaceCallbackView ?: surfaceView)?.holder?.removeCallback(surfaceCallback)
        }
        this.surfaceCallback = callback
        surfaceCallbackView = surfaceView
        surfaceView?.holder?.addCallback(callback)
    }

    /**
     * Binding happens through TextureSurfaceListener once the texture is available, not
     * immediately.
     */
    private fun XesIjkMediaPlayer.setTextureView(textureView: TextureView?) {
        Log.i("[XesIjkMediaPlayer 1/3]: setTextureView() -> 设置 XesIjkMediaPlayer Surface 视图 textureView = ${textureView?.hashCode()}, player = ${this.hashCode()}")
        textureView?.surfaceTextureListener = TextureSurfaceListener(textureView, this)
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
     * Ignored once ended. Playback starts only when READY and not already playing; in other states
     * only the flag is stored. A false value always pauses.
     */
    @Synchronized
    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playbackState == PlaybackState.STATE_ENDED) {
            return
        }

        this.playWhenReady = playWhenReady
        if (playWhenReady) {
            if (playbackState == PlaybackState.STATE_READY && player?.isPlaying() == false) {
                Log.i("[setPlayWhenReady]: start play")
                player?.start()
            }
        } else {
            Log.i("[setPlayWhenReady]: pause play")
            player?.pause()
        }
    }

    /**
     * Does not change playbackState; a later prepare builds a new player.
     */
    @Synchronized
    override fun stop() {
        Log.i("[stop]: stop player")
        asyncStop(player)
        player = null
    }

    /**
     * Detaches listeners and output and pauses on the caller's thread, so the player can no longer
     * touch views or state. The remaining teardown runs on the handler thread. On V2, the output
     * that is cleared follows the container's current render type.
     */
    private fun asyncStop(player: XesIjkMediaPlayer?) {
        player?.resetListeners()
        if (VersionType.V2 == builder.version) {
            when (renderContainer?.renderType()) {
                RenderType.SurfaceView -> {
                    player?.setDisplay(null)
                }

                RenderType.TextureView -> {
                    player?.setSurface(null)
                }

                else -> {}
            }
        } else {
            player?.setDisplay(null)
        }
        if (player?.isPlaying() == true) {
            player.pause()
        }
        myHandler.post(AsyncStopRunnable(player))
    }

    /**
     * Order matters: timer and queued checks first, then both players, then views. quitSafely
     * still runs the AsyncStopRunnables already posted, and later posts are not run.
     */
    @Synchronized
    override fun release() {
        Log.i("[release]: release preload and current palyer")
        tryStopTimer()
        myHandler.removeCallbacksAndMessages(null)

        asyncStop(preloadPlayer)
        preloadPlayer = null
        asyncStop(player)
        player = null

        if (VersionType.V2 == builder.version) {
            surfaceCallbackView?.holder?.removeCallback(surfaceCallback)
            renderContainer?.release()
        } else {
            setPreloadRenderView(null)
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
     * positionMs is relative to the item. For example, 10000 with startPosition 3000 seeks to
     * 13000. After an error the player is rebuilt at that position; otherwise it seeks and forces
     * BUFFERING, which also leaves STATE_ENDED after a normal end.
     */
    @Synchronized
    override fun seekTo(positionMs: Long) {
        var seekPosition = positionMs
        if (currMediaItem.startPosition > 0) {
            seekPosition += currMediaItem.startPosition
        }
        currentPosition = seekPosition

        if (playbackState == PlaybackState.STATE_ENDED && isPlaybackError) {
            Log.i("[seekTo]: reprepare when play error,  seekPosition=$seekPosition")
            setPlaybackState(PlaybackState.STATE_BUFFERING, true)
            prepareImpl(seekPosition)
        } else {
            Log.i("[seekTo]:  seekPosition=$seekPosition, currentPosition=${player?.currentPosition()}")
            player?.seekTo(seekPosition)
            seekToPosition = seekPosition
            setPlaybackState(PlaybackState.STATE_BUFFERING, true)
        }
    }

    /**
     * For another item, the target is selected first so its startPosition is the one added. For
     * example, index 2 at 0 ms with startPosition 4000 prepares at 4000.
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
            Log.i("[seekTo]: other mediaItem-> seekPosition=$seekPosition, startPositionMs=${currMediaItem.startPosition}, nextMediaItem=$mediaItemIndex, currMediaItem=${currMediaIndex}")

            prepareImpl(seekPosition)
        }
    }

    /**
     * Prepares the previous item from its own start, then re-applies the stored play intent.
     */
    @Synchronized
    override fun seekToPreviousMediaItem() {
        if (!hasPreviousMediaItem()) {
            return
        }

        Log.i("[seekToPreviousMediaItem]: previousMediaItem=${currMediaIndex - 1}")

        setMediaItem(currMediaIndex - 1)
        prepareImpl()
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Also used by onPlayCompleted to advance; the new item starts from its startPosition.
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
     * Applied to the preload player as well, so an adopted player already matches.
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
        return player?.isPlaying() ?: false
    }

    @Synchronized
    override fun isLoading(): Boolean {
        return isLoading
    }

    /**
     * True when the current index is above 0.
     */
    @Synchronized
    override fun hasPreviousMediaItem(): Boolean {
        return (currMediaIndex - 1) >= 0
    }

    /**
     * True while the index after the current one exists in the list.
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
    override fun getCurrentMediaItem(): MediaItem {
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
     * Null unless the wrapper has flagged an error.
     */
    @Synchronized
    override fun getPlaybackError(): PlaybackException? {
        return if (isPlaybackError) player?.getPlaybackException() else null
    }

    /**
     * Returns 0x0 when there is no player.
     */
    @Synchronized
    override fun getVideoSize(): VideoSize {
        val width = player?.videoWidth() ?: 0
        val height = player?.videoHeight() ?: 0
        return VideoSize(width, height, width, height)
    }

    override fun getPreloadVideoSize(): VideoSize {
        val width = preloadPlayer?.videoWidth() ?: 0
        val height = preloadPlayer?.videoHeight() ?: 0
        return VideoSize(width, height, width, height)
    }

    /**
     * A positive duration on the item wins, including one filled or clamped by
     * checkMediaItemParams; otherwise the player's duration, or 0 with no player.
     */
    @Synchronized
    override fun getDuration(): Long {
        currMediaItem.let {
            if (it.duration > 0) {
                return it.duration
            }
        }
        return player?.duration() ?: 0L
    }

    /**
     * The source is chosen in priority order: pending seek target, cached position while idle or
     * buffering, then the player. The result is cached in absolute form and returned relative,
     * with a floor of 0. For example, startPosition 2000 and player position 7500 give 5500.
     */
    @Synchronized
    override fun getCurrentPosition(): Long {
        val position = when {
            seekToPosition > 0 -> seekToPosition
            playbackState == PlaybackState.STATE_IDLE || playbackState == PlaybackState.STATE_BUFFERING -> currentPosition
            else -> player?.currentPosition() ?: 0L
        }

        currentPosition = position
        return Math.max(0, position - currMediaItem.startPosition)
    }

    /**
     * The buffered position is raised to the current position, made relative and capped at the
     * duration. For example, playable 40000, startPosition 2000 and duration 30000 give 30000.
     */
    @Synchronized
    override fun getBufferedPosition(): Long {
        var bufferedPosition = player?.playablePosition() ?: 0L
        if (bufferedPosition < currentPosition) {
            bufferedPosition = currentPosition
        }

        val duration = getDuration()
        return Math.min(duration, Math.max(0, bufferedPosition - currMediaItem.startPosition))
    }

    /**
     * Same conversion for the preload item, using its declared duration or else the preload
     * player's. It is 0 without a preload.
     */
    @Synchronized
    private fun getPreloadBufferedPosition(): Long {
        var bufferedPosition = 0L

        val player = preloadPlayer
        val mediaItem = preloadMediaItem
        if (player != null && mediaItem != null) {
            bufferedPosition = player.playablePosition()

            val duration = if (mediaItem.duration > 0) mediaItem.duration else player.duration()
            return Math.min(duration, Math.max(0, bufferedPosition - mediaItem.startPosition))
        }

        return bufferedPosition
    }

    /**
     * Once the current item is fully buffered, the preload's buffer is added. For example,
     * duration 30000, position 25000 and preload buffer 8000 give 13000.
     */
    @Synchronized
    override fun getTotalBufferedDuration(): Long {
        val currentPosition = getCurrentPosition()
        var bufferedPosition = getBufferedPosition()

        if (bufferedPosition == getDuration() && preloadPlayer != null) {
            bufferedPosition += getPreloadBufferedPosition()
        }
        return Math.max(0, bufferedPosition - currentPosition)
    }

    override fun getVolume(): Float {
        return volume
    }

    override fun getMediaItemIndex(): Int {
        return currMediaIndex
    }

    override fun getPlayerMonitorParams(): PlayerMonitorParams {
        return player?.playerMonitorParams ?: PlayerMonitorParams()
    }

    /**
     * Runs only when the selected item actually changes. It re-arms every one-shot signal for the
     * new item.
     */
    fun onMediaItemTransition(lastMediaItem: MediaItem?, currMediaItem: MediaItem) {
        retryCount = 0
        videoSizeChangedSignal.set(true)
        videoSizePreloadChangedSignal.set(true)
        renderFirstFrameSignal.set(true)

        notifyMediaItemTransition(0)
    }

    /**
     * Both the player's position and the cache are absolute, so they go straight to prepareImpl
     * without adding startPosition again.
     */
    internal fun tryResumePlay() {
        val player = player
        val lastPlayPosition = player?.currentPosition() ?: 0
        val prepareStartPosition = if (lastPlayPosition > 0) lastPlayPosition else currentPosition
        prepareImpl(prepareStartPosition)
        setPlayWhenReady(playWhenReady)
    }

    /**
     * Changes the item itself so that its duration fits the real media. For example, startPosition
     * 10000 with duration 0 on 60000 ms of media first becomes 60000, and then 50000 because 10000
     * plus 60000 overruns the end.
     */
    internal fun checkMediaItemParams(player: XesIjkMediaPlayer?, mediaItem: SingleMediaItem?) {
        if (player == null || mediaItem == null) {
            return
        }

        // 参数校正
        if (mediaItem.duration <= 0) {
            mediaItem.duration = player.duration()
        } else {
            if (mediaItem.duration > player.duration()) {
                mediaItem.duration = player.duration();
            }
        }
        if (mediaItem.startPosition + mediaItem.duration > player.duration()) {
            mediaItem.duration = player.duration() - mediaItem.startPosition;
        }
    }

    /**
     * Turns a player state code into a name for logging; unknown codes give "unknown".
     */
    internal fun getCurrState(state: Int): String {
        return when (state) {
            2 -> "XPrepared"
            6 -> "XCompleted"
            -1 -> "XError"
            8 -> "XBuffering"
            1 -> "XPreparing"
            3 -> "XSeekCompleted"
            5 -> "XPaused"
            7 -> "XVideoSize"
            4 -> "XStarted"
            else -> "unknown"
        }
    }

    /**
     * Always returns 0.
     */
    override fun getCurrentPlayId(): Long {
        return 0L
    }

}
