/*
 * Wraps an IjkMediaPlayer and turns its native callbacks into one stream of integer player states
 * for a single PlayerStateListener. setPlayerStateListener registers the internal prepare,
 * buffering, completion, error, info, video-size, native-invoke and first-frame listeners. Most of
 * them end in notifyPlayState, which drops a state equal to the last one passed to it. seekTo and
 * the info listener share seekSignal so that the first buffering end after a seek reports seek
 * completion instead of start. stop releases the player, the surfaces and the handler thread only
 * once.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import android.view.SurfaceHolder
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.utils.Log
import java.util.concurrent.atomic.AtomicBoolean
import tv.danmaku.ijk.media.xesplayer.IMediaPlayer
import tv.danmaku.ijk.media.xesplayer.IjkMediaPlayer

class XesIjkMediaPlayer {
    /**
     * State codes passed to PlayerStateListener.onPlayerState; getStateInfo maps the same numbers
     * to log labels.
     */
    companion object {
        const val XError = -1
        const val XPreparing = 1
        const val XPrepared = 2
        const val XSeekCompleted = 3
        const val XStarted = 4
        const val XPaused = 5
        const val XCompleted = 6
        const val XVideoSize = 7
        const val XBuffering = 8
        const val XRenderFirstFrame = 9
    }

    interface PlayerStateListener {
        fun onPlayerState(playerState: Int)
    }

    /**
     * Every public method forwards to this player or reacts to its callbacks; it is internal so
     * other code in the module can reach it directly.
     */
    internal val ijkMediaPlayer = IjkMediaPlayer()
    private var mPlayStateListener: PlayerStateListener? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * Written only by the error listener and never cleared, so getPlaybackException keeps
     * returning the last error even after later states.
     */
    private var mPlaybackException: PlaybackException? = null
    var mSurfaceTexture: SurfaceTexture? = null
    private var playerBufferPosition = 0L
    private var videoWidth = 0
    private var videoHeight = 0
    var playerMonitorParams = PlayerMonitorParams()
    private val playerOnPreparedListener: IMediaPlayer.OnPreparedListener =
        IMediaPlayer.OnPreparedListener {
            notifyPlayState(XPrepared)
        }
    private val playerOnBufferingListener: IMediaPlayer.OnBufferingUpdateListener =
        IMediaPlayer.OnBufferingUpdateListener { _, i ->
            if (duration() - i < 1500) {
                playerBufferPosition = duration()
            } else {
                playerBufferPosition = i.toLong()
            }
            Log.d("playerBufferPosition: $playerBufferPosition duration：${duration()}")
        }
    private val playerOnCompletedListener: IMediaPlayer.OnCompletionListener =
        IMediaPlayer.OnCompletionListener {
            notifyPlayState(XCompleted)
        }
    private val playerOnErrorListener: IMediaPlayer.OnErrorListener =
        IMediaPlayer.OnErrorListener { _, what, extra ->
            mPlaybackException = PlaybackException(PlayerType.IjkPlayer, what, extra, "")
            notifyPlayState(XError)
            // Returning true tells the player the error has been handled here.
            true
        }

    private val playerOnVideoSizeChangedListener: IMediaPlayer.OnVideoSizeChangedListener =
        IMediaPlayer.OnVideoSizeChangedListener { _, width, height, _, _ ->
            if (videoWidth != width || videoHeight != height) {
                videoWidth = width
                videoHeight = height
                notifyPlayState(XVideoSize)
            }
        }

    private val playOnInfoListener: IMediaPlayer.OnInfoListener =
        IMediaPlayer.OnInfoListener { _, what, extra ->
            Log.i { "OnInfoListener:  what: ${getWhatInfo(what)}  extra: $extra " }
            // During a seek, buffering start (701) is reported at once. Otherwise it is posted 50
            // ms later on myHandler, so a buffering end (702) arriving first can cancel it with
            // removeCallbacks.
            if (what == 701) {
                if (seekSignal.get()) {
                    notifyPlayState(XBuffering)
                } else {
                    // report buffering after a short delay unless buffering ends first
                    myHandler.postDelayed(notifyBufferingRunnable, 50L)
                }
            } else if (what == 702) {
                // compareAndSet clears the seek flag, so only the first buffering end after seekTo
                // is reported as XSeekCompleted.
                if (seekSignal.compareAndSet(true, false)) {
                    notifyPlayState(XSeekCompleted)
                } else {
                    notifyPlayState(XStarted)
                    myHandler.removeCallbacks(notifyBufferingRunnable)
                }
            } else if (what == 10008 || what == 3) {
                notifyPlayState(XStarted)
            }
            true
        }

    /**
     * Runs on the handler thread, so a delayed buffering state reaches the listener from that
     * thread rather than from the player callback.
     */
    internal val notifyBufferingRunnable = Runnable {
        notifyPlayState(XBuffering)
    }

    /**
     * Codes compared with the native-invoke what value; only the HTTP-open and TCP-open completion
     * events are acted on.
     */
    val AVAPP_EVENT_WILL_HTTP_OPEN = 1
    val AVAPP_EVENT_DID_HTTP_OPEN = 2
    val AVAPP_EVENT_WILL_HTTP_SEEK = 3
    val AVAPP_EVENT_DID_HTTP_SEEK = 4
    val AVAPP_CTRL_WILL_TCP_OPEN = 0x00020001
    val AVAPP_CTRL_DID_TCP_OPEN = 0x00020002

    private val playOnNativeInvokeListener: IjkMediaPlayer.OnNativeInvokeListener =
        IjkMediaPlayer.OnNativeInvokeListener { what, extra ->
            if (what == AVAPP_EVENT_DID_HTTP_OPEN) {
                val httpCode = extra.getInt("http_code", 0)
                // A missing http_code defaults to 0 and is therefore recorded as an error code. A
                // 200 writes nothing, so it leaves any earlier code in place.
                if (httpCode != 200) {
                    playerMonitorParams.httpErrorCode = httpCode
                }
            } else if (what == AVAPP_CTRL_DID_TCP_OPEN) {
                playerMonitorParams.tcpErrorCode = extra.getInt("error", 0)
                playerMonitorParams.videoIpAdress = extra.getString("ip", "")
            }
            true
        }

    private val onRenderFirstFrameListener: IMediaPlayer.OnRenderFirstFrameListener =
        IMediaPlayer.OnRenderFirstFrameListener { _, bundle ->
            playerMonitorParams.renderingTime = bundle.getInt("rendering_time", 0)
            playerMonitorParams.videoDecodingTime = bundle.getInt("video_decoding_time", 0)

            playerMonitorParams.fillBufferForDecodingTime = bundle.getInt("fillBufferForDecodingTime", 0)
            playerMonitorParams.videoDecoderLoadingTime = bundle.getInt("videoDecoderLoadingTime", 0)
            playerMonitorParams.videoReadSteamInfoTime = bundle.getInt("videoReadSteamInfoTime", 0)
            playerMonitorParams.httpResponseTime = bundle.getInt("httpResponseTime", 0)
            playerMonitorParams.dnsResolutionTime = bundle.getInt("dnsResolutionTime", 0)

            playerMonitorParams.maxBufferSize = ijkMediaPlayer.getMaxBufferSize()
            playerMonitorParams.audioEncoder = ijkMediaPlayer.getMediaInfo().mAudioDecoderImpl?:""
            playerMonitorParams.videoEncoder = ijkMediaPlayer.getMediaInfo().mVideoDecoderImpl?:""
            // Divides the bitrate by 1000, e.g. 2500000 becomes 2500.0.
            playerMonitorParams.videoBitrate = ijkMediaPlayer.getBitRate() / 1000f
            playerMonitorParams.videoFrameRate = ijkMediaPlayer.getVideoDecodeFramesPerSecond()
            playerMonitorParams.videoWidth = ijkMediaPlayer.getVideoWidth()
            playerMonitorParams.videoHeight = ijkMediaPlayer.getVideoHeight()
            playerMonitorParams.videoDuration = ijkMediaPlayer.getDuration()
            var s = ""
            // Decoder 1 is labeled avcodec and 2 MediaCodec; any other value leaves the label
            // empty.
            when (ijkMediaPlayer.getVideoDecoder()) {
                1 -> s = "avcodec"
                2 -> s = "MediaCodec"
            }
            playerMonitorParams.videoDecodingMethod = s
            Log.i { "CXW OnRenderFirstFrameListener:  playerMonitorParams: $playerMonitorParams " }
            notifyPlayState(XRenderFirstFrame)
        }

    init {
        // These options are set at construction, ahead of any playFile call.
        IjkMediaPlayer.native_setLogLevel(8)
        ijkMediaPlayer.setOption(
            IjkMediaPlayer.OPT_CATEGORY_FORMAT,
            "protocol_whitelist",
            "rtmp,crypto,file,http,https,tcp,tls,udp"
        )
        setEnableMediaCodec(true)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 10L)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", 1L)
        // With 0, preparing does not start playback, so the caller must call start or startOnly
        // after XPrepared.
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "start-on-prepared", 0L)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "soundtouch", 1L)

    }

    /**
     * Writes the same 0 or 1 to all four MediaCodec options, so they are switched together.
     */
    fun setEnableMediaCodec(isEnable: Boolean) {
        val value = if (isEnable) 1L else 0L
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", value)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-auto-rotate", value)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec-handle-resolution-change", value)
        ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec_mpeg4", value)
    }

    /**
     * Native events reach notifyPlayState only after this call. Earlier direct calls from
     * playFile, start or pause still update currPlayState with no listener, so a repeat of that
     * same state is dropped later.
     */
    fun setPlayerStateListener(listener: PlayerStateListener) {
        mPlayStateListener = listener
        ijkMediaPlayer.setOnPreparedListener(playerOnPreparedListener)
        ijkMediaPlayer.setOnBufferingUpdateListener(playerOnBufferingListener)
        ijkMediaPlayer.setOnCompletionListener(playerOnCompletedListener)
        ijkMediaPlayer.setOnErrorListener(playerOnErrorListener)
        ijkMediaPlayer.setOnInfoListener(playOnInfoListener)
        ijkMediaPlayer.setOnVideoSizeChangedListener(playerOnVideoSizeChangedListener)
        ijkMediaPlayer.setOnNativeInvokeListener(playOnNativeInvokeListener)
        ijkMediaPlayer.setOnRenderFirstFrameListener(onRenderFirstFrameListener)
    }

    fun setDisplay(sh: SurfaceHolder?) {
        // Passing the current holder again does nothing. Otherwise surfaceCallback moves from the
        // old holder to the new one.
        if (mSurfaceHolder == sh) {
            return
        }
        mSurfaceHolder?.removeCallback(surfaceCallback)
        mSurfaceHolder = sh
        sh?.addCallback(surfaceCallback)
        ijkMediaPlayer.setDisplay(sh)
    }

    fun playFile(url: String?) {
        ijkMediaPlayer.dataSource = url
        ijkMediaPlayer.prepareAsync()
        // XPreparing is reported right after prepareAsync returns; XPrepared arrives later through
        // the prepared listener.
        notifyPlayState(XPreparing)
    }

    fun setOption(category: Int, name: String, value: String?) {
        ijkMediaPlayer.setOption(category, name, value)
    }

    fun setOption(category: Int, name: String, value: Long) {
        ijkMediaPlayer.setOption(category, name, value)
    }

    fun setScreenOnWhilePlaying(screenOn: Boolean) {
        ijkMediaPlayer.setScreenOnWhilePlaying(screenOn)
    }

    fun seekTo(position: Long) {
        // The flag is set before seeking so the buffering events caused by the seek are treated as
        // seek events.
        seekSignal.set(true)
        ijkMediaPlayer.seekTo(position)
    }

    fun stopBuffer() {
        ijkMediaPlayer._stop_buffer()
    }

    fun resetListeners() {
        ijkMediaPlayer.resetListeners()
    }

    private var handlerThread = HandlerThread("xesijkplayer-handler-thread")


    /**
     * The thread starts only on first access of myHandler; stop quits it.
     */
    internal val myHandler by lazy {
        handlerThread.start()
        Handler(handlerThread.looper)
    }

    /**
     * -1000 matches no state code, so the first notifyPlayState call always goes through.
     */
    private var currPlayState = -1000

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // Re-attaches the player whenever the holder's surface is created again.
            ijkMediaPlayer.setDisplay(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {

        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            // Detaches the player before the surface goes away.
            ijkMediaPlayer.setDisplay(null)
        }
    }

    fun stop() {
        // compareAndSet lets only the first call release anything; later calls return without
        // effect.
        if (isStoped.compareAndSet(false, true)) {
            ijkMediaPlayer.stop()
            ijkMediaPlayer.release()
            mSurfaceTexture?.release()
            mSurface?.release()
            mSurface = null
            handlerThread.quit()
        }
    }

    fun isPlaying() = ijkMediaPlayer.isPlaying

    fun setSpeed(speed: Float) {
        ijkMediaPlayer.setSpeed(speed)
    }

    fun setVolume(leftVolume: Float, rightVolume: Float) {
        ijkMediaPlayer.setVolume(leftVolume, rightVolume)
    }

    fun videoWidth() = ijkMediaPlayer.videoWidth

    fun videoHeight() = ijkMediaPlayer.videoHeight

    fun duration() = ijkMediaPlayer.duration

    fun currentPosition() = ijkMediaPlayer.currentPosition

    fun start() {
        ijkMediaPlayer.start()
        notifyPlayState(XStarted)
    }

    fun pause() {
        ijkMediaPlayer.pause()
        notifyPlayState(XPaused)
    }

    /**
     * Unlike start, reports no state, so the listener learns of playback only from later info
     * events.
     */
    fun startOnly() {
        ijkMediaPlayer.start()
    }

    fun setSurface(surface: Surface?) {
        ijkMediaPlayer.setSurface(surface)
    }

    private var mSurface: Surface? = null

    /**
     * The new Surface is given to the player before the old one is released, so the player is
     * moved off the old surface first.
     */
    fun setSurfaceTexture(surfaceTexture: SurfaceTexture) {
        mSurfaceTexture = surfaceTexture
        val oldSurface = mSurface
        mSurface = Surface(surfaceTexture)
        ijkMediaPlayer.setSurface(mSurface)
        oldSurface?.release()
    }

    /**
     * Shared by seekTo and the info listener; atomic because seekTo and the player callbacks can
     * run on different threads.
     */
    internal val seekSignal = AtomicBoolean(false)


    /**
     * Last buffered position stored by the buffering listener, snapped to duration near the end.
     */
    fun playablePosition() = playerBufferPosition

    fun getPlaybackException(): PlaybackException? {
        return mPlaybackException;
    }

    private val isStoped = AtomicBoolean(false)

    /**
     * The compare-and-store runs under the lock so concurrent callers cannot both pass with the
     * same state. The listener is called outside the lock.
     */
    internal fun notifyPlayState(playerState: Int) {
        synchronized(this) {
            if (currPlayState == playerState) {
                return
            }
            currPlayState = playerState
        }
        this.mPlayStateListener?.onPlayerState(playerState)
        Log.i { "OnInfoListener [notifyPlayState] playerState: ${getStateInfo(playerState)}" }
    }

    private fun getStateInfo(state: Int) = when (state) {
        -1 -> "error"
        1 -> "preparing"
        2 -> "prepared"
        3 -> "seek completed"
        4 -> "started"
        5 -> "paused"
        6 -> "completed"
        7 -> "video size"
        8 -> "buffering"
        9 -> "render first frame"
        else -> "unknown"
    }

    /**
     * Used only to label info events in the log.
     */
    internal fun getWhatInfo(what: Int) = when (what) {
        -1010 -> "error unsupported"
        -1007 -> "error malformed"
        -1004 -> "error io"
        -110 -> "error timed out"
        100 -> "error server died"
        200 -> "error not valid for progressive playback"
        10100 -> "media accurate seek complete"
        2 -> "started as next"
        3 -> "video rendering start"
        700 -> "video track lagging"
        701 -> "buffering start"
        702 -> "buffering end"
        703 -> "network bandwidth"
        800 -> "bad interleaving"
        801 -> "not seekable"
        802 -> "metadata update"
        900 -> "timed text error"
        901 -> "unsupported subtitle"
        902 -> "subtitle timed out"
        10001 -> "video rotation changed"
        10002 -> "audio rendering start"
        10003 -> "audio decoded start"
        10004 -> "video decoded start"
        10005 -> "open input"
        10006 -> "find stream info"
        10007 -> "component open"
        10008 -> "video seek rendering start"
        10009 -> "audio seek rendering start"
        else -> "unknown"
    }
}
