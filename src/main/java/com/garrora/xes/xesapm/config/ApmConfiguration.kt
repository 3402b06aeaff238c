/*
 * Holds the settings an APM setup is configured with, as plain mutable properties. Each starts
 * from a fixed default: empty strings, zero, empty collections, null for the interceptor, and
 * AnalyticsType values for the three analytics fields.
 */
package com.garrora.xes.xesapm.config

import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xesapm.analytics.base.AnalyticsType

class ApmConfiguration {
    var clientId: String = ""
    var appId: String = ""
    var appKey: String = ""
    var userId: String = ""
    var deviceId: String = ""
    var deltaTime2Server: Long = 0
    /**
     * Local and remote analytics start from AnalyticsType.ALL and the forced-closed set from
     * AnalyticsType.NULL; all three store the Long value of that type.
     */
    var localAnalytics: Long = AnalyticsType.ALL.value
    var remoteAnalytics: Long = AnalyticsType.ALL.value
    var forceClosedAnalytics: Long = AnalyticsType.NULL.value
    var deviceBrand: String = ""
    var systemMode: String = ""
    var systemVersion: String = ""
    var debugging: Boolean = false
    var enableBackgroundReport: Boolean = false
    var useSaasHostReport: Boolean  = false
    var interceptor: TalApm.Interceptor? = null
    var manualReport: Boolean = true
    var enableWhiteList: Boolean = true
    var subProcessNames: HashSet<String> = HashSet<String>()
    var netTraceUrlBlackList: ArrayList<String> = ArrayList<String>()
    var city: String = ""        //城市
    var netTraceIdKey: String = ""     //链路追踪生成的参数名的自定义key
    var commonParams: HashMap<String, Any?> = HashMap<String, Any?>()

    override fun toString(): String {
        // Prints localAnalytics under the label switch and city under cityCode, and leaves out the
        // remaining fields.
        return "(clientId='$clientId', appId='$appId', appKey='$appKey', userId='$userId', deltaTime2Server=$deltaTime2Server, switch=$localAnalytics, cityCode='$city', deviceId='$deviceId', netTraceIdKey='$netTraceIdKey', commonParams=$commonParams)"
    }
}
