/*
 * Wraps a PlayerProxy built by PlayerFactory from the builder and exposes it as a RabbitPlayer,
 * turning each state-changing call into RabbitPlayer events sent through an EventDispatcher. The
 * init block registers the dispatcher on the proxy, and the analytics collector is added as a
 * listener only when analytics is enabled in the builder. Surface and texture view callbacks feed
 * onSurfaceCreate/onSurfaceDestroy and onTextureResume/onTextureStop. These pause playback when
 * the view goes away and resume it when the view returns, sharing isManualPaused and
 * lastPlaybackState. A list of alternative media lines lets switchMediaLine reload the same item
 * and position from another line.
 */
package com.elbevio.sdk.rabbitplayer.player

import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View

import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.PlaybackState.STATE_BUFFERING
import com.elbevio.sdk.rabbitplayer.base.PlaybackState.STATE_IDLE
import com.elbevio.sdk.rabbitplayer.base.PlaybackState.STATE_READY
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.base.RepeatMode
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.utils.Log
import com.elbevio.sdk.rabbitplayer.view.RenderContainer
import com.elbevio.sdk.rabbitplayer.view.RenderTextureView

import java.util.concurrent.atomic.AtomicBoolean

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

/**
 * Most queries go straight to internalPlayer. Mutators also dispatch events, and the view
 * callbacks keep the pause and resume flags in step with the render target.
 */
