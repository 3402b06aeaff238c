/*
 * Callbacks a playback player raises for the first frame, buffering, completion, transitions,
 * errors and play.
 */
package com.garrora.xol.base.business.player

interface IPlaybackPlayerListener {
    fun onFirstFrameLoad()

    fun onStartBuffer()

    fun onEndBuffer()

    fun onComplete()

    fun onVideoTransition()

    fun onPlayError(error: Int)

    fun onPlay()
}
