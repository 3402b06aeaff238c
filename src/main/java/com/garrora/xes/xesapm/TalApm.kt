/*
 * Serves as the public entry point: a Builder writes settings into the configuration held by
 * ApmInstance, build returns a TalApm, and its init hands the Application to ApmInstance.init. The
 * companion object implements IApi by forwarding each call to ApmInstance, so callers can use
 * class-level calls. Because every Builder edits the shared configuration rather than a copy,
 * settings from all builders accumulate unless ApmInstance.setConfiguration replaces the object.
 * The expected order is createBuilder, setters, build, init, then report calls, which throw if
 * made before init.
 */
package com.garrora.xes.xesapm

import android.app.Application
import com.garrora.xes.xesapm.config.ApmConfiguration
import com.garrora.xes.xesapm.config.ApmConstants
import com.garrora.xes.xesapm.packet.base.APMPacket
import org.json.JSONException
import org.json.JSONObject

open class TalApm {
    /**
     * Delegates entirely to ApmInstance; TalApm holds no state, so any instance initializes the
     * same singleton.
     */
    fun init(application: Application) {
        ApmInstance.init(application)
    }

    interface Interceptor {
        /**
         * 日志包丢弃拦截器
         * @return true：丢弃日志包，false：不丢弃
         */
        fun shouldInterceptPacketReporting(packet: APMPacket): Boolean
    }

    /**
     * Implemented both by ApmInstance, which does the work, and by TalApm's companion object,
     * which forwards each call to it.
     */
    interface IApi {
        /**
         * 日志没有上传之前，提前初始化TalApm来捕获crash
         * @param debug 调试模式
         */
        fun preReportCrashLog(application: Application, debug: Boolean, initFun: () -> Any)

        /**
         * 判断本地是否有日志
         */
        fun isLocalCrashLogAvailable(application: Application): Boolean

        /**
         * 启动上报日志功能
         */
        fun startReport()

        /**
         * 上报实时数据
         */
        fun reportRealTimeLog(params: Map<String, Any>)

        /**
         * 上报自定义业务数据
         */
        fun reportBusinessLog(content: String)

        /**
         * 上报自定义网络数据
         */
        fun reportNetworkLog(content: String)

        /**
         * 上报自定义行为分析数据
         */
        fun reportBehaviorLog(content: String)

        /**
         * 更新用户id
         */
        fun updateUserId(userId: String)

        /**
         * 上报xlog文件
         */
        fun reportFileLog()

        /**
         * SDK获取可以通过此获取所有本地的Log文件，
         * 然后通过业务自定义的能力来上报，如果能上报成功，请删除掉。
         */
        fun getLocalFileLogPaths(): List<String>?

        @Throws(JSONException::class)
        fun reportPlayerInfo(content: JSONObject, type: Int)

        /**
         * Like the other JSONObject methods, it declares JSONException so Java callers see it as a
         * checked exception.
         */
        @Throws(JSONException::class)
        fun reportLoginInfo(content: JSONObject)
        /**
         * 上报支付信息
         */
        @Throws(JSONException::class)
        fun reportPayInfo(content: JSONObject)
    }

    /**
     * Keeps only a reference to the shared configuration. Each setter writes to it immediately, so
     * values take effect even if build is never called, and two builders edit the same object.
     */
    class Builder {
        /**
         * Captured when the builder is constructed; if ApmInstance.setConfiguration runs later,
         * this builder keeps writing to the old object.
         */
        private val configuration: ApmConfiguration = ApmInstance.getConfiguration()

        fun setClientId(appId: String): Builder {
            configuration.clientId = appId
            return this
        }

        fun setAppId(appId: String): Builder {
            configuration.appId = appId
            return this
        }

        fun setAppKey(appKey: String): Builder {
            configuration.appKey = appKey
            return this
        }

        fun setUserId(userId: String): Builder {
            configuration.userId = userId
            return this
        }

        /**
         * Passing true stops ApmInstance.init from calling startReport automatically.
         */
        fun setManualReport(isManualReport: Boolean): Builder {
            configuration.manualReport = isManualReport
            return this
        }

        fun setEnableBackgroundReport(enable: Boolean): Builder {
            configuration.enableBackgroundReport = enable
            return this
        }

        fun setEnableWhiteList(enableWhiteList: Boolean): Builder {
            configuration.enableWhiteList = enableWhiteList
            return this
        }

        fun setDebugging(debugging: Boolean): Builder {
            configuration.debugging = debugging
            return this
        }

        /**
         * 需要采集日志的子进程名称
         *
         * @param subProcessNames 子进程名称（例如 :push）
         */
        fun setSubProcessAnalytics(subProcessNames: List<String>?): Builder {
            // Null or empty lists are ignored. Names are appended, so repeated calls accumulate
            // and can add duplicates.
            if (subProcessNames != null && !subProcessNames.isEmpty()) {
                configuration.subProcessNames.addAll(subProcessNames)
            }
            return this
        }

        fun setDeltaTime2Server(deltaTime: Long): Builder {
            configuration.deltaTime2Server = deltaTime
            return this
        }


