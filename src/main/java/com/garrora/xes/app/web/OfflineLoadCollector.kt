/*
 * Records how WebView resources were served, whether from a local offline package, a school server
 * or the network, and sends those outcomes and other WebView diagnostics to remote log stores.
 * Callers must call init once; before that, every report method returns without doing anything.
 * Each report builds a content map, adds device and user fields in setBaseParams, and runs on one
 * single-thread executor, so the work runs in submission order. That executor is the only thread
 * that touches the per-key report caps, the common params and the daily counters kept in MMKV. A
 * Timer uploads the daily counters periodically between startReportOfflineSumData and
 * stopReportOfflineSumData.
 */
package com.garrora.xes.app.web

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.garrora.aliyun.AliyunLogHelper
import com.garrora.aliyun.AliyunLogManager
import com.garrora.aliyun.fulllink.base.FullLinkLogManager
import com.garrora.aliyun.fulllink.base.model.AliyunInitModel
import com.garrora.aliyun.model.AliyunConfig
import com.garrora.aliyun.utils.DeviceInfoUtility
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.DeviceUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.widget.webview.WebViewSecurityPolicy
import com.garrora.xes.app.web.model.MatchRuleModelItem
import com.garrora.xes.app.web.monitor.DeviceInfoProvider
import com.garrora.xes.app.web.utils.NetUtil
import com.tencent.mmkv.MMKV
import java.net.URL
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object OfflineLoadCollector {
    private const val TAG = "OfflineLoad"

    /**
     * MMKV keys for the daily counters: all resources seen, local-package hits and school hits;
     * KEY_TIME_IN_DAY holds the day index the counters belong to.
     */
    private const val KEY_ALL_RES_COUNT = "allResCount"
    private const val KEY_LOCAL_HIT_COUNT = "localHitCount"
    private const val KEY_SCHOOL_HIT_COUNT = "schoolHitCount"
    private const val KEY_TIME_IN_DAY = "timeInDay"

    /**
     * Once set by the first init call, it stays true, and every report method checks it before
     * doing any work.
     */
    private var isInited = false;
    private var isDebug = false

    private var timer: Timer? = null
    private var statusBarHeight = 0

    /**
     * Assigned only in init, so any code that reads it must first check isInited.
     */
    lateinit var offlineKv: MMKV

    /**
     * One worker thread runs all asyncReport tasks in order, so reportCache, commonParams and the
     * counters never need locks.
     */
    val threadPoolExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Replaced as a whole by setMatchRuleList; the copy-on-write list lets the executor iterate it
     * while another thread swaps in a new list.
     */
    var matchRuleOriginList = CopyOnWriteArrayList<MatchRuleModelItem>()

    /**
     * Maps a rule-plus-outcome key to the number of offline reports already sent for it; it is
     * cleared whenever the rule list is replaced.
     */
    private var reportCache = HashMap<String, Int>()

    /**
     * A rule whose file was found locally (local or school) is reported at most 3 times per key,
     * and a rule with no local file at most 5 times.
     */
    private const val MAX_LOAD_SUCCESS_REPORT_COUNT = 3
    private const val MAX_LOAD_FAILURE_REPORT_COUNT = 5
    private var clientType = ""
    private val commonParams = hashMapOf<String, Any>()

    /**
     * Holds the last crash text that was sent, so a crash repeated back to back is dropped.
     */
    private var lastCrashContent = ""

    /**
     * JS bridge handler names whose monitor logs are skipped unless the caller forces them; names
     * are compared exactly after trimming.
     */
    private val handlerNameBlackList = listOf(
        "Logger", "xesApp_base_reportLog", "Analytics",
        "editFocusH5Handler",
        "xesApp_base_notifyMessage", "xesApp_base_sendMessage",
        "xesApp_base_keepScreen",
        "setCurrentScreenState",
        "xesApp_base_show_writing_board", "xesApp_base_show_system_keyboard"
    )

    @JvmStatic
    fun init(context: Context, isDebug: Boolean, clientType: String) {
        LogUtil.i(TAG, "isDebug=$isDebug, clientType=$clientType, isInited=$isInited")
        // The external files dir may be null, in which case a null path is passed on.
        val initModel = AliyunInitModel(
            DeviceInfoUtility.getProcessName(context),
            context.getExternalFilesDir(null)?.absolutePath,
            isDebug,
            getFullLinkLogMap(context),
            true
        )
        init(context, initModel, isDebug, clientType)
    }

    @JvmStatic
    fun init(context: Context, initModel: AliyunInitModel, isDebug: Boolean, clientType: String) {
        LogUtil.i(TAG, "isDebug=$isDebug, clientType=$clientType, isInited=$isInited")
        // Only the first init call has any effect; later calls with a different isDebug or
        // clientType are ignored.
        if (isInited) {
            return
        }
        isInited = true
        this.isDebug = isDebug
        this.clientType = clientType

        // MMKV must be initialized before mmkvWithID opens the offline store.
        MMKV.initialize(context)
        offlineKv = MMKV.mmkvWithID("xes_offline_load")

        FullLinkLogManager.getInstance().initClassLog(initModel)
        AliyunLogManager.getInstance().initClassLog(initModel)

        // Two log projects are registered on the same helper before it is initialized; only the
        // second one receives the caller's isDebug flag.
        AliyunLogHelper.get()
            .addProject(
                AliyunConfig(
                    "https://cn-beijing.log.aliyuncs.com",
                    "online-log-xkt",
                    "prod-monitor",
                    "test-monitor",
                    DeviceInfoUtility.getProcessName(context),
                    context.getExternalFilesDir(null)?.absolutePath,
                    initModel.commonMap, true
                )
            )
            .addProject(
                AliyunConfig(
                    "https://cn-beijing.log.aliyuncs.com",
                    "shuangshi",
                    "doubleteacher_pc",
                    "doubleteacher_pc",
                    DeviceInfoUtility.getProcessName(context),
                    context.getExternalFilesDir(null)?.absolutePath,
                    null, isDebug
                )
            )
            .init()


        // Sends WebView security events (httpdns requests, intercepted http, hostname checks, SSL
        // error dialogs) to reportWebViewLog.
        WebViewSecurityPolicy.addSecurityProcessListener(object :
            WebViewSecurityPolicy.OnSecurityProcessListener {
            override fun onRequestByHttpdns(url: String?) {
                reportWebViewLog(context, "[httpdns请求]： $url")
            }

            override fun onHttpIntercepted(url: String?) {
                reportWebViewLog(context, "[http请求]： $url")
            }

            override fun onHostnameVerified(url: String?, isVerified: Boolean, primaryError: Int) {
                reportWebViewLog(
                    context,
                    "onReceivedSslError: " + primaryError + ", isVerified=" + isVerified + ", url=" + url
                )
            }

            // This method's own context parameter shadows the init context, so the page that
            // showed the dialog supplies both the page name and the logger context.
            override fun onSslErrorDialogShown(context: Context, url: String?) {
                reportWebViewLog(
                    context,
                    "[showSslErrorDialog]：  pageName=${context.javaClass.simpleName}, url=$url"
                )
            }
        })
    }

    /**
     * Builds the common fields for the full-link logger; guid is the device SN, or the device id
     * when the SN is empty, or an empty string when both are missing.
     */
    private fun getFullLinkLogMap(context: Context): Map<String, String> {
        val commonMap = HashMap<String, String>()
        commonMap["bl"] = "11"
        commonMap["bt"] = "16"
        val deviceSN = DeviceUtil.getDeviceSN(context)
        if (TextUtils.isEmpty(deviceSN)) {
            commonMap["guid"] = DeviceUtil.getDeviceId(context) ?: ""
        } else {
            commonMap["guid"] = deviceSN
        }
        return commonMap
    }

    @JvmStatic
    fun setMatchRuleList(list: List<MatchRuleModelItem>) {
        matchRuleOriginList = CopyOnWriteArrayList(list)
        // Clearing through the executor lets reports already queued count against the old caps;
        // reports queued after this start again from zero.
        asyncReport { reportCache.clear() }
    }

    @JvmStatic
    fun isDebug(): Boolean {
        return isDebug
    }

    @JvmStatic
    fun setCommonParams(params: Map<String, Any>) {
        // The map is copied on the caller's thread before the task is queued, so if the caller
        // changes its map afterwards, the queued update is not affected.
        val newParams = HashMap(params)
        asyncReport {
            commonParams.clear()
            commonParams.putAll(newParams)
        }
        LogUtil.i(TAG, "[setCommonParams], params=$params")
    }

    @JvmStatic
    fun reportH5Offline(
        context: Context,
        url: String,
        localFile: XesSecurityWebView.LocalFile?,
        matchRuleResult: Set<MatchRuleModelItem>?
    ) {
        if (!isInited) return

        asyncReport {
            increaseOfflineSumData(KEY_ALL_RES_COUNT)
            if (localFile != null) {
                // A school file means the local package failed and the school server supplied the
                // resource, so the report also carries the reason the local match failed.
                if (localFile.isSchoolFile) {
                    increaseOfflineSumData(KEY_SCHOOL_HIT_COUNT)
                    val matchRule = localFile.matchRule
                    reportH5Offline(
                        context,
                        url,
                        localFile,
                        matchRule,
                        "校区加载成功，本地加载失败(${parseMatchFailureReason(context, url, matchRule)})"
                    )
                } else {
                    increaseOfflineSumData(KEY_LOCAL_HIT_COUNT)
                    reportH5Offline(
                        context,
                        url,
                        localFile,
                        localFile.matchRule,
                        "本地加载成功"
                    )
                }
            } else {
                // A null set means no rule matched exactly; a url like /a/pkg/index.html fuzzily
                // matches every rule whose resourceName is "pkg", and the first such rule is
                // reported.
                if (matchRuleResult == null) {
                    // No exact match: fall back to rules whose resource name appears in the url
                    val validList = arrayListOf<MatchRuleModelItem>()
                    matchRuleOriginList.forEach {
                        if (url.contains("/${it.resourceName}")) {
                            validList.add(it)
                        }
                    }
                    if (validList.size > 0) {
                        reportH5Offline(
                            context,
                            url,
                            localFile,
                            validList[0],
                            "失败(模糊命中${validList.size}个匹配规则)"
                        )
                    }
                } else if (matchRuleResult.size == 1) {
                    val matchRule = matchRuleResult.iterator().next()
                    reportH5Offline(
                        context,
                        url,
                        localFile,
                        matchRule,
                        parseMatchFailureReason(context, url, matchRule)
                    )
                } else if (matchRuleResult.size > 1) {
                    val matchRuleList = matchRuleResult.toList()
                    reportH5Offline(
                        context,
                        url,
                        localFile,
                        matchRuleList[0],
                        parseMatchFailureReason(context, url, matchRuleList)
                    )
                }

                // A miss served from a named host counts as an online load, while a miss served
                // from a bare IP address counts as a school hit.
                val host = URL(url).host
                if (!NetUtil.isIpAddress(host)) {
                    reportOnlineUrl(context, url)
                } else {
                    increaseOfflineSumData(KEY_SCHOOL_HIT_COUNT)
                }
            }
        }
    }

    /**
     * Joins the per-rule reasons with 1-based numbers, for example "…2…: 1.reasonA(type/nameA);
     * 2.reasonB(type/nameB);" for two rules.
     */
    private fun parseMatchFailureReason(
        context: Context,
        url: String,
        matchRules: List<MatchRuleModelItem>
    ): String {
        var result = "命中${matchRules.size}个匹配规则:"
        matchRules.forEachIndexed { index, matchRule ->
            val innerResult = parseMatchFailureReason(context, url, matchRule)
            result += " ${index + 1}.${innerResult}(${matchRule.resourceType}/${matchRule.resourceName});"
        }
        return result
    }

    /**
     * Picks one reason from the rule's state: a blank resourceId gives "unknown". A missing local
     * md5 means the package is absent. If md5 checking is on, or null, a local md5 that differs
     * from md5 means the package is out of date. Otherwise, intercept set to false is reported as
     * the cause, and anything else means the file is missing from the package.
     */
    private fun parseMatchFailureReason(
        context: Context,
        url: String,
        matchRule: MatchRuleModelItem
    ): String {
        if (matchRule.resourceId.isNullOrBlank()) {
            return "unknown"
        }

        var result: String = if (matchRule.isNeedCheckMd5 == false) {
            if (matchRule.localMd5.isNullOrBlank()) {
                "本地资源包不存在"
            } else if (matchRule.isNeedIntercept == false) {
                "拦截参数配置false"
            } else {
                "本地资源包缺少文件"
            }
        } else {
            if (matchRule.localMd5.isNullOrBlank()) {
                "本地资源包不存在"
            } else {
                if (matchRule.localMd5 != matchRule.md5) {
                    "本地资源包非最新包"
                } else if (matchRule.isNeedIntercept == false) {
                    "拦截参数配置false"
                } else {
                    "本地资源包缺少文件"
                }
            }
        }
        // When this url is the one the school server failed on, the stored failure response is
        // appended.
        if (url == matchRule.loadSchoolFailedUrl) {
            result += ", 校区加载失败：${matchRule.loadSchoolFailedResponse}"
        }

        return result
    }

    /**
     * Field.get can throw IllegalAccessException; the annotation declares it as checked for Java
     * callers.
     */
    @Throws(IllegalAccessException::class)
    private fun reportH5Offline(
        context: Context,
        url: String,
        localFile: XesSecurityWebView.LocalFile?,
        matchRule: MatchRuleModelItem,
        message: String
    ) {
        // The key holds the rule identity, whether a local file was found and whether it was a
        // school file, so each outcome of each rule has its own cap.
        val innerCacheKey =
            "resourceId=${matchRule.resourceId}, resourceName=${matchRule.resourceName}" +
                    ",isLocal=${localFile != null},isSchoolFile=${localFile?.isSchoolFile}"
        val reportCount = reportCache.getOrDefault(innerCacheKey, 0)
        // Limit how often the same rule/result combination is reported
        if (localFile != null && reportCount >= MAX_LOAD_SUCCESS_REPORT_COUNT ||
            localFile == null && reportCount >= MAX_LOAD_FAILURE_REPORT_COUNT) {
            LogUtil.i(TAG, "[reportH5Offline] ${if (localFile != null) "成功" else "失败"}" +
                    "reason=$message, " +
                    "上报超过数量限制, url=$url")
            return
        }
        reportCache[innerCacheKey] = reportCount + 1

        val content = linkedMapOf<String, Any?>()
        // Reflection copies every declared field of the rule's runtime class into the report; the
        // fixed keys written after it overwrite any field of the same name.
        val matchRuleFields = matchRule::class.java.declaredFields
        matchRuleFields.forEach {
            it.isAccessible = true
            content[it.name] = it.get(matchRule)
        }
        content["url"] = url
        // Takes the text after the last slash; a url with no slash gives index -1 + 1 = 0, so the
        // whole url is used.
        content["fileName"] = url.subSequence(url.lastIndexOf("/") + 1, url.length)
        content["isLocal"] = localFile != null
        content["isSchool"] = localFile != null && localFile.isSchoolFile
        content["findFileUsedTime"] = localFile?.findFileUsedTime ?: 0L
        content["matchUrlUsedTime"] = localFile?.matchUrlUsedTime ?: 0L
        content["allUsedTime"] = localFile?.allUsedTime ?: 0L
        content["localPath"] = localFile?.filePath ?: ""
        content["message"] = message
        setBaseParams(context, content)
        LogUtil.i(TAG, "[reportH5Offline], content=$content")

        // Offline load results use second log type "9", while the daily counter upload below uses
        // "12" under the same business type.
        FullLinkLogManager.logger(context)
            .setBusinessType(12)
            .setFirstLogType("1")
            .setSecondLogType("9")
            .setContent(content)
            .log()
    }

    @JvmStatic
    fun reportOfflineCrash(context: Context, url: String, crashLog: String) {
        if (!isInited) return
        // The check runs on the caller's thread, but lastCrashContent is updated only after the
        // task has sent the log.
        if (crashLog == lastCrashContent) return
        asyncReport {
            val content = linkedMapOf<String, Any?>()
            content["url"] = url
            content["crash"] = crashLog
            setBaseParams(context, content)

            LogUtil.e(TAG, "[reportOfflineCrash], content=$content")

            AliyunLogManager.logger(context)
                .addMainModule(TAG)
                .addSubModule("Crash")
                .addObjContent(content)
                .log()

            lastCrashContent = crashLog
        }
    }

    @JvmStatic
    fun reportErrorMatchRule(context: Context, matchRule: MatchRuleModelItem) {
        if (!isInited) return
        asyncReport {
            val content = linkedMapOf<String, Any?>()
            content["matchRule"] = matchRule.toString()
            setBaseParams(context, content)

            LogUtil.e(TAG, "[reportErrorMatchRule], content=$content")

            AliyunLogManager.logger(context)
                .addMainModule(TAG)
                .addSubModule("ErrorMatchRule")
                .addObjContent(content)
                .log()
        }
    }

    @JvmStatic
    fun reportSpecialUrl(context: Context, url: String) {
        if (!isInited) return
        asyncReport {
            val content = linkedMapOf<String, Any?>()
            content["url"] = url
            setBaseParams(context, content)

            LogUtil.e(TAG, "[reportSpecialUrl], content=$content")

            AliyunLogManager.logger(context)
                .addMainModule(TAG)
                .addSubModule("SpecialUrl")
                .addObjContent(content)
                .log()
        }
    }

    /**
     * Wraps the white-screen report object in objContent, and sends the app package and version as
     * plain content next to it.
     */
    @JvmStatic
    fun reportWhiteScreen(context: Context, whiteScreenReport: DeviceInfoProvider.WhiteScreenReport) {
        if (!isInited) return
        asyncReport {
            val objContent = linkedMapOf<String, Any?>()
            objContent["whiteScreenReport"] = whiteScreenReport
            setBaseParams(context, objContent)

            val content = mapOf(
                "appPackage" to context.packageName,
                "appVersion" to AppUtils.getAppVersionName(context)
            )

            LogUtil.i(TAG, "[reportWhiteScreen], content=$objContent")

            AliyunLogManager.logger(context)
                .addMainModule("XesWebView")
                .addSubModule("WhiteScreen")
                .addContent(content)
                .addObjContent(objContent)
                .log()
        }
    }

    /**
     * Same record as the report-object overload, with a text message in its place.
     */
    @JvmStatic
    fun reportWhiteScreen(context: Context, message: String) {
        if (!isInited) return
        asyncReport {
            val objContent = linkedMapOf<String, Any?>()
            objContent["message"] = message
            setBaseParams(context, objContent)

            val content = mapOf(
                "appPackage" to context.packageName,
                "appVersion" to AppUtils.getAppVersionName(context)
            )

            LogUtil.i(TAG, "[reportWhiteScreen], content=$objContent")

            AliyunLogManager.logger(context)
                .addMainModule("XesWebView")
                .addSubModule("WhiteScreen")
                .addContent(content)
                .addObjContent(objContent)
                .log()
        }
    }

    @JvmStatic
    fun reportWebViewLog(context: Context, message: String) {
        if (!isInited) return
        asyncReport {
            val objContent = linkedMapOf<String, Any?>()
            // The timestamp is taken when the executor runs the task, not when the caller queued
            // it.
            val content = "${System.currentTimeMillis()}, $message"
            objContent["message"] = content
            setBaseParams(context, objContent)

            LogUtil.i(TAG, "[reportWebViewLog], content=$message")

            AliyunLogManager.logger(context)
                .addMainModule("XesWebView")
                .addSubModule("common")
                .addObjContent(objContent)
                .log()
        }
    }

    @JvmStatic
    fun reportJsBridgeMonitorLog(context: Context, message: String, handleName: String) {
        reportJsBridgeMonitorLog(context, message, handleName, false)
    }

    @JvmStatic
    fun reportJsBridgeMonitorLog(
        context: Context,
        message: String,
        handleName: String?,
        isForce: Boolean
    ) {
        if (!isInited) return
        // isForce bypasses the handler blacklist; a null or blank handler name is never
        // blacklisted.
        if (!isForce && isInHandlerNameBlackList(handleName)) return
        asyncReport {
            val objContent = linkedMapOf<String, Any?>()
            val content = "${System.currentTimeMillis()}, $message"
            objContent["message"] = content
            setBaseParams(context, objContent)

            LogUtil.i(TAG, "[reportJsBridgeMonitorLog], content=$message")

            AliyunLogManager.logger(context)
                .addMainModule("XesWebView")
                .addSubModule("JsBridgeMonitor")
                .addObjContent(objContent)
                .log()
        }
    }

    @JvmStatic
    fun reportOnlineUrl(context: Context, url: String) {
        if (!isInited) return
        // Online urls are reported only on devices that DeviceUtil.isPeiyouXPad accepts.
        if (!DeviceUtil.isPeiyouXPad(context)) return
        asyncReport {
            val content = linkedMapOf<String, Any?>()
            content["url"] = url
            setBaseParams(context, content)

            LogUtil.i(TAG, "[reportOnlineUrl], $url")

            AliyunLogManager.logger(context)
                .addMainModule("XesWebView")
                .addSubModule("OnlineUrl")
                .addObjContent(content)
                .log()
        }
    }

    /**
     * Runs only on the executor; the day check runs first so the first hit of a new day starts
     * from zero, not from yesterday's total.
     */
    private fun increaseOfflineSumData(key: String) {
        tryResetOfflineSumData()
        offlineKv.encode(key, offlineKv.decodeLong(key) + 1)
    }

    // Resets the daily counters once the day index changes
    private fun tryResetOfflineSumData() {
        val lastTime = offlineKv.decodeLong(KEY_TIME_IN_DAY, 0L)
        // Integer division by 86,400,000 gives whole days since the epoch in UTC; for example,
        // 1,700,000,000,000 ms gives day 19675. The stored default of 0 makes the first call reset
        // the counters.
        val currTime = System.currentTimeMillis() / 24 / 60 / 60 /1000
        if (currTime != lastTime) {
            offlineKv.encode(KEY_ALL_RES_COUNT, 0)
            offlineKv.encode(KEY_LOCAL_HIT_COUNT, 0)
            offlineKv.encode(KEY_SCHOOL_HIT_COUNT, 0)
            offlineKv.encode(KEY_TIME_IN_DAY, currTime)
            LogUtil.i(TAG, "[tryResetOfflineSumData] reset data, lastTime=$lastTime, currTime=$currTime")
        }
    }

    @JvmStatic
    fun startReportOfflineSumData(context: Context) {
        if (!isInited) return
        LogUtil.i(TAG, "[startReportOfflineSumData] ")
        tryResetOfflineSumData()
        timer?.cancel()
        timer = null
        timer = Timer()
        // The TimerTask runs on the Timer's own thread and only queues the upload on the executor.
        timer?.schedule(object : TimerTask() {
            override fun run() {
                reportOfflineSumData(context, "timer")
            }
        }, 0, 3 * 60 * 1000)
    }

    @JvmStatic
    fun stopReportOfflineSumData(context: Context) {
        if (!isInited) return
        LogUtil.i(TAG, "[stopReportOfflineSumData] ")
        timer?.cancel()
        timer = null
        reportOfflineSumData(context, "stopReport")
    }

    @JvmStatic
    fun reportOfflineSumData(context: Context, from: String) {
        if (!isInited) return
        asyncReport {
            val content = linkedMapOf<String, Any?>()
            content[KEY_ALL_RES_COUNT] = offlineKv.decodeLong(KEY_ALL_RES_COUNT)
            content[KEY_LOCAL_HIT_COUNT] = offlineKv.decodeLong(KEY_LOCAL_HIT_COUNT)
            content[KEY_SCHOOL_HIT_COUNT] = offlineKv.decodeLong(KEY_SCHOOL_HIT_COUNT)
            setBaseParams(context, content)

            LogUtil.i(TAG, "[reportOfflineSumData], $content, from=$from")

            FullLinkLogManager.logger(context)
                .setBusinessType(12)
                .setFirstLogType("1")
                .setSecondLogType("12")
                .setContent(content)
                .log()
        }
    }

    private fun isInHandlerNameBlackList(handlerName: String?): Boolean {
        if (handlerName.isNullOrBlank()) return false
        return handlerNameBlackList.contains(handlerName.trim())
    }

    /**
     * Adds device, app and user fields to a report; commonParams are written last, so they
     * override any base field with the same key.
     */
    private fun setBaseParams(context: Context, content: MutableMap<String, Any?>) {
        // The status bar height is cached once it is nonzero; a result of 0 is fetched again on
        // the next call.
        if (statusBarHeight == 0) {
            statusBarHeight = ScreenUtil.getStatusBarHeight(context)
        }
        content["localTime"] = System.currentTimeMillis()
        content["clientType"] = clientType
        content["devId"] = DeviceUtil.getDeviceId(context)
        content["sn"] = DeviceUtil.getDeviceSN(context)
        content["appVersion"] = AppUtils.getAppVersionName(context)
        content["studentId"] = PreferenceUtil.getStr("student_id")
        content["uid"] = PreferenceUtil.getStr("uid")
        content["city"] = PreferenceUtil.getStr("user_city_code")
        content["packageName"] = context.packageName
        content["manufacture"] = Build.MANUFACTURER
        content["model"] = Build.MODEL
        content["brand"] = Build.BRAND
        content["statusBarHeight"] = statusBarHeight
        content["WxH"] = "${ScreenUtil.getScreenWidth(context)}x${ScreenUtil.getScreenHeight(context)}"

        commonParams.forEach { (key, value) -> content[key] = value }
    }

    /**
     * Captures the current time on the caller's thread and passes it to the callback when the
     * single executor runs it.
     */
    private fun asyncReport(callback: (Long) -> Unit) {
        val currTimeMillis = System.currentTimeMillis()
        threadPoolExecutor.execute { callback(currTimeMillis) }
    }
}
