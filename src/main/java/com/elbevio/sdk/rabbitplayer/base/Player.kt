/*
 * Declares the controls a player implements: media item and playlist selection, prepare and
 * transport commands, seeking, speed, volume, repeat and shuffle modes, rendering targets and
 * state queries. InternalPlayer implements it and adds listener dispatch on top.
 */
package com.elbevio.sdk.rabbitplayer.base

import android.view.SurfaceView
import android.view.TextureView

import com.elbevio.sdk.rabbitplayer.view.RenderContainer

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

interface Player {
    /**
     * Returns one of the four PlaybackState values; the same type is passed to InternalPlayer
     * listeners in onPlayStateChanged.
     */
    fun getPlaybackState(): PlaybackState

    /**
     * The returned PlaybackException is the same type that listeners get through onPlayerError.
     */
    fun getPlaybackError(): PlaybackException?

    fun getCurrentMediaItem(): MediaItem?

    fun getMediaItemIndex(): Int

    fun getPlayWhenReady(): Boolean

    fun setPlayWhenReady(playWhenReady: Boolean)

    fun isPlaying(): Boolean

    fun isLoading(): Boolean

    fun isPlaybackError(): Boolean

    /** 准备播放，可指定起播位置 */
    fun prepare(startAtPosition: Long = -1L)

    fun play()

    fun pause()

    fun stop()

    fun seekTo(positionMs: Long)

    /**
     * Unlike seekTo(positionMs), this overload also picks the playlist entry by index.
     */
    fun seekTo(mediaItemIndex: Int, positionMs: Long)

    fun release()

    fun getBufferedPosition(): Long

    fun getPlaybackSpeed(): Float

    fun setPlaybackSpeed(speed: Float)

    fun getVolume(): Float

    fun setVolume(volume: Float)

    fun getRepeatMode(): RepeatMode

    fun setRepeatMode(repeatMode: RepeatMode)

    fun getShuffleModeEnabled(): Boolean

    fun setShuffleModeEnabled(shuffleModeEnabled: Boolean)

    fun getPreloadVideoSize(): VideoSize

    fun getDuration(): Long

    fun getVideoSize(): VideoSize

    fun getCurrentPosition(): Long

    fun getTotalBufferedDuration(): Long

    /** 设置播放器呈现内容的View，例如视频 */
    fun setVideoRenderContainer(renderContainer: RenderContainer?)

    /** 刷新播放器呈现内容的View，例如视频 */
    fun updateVideoRenderContainer(renderContainer: RenderContainer?)

    /** 设置播放目标视频内容的SurfaceView */
    @Deprecated("V1 版本使用")
    fun setVideoSurfaceView(surfaceView: SurfaceView?)

    /** 设置播放目标视频内容的TextureView */
    @Deprecated("V1 版本使用")
    fun setVideoTextureView(textureView: TextureView?)

    /** 直接获取底层[PSMediaPlayer]，这会打破统一封装，随意使用需慎重 */
    fun getMediaPlayer(): PSMediaPlayer?

    fun onPrepareCompleted()

    fun onFlipCompleted()

    /** 获得上一次prepare以来的播放id */
    fun getCurrentPlayId(): Long

    fun getPlayerMonitorParams(): PlayerMonitorParams

    /**
     * hasNextMediaItem and hasPreviousMediaItem pair with seekToNextMediaItem and
     * seekToPreviousMediaItem. setMediaItems replaces the list they move through, starting at
     * startIndex, which defaults to 0.
     */
    fun hasNextMediaItem(): Boolean

    fun seekToNextMediaItem()

    fun hasPreviousMediaItem(): Boolean

    fun seekToPreviousMediaItem()

    /** 将切换到播放列表的指定[MediaItem]。*/
    fun setMediaItem(index: Int)

    /** 将切换到指定的[MediaItem]。*/
    fun setMediaItem(mediaItem: MediaItem)

    /** 重置所播放的媒体播放列表。*/
    fun setMediaItems(mediaItems: List<MediaItem>, startIndex: Int = 0)
}
