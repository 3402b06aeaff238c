/*
 * Builds small JSON strings for the H5 page and reads values back out of JSON text it sends. Each
 * create function puts one key into a fresh org.json object and returns its text. The readers
 * parse the text and return null only when parsing fails.
 */
package com.evrirex.jiuzhang.modules.web

import android.content.Context
import android.media.AudioManager
import org.json.JSONException
import org.json.JSONObject

/**
 * 页面数据交互
 */
object QABrowserDataHelper {

    /**
     * @return 当前系统媒体音量（0-100）
     */
    fun createVolumeData(context: Context): String {
        // Returned unchanged if putting the value throws JSONException, so the caller still gets
        // an empty object.
        var jsonInfo = "{}"
        try {
            val jsonObject = JSONObject()
            val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // 当前的媒体音量
            val currentVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC)
            // 最大媒体音量
            val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            // Scales the volume to a percentage with integer division: current 7 of max 15 gives
            // 700 / 15 = 46, with the fraction dropped.
            jsonObject.put("volume", currentVolume * 100 / maxVolume)
            jsonInfo = jsonObject.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonInfo
    }

    /**
     * @return 向H5告知权限获取的情况
     */
    fun createAuthData(success: Boolean): String {
        val jsonObject = JSONObject()
        try {
            if (success) {
                jsonObject.put("auth", "success")
            } else {
                jsonObject.put("auth", "fail")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The result is {"auth":"success"} or {"auth":"fail"}; createSaveFileResponseData follows
        // the same pattern with the key status.
        return jsonObject.toString()
    }

    /**
     * @return 向H5告知保存图片的回执
     */
    fun createSaveFileResponseData(status: Boolean): String {
        val jsonObject = JSONObject()
        try {
            if (status) {
                jsonObject.put("status", "success")
            } else {
                jsonObject.put("status", "fail")
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject.toString()
    }

    /**
     * 从json字符串中获取url字符串
     */
    fun getUrl(json: String): String? {
        return getValueFromJson(json, "url")
    }

    /**
     * 从json字符串中获取指定key的值
     */
    fun getValueFromJson(json: String, key: String): String? {
        var data: String? = null
        try {
            val jsonObject = JSONObject(json)
            // optString gives an empty string, not null, for a missing key, so null here means the
            // text could not be parsed as a JSON object.
            data = jsonObject.optString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return data
    }
}
