/*
 * Sends tracking events through AiHttpManager.trackData with user and app ids from
 * SdkConfigManager and the package name stored when the lazily created singleton was built. Both
 * log overloads build a string map whose first key is "event". They send it without waiting,
 * ignore the response and print exceptions rather than throwing them.
 */
package com.evrirex.jiuzhang.modules

import android.content.Context
import com.evrirex.jiuzhang.modules.buss.AiHttpManager
import com.evrirex.jiuzhang.modules.http.HttpCallBack
import com.evrirex.jiuzhang.modules.http.ResponseEntity
import kotlin.jvm.JvmStatic

class TrackDataManager {

    private var aiHttpManager: AiHttpManager? = null
    private var packageName: String? = null

    companion object {
        private var instance : TrackDataManager? = null
        @JvmStatic
        fun getInstance(context : Context): TrackDataManager{
            if (instance == null){
                instance = TrackDataManager()
                instance!!.aiHttpManager = AiHttpManager(context)
                instance!!.packageName = context.packageName
            }
            return instance!!
        }
    }

    /**
     * Sends the keys "event" and "message" with the given values.
     */
    fun log(event: String, message: String) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["event"] = event
            map["message"] = message
            val parameters: MutableMap<String, String> = HashMap()
            map.putAll(parameters)
            aiHttpManager?.trackData(SdkConfigManager.getInstance().userId,
                SdkConfigManager.getInstance().appId, packageName, map, object : HttpCallBack() {
                    override fun onPmSuccess(responseEntity: ResponseEntity?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun log(event: String, data: Map<String, String>?) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["event"] = event
            // Data entries are added after "event", so a data key "event" overrides the event
            // argument; null data sends only the event.
            data?.let {
                map.putAll(it)
            }
            aiHttpManager?.trackData(
                SdkConfigManager.getInstance().userId, SdkConfigManager.getInstance().appId,
                packageName, map, object : HttpCallBack() {
                    override fun onPmSuccess(responseEntity: ResponseEntity?) {}
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
