package com.elbevio.sdk.rabbitplayer

import android.app.Application
import android.view.SurfaceView

import com.garrora.xes.xesapm.TalApm
import com.elbevio.sdk.rabbitplayer.base.MediaItem
import com.elbevio.sdk.rabbitplayer.base.MediaItemType
import com.elbevio.sdk.rabbitplayer.base.PlaybackException
import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.base.PlayerMonitorParams
import com.elbevio.sdk.rabbitplayer.base.RepeatMode
import com.elbevio.sdk.rabbitplayer.base.SingleMediaItem
import com.elbevio.sdk.rabbitplayer.base.VideoSize
import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.player.PsLoginParams
import com.elbevio.sdk.rabbitplayer.player.RabbitPlayerImpl
import com.elbevio.sdk.rabbitplayer.player.RenderType
import com.elbevio.sdk.rabbitplayer.player.VersionType
import com.elbevio.sdk.rabbitplayer.utils.IntSet
import com.elbevio.sdk.rabbitplayer.utils.Log
import com.elbevio.sdk.rabbitplayer.utils.LogLevel
import com.elbevio.sdk.rabbitplayer.view.RenderContainer

import java.util.UUID

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

/**
 * API of a audio/video player.
 */
@OptIn(ExperimentalStdlibApi::class)
interface RabbitPlayer {

    /**
     * Listener for events.
     */
    interface Listener {
        /**
         * Called when one or more player states changed.
         *
         * @param player The [RabbitPlayer] whose state changed. Use the getters to obtain
         *     the latest states.
         * @param events The [Events] that happened in this iteration, indicating which player
         *     states changed.
         */
        fun onEvents(player: RabbitPlayer, events: Events, eventState: EventState)
    }

    /**
     * Flags to describe the player events which have occurred.
     */
    enum class Event(val id: Int, var desc: String) {
        /**
         * This is the only negative id, and EVENT_UNKNOWN uses 10000. Any new event needs an id
         * not already used here, because valueOf returns the first match.
         */
        EVENT_PLAYBACK_ERROR(-1, "playback_error"), //播放错误
        EVENT_PLAYBACK_STATE_CHANGED(0, "playback_state_changed"), //播放器状态变化
        EVENT_PLAY_WHEN_READY_CHANGED(1, "play_when_ready_changed"), // playWhenReady 状态变化 (暂停/恢复播放 )
        EVENT_IS_PLAYING_CHANGED(2, "is_playing_changed"), //播放状态变化
        EVENT_POSITION_DISCONTINUITY(3, "position_discontinuity"), //播放位置不连续
        EVENT_SPEED_CHANGED(4, "speed_changed"), //播放速率变化
        EVENT_VOLUME_CHANGED(5, "volume_changed"), //音量变化
        EVENT_REPEAT_MODE_CHANGED(6, "repeat_mode_changed"), // 循环播放模式变化
        EVENT_SHUFFLE_MODE_ENABLED_CHANGED(7, "shuffle_mode_enabled_changed"), //随机播放模式变化
        EVENT_PREPARING(8, "preparing"), //加载中
        EVENT_VIDEO_SIZE_CHANGED(9, "video_size_changed"), //画面尺寸变化
        EVENT_RENDERED_FIRST_FRAME(10, "rendered_first_frame"),  //画面首帧渲染完毕
        EVENT_MEDIA_ITEM_TRANSITION(11, "media_item_transition"), //切换视频（播放目标发生变化）

        EVENT_MEDIA_LINE_TRANSITION(12, "media_line_transition"), //切换播放线路

        EVENT_INIT_PLAYER(13, "init_player"), //初始化播放器
        EVENT_END_PLAYER(14, "end_player"), //结束播放器

        EVENT_PLAYER_CREATED(15, "player_created"), //播放器成功创建
        EVENT_PLAYER_FLIP(16, "player_flip"), //播放器切流
        EVENT_PLAYER_PREPARE(17, "player_prepare"), //播放器准备开始播放
        EVENT_PRELOAD_VIDEO_SIZE_CHANGED(18, "preload_video_size_changed"), //预加载（未播放）画面尺寸变化

