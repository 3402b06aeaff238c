/*
 * Plain value describing a playback failure (not a Throwable), which can be printed as text or as
 * JSON.
 */
package com.elbevio.sdk.rabbitplayer.base

import com.elbevio.sdk.rabbitplayer.player.PlayerType

import org.json.JSONObject

class PlaybackException(
    val playerType: PlayerType,
    val errorCode: Int,
    val playerError: Int,
    val errorMsg: String?
) {

    override fun toString(): String {
        var string = "playerType: $playerType, "
        string += "errorCode: $errorCode, "
        string += "playerError: $playerError, "
        string += "errorMsg: $errorMsg"
        return string
    }

    fun toJsonObject(): JSONObject {
        return JSONObject().apply {
            put("playerType", playerType)
            put("errorCode", errorCode)
            put("playerError", playerError)
            // JSONObject.put with a null value stores no key, so a null errorMsg leaves errorMsg
            // out of the JSON.
            put("errorMsg", errorMsg)
        }
    }
}
