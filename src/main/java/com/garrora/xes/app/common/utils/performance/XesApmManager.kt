/*
 * Configures and starts the TalApm monitoring SDK. doInit first makes sure the device-info manager
 * is initialized. It builds common params from the business channel, the packaged channel info and
 * the device serial. It then resolves the device id and system fields, with a fallback. The
 * builder receives all of this together with the app credentials, the stored student id and the
 * user's city, then initializes against the application.
 */
package com.garrora.xes.app.common.utils.performance

import android.app.Application
import android.text.TextUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.performance.funs.IPerformanceApmManager
import com.garrora.xes.app.common.utils.walle.WalleChannelReader
import com.garrora.xes.xesapm.TalApm
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.znxx.device_info.XPadDeviceInfoManager

class XesApmManager : IPerformanceApmManager {

    override fun doInit(application: Application, isDebug: Boolean, buglyId: String, apmAppId: String, apmAppKey: String, businessChannel: String) {

        tryInitXpadSdk(application)

        val map = HashMap<String, String>()
        map["businessChannel"] = businessChannel

        // Channel entries are added after businessChannel, so a channel key with the same name
        // replaces it.
        val channelInfoMap = WalleChannelReader.getChannelInfoMap(application)
        if (channelInfoMap != null && !channelInfoMap.isEmpty()) {
            map.putAll(channelInfoMap)
        }

        // Written last, so the serial wins over any "sn" key from the channel info.
        map["sn"] = DeviceUtil.getDeviceSN(application)


        var deviceId: String
        var systemVersion: String
        var osVersion: String
        // If any of the three reads throws, all three take fallback values, including any already
        // read.
        try {
            deviceId = XesSafeSystemUtils.xesAppOnlyDv(application, false)
            systemVersion = XesSafeSystemUtils.xesAppOnlySm(application, false)
            osVersion = XesSafeSystemUtils.xesAppOnlyDb(application, false)

        } catch (e: Exception) {
            var temp = PreferenceUtil.getStr("TAL_DEVICE_ID")
            if (TextUtils.isEmpty(temp)) {
                // A missing or empty stored id becomes the literal "UNKNOWN".
                temp = "UNKNOWN"
            }
            deviceId = temp
            systemVersion = android.os.Build.MODEL
            osVersion = android.os.Build.MANUFACTURER
        }


        TalApm.createBuilder()
            .setAppId(apmAppId)
            .setAppKey(apmAppKey)

            .setClientId("XesPyAndroid")

            //deviceId参数
            .setDeviceId(deviceId)
            //deviceBrand参数
            .setDeviceBrand(osVersion)
            //systemMode参数
            .setSystemMode(systemVersion)
            
            //userId参数
            .setUserId(PreferenceUtil.getStr("student_id"))

            //cityName参数
            .setCity(XesCityUtils.getUserCity().cityName)
            .setNetTraceIdKey("x-request-id")
            .setManualReport(false)
            .setEnableWhiteList(true)
            .setDebugging(isDebug)
            .setLocalAnalytics(AnalyticsType.ALL.value)
            .setCommonParams(map)
            .build()
            .init(application)

    }


    private fun tryInitXpadSdk(application: Application) {
        // getSn throwing InitException is taken to mean the manager is not yet set up. Any other
        // exception propagates to doInit.
        try {
            XPadDeviceInfoManager.getSn()
        } catch (e: XPadDeviceInfoManager.InitException) {
            XPadDeviceInfoManager.init(application)
        }
    }
}
