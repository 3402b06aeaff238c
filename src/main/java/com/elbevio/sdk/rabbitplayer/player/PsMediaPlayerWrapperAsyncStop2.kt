/*
 * Runnable that stops the given player, and skips the call when the player is null or its
 * nativeMediaPlayer is 0.
 */
package com.elbevio.sdk.rabbitplayer.player

import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PsMediaPlayerWrapperAsyncStop2(
    private val player: PSMediaPlayer?,
): Runnable {
    override fun run() {
        if (player != null && player.nativeMediaPlayer != 0L) {
            player.stop()
        }
    }
}
