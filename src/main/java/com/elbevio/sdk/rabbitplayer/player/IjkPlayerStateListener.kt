/*
 * Maps the integer states reported by XesIjkMediaPlayer onto the wrapper's PlaybackState and side
 * effects. Each case reads and writes shared fields on IjkPlayerWrapper, such as playWhenReady,
 * retryCount and the two one-shot signals for video size and first frame. Prepared, started and
 * seek-completed bring the native player's running state into line with playWhenReady by starting
 * or pausing it. Errors retry through tryResumePlay until retryMaxCount is used up, then end
 * playback and report the error. States not listed are ignored.
 */
package com.elbevio.sdk.rabbitplayer.player

import com.elbevio.sdk.rabbitplayer.base.PlaybackState
import com.elbevio.sdk.rabbitplayer.utils.Log

internal class IjkPlayerStateListener(private val wrapper: IjkPlayerWrapper) : XesIjkMediaPlayer.PlayerStateListener {

    override fun onPlayerState(playerState: Int) {
        Log.i("[onPlayerState]:  " + wrapper.getCurrState(playerState))
        when (playerState) {
            // 清除错误标记，进入缓冲
            1 -> {
                // Resetting the flag here means a later buffering state clears an error set in the
                // -1 branch.
                wrapper.isPlaybackError = false
                wrapper.setPlaybackState(PlaybackState.STATE_BUFFERING)
            }

            // PSPrepared
            2 -> {
                wrapper.checkMediaItemParams(wrapper.player, wrapper.currMediaItem)
                wrapper.setPlaybackState(PlaybackState.STATE_READY)

                //设置视频size
                if (wrapper.videoSizeChangedSignal.compareAndSet(true, false)) {
                    wrapper.notifyVideoSizeChanged(wrapper.getVideoSize())
                }
                //启动播放
                if (wrapper.playWhenReady) {
                    Log.i("[onPlayerState.PSPrepared]:  start play")
                    wrapper.player?.start()
                }
            }

            // PSStarted
            4 -> {
                wrapper.seekToPosition = -1L
                //noticeRender
                if (wrapper.renderFirstFrameSignal.compareAndSet(true, false)) {
                    wrapper.notifyRenderedFirstFrame()
                }
                // Both branches clear the view foreground through post, so the change runs on the
                // view's UI thread. V2 takes the view from renderContainer and acts only for a
                // SurfaceView.
                if (VersionType.V2 == wrapper.builder.version) {
                    wrapper.renderContainer?.get()?.let { triple ->
                        val renderType = triple.first
                        val view = triple.second
                        val videoView = triple.third
                        if (renderType == RenderType.SurfaceView && view != null) {
                            view.post { view.foreground = null }
                        }
                    }
                } else {
                    wrapper.surfaceView?.post {
                        wrapper.surfaceView?.foreground = null
                    }
                }

                // The timer and the completion and buffer checks start here. State 5 removes the
                // play-completed check, and -1 stops the timer.
                wrapper.tryStartTimer()
                wrapper.setPlaybackState(PlaybackState.STATE_READY)
                wrapper.sendCheckPlayCompletedMsg()
                wrapper.sendCheckBufferCompletedMsg()

                // If playback started while playWhenReady is false, it is paused right after the
                // checks begin.
                if (!wrapper.playWhenReady) {
                    Log.i("[onPlayerState.PSStarted]: pause play")
                    wrapper.player?.pause()
                }
            }

            // 暂停
            5 -> {
                // A pause stays READY; EventDispatcher tells playing from paused by playWhenReady,
                // not by the state.
                wrapper.setPlaybackState(PlaybackState.STATE_READY)
                wrapper.removeCheckPlayCompletedMessage()
                wrapper.captureVideoFrameOnPaused()
            }

            // 播放完成
            6 -> {
                wrapper.onPlayCompleted(true)
            }

            // 开始缓冲
            8 -> {
                wrapper.setPlaybackState(PlaybackState.STATE_BUFFERING)
            }

            // XRenderFirstFrame
            9 -> {
                if (wrapper.renderFirstFrameSignal.compareAndSet(true, false)) {
                    wrapper.notifyRenderedFirstFrame()
                }
                Log.i("[onPlayerState]： XRenderFirstFrame")
            }

            // 视频尺寸更新
            7 -> {
                if (wrapper.videoSizeChangedSignal.compareAndSet(true, false)) {
                    wrapper.notifyVideoSizeChanged(wrapper.getVideoSize())
                }
            }

            // 播放出错
            -1 -> {
                wrapper.tryStopTimer()
                Log.i("[onPlayerState]： mErrorWhat: "
                        + wrapper.player?.getPlaybackException()?.errorCode + ", mErrorExtra: "
                        + wrapper.player?.getPlaybackException()?.playerError)
                // retryCount is compared before it is incremented. With retryMaxCount 2, errors
                // one and two retry (counts 0 and 1), and the third ends playback with retryCount
                // at 3.
                if (wrapper.retryCount++ < wrapper.builder.retryMaxCount) {
                    Log.i("[onPlayerState]：try resume play, retryCount=" + wrapper.retryCount)
                    wrapper.tryResumePlay()
                } else {
                    wrapper.isPlaybackError = true
                    wrapper.setPlaybackState(PlaybackState.STATE_ENDED)
                    wrapper.notifyPlaybackError(wrapper.getPlaybackError())
                }
                // A frame is captured in both the retry path and the final-error path.
                wrapper.captureVideoFrameOnPaused()
            }

            // PSSeekCompleted
            3 -> {
                // After a seek, startOnly or pause is called only when the native player's running
                // state disagrees with playWhenReady.
                if (wrapper.playWhenReady) {
                    if (wrapper.player?.isPlaying() == false) {
                        Log.i("[onPlayerState.PSSeekCompleted]:  start play")
                        wrapper.player?.startOnly()
                    }
                } else {
                    if (wrapper.player?.isPlaying() == true) {
                        Log.i("[onPlayerState.PSSeekCompleted]:  pause")
                        wrapper.player?.pause()
                    }
                }
            }
        }
    }
}
