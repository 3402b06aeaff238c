/*
 * Holds the process-wide APM state and does the work behind every public API call. init resolves
 * the current and main process names, sets up lifecycle tracking, main-process-only hooks and
 * analytics, and then marks the singleton initialized. After that, each report method wraps its
 * input in a packet and sends it through processPacket to ApmServiceHelper.savePacket. The
 * configuration object is the one TalApm.Builder writes into, and init reads manualReport, so
 * builder setters must run before init. Every report method throws until init has finished.
 */
package com.garrora.xes.xesapm

import android.app.Application
import android.text.TextUtils
import android.util.Log
import com.garrora.xes.xesapm.analytics.AnalyticsManager
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.asm.ApmMethod
import com.garrora.xes.xesapm.config.ApmConfiguration
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.packet.LoginInfoPacket
import com.garrora.xes.xesapm.packet.NetPropPacket
import com.garrora.xes.xesapm.packet.PlayerInfoPacket
import com.garrora.xes.xesapm.packet.SignupPayInfoPacket
import com.garrora.xes.xesapm.packet.UserBehaviorPacket
import com.garrora.xes.xesapm.packet.UserBusinessPacket
import com.garrora.xes.xesapm.packet.UserNetworkPacket
import com.garrora.xes.xesapm.packet.UserRTPacket
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType
import com.garrora.xes.xesapm.service.ApmServiceHelper
import com.garrora.xes.xesapm.utils.AppInfoUtils
import com.garrora.xes.xesapm.utils.BehaviorTravelUtil
import com.garrora.xes.xesapm.utils.LogUtil
import com.garrora.xes.xesapm.whitelist.APMLogFileUploadAgent
import com.tencent.mmkv.MMKV
import com.elbevio.basedatasupport.ApmSupport
import org.json.JSONException
import org.json.JSONObject

object ApmInstance: TalApm.IApi {
    /**
     * Each Builder gets this same object from getConfiguration and writes into it directly, so
     * setConfiguration changes what later builders edit.
     */
    private var configuration = ApmConfiguration()
    /**
     * Set by initParams; reading it before initParams has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application
    fun getConfiguration(): ApmConfiguration {
        return configuration
    }

    fun setConfiguration(configuration: ApmConfiguration) {
        this.configuration = configuration
    }

    /**
     * Set to true only near the end of init, and checkInitialization gates every report call on
     * it.
     */
    var isInitialized: Boolean = false
    var isMainProcess = true
    /**
     * Stays empty until initParams runs; isLocalCrashLogAvailable treats an empty value as
     * "process info not resolved yet".
     */
    var mainProcessName: String = ""
    var currProcessName: String = ""

    /**
     * Can run twice, once from isLocalCrashLogAvailable before init and again from init, and each
     * run overwrites the three process fields.
     */
    fun initParams(application: Application) {
        this.application = application
        currProcessName = AppInfoUtils.getProcessName(application)
        mainProcessName = AppInfoUtils.getMainProcessName(application)
        isMainProcess =
            AppInfoUtils.isMainProcess(currProcessName, mainProcessName)
    }

    /**
     * Process info is resolved first because isMainProcess decides which steps run. isInitialized
     * must be set before startReport, since startReport calls checkInitialization and would throw
     * otherwise.
     */
    fun init(application: Application) {
        val startTime = System.currentTimeMillis()
        initParams(application)
        AppLifecycleManager.init()
        // The method-event hook, the behavior util instance and MMKV are set up only in the main
        // process; other processes skip them.
        if (isMainProcess) {
            ApmSupport.getInstance().addMethodEvent(ApmMethod())
            BehaviorTravelUtil.getInstance()
            MMKV.initialize(application)
        }
        AnalyticsManager.initAnalytics()
        if (isMainProcess) {
            ApmServiceHelper.tryReportCrashLog()
        }
        isInitialized = true
        // With manualReport true, as preReportCrashLog sets it, reporting waits for an explicit
        // startReport call.
        if (!configuration.manualReport) {
            startReport()
        }
        LogUtil.i("init usedTime=" + (System.currentTimeMillis() - startTime))
    }

