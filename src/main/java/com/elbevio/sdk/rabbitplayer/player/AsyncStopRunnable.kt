/*
 * Stops the given player when run, and does nothing if it is null.
 */
package com.elbevio.sdk.rabbitplayer.player

internal class AsyncStopRunnable(private val player: XesIjkMediaPlayer?) : Runnable {
    override fun run() {
        player?.stop()
    }

}