        /**
         * valueOf also returns this for any id not listed above.
         */
        EVENT_UNKNOWN(10000, "unknown"),  //未知

        ;

        companion object {
            /**
             * This overloads the enum's own valueOf(String) and looks events up by numeric id with
             * a linear scan over all values.
             */
            fun valueOf(id: Int): Event {
                for (event in values()) {
                    if (event.id == id) {
                        return event
                    }
                }
                // An unmatched id returns EVENT_UNKNOWN instead of throwing. Because of this,
                // decoding never fails, but distinct unknown ids all collapse to one event.
                return EVENT_UNKNOWN
            }
        }
    }

    /**
     * A set of [events][Event].
     */
    class Events(vararg event: Event) : IntSet<Event>(*event) {
        /**
         * The stored int is the event id, so ids must stay unique across entries, or two events
         * would share one slot in the set.
         */
        override fun getIntValue(obj: Event): Int {
            return obj.id
        }

        /**
         * Ids with no matching event come back as EVENT_UNKNOWN.
         */
        override fun getObjValue(id: Int): Event {
            return Event.valueOf(id)
        }
    }

    data class EventState(
        //事件发生时的系统时钟时间
        val eventTime: Long,
        val playbackState: PlaybackState,
        //当前播放位置（毫秒）
        val currentPosition: Long,
        //缓冲播放位置（毫秒）
        val bufferedPosition: Long,
        //当前播放时长（毫秒）
        val duration: Long,
        //播放速率
        val playbackSpeed: Float,
        val mediaItemType: MediaItemType,
        //当前播放的媒体项
        val mediaItem: MediaItem?,
        //当前播放媒体项所在位置索引
        val mediaItemIndex: Int,
        //当前播放的子媒体项
        val subMediaItem: SingleMediaItem?,
        //当前播放子媒体项所在位置索引
        val subMediaItemIndex: Int,
        val playerMonitorParams: PlayerMonitorParams,
    ) {

    }

    /**
     * Returns the state of the player.
     *
     * @see Event#EVENT_PLAYBACK_STATE_CHANGED
     */
    fun getPlaybackState(): PlaybackState

    /**
     * Returns the current playback position in milliseconds.
     */
    fun getCurrentPosition(): Long

    /**
     * Returns an estimate of the position in the current content up to which data is buffered, in
     * milliseconds.
     */
    fun getBufferedPosition(): Long

    /**
     * Returns the duration of the current content in milliseconds.
     */
    fun getDuration(): Long

    /**
     * Returns the playback speed.
     *
     * @see Event#EVENT_SPEED_CHANGED
     */
    fun getPlaybackSpeed(): Float

    /**
     * Sets the playback speed.
     */
    fun setPlaybackSpeed(speed: Float)

    /**
     * Returns the index of the currently playing [MediaItem].
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun getMediaItemIndex(): Int


    /**
     * Returns the currently playing [MediaItem].
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun getCurrentMediaItem(): MediaItem?

    /**
     * Returns the index of the currently playing [SingleMediaItem].
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun getSubMediaItemIndex(): Int

    /**
     * Returns the currently playing [SingleMediaItem].
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun getSubMediaItem(): SingleMediaItem?

    /**
     * Returns the index of the current media line.
     */
    fun getMediaLineIndex(): Int

    /**
     * Returns whether there is a [MediaItem] after the current one.
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun hasNextMediaItem(): Boolean

    /**
     * Returns whether there is a [MediaItem] before the current one.
     *
     * @see Event#EVENT_MEDIA_ITEM_TRANSITION
     */
    fun hasPreviousMediaItem(): Boolean

    /**
     * Returns whether playback will proceed when the player is ready.
     *
     * @see Event#EVENT_PLAYBACK_STATE_CHANGED
     *
     * @see Event#EVENT_IS_PLAYING_CHANGED
     */
    fun getPlayWhenReady(): Boolean

