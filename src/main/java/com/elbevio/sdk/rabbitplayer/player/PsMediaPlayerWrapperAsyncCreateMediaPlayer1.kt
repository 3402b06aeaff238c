/*
 * Receives a login result: on success it sets loginParams.psID as user info, then creates a
 * PSMediaPlayer and passes it to the callback; on error it only logs, and the callback is not
 * invoked.
 */
package com.elbevio.sdk.rabbitplayer.player

import com.elbevio.sdk.rabbitplayer.utils.Log
import tv.danmaku.ijk.media.psplayer.PSMediaPlayer

class PsMediaPlayerWrapperAsyncCreateMediaPlayer1(
    private val loginParams: PsLoginParams,
    private val callback: (PSMediaPlayer) -> Unit,
): PSMediaPlayer.LoginCallback {
    override fun onSuccess() {
        Log.i("[asyncCreateMediaPlayer]: login success")
        PSMediaPlayer.setUserInfo("", loginParams.psID)
        val player = PSMediaPlayer()
        callback.invoke(player)
    }

    override fun onError(errCode: Int, errInfo: String) {
        Log.e("[asyncCreateMediaPlayer]: login error, errCode=$errCode, errInfo=$errInfo")
    }
}
