/*
 * Tracks the preload player's numeric states apart from the main player. It writes only
 * wrapper.preloadState and never calls setPlaybackState, start, pause or retry. Under
 * VersionType.V2 it also sends a pending preload video-size change when prepared, and clears a
 * SurfaceView placeholder foreground when started.
 */
package com.elbevio.sdk.rabbitplayer.player

import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.utils.Log
import tv.danmaku.ijk.media.psplayer.IMediaPlayer
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PsMediaPlayerWrapperPreloadPlayerListener1(
    private val wrapper: PsMediaPlayerWrapper
): PSMediaPlayer.PlayerStateListener {
    override fun onPlayerState(mp: IMediaPlayer?, playerState: Int) {
        Log.i { "[preload-onPlayerState]:  ${wrapper.getCurrState(playerState)}" }
        when(playerState) {
            2 -> { // prepared
                // Validation uses preloadPlayer with preloadMediaItem, not the main player's pair.
                wrapper.checkMediaItemParams(wrapper.preloadPlayer, wrapper.preloadMediaItem)
                wrapper.preloadState = PlaybackState.STATE_READY
                if (VersionType.V2 == wrapper.builder.version) {
                    // The signal is cleared as it fires, so each time it is set produces one
                    // notice.
                    if (wrapper.videoSizePreloadChangedSignal.compareAndSet(true, false)) {
                        wrapper.notifyPreloadVideoSizeChanged(wrapper.getPreloadVideoSize())
                    }
                }
            }
            3 -> { // started
                // 接收到RenderedFirstFrame，移除背景图（mSurfaceView）
                if (VersionType.V2 == wrapper.builder.version) {
                    wrapper.renderContainer?.let {
                        // Unlike the main listener, this passes true to get(). Only a SurfaceView
                        // target has its foreground cleared.
                        val triple = it.get(true)
                        val renderType = triple.first
                        val surfaceView = triple.second
                        val textureView = triple.third
                        if (renderType == RenderType.SurfaceView && surfaceView != null) {
                            surfaceView.post { surfaceView.foreground = null }
                        }
                    }
                }
            }
            1 -> { // preparing
                wrapper.preloadState = PlaybackState.STATE_BUFFERING
            }
            5 -> { // buffering
                wrapper.preloadState = PlaybackState.STATE_BUFFERING
            }
            6 -> { // completed
                wrapper.preloadState = PlaybackState.STATE_ENDED
            }
            0 -> { // idle
                wrapper.preloadState = PlaybackState.STATE_IDLE
            }
            -1 -> { // error
                // An error ends the preload with no retry; the error info is only logged.
                wrapper.preloadState = PlaybackState.STATE_ENDED
                Log.i("[preload-onPlayerState] PSError: " +
                        " errorCode${wrapper.preloadPlayer?.errorInfo?.mErrorCode}" +
                        ", errorMsg${wrapper.preloadPlayer?.errorInfo?.mErrorMsg}" +
                        ", mPlayerErrorCode${wrapper.preloadPlayer?.errorInfo?.mPlayerErrorCode}")
            }
        }
    }
}