    /**
     * Sets whether playback should proceed when the player is ready.
     *
     * @see Event#EVENT_PLAYBACK_STATE_CHANGED
     *
     * @see Event#EVENT_IS_PLAYING_CHANGED
     */
    fun setPlayWhenReady(value: Boolean)

    /**
     * Sets the [RepeatMode] to be used for playback.
     *
     * @param repeatMode A repeat mode.
     */
    fun setRepeatMode(repeatMode: RepeatMode)

    /**
     * Sets whether shuffling of media items is enabled.
     *
     * @param shuffleModeEnabled Whether shuffling is enabled.
     */
    fun setShuffleModeEnabled(shuffleModeEnabled: Boolean)

    /**
     * Returns whether the player is playing, i.e. [getCurrentPosition] is
     * advancing.
     *
     * @see Event#EVENT_IS_PLAYING_CHANGED
     */
    fun isPlaying(): Boolean

    /**
     * Starts playback if the player is ready.
     */
    fun play()

    /**
     * Pauses playback if the player is ready.
     */
    fun pause()

    /**
     * Prepares the player.
     *
     * @param startAtPosition the start position in milliseconds, -1 by default.
     *
     * @see Event#EVENT_PLAYBACK_STATE_CHANGED
     */
    fun prepare(startAtPosition: Long = -1L)


    /**
     * Stops the player.
     */
    fun stop()

    /**
     * Releases the player. This method must be called when the player is no longer required. The
     * player must not be used after calling this method.
     */
    fun release()

    /**
     * Seeks to the specified MediaItem and position associated with it.
     *
     * @param mediaItemIndex the index of the media item with which the position is associated.
     * @param positionMs     the position in milliseconds within the specified media item.
     */
    fun seekTo(mediaItemIndex: Int, positionMs: Long)

    /**
     * Seeks to the specified position associated with it.
     * @param positionMs the position in milliseconds within the specified media item.
     */
    fun seekTo(positionMs: Long)

    /**
     * 跳转到指定位置，但不开始播放
     * @param positionMs
     */
    fun seekToNotPlay(positionMs: Long)

    /**
     * Whether the player is muted or not.
     */
    var isMuted: Boolean

    /**
     * The volume of the player.
     */
    var volume: Float

    /**
     * Returns the playback error, or null if there is none.
     */
    fun getPlaybackError(): PlaybackException?

    /**
     * Returns whether a playback error occurred.
     */
    fun isPlaybackError(): Boolean

    /**
     * Sets the MediaItems list.
     */
    fun setMediaItems(mediaItems: List<MediaItem>)

    /**
     * Returns the sdk build in monitor params.
     */
    fun getPlayerMonitorParams(): PlayerMonitorParams

    /**
     * Sets the SurfaceView to be rendered to.
     *
     * @param surfaceView The SurfaceView to render to.
     */
    @Deprecated("V1 版本使用")
    fun setVideoSurfaceView(surfaceView: SurfaceView?)

    /**
     * Return the size of the video.
     */
    fun getVideoSize(): VideoSize

    /**
     * Return the preload size of the video without to start.
     */
    fun getPreloadVideoSize(): VideoSize


    /**
     * Get the PsMediaPlayer Instance.
     */
    fun getPSMedia(): PSMediaPlayer?


    /**
     * Set the VideoRenderContainer.
     */
    fun setVideoRenderContainer(renderContainer: RenderContainer?)

    /**
     * Update the VideoRenderContainer.
     */
    fun updateVideoRenderContainer(renderContainer: RenderContainer?)

    /**
     * 切播放源
     */
    fun switchMediaLine(lineIndex: Int)

    /**
     * Sets the media lines to be played.
     *
     * @param lines The media lines, each a list of [MediaItem].
     * @param defaultLine The index of the default line to start playing from, default is 0.
     */
    fun setMediaLines(lines: List<List<MediaItem>>, defaultLine: Int = 0)

    /**
     * 获得 RabbitPlayer Builder
     */
    fun getBuilder(): Builder