        /**
         * preReportCrashLog passes AnalyticsType.CRASH.value here.
         */
        fun setLocalAnalytics(value: Long): Builder {
            configuration.localAnalytics = value
            return this
        }

        fun setRemoteAnalytics(value: Long): Builder {
            configuration.remoteAnalytics = value
            return this
        }

        fun setForceClosedAnalytics(value: Long): Builder {
            configuration.forceClosedAnalytics = value
            return this
        }

        fun setCity(city: String): Builder {
            configuration.city = city
            return this
        }

        fun setDeviceId(deviceId: String): Builder {
            configuration.deviceId = deviceId
            return this
        }

        fun setNetTraceIdKey(key: String): Builder {
            configuration.netTraceIdKey = key
            return this
        }

        /**
         * 设置公共参数
         */
        fun setCommonParams(params: Map<String, Any>): Builder {
            // putAll merges: keys passed again are overwritten, and keys from earlier calls are
            // kept.
            configuration.commonParams.putAll(params)
            return this
        }

        /**
         * 设备的品牌
         */
        fun setDeviceBrand(deviceBrand: String): Builder {
            configuration.deviceBrand = deviceBrand
            return this
        }

        /**
         * 设备的系统信息：model
         */
        fun setSystemMode(systemMode: String): Builder {
            configuration.systemMode = systemMode
            return this
        }

        /**
         * 设备的系统信息：version
         */
        fun setSystemVersion(systemVersion: String): Builder {
            configuration.systemVersion = systemVersion
            return this
        }

        /**
         * 使用saas的域名上报日志
         */
        fun useSaasHostReport(): Builder {
            // The builder offers no way to set this back to false.
            configuration.useSaasHostReport = true
            return this
        }

        fun setInterceptor(interceptor: Interceptor): Builder {
            configuration.interceptor = interceptor
            return this
        }

        /**
         * 设置网络上报黑名单，这里的地址属于完整的地址。
         */
        fun setNetTraceUrlBlackList(blackList: List<String>): Builder {
            // Unlike setSubProcessAnalytics, this replaces the whole list; build later appends the
            // report URL to it.
            configuration.netTraceUrlBlackList.clear()
            configuration.netTraceUrlBlackList.addAll(blackList)
            return this
        }

        /**
         * Appends the log-report URL for the current appId to the blacklist, so processPacket
         * drops network packets aimed at that endpoint. The contains check prevents duplicates
         * when build is called again. Because the URL depends on appId, setAppId must come before
         * build; otherwise the URL for the earlier appId is the one added.
         */
        fun build(): TalApm {
            val apmCollectUrl: String = ApmConstants.getLogReportUrl(configuration.appId)
            if (!configuration.netTraceUrlBlackList.contains(apmCollectUrl)) {
                configuration.netTraceUrlBlackList.add(apmCollectUrl)
            }
            // Returns a fresh, stateless TalApm; all effects of the builder have already been
            // applied to the shared configuration.
            return TalApm()
        }
    }

    companion object: IApi {

        @JvmStatic
        fun createBuilder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            // Mirrors ApmInstance.isInitialized, which the minimal init started from
            // preReportCrashLog also sets to true.
            return ApmInstance.isInitialized
        }

        /**
         * 提前初始化，用来发送Crash日志
         */
        @JvmStatic
        override fun preReportCrashLog(application: Application, debug: Boolean, initFun: () -> Any) {
            ApmInstance.preReportCrashLog(application, debug, initFun)
        }

        @JvmStatic
        override fun isLocalCrashLogAvailable(application: Application): Boolean {
            return ApmInstance.isLocalCrashLogAvailable(application)
        }

        @JvmStatic
        override fun startReport() {
            ApmInstance.startReport()
        }

        @JvmStatic
        override fun reportRealTimeLog(params: Map<String, Any>) {
            ApmInstance.reportRealTimeLog(params)
        }

        @JvmStatic
        override fun reportBusinessLog(content: String) {
            ApmInstance.reportBusinessLog(content)
        }

        @JvmStatic
        override fun reportNetworkLog(content: String) {
            ApmInstance.reportNetworkLog(content)
        }

        @JvmStatic
        override fun reportBehaviorLog(content: String) {
            ApmInstance.reportBehaviorLog(content)
        }

        @JvmStatic
        override fun updateUserId(userId: String) {
            ApmInstance.updateUserId(userId)
        }

        @JvmStatic
        override fun reportFileLog() {
            ApmInstance.reportFileLog()
        }

        /**
         * The interface allows null, but ApmInstance always returns a non-null copied list.
         */
        override fun getLocalFileLogPaths(): List<String>? {
            return ApmInstance.getLocalFileLogPaths()
        }

        @Throws(JSONException::class)
        override fun reportPlayerInfo(content: JSONObject, type: Int) {
            ApmInstance.reportPlayerInfo(content, type)
        }

        @Throws(JSONException::class)
        override fun reportLoginInfo(content: JSONObject) {
            ApmInstance.reportLoginInfo(content)
        }

        @JvmStatic
        @Throws(JSONException::class)
        override fun reportPayInfo(content: JSONObject) {
            ApmInstance.reportPayInfo(content)
        }
    }

}
