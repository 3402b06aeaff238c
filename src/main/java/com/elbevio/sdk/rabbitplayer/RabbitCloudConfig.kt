/*
 * Parses a JSON string into a player configuration whose optional fields stay null unless the JSON
 * carries that key. A caller can therefore tell an absent setting from one that was sent, and fall
 * back to its own defaults only for the missing ones. fromJson logs the raw text and then fills
 * each field in turn, and toString renders the settings for logging.
 */
package com.elbevio.sdk.rabbitplayer

import com.elbevio.sdk.rabbitplayer.player.PlayerType
import com.elbevio.sdk.rabbitplayer.player.RenderType
import com.elbevio.sdk.rabbitplayer.player.VersionType
import com.elbevio.sdk.rabbitplayer.utils.Log

import org.json.JSONObject

class RabbitCloudConfig {
    /**
     * 模块名称
     */
    var moduleName: String = ""

    /**
     * [VersionType]
     * 可空
     */
    var version: Int? = null

    /**
     * [PlayerType]
     * 可空
     */
    var playerType: Int? = null

    /**
     * [RenderType]
     * 可空
     */
    var renderType: Int? = null

    /**
     * 可空
     */
    var mediaCodec: Boolean? = null

    /**
     * 可空
     */
    var debug: Boolean? = null

    /**
     * 可空
     */
    var retryMaxCount: Int? = null

    /**
     * 可空
     */
    var enableAnalytics: Boolean? = null

    /**
     * 可空
     */
    var enableBackgroundPlay: Boolean? = null

    override fun toString(): String {
        return "RabbitCloudConfig(moduleName='$moduleName', playerType=$playerType, renderType=$renderType, mediaCodec=$mediaCodec, debug=$debug, retryMaxCount=$retryMaxCount, enableAnalytics=$enableAnalytics, enableBackgroundPlay=$enableBackgroundPlay)"
    }

    companion object {
        /**
         * Throws org.json.JSONException if the text is not a JSON object. moduleName becomes an
         * empty string when the key is missing.
         */
        fun fromJson(json: String): RabbitCloudConfig {
            Log.i("RabbitCloudConfig-json: $json")
            val cloudConfig = RabbitCloudConfig()
            val jsonObject = JSONObject(json)
            cloudConfig.moduleName = jsonObject.optString("moduleName")

            // The has() check keeps the field null when the key is absent. The fallback passed to
            // optInt applies only when the key is present but unreadable as an int: "version":
            // "abc" yields VersionType.V2.id.
            if (jsonObject.has("version")) {
                cloudConfig.version = jsonObject.optInt("version", VersionType.V2.id)
            }

            if (jsonObject.has("playerType")) {
                cloudConfig.playerType = jsonObject.optInt("playerType", PlayerType.PsMediaPlayer.id)
            }

            if (jsonObject.has("renderType")) {
                cloudConfig.renderType = jsonObject.optInt("renderType", RenderType.TextureView.id)
            }

            // Booleans follow the same rule: a present key whose value is not a boolean takes the
            // fallback shown, so an unreadable mediaCodec becomes true.
            if (jsonObject.has("mediaCodec")) {
                cloudConfig.mediaCodec = jsonObject.optBoolean("mediaCodec", true)
            }

            if (jsonObject.has("debug")) {
                cloudConfig.debug = jsonObject.optBoolean("debug", false)
            }


            // The count is stored as given, with no range check; a non-numeric value becomes 1.
            if (jsonObject.has("retryMaxCount")) {
                cloudConfig.retryMaxCount = jsonObject.optInt("retryMaxCount", 1)
            }

            if (jsonObject.has("enableAnalytics")) {
                cloudConfig.enableAnalytics = jsonObject.optBoolean("enableAnalytics", true)
            }

            if (jsonObject.has("enableBackgroundPlay")) {
                cloudConfig.enableBackgroundPlay = jsonObject.optBoolean("enableBackgroundPlay", false)
            }

            return cloudConfig
        }
    }
}
