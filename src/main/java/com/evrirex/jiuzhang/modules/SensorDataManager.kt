/*
 * Sends analytics events through AiHttpManager.sensorData, tagged with user and app ids read from
 * SdkConfigManager on every call and the package name saved at creation. getInstance must run
 * before log or logH5. Both send without waiting, ignore the response and print exceptions instead
 * of throwing them.
 */
package com.evrirex.jiuzhang.modules

import android.content.Context
import com.evrirex.jiuzhang.modules.buss.AiHttpManager
import com.evrirex.jiuzhang.modules.http.HttpCallBack
import com.evrirex.jiuzhang.modules.http.ResponseEntity

class SensorDataManager {

    private var aiHttpManager: AiHttpManager? = null
    private var packageName: String? = null

    companion object {
        private var instance: SensorDataManager? = null
        /**
         * Only the first call's context is used; later calls return the existing instance and
         * ignore their argument.
         */
        fun getInstance(context: Context): SensorDataManager {
            if (instance == null) {
                instance = SensorDataManager()
                instance!!.aiHttpManager = AiHttpManager(context)
                instance!!.packageName = context.packageName
            }
            return instance!!
        }
    }

    fun log(event: String, data: MutableMap<String, String>?) {
        try {
            val map: MutableMap<String, String> = HashMap()
            map["event"] = event
            // Data entries are copied after "event" is set, so a data key "event" replaces it:
            // log("open", {"event":"x"}) sends event "x".
            data?.let {
                map.putAll(it)
            }

            aiHttpManager?.sensorData(
                SdkConfigManager.getInstance().userId,
                SdkConfigManager.getInstance().appId,
                packageName,
                map,
                object : HttpCallBack() {
                    override fun onPmSuccess(responseEntity: ResponseEntity?) {
                    }

                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The string is passed to the sensorData overload unchanged, with no event key added and no
     * parsing.
     */
    fun logH5(jsonString: String) {
        try {
            aiHttpManager?.sensorData(
                SdkConfigManager.getInstance().userId,
                SdkConfigManager.getInstance().appId,
                packageName,
                jsonString,
                object : HttpCallBack() {
                    override fun onPmSuccess(responseEntity: ResponseEntity?) {
                    }

                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