class RabbitPlayerImpl(private val builder: RabbitPlayer.Builder) :
    RabbitPlayer {

    /**
     * The SurfaceView last given to setVideoSurfaceView or reported by a flip. The flip handler
     * and release() remove surfaceHolderCallbackV2 from it.
     */
    var lastSurfaceView: SurfaceView? = null

    /**
     * A new instance is created on every setVideoSurfaceView call. Before that, the old one is
     * removed from surfaceHolderCallbackView, so a replaced view no longer drives the pause and
     * resume logic.
     */
    private var surfaceHolderCallback: SurfaceHolderCallback? = null

    /**
     * The SurfaceView that surfaceHolderCallback is attached to.
     */
    private var surfaceHolderCallbackView: SurfaceView? = null

    /**
     * The texture view of the latest flip. Its visibility listener compares against this field at
     * call time, so only the current view can pause playback.
     */
    var lastTextureView: RenderTextureView? = null

    /**
     * 视图切换回调
     */
    var surfaceHolderCallbackV2: SurfaceHolder.Callback? = null

    /**
     * 当前选中的线路索引
     */
    private var currLineIndex = 0

    /**
     * 标志位，停止surface是否是手动暂停
     */
    private var isManualPaused = false

    /**
     * 标志位，surface 是否已销毁
     */
    private var isSurfaceDestroyed = false

    /**
     * 实际的 player 内部实例
     */
    private val internalPlayer = PlayerProxy(PlayerFactory.createPlayer(builder))

    /**
     * 事件派发器
     */
    private val eventDispatcher = EventDispatcher(this)

    /**
     * 埋点上报
     */
    private val analyticsCollector: AnalyticsCollector by lazy { AnalyticsCollector(builder) }

    /**
     * 是否已经上报初始化事件
     */
    private val hasReportedInitPlayerEvent = AtomicBoolean(false)

    /**
     * Volume to restore on unmute. It starts at 1f, so unmuting a volume that was set to 0
     * directly, never muted through changeMuted, restores full volume.
     */
    private var lastVolume = 0.0f

    /**
     * 多线路存放
     */
    private val mediaLines = mutableListOf<List<MediaItem>>()

    /**
     * 记录手动暂停之前状态
     */
    private var lastPlaybackState = STATE_IDLE

    init {
        // Registered first so that events from the proxy reach this player's listeners through the
        // dispatcher.
        internalPlayer.addListener(eventDispatcher)
        if (builder.isEnableAnalytics) {
            // 设置监听器
            eventDispatcher.addListener(analyticsCollector)
        }
        // Example: with no earlier mute, isMuted = false on a volume of 0 sets the volume to 1f.
        lastVolume = 1f
        lastPlaybackState = STATE_IDLE
    }

    /**
     * 添加监听器
     *
     * @param listener 待添加的监听器
     */
    override fun addListener(listener: RabbitPlayer.Listener) {
        // Listeners are kept by the dispatcher. release() clears them all.
        eventDispatcher.addListener(listener)
    }

    /**
     * 移除监听器
     *
     * @param listener 待移除的监听器
     */
    override fun removeListener(listener: RabbitPlayer.Listener) {
        eventDispatcher.removeListener(listener)
    }

    /**
     * 移除所有监听器
     */
    override fun removeAllListeners() {
        eventDispatcher.removeAllListeners()
    }

    override val isPlaying: Boolean get() {
        return internalPlayer.isPlaying()
    }

    override val playbackState: PlaybackState get() {
        return internalPlayer.getPlaybackState()
    }

    override var playbackSpeed: Float
        get() = internalPlayer.getPlaybackSpeed()
        set(speed) = changePlaybackSpeed(speed)

    /**
     * Muted means the proxy volume is exactly 0f. A very small non-zero volume counts as unmuted.
     */
    override var isMuted: Boolean
        get() = internalPlayer.getVolume() == 0f
        set(isMuted) = changeMuted(isMuted)

    override fun getBuilder(): RabbitPlayer.Builder {
        return builder
    }

    /**
     * Does nothing and dispatches no event when the requested state already holds. Example: at
     * volume 0.6, muting stores 0.6 and sets 0; unmuting sets 0.6 again. Both go through the
     * volume setter, so EVENT_VOLUME_CHANGED fires.
     */
    private fun changeMuted(isMuted: Boolean) {
        val volume = internalPlayer.getVolume()
        val riginalMuted = volume == 0f
        if (isMuted == riginalMuted) {
            return
        }
        if (isMuted) {
            lastVolume = volume
            this.volume = 0.0f
        } else {
            this.volume = lastVolume
        }
    }

    override fun setMediaItems(mediaItems: List<MediaItem>) {
        internalPlayer.setMediaItems(mediaItems)
    }

    /**
     * Any view passed here, or null, replaces the previous V1 callback target. Passing null only
     * detaches.
     */
    override fun setVideoSurfaceView(surfaceView: SurfaceView?) {
        surfaceHolderCallbackView?.holder?.removeCallback(surfaceHolderCallback)
        surfaceHolderCallback = SurfaceHolderCallback(this)
        surfaceView?.holder?.addCallback(surfaceHolderCallback)
        surfaceHolderCallbackView = surfaceView
        internalPlayer.setVideoSurfaceView(surfaceView)
        lastSurfaceView = surfaceView
    }

    /**
     * The flip listener is attached to every non-null container passed here. It moves the V2
     * surface callback or the texture visibility listener to whichever view the container now
     * renders into.
     */
    override fun setVideoRenderContainer(renderContainer: RenderContainer?) {
        internalPlayer.setVideoRenderContainer(renderContainer)

        renderContainer?.setOnFlipChangeListener { renderType: RenderType, surfaceView: SurfaceView?, textureView: RenderTextureView? ->
            Log.i("lumen [RabbitPlayerImpl] setVideoRenderContainer() -> setOnFlipChangeListener() " + "视图切换回调 renderType=$renderType, surfaceView=$surfaceView, textureView=$textureView")
            when (renderType) {
                // The V2 callback is removed from the previous SurfaceView before a new one is
                // added. Otherwise the old view's create and destroy events would still reach
                // onSurfaceCreate/onSurfaceDestroy.
                RenderType.SurfaceView -> {
                    // 先移除原来的 surfaceHolderCallbackV2
                    lastSurfaceView?.holder?.removeCallback(surfaceHolderCallbackV2)
                    // 再创建新的 surface 回调函数
                    surfaceHolderCallbackV2 = object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            this@RabbitPlayerImpl.onSurfaceCreate()
                        }

                        override fun surfaceChanged(
                            holder: SurfaceHolder,
                            format: Int,
                            width: Int,
                            height: Int,
                        ) {
                        }

                        override fun surfaceDestroyed(holder: SurfaceHolder) {
                            this@RabbitPlayerImpl.onSurfaceDestroy()
                        }
                    }
                    surfaceView?.holder?.addCallback(surfaceHolderCallbackV2)
                    // 更新引用地址
                    lastSurfaceView = surfaceView
                }

                // A hidden texture view stops playback only if it is still lastTextureView. An
                // older view becoming invisible after a flip then cannot pause the new one.
                // Becoming visible resumes playback for any view.
                RenderType.TextureView -> {
                    textureView?.setOnWindowChangedListener { visibility: Int ->
                        if (visibility == View.VISIBLE) {
                            onTextureResume()
                        } else if (textureView == lastTextureView) {
                            onTextureStop()
                        }
                    }
                    // 更新引用地址
                    lastTextureView = textureView
                }

                else -> {}
            }
        }
    }

    override fun updateVideoRenderContainer(renderContainer: RenderContainer?) {
        internalPlayer.updateVideoRenderContainer(renderContainer)
    }

    override fun onFlipCompleted() {
        internalPlayer.onFlipCompleted()
    }

    override fun onPrepareCompleted() {
        internalPlayer.onPrepareCompleted()
    }

    /**
     * compareAndSet makes EVENT_INIT_PLAYER fire only once per instance, even across the prepare
     * call made by switchMediaLine. EVENT_PREPARING is sent on every call, before the proxy starts
     * preparing.
     */
    override fun prepare(startAtPosition: Long) {
        if (hasReportedInitPlayerEvent.compareAndSet(false, true)) {
            eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_INIT_PLAYER)
        }
        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_PREPARING)
        internalPlayer.prepare(startAtPosition)
    }

    override fun play() {
        changePlayWhenReady(true)
    }

    override fun pause() {
        changePlayWhenReady(false)
    }

    /**
     * If the proxy's playWhenReady already equals the request, nothing is changed and no event
     * fires. Otherwise both change events are sent together in one dispatch.
     */
    private fun changePlayWhenReady(playWhenReady: Boolean) {
        val currPlaybackState = internalPlayer.getPlaybackState()
        val currPlayWhenReady = internalPlayer.getPlayWhenReady()
        if (currPlayWhenReady == playWhenReady) {
            return
        }

        internalPlayer.setPlayWhenReady(playWhenReady)

        val events = RabbitPlayer.Events()
        if (currPlayWhenReady != playWhenReady) {
            events.add(RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED)
            events.add(RabbitPlayer.Event.EVENT_IS_PLAYING_CHANGED)
        }
        eventDispatcher.dispatchEvents(events)
    }

    override fun stop() {
        internalPlayer.stop()
    }

    /**
     * EVENT_END_PLAYER is dispatched before the listeners are removed, so they still receive it.
     * The view callbacks are detached and the texture listener is replaced with a no-op before the
     * proxy is released, so later view events cannot reach a released player.
     */
    override fun release() {
        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_END_PLAYER)
        removeAllListeners()
        surfaceHolderCallbackView?.holder?.removeCallback(surfaceHolderCallback)
        lastSurfaceView?.holder?.removeCallback(surfaceHolderCallbackV2)
        lastTextureView?.setOnWindowChangedListener { }
        internalPlayer.release()
        analyticsCollector.release()
    }

    /**
     * The event is dispatched after the proxy update, so listeners reading the player see the new
     * mode.
     */
    override fun setRepeatMode(repeatMode: RepeatMode) {
        internalPlayer.setRepeatMode(repeatMode)
        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_REPEAT_MODE_CHANGED)
    }

    override fun setShuffleModeEnabled(shuffleModeEnabled: Boolean) {
        internalPlayer.setShuffleModeEnabled(shuffleModeEnabled)
        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_SHUFFLE_MODE_ENABLED_CHANGED)
    }

    /**
     * Ignored while idle. After a seek, playback is forced on. PLAY_WHEN_READY_CHANGED is added
     * only if it was off, and POSITION_DISCONTINUITY is always sent. Because setPlayWhenReady is
     * called on the proxy directly, no IS_PLAYING_CHANGED event is sent here.
     */
    override fun seekTo(positionMs: Long) {
        if (internalPlayer.getPlaybackState().equalToAny(STATE_IDLE)) {
            return
        }
        val currPlayWhenReady = internalPlayer.getPlayWhenReady()
        // 跳转之后，设置播放状态为 true
        internalPlayer.seekTo(positionMs)
        internalPlayer.setPlayWhenReady(true)

        val events = RabbitPlayer.Events()
        if (!currPlayWhenReady) {
            events.add(RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED)
        }
        events.add(RabbitPlayer.Event.EVENT_POSITION_DISCONTINUITY)
        eventDispatcher.dispatchEvents(events)
    }

    /**
     * Same as seekTo(positionMs), but the target can be another media item in the list.
     */
    override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        if (internalPlayer.getPlaybackState().equalToAny(STATE_IDLE)) {
            return
        }
        val currPlayWhenReady = internalPlayer.getPlayWhenReady()
        // 跳转之后，设置播放状态为 true
        internalPlayer.seekTo(mediaItemIndex, positionMs)
        internalPlayer.setPlayWhenReady(true)

        val events = RabbitPlayer.Events()
        if (!currPlayWhenReady) {
            events.add(RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED)
        }
        events.add(RabbitPlayer.Event.EVENT_POSITION_DISCONTINUITY)
        eventDispatcher.dispatchEvents(events)
    }

    /**
     * playWhenReady is cleared before the seek, so playback does not start at the new position.
     * PLAY_WHEN_READY_CHANGED is added only if playback was on.
     */
    override fun seekToNotPlay(positionMs: Long) {
        if (internalPlayer.getPlaybackState().equalToAny(STATE_IDLE)) {
            return
        }
        val currPlayWhenReady = internalPlayer.getPlayWhenReady()
        // 跳转之前，先设置播放状态为 false
        internalPlayer.setPlayWhenReady(false)
        internalPlayer.seekTo(positionMs)

        val events = RabbitPlayer.Events()
        if (currPlayWhenReady) {
            events.add(RabbitPlayer.Event.EVENT_PLAY_WHEN_READY_CHANGED)
        }
        events.add(RabbitPlayer.Event.EVENT_POSITION_DISCONTINUITY)
        eventDispatcher.dispatchEvents(events)
    }

    private fun changePlaybackSpeed(speed: Float) {
        internalPlayer.setPlaybackSpeed(speed)
        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_SPEED_CHANGED)
    }

    /**
     * The setter dispatches EVENT_VOLUME_CHANGED even when the value does not change.
     */
    override var volume: Float
        get() = internalPlayer.getVolume()
        set(volume) {
            internalPlayer.setVolume(volume)
            eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_VOLUME_CHANGED)
        }

    override fun hasPreviousMediaItem(): Boolean {
        return internalPlayer.hasPreviousMediaItem()
    }

    override fun hasNextMediaItem(): Boolean {
        return internalPlayer.hasNextMediaItem()
    }

    override val isPlaybackError: Boolean get() {
        return internalPlayer.isPlaybackError()
    }

    override val currentMediaItem: MediaItem? get() {
        return internalPlayer.getCurrentMediaItem()
    }

    override fun getCurrentPlayId(): Long {
        return internalPlayer.getCurrentPlayId()
    }

    override var playWhenReady: Boolean
        get() = internalPlayer.getPlayWhenReady()
        set(playWhenReady) = changePlayWhenReady(playWhenReady)

    override fun getPSMedia(): PSMediaPlayer? {
        return internalPlayer.getMediaPlayer()
    }

    override val playbackError: PlaybackException? get() {
        return internalPlayer.getPlaybackError()
    }

    override val videoSize: VideoSize get() {
        return internalPlayer.getVideoSize()
    }

    override val preloadVideoSize: VideoSize get() {
        return internalPlayer.getPreloadVideoSize()
    }

    override val duration: Long get() {
        return internalPlayer.getDuration()
    }

    override val currentPosition: Long get() {
        return internalPlayer.getCurrentPosition()
    }

    override val bufferedPosition: Long get() {
        return internalPlayer.getBufferedPosition()
    }


    override val mediaItemIndex: Int get() {
        return internalPlayer.getMediaItemIndex()
    }

    override val playerMonitorParams: PlayerMonitorParams get() {
        return internalPlayer.getPlayerMonitorParams()
    }

    override val subMediaItemIndex: Int get() {
        return internalPlayer.subMediaItemIndex
    }

    override val subMediaItem: SingleMediaItem? get() {
        return internalPlayer.subMediaItem
    }

    /**
     * An out-of-range defaultLine leaves the stored lines and current items untouched. Example:
     * with 3 lines, defaultLine 1 stores all three and loads lines[1]; defaultLine 3 returns at
     * once.
     */
    override fun setMediaLines(lines: List<List<MediaItem>>, defaultLine: Int) {
        if (defaultLine >= lines.size) {
            return
        }

        mediaLines.clear()
        mediaLines.addAll(lines)

        currLineIndex = defaultLine
        val list = mediaLines[defaultLine]
        setMediaItems(list)
    }

    /**
     * The position is read before the items are swapped, and the current item index is kept.
     * Example: at 42000 ms on item 2, switching loads the new line's items at index 2 and then
     * calls prepare(42000). If playWhenReady is already true, the play step sends no event, and
     * EVENT_MEDIA_LINE_TRANSITION comes last.
     */
    override fun switchMediaLine(lineIndex: Int) {
        if (lineIndex >= mediaLines.size) {
            return
        }

        Log.i("switchMediaLine: line=$lineIndex, currPos=${internalPlayer.getCurrentPosition()}, currMediaIndex=${internalPlayer.getMediaItemIndex()}")

        val currPos = internalPlayer.getCurrentPosition()
        internalPlayer.setMediaItems(mediaLines[lineIndex], internalPlayer.getMediaItemIndex())
        currLineIndex = lineIndex

        prepare(currPos)

        changePlayWhenReady(true)

        eventDispatcher.dispatchEvents(RabbitPlayer.Event.EVENT_MEDIA_LINE_TRANSITION)
    }

    override val mediaLineIndex: Int get() {
        return currLineIndex
    }

    /**
     * SurfaceHolder 回调
     */
    @Deprecated(message = "V1 版本使用")
    class SurfaceHolderCallback(private val rabbitPlayerImpl: RabbitPlayerImpl?) :
        SurfaceHolder.Callback {
        /**
         * Each callback forwards to the player when the reference is non-null and does nothing
         * otherwise.
         */
        override fun surfaceCreated(holder: SurfaceHolder) {
            rabbitPlayerImpl?.onSurfaceCreate()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            rabbitPlayerImpl?.onSurfaceDestroy()
        }
    }

    /**
     * Acts only after a recorded destroy, so the first creation of a surface does nothing. If V1
     * and V2 callbacks are both attached to one view, the flag is cleared on the first call and
     * the second call returns at once. A manual pause resumes playback. Buffering at destroy time
     * instead seeks to the current position.
     */
    internal fun onSurfaceCreate() {
        Log.i("lumen [RabbitPlayerImpl] onSurfaceCreate() -> SurfaceView 创建")
        if (!isSurfaceDestroyed) {
            return
        }

        isSurfaceDestroyed = false
        val state = internalPlayer.getPlaybackState()
        if (isManualPaused) {
            Log.i("[surfaceCreated] replaying, state=$state")
            internalPlayer.setPlayWhenReady(true)
            isManualPaused = false
        } else if (lastPlaybackState == STATE_BUFFERING) {
            // 销毁前处于缓冲状态时，重新跳转到当前位置
            internalPlayer.seekTo(internalPlayer.getCurrentPosition())
            Log.i("[surfaceCreated] seekTo=${internalPlayer.getCurrentPosition()}, state=$state")
        }
    }

    /**
     * With background play enabled, nothing changes and playback continues without a surface.
     * Otherwise isManualPaused marks this pause so that onSurfaceCreate or onTextureResume can
     * restart playback.
     */
    private fun manualPausePlay() {
        Log.i("lumen [RabbitPlayerImpl] manualPausePlay() -> 暂停播放处理")
        if (!builder.isEnableBackgroundPlay) {
            internalPlayer.setPlayWhenReady(false)
            isManualPaused = true
            Log.i("[surfaceDestroyed] pause play, state=${internalPlayer.getPlaybackState()}")
        }
    }

    /**
     * Pauses only when playback is active: READY and playing, or BUFFERING with playWhenReady set.
     * The state is saved in lastPlaybackState for onSurfaceCreate, and the surface is flagged as
     * destroyed.
     */
    internal fun onSurfaceDestroy() {
        Log.i("lumen [RabbitPlayerImpl] onSurfaceDestroy() -> SurfaceView 销毁")
        val state = internalPlayer.getPlaybackState()
        if (state == STATE_READY) {
            if (internalPlayer.isPlaying()) {
                manualPausePlay()
            }
        } else if (state == STATE_BUFFERING) {
            if (internalPlayer.getPlayWhenReady()) {
                manualPausePlay()
            }
        } else {
            Log.i("[surfaceDestroyed] do nothing")
        }
        lastPlaybackState = state
        isSurfaceDestroyed = true
    }

    /**
     * Unlike onSurfaceCreate, there is no destroyed-flag guard, so every visible notification is
     * checked. Buffering before hiding, with playWhenReady still set, calls play() on the proxy
     * instead of seeking.
     */
    internal fun onTextureResume() {
        Log.i("lumen [RabbitPlayerImpl] onTextureResume() -> TextureView 显示")
        val state = internalPlayer.getPlaybackState()
        if (isManualPaused) {
            Log.i("[onTextureResume] replaying, state=$state")
            internalPlayer.setPlayWhenReady(true)
            isManualPaused = false
        } else if (lastPlaybackState == STATE_BUFFERING && internalPlayer.getPlayWhenReady()) {
            // 隐藏前处于缓冲状态时，直接恢复播放
            internalPlayer.play()
            Log.i("[onTextureResume] play, state=$state")
        }
    }

    /**
     * Applies the same pause rule as onSurfaceDestroy and records the state, but does not set
     * isSurfaceDestroyed. The texture path relies only on isManualPaused and lastPlaybackState.
     */
    internal fun onTextureStop() {
        Log.i("lumen [RabbitPlayerImpl] onTextureResume() -> TextureView 隐藏")
        val state = internalPlayer.getPlaybackState()
        if (state == STATE_READY) {
            if (internalPlayer.isPlaying()) {
                manualPausePlay()
            }
        } else if (state == STATE_BUFFERING) {
            if (internalPlayer.getPlayWhenReady()) {
                manualPausePlay()
            }
        }
        lastPlaybackState = state
    }
}