    /**
     * 返回当前播放的 id
     */
    fun getCurrentPlayId(): Long

    /**
     * Adds a listener for player events.
     */
    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
    fun removeAllListeners()

    /**
     * This is part of the public interface alongside EVENT_PLAYER_FLIP.
     */
    fun onFlipCompleted()


    /**
     * This is part of the public interface alongside EVENT_PLAYER_PREPARE.
     */
    fun onPrepareCompleted()

    class Builder {
        // This is set only in build(); reading it before build() throws.
        lateinit var application: Application

        var cloudConfig: RabbitCloudConfig? = null

        var projectName: String = ""
        var moduleName: String = ""
        var contentMode: Int = 1
        var version: VersionType = VersionType.V2
        var playerType: PlayerType = PlayerType.PsMediaPlayer
        var renderType: RenderType = RenderType.TextureView
        var logLevel: LogLevel = LogLevel.VERBOSE

        var isEnableMediaCodec = false
        var isDebug = false
        // Used when cloudConfig gives no retryMaxCount.
        var retryMaxCount: Int = 1
        var isShowPreloadView: Boolean = true
        var isEnablePreload: Boolean = true
        var isEnablePreloadByPs: Boolean = false
        var planId: String = ""
        var minFreeDistLimtMb: Long = 0

        var spaceLimitMb: Long = 0

        var userId = ""

        var deviceId: String? = null

        var playBid = 0

        // Always set in init, so it is never uninitialized even without setLoginParams.
        var loginParams: PsLoginParams
        var isEnableAnalytics = false
        var isEnableBackgroundPlay: Boolean = false

        init {
            // A new random value is made for every Builder, so two builders never share this
            // device id unless setLoginParams replaces it. setDeviceId only sets the deviceId
            // field and does not change it.
            val devideId = UUID.randomUUID().toString()
            loginParams = PsLoginParams(
                "py20001",
                "",
                "rabbit-player-user",
                "",
                devideId
            )
            // This overrides the field default of false, so analytics start enabled. build() can
            // still turn them off through cloudConfig or the APM check.
            isEnableAnalytics = true
        }

        //开启ps云端预加载
        fun setEnablePreloadByPs(enable: Boolean): Builder {
            this.isEnablePreloadByPs = enable
            return this
        }
        fun setPlanId(planId: String): Builder {
            this.planId = planId
            return this
        }

        fun setSpaceLimitMb(spaceLimitMb: Long): Builder {
            this.spaceLimitMb = spaceLimitMb
            return this
        }

        fun setMinFreeDistLimtMb(minFreeDistLimtMb: Long): Builder {
            this.minFreeDistLimtMb = minFreeDistLimtMb
            return this
        }

        fun setProjectName(name: String): Builder {
            this.projectName = name
            return this
        }

        fun setModuleName(name: String): Builder {
            this.moduleName = name
            return this
        }

        fun setContentMode(mode: Int): Builder {
            this.contentMode = mode
            return this
        }

        fun setPlayBid(bid: Int): Builder {
            this.playBid = bid
            return this
        }

        fun setDebug(isDebug: Boolean): Builder {
            this.isDebug = isDebug
            return this
        }

        fun setUserId(userId: String): Builder {
            this.userId = userId
            // The same id is also written into the current loginParams. Calling setLoginParams
            // afterwards replaces that object, so the id is lost unless the new params already
            // carry it. Call setUserId after setLoginParams.
            loginParams.psID = userId
            return this
        }

        fun setLogLevel(level: LogLevel): Builder {
            logLevel = level
            return this
        }

        fun setRetryMaxCount(count: Int): Builder {
            this.retryMaxCount = count
            return this
        }

        fun setEnablePreload(enable: Boolean): Builder {
            this.isEnablePreload = enable
            return this
        }

        fun setEnableAnalytics(enable: Boolean): Builder {
            this.isEnableAnalytics = enable
            return this
        }

        fun setEnableMediaCodec(enable: Boolean): Builder {
            this.isEnableMediaCodec = enable
            return this
        }

