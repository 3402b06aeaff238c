/*
 * Defines the contract a playback player fulfils: callers pass sources as PlaybackPlayerModel
 * lists, then drive prepare, play, pause, seek, stop and release, query durations and positions,
 * and register listeners for playback and view events.
 */
package com.garrora.xol.base.business.player

import android.view.SurfaceView
import android.view.ViewGroup
import com.garrora.xol.base.business.player.model.PlaybackPlayerModel
import com.elbevio.sdk.rabbitplayer.RabbitPlayer

interface IPlaybackPlayer {


    fun setSingleDataSource(url: List<PlaybackPlayerModel>)

    /**
     * Takes a Boolean rather than a level, unlike setSpeed, which takes a Float.
     */
    fun setVolume(volume: Boolean)

    fun setDataSource(url: List<PlaybackPlayerModel>)

    fun prepareAsync()

    fun play()

    fun stop()

    fun reset()

    fun pause()

    fun release()

    fun isPlaying(): Boolean

    fun getDuration(): Long

    fun getBufferedPosition(): Long

    fun getCurrentPosition(): Long

    fun getPSCurrentPosition(): Long

    fun getCurrentUrl(): String?

    fun getCurrentPlayId(): Long

    fun seekTo(toTime: Long)

    /**
     * The playback listener parameter is nullable, unlike the view listener one.
     */
    fun setPlayerListener(iPlaybackPlayerListener: IPlaybackPlayerListener?)

    fun setPlayerViewListener(iPlaybackPlayerViewListener: IPlaybackPlayerViewListener)

    fun getSurfaceView(): SurfaceView?

    fun setDisplay()

    fun bingView(view: ViewGroup)

    fun getSpeed(): Float

    fun setSpeed(volume: Float)

    /**
     * Exposes the underlying RabbitPlayer, and the result may be null.
     */
    fun getRabbitPlayer(): RabbitPlayer?

    fun getCurrentPlayVideoId(): String?

    fun changeLine(url: List<PlaybackPlayerModel>)
}
