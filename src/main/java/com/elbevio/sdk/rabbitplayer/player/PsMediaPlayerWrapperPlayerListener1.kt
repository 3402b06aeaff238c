/*
 * Turns the main player's numeric state callbacks into changes on the shared wrapper. Each state
 * updates the wrapper's PlaybackState and triggers follow-up actions: start or pause according to
 * playWhenReady, a one-time resume seek, first-frame and video-size notices, clearing the
 * placeholder foreground, timers and completion checks, and bounded retries on error. All player
 * calls go through wrapper.player, which may be null.
 */
package com.elbevio.sdk.rabbitplayer.player

import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.utils.Log
import tv.danmaku.ijk.media.psplayer.IMediaPlayer
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer
import kotlin.math.abs

class PsMediaPlayerWrapperPlayerListener1(
    private val wrapper: PsMediaPlayerWrapper,
) : PSMediaPlayer.PlayerStateListener {
    override fun onPlayerState(mp: IMediaPlayer?, playerState: Int) {
        Log.i { "[onPlayerState]:  ${wrapper.getCurrState(playerState)}" }
        when (playerState) {
            2 -> { // prepared
                wrapper.checkMediaItemParams(wrapper.player, wrapper.currMediaItem)
                wrapper.setPlaybackState(PlaybackState.STATE_READY)
                // compareAndSet clears the signal as it fires. The prepared and started branches
                // both check it, so whichever runs first sends the one first-frame notice.
                if (wrapper.renderFirstFrameSignal.compareAndSet(true, false)) {
                    wrapper.notifyRenderedFirstFrame()
                }
                if (wrapper.videoSizeChangedSignal.compareAndSet(true, false)) {
                    wrapper.notifyVideoSizeChanged(wrapper.getVideoSize())
                }
                // Preparing does not start playback by itself; start is called here only when
                // playWhenReady is set.
                if (wrapper.playWhenReady) {
                    Log.i("[onPlayerState.PSPrepared]:  start play")
                    wrapper.player?.start()
                }
            }
            3 -> { // started
                val currPosition = wrapper.player?.currentPosition ?: -1L
                // A seek happens only when a target is pending (>= 0), the position is known (a
                // null player gives -1) and the two differ by more than 1000. For example, target
                // 5000 at position 300 seeks, but target 5000 at 5600 does not.
                if (wrapper.seekToPosition >= 0 && currPosition >= 0 && (abs(wrapper.seekToPosition - currPosition) > 1000)) {
                    Log.i("[onPlayerState.PSStarted]:  start seekTo, seekToPosition=${wrapper.seekToPosition}, currPosition=${wrapper.player?.currentPosition}")
                    wrapper.player?.seekTo(wrapper.seekToPosition)
                }
                wrapper.seekToPosition = -1L // 注意：重置，只能seek一次
                if (wrapper.renderFirstFrameSignal.compareAndSet(
                        true,
                        false
                    )
                ) {
                    wrapper.notifyRenderedFirstFrame()
                }
                // 接收到RenderedFirstFrame，移除背景图（mSurfaceView）
                if (VersionType.V2 == wrapper.builder.version) {
                    // V2 reads the render target from renderContainer. Only a SurfaceView target
                    // has its foreground cleared, and the change is posted to the view's message
                    // queue.
                    wrapper.renderContainer?.let {
                        val triple = it.get()
                        val renderType = triple.first
                        val surfaceView = triple.second
                        val textureView = triple.third
                        if (renderType == RenderType.SurfaceView && surfaceView != null) {
                            surfaceView.post { surfaceView.foreground = null }
                        }
                    }
                } else {
                    wrapper.surfaceView?.let {
                        it.post { wrapper.surfaceView?.foreground = null }
                    }
                }
                wrapper.tryStartTimer()
                wrapper.setPlaybackState(PlaybackState.STATE_READY)
                wrapper.sendCheckPlayCompletedMsg()
                wrapper.sendCheckBufferCompletedMsg()
                // The state is already READY here. If playWhenReady is false, the player is paused
                // right after starting, so reaching this branch does not mean playback continues.
                if (!wrapper.playWhenReady) {
                    Log.i("[onPlayerState.PSStarted]: pause play")
                    wrapper.player?.pause()
                }
            }
            5 -> { // buffering
                wrapper.setPlaybackState(PlaybackState.STATE_BUFFERING)
            }
            9 -> { // seek completed
                if (wrapper.playWhenReady) {
                    // A null player counts as playing in this branch and as not playing in the
                    // next, so neither start nor pause is called without a player.
                    if (!(wrapper.player?.isPlaying ?: true)) {
                        Log.i("[onPlayerState.PSSeekCompleted]:  start play")
                        wrapper.player?.start()
                    }
                } else {
                    if (wrapper.player?.isPlaying ?: false) {
                        Log.i("[onPlayerState.PSSeekCompleted]:  pause")
                        wrapper.player?.pause()
                    }
                }
            }
            4 -> { // paused
                wrapper.setPlaybackState(PlaybackState.STATE_READY)
                // Pausing cancels the play-completed check that the started branch scheduled.
                wrapper.removeCheckPlayCompletedMessage()
                // capture frame
                wrapper.captureVideoFrameOnPaused()
            }
            6 -> { // completed
                wrapper.onPlayCompleted(true)
            }
            0 -> { // idle
                wrapper.setPlaybackState(PlaybackState.STATE_IDLE)
            }
            -1 -> { // error
                wrapper.tryStopTimer()
                Log.i(
                    "[onPlayerState]： mErrorMsg: ${wrapper.player?.errorInfo?.mErrorMsg}, " +
                            "mErrorCode: ${wrapper.player?.errorInfo?.mErrorCode}, " +
                            "mPlayerErrorCode: ${wrapper.player?.errorInfo?.mPlayerErrorCode}"
                )
                // The post-increment compares the old count. With retryMaxCount 3, errors at
                // counts 0, 1 and 2 retry and the fourth error ends playback; the log shows the
                // incremented value.
                if (wrapper.retryCount++ < wrapper.builder.retryMaxCount) {
                    Log.i("[onPlayerState]：try resume play, retryCount=${wrapper.retryCount}")
                    wrapper.tryResumePlay()
                } else {
                    wrapper.isPlaybackError = true
                    wrapper.setPlaybackState(PlaybackState.STATE_ENDED)
                    wrapper.notifyPlaybackError(wrapper.getPlaybackError())
                }
                // capture frame
                wrapper.captureVideoFrameOnPaused()
            }
            1 -> { // preparing
                // Entering preparation clears the error flag that is set when retries run out.
                wrapper.isPlaybackError = false
                wrapper.setPlaybackState(PlaybackState.STATE_BUFFERING)
            }
        }
    }
}
