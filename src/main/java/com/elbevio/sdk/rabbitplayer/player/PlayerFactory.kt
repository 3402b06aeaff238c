/*
 * Builds a new InternalPlayer for a RabbitPlayer.Builder, choosing the implementation from its
 * playerType.
 */
package com.elbevio.sdk.rabbitplayer.player

import com.elbevio.sdk.rabbitplayer.RabbitPlayer
import com.elbevio.sdk.rabbitplayer.base.InternalPlayer

object PlayerFactory {
    /***
     * @description 根据builder的playerType创建播放器PsMediaPlayerWrapper/IjkPlayerWrapper
     * @param builder
     * @return com.elbevio.sdk.rabbitplayer.base.InternalPlayer
     */
    fun createPlayer(builder: RabbitPlayer.Builder): InternalPlayer {
        // IjkPlayer gets IjkPlayerWrapper; PsMediaPlayer and any other type fall back to
        // PsMediaPlayerWrapper, so no type fails here.
        val player: InternalPlayer = when (builder.playerType) {
            PlayerType.PsMediaPlayer -> {
                PsMediaPlayerWrapper(builder)
            }
            PlayerType.IjkPlayer -> {
                IjkPlayerWrapper(builder)
            }
            else -> PsMediaPlayerWrapper(builder)
        }
        return player
    }
}