    /**
     * If a local crash log already exists, the caller's initFun runs. Otherwise a minimal
     * crash-only, manual-report setup is initialized so that crashes are captured early. Any
     * exception is logged and swallowed, so this never throws to the caller.
     */
    override fun preReportCrashLog(application: Application, debug: Boolean, initFun: () -> Any) {
        try {
            if (isLocalCrashLogAvailable(application)) {
                LogUtil.e("preReportCrashLog, has crash")
                initFun()
            } else {
                //为了使SDK能提前捕获到Crash日志，在这里提前初始化
                LogUtil.e("preReportCrashLog, add crash listener")
                // The builder writes into the shared configuration, so the debug flag, crash-only
                // local analytics and manualReport stay in effect after this call.
                TalApm.createBuilder()
                    .setDebugging(debug)
                    .setLocalAnalytics(AnalyticsType.CRASH.value)
                    .setManualReport(true)
                    .build()
                    .init(application)
            }
        } catch (e: Exception) {
            Log.e("TalApm.default", "preReportCrashLog, error=" + Log.getStackTraceString(e))
        }
    }

    /**
     * Can be called before init: if process info is still unresolved, it resolves it and
     * initializes MMKV itself before asking ApmServiceHelper.
     */
    override fun isLocalCrashLogAvailable(application: Application): Boolean {
        if (TextUtils.isEmpty(mainProcessName)) {
            initParams(application)
            MMKV.initialize(application)
        }
        return ApmServiceHelper.isLocalCrashLogAvailable()
    }

    override fun startReport() {
        checkInitialization()
        ApmServiceHelper.startReport()
    }

    override fun reportRealTimeLog(params: Map<String, Any>) {
        checkInitialization()
        processPacket(UserRTPacket(params))
    }

    override fun reportBusinessLog(content: String) {
        checkInitialization()
        processPacket(UserBusinessPacket(content))
    }

    override fun reportNetworkLog(content: String) {
        checkInitialization()
        processPacket(UserNetworkPacket(content))
    }

    override fun reportBehaviorLog(content: String) {
        checkInitialization()
        processPacket(UserBehaviorPacket(content))
    }

    override fun updateUserId(userId: String) {
        checkInitialization()
        ApmServiceHelper.updateUserId(userId)
    }

    override fun reportFileLog() {
        checkInitialization()
        APMLogFileUploadAgent.getInstance().uploadXLogFile("all", null)
    }

    override fun getLocalFileLogPaths(): List<String> {
        checkInitialization()
        // Copies the agent's list into a new ArrayList, so changes the caller makes to the result
        // do not reach the agent.
        return ArrayList(APMLogFileUploadAgent.getInstance().filePathList)
    }

    @Throws(JSONException::class)
    override fun reportPlayerInfo(content: JSONObject, type: Int) {
        checkInitialization()
        processPacket(PlayerInfoPacket(content, type))
    }

    @Throws(JSONException::class)
    override fun reportLoginInfo(content: JSONObject) {
        checkInitialization()
        processPacket(LoginInfoPacket(content))
    }

    @Throws(JSONException::class)
    override fun reportPayInfo(content: JSONObject) {
        checkInitialization()
        processPacket(SignupPayInfoPacket(content))
    }

    /**
     * Only NETWORK_PROP packets are filtered; every other type goes straight to savePacket. For
     * example, build adds the log-report URL to the blacklist, so a network packet whose
     * requestUrl equals that URL is dropped here.
     */
    fun processPacket(packet: APMPacket) {
        if (packet.getType() == PacketType.NETWORK_PROP) {
            // The cast requires every NETWORK_PROP packet to be a NetPropPacket; any other class
            // throws ClassCastException.
            val url = (packet as NetPropPacket).requestUrl
            val urlBlacklist = configuration.netTraceUrlBlackList
            // The match is exact string equality through contains, so the same URL with a
            // different query string is not blocked.
            if (!url.isNullOrBlank() && urlBlacklist.isNotEmpty() && urlBlacklist.contains(url)) {
                LogUtil.i("屏蔽网络日志：$url")
                return
            }
        }
        ApmServiceHelper.savePacket(packet)
    }

    /**
     * Every report method calls this first, so calling them before init throws a RuntimeException
     * instead of queuing the data.
     */
    private fun checkInitialization() {
        if (!isInitialized) {
            throw RuntimeException("请在初始化APM之后调用此接口")
        }
    }
}