        fun setShowPreloadView(show: Boolean): Builder {
            this.isShowPreloadView = show
            return this
        }

        fun setLoginParams(params: PsLoginParams): Builder {
            // This replaces the whole object, including the random device id made in init. An id
            // set earlier through setUserId is not copied across.
            this.loginParams = params
            return this
        }

        fun setVersion(version: VersionType): Builder {
            this.version = version
            return this
        }

        //播放器类型
        fun setPlayType(playerType: PlayerType): Builder {
            this.playerType = playerType
            return this
        }

        fun setRenderType(renderType: RenderType): Builder {
            this.renderType = renderType
            return this
        }

        fun setEnableBackgroundPlay(enable: Boolean): Builder {
            this.isEnableBackgroundPlay = enable
            return this
        }
        // This only sets the deviceId field; the device id inside loginParams stays as it is.
        fun setDeviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        fun setRabbitCloudConfig(config: RabbitCloudConfig?): Builder {
            cloudConfig = config
            return this
        }

        // Cloud values are applied first, then logging is set up, then the APM check runs. The
        // player is created last from the fully merged builder.
        fun build(application: Application): RabbitPlayer {
            // Only non-null cloud fields are applied, and they take priority over values set
            // through the setters. projectName, userId, logLevel and the preload flags are never
            // changed here.
            cloudConfig?.let {
                Log.i { "RabbitCloudConfig: $cloudConfig" }
                // The inner `it` is the field value and shadows the config object.
                it.moduleName?.let { moduleName = it } // 模块名
                it.version?.let { version = VersionType.fromId(it) } // SDK 版本
                it.playerType?.let { playerType = PlayerType.fromId(it) } // 内核类型
                it.renderType?.let { renderType = RenderType.fromId(it) } // 渲染模式
                it.mediaCodec?.let { isEnableMediaCodec = it } // 硬解
                it.debug?.let { isDebug = it } //是否调试模式
                it.retryMaxCount?.let { retryMaxCount = it } // 重试
                it.enableAnalytics?.let { isEnableAnalytics = it } // 内置打点
                it.enableBackgroundPlay?.let { isEnableBackgroundPlay = it } // 后台播放
            }
            // This logs the merged values, so it shows what the player will actually use, apart
            // from the APM check below. It and the log above run before Log.init, so the level
            // chosen below does not apply to them.
            Log.i(
                "[init]: projectName=$projectName, moduleName=$moduleName, " +
                        "version=$version, playerType=$playerType, renderType=$renderType, " +
                        "isEnableMediaCodec=$isEnableMediaCodec, isDebug=$isDebug, userId=$userId, " +
                        "logLevel=$logLevel, retryMaxCount=$retryMaxCount, isEnablePreload=$isEnablePreload, " +
                        "isShowPreloadView=$isShowPreloadView, isEnableAnalytics=$isEnableAnalytics, " +
                        "isEnableBackgroundPlay=$isEnableBackgroundPlay"
            )
            // This must be assigned before RabbitPlayerImpl is built. Reading a lateinit property
            // before assignment throws UninitializedPropertyAccessException.
            this.application = application

            // logLevel only applies in debug mode. Otherwise only ERROR and above are logged, e.g.
            // isDebug=false with VERBOSE still gives ERROR.
            Log.init(if (isDebug) logLevel else LogLevel.ERROR)

            // This runs after the cloud merge, so it has the final say. Analytics stay off
            // whenever APM is not ready, even if cloudConfig or setEnableAnalytics turned them on.
            if (!isApmInitialized()) {
                isEnableAnalytics = false
            }

            // The builder itself is passed, not a snapshot of its fields.
            return RabbitPlayerImpl(this)
        }

        // TalApm 不可用时调用会抛出异常，此时视为未初始化
        fun isApmInitialized(): Boolean {
            try {
                // Any Throwable, including errors thrown when the class cannot be loaded, counts
                // as not initialized rather than failing the build.
                return TalApm.isInitialized()
            } catch (e: Throwable) {
                return false
            }
        }
    }
}
