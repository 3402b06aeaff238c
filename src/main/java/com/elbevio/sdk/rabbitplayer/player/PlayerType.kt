/*
 * Maps numeric player ids to engine types; fromId returns ExoPlayer for any id it does not know,
 * such as 0.
 */
package com.elbevio.sdk.rabbitplayer.player

enum class PlayerType(val id: Int, val value: String) {
    PsMediaPlayer(1, "PsPlayer"),
    IjkPlayer(2, "IjkPlayer"),
    ExoPlayer(3, "ExoPlayer");

    companion object {
        fun fromId(id: Int): PlayerType {
            for (type in values()) {
                if (type.id == id) return type
            }

            return ExoPlayer
        }
    }
}
