/*
 * Codec-selection listener that returns null for every mime type, profile and level, so it never
 * names a codec.
 */
package com.elbevio.sdk.rabbitplayer.player

import tv.danmaku.ijk.media.psplayer.IMediaPlayer
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PsMediaPlayerWrapperInitPlayer1: PSMediaPlayer.OnMediaCodecSelectListener {
    override fun onMediaCodecSelect(
        mp: IMediaPlayer?,
        mimeType: String?,
        profile: Int,
        level: Int
    ): String? {
        return null
    }

}
