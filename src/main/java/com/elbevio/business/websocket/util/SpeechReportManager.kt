package com.elbevio.business.websocket.util

import android.content.Context
import android.os.Build
import com.google.gson.GsonBuilder
import com.garrora.xes.app.common.utils.EagleReportHelper
import com.garrora.xes.app.common.utils.Feature
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.utils.ForeBackgroundUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 语音上报管理器。
 * 提供三个 Feature 的上报接口：WS / ASR / TTS。
 *
 * 使用方式：
 * ```kotlin
 * // 上下文准备
 * val ctx = SpeechReportManager.buildWsContext(
 *     requestId = "req_xxx",
 *     sessionId = sessionId
 * )
 * // 上报调用
 * SpeechReportManager.report(
 *     context, EaglePointUtil.WS_ID, EaglePointUtil.WS_KEY_POINT_1,
 *     traceId, ctx, eventId, "{\"url\": \"wss://...\"}"
 * )
 * ```
 */
object SpeechReportManager {

    /**
     * SupervisorJob keeps one failed report coroutine from cancelling the scope, so later reports
     * still launch. IO keeps uploads off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val gson = GsonBuilder().disableHtmlEscaping().create()

    // 缓存 App 基础信息
    private var appVersion = ""
    private var osVersion = ""
    private var deviceModel = ""

    /**
     * 初始化埋点功能（需在上报前调用）。
     *
     * - 根据 currentEnvironment 判断环境（0、1=测试, 2=生产）
     * - 注册所有模块（ASR / TTS / WS）
     */
    fun init(currentEnvironment: Int, pageName: String, context: Context) {
        // Any other environment value gets an empty appId, but all three features are still
        // registered with it.
        val appId = when (currentEnvironment) {
            0, 1 -> "log-fe-native-android-001-test"  // 测试环境
            2 -> "log-fe-native-android-001-prod"     // 生产环境
            else -> ""
        }
        // Only 0 and 1 count as test. Every other value, including unknown ones, initialises the
        // helper as non-test.
        val isTest = currentEnvironment == 0 || currentEnvironment == 1
        val uid = PreferenceUtil.getStr("uid")
        val deviceId = PreferenceUtil.getStr("xes_only_device_id")

        // App 版本号缓存
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            appVersion = pInfo.versionName ?: "unknown"
        } catch (e: Exception) {
            appVersion = "unknown"
        }
        osVersion = Build.VERSION.RELEASE
        deviceModel = Build.MODEL

        EagleReportHelper.init(context, isTest)

        // 注册全部功能模块
        val asrFeature = Feature(
            appId,
            pageName,
            EaglePointUtil.ASR_ID,
            "ASR",
            uid,
            "",
            deviceId
        )
        EagleReportHelper.registerFeature(asrFeature)

        val ttsFeature = Feature(
            appId,
            pageName,
            EaglePointUtil.TTS_ID,
            "TTS",
            uid,
            "",
            deviceId
        )
        EagleReportHelper.registerFeature(ttsFeature)

        val wsFeature = Feature(
            appId,
            pageName,
            EaglePointUtil.WS_ID,
            "WS",
            uid,
            "",
            deviceId
        )
        EagleReportHelper.registerFeature(wsFeature)
    }

    // ==================== 上下文数据模型 ====================

    data class ReportContext(
        // --- 核心链路 ---
        val requestId: String = "",       // 请求唯一标识
        val sessionId: String? = null,    // 会话 ID
        val messageId: String? = null,    // 消息 ID

        // --- 状态相关 ---
        val isActive: Boolean = false,    // 连接是否正常
        val currentState: String? = null, // 当前状态
        val errorInfo: String = "",       // 错误详情

        // --- 版本相关 ---
        val version: String = ""
    )

    // ==================== 上下文构建便捷方法 ====================

    /**
     * 构建 WS Feature 埋点上下文。
     * 包含：WS 连接状态。
     */
    fun buildWsContext(
        requestId: String = "",
        sessionId: String? = null,
        currentState: String? = null,
        errorInfo: String = ""
    ) = ReportContext(
        requestId = requestId,
        sessionId = sessionId,
        currentState = currentState,
        errorInfo = errorInfo
    )

    // ==================== 上报方法 ====================

    /**
     * 通用上报接口 — 将上下文字段、环境字段与 extra 合并、序列化为 JSON 后异步上报。
     *
     * @param context Android Context。用于判断前后台状态、网络状态。
     * @param moduleId 模块 ID。使用 EaglePointUtil.WS_ID / ASR_ID / TTS_ID
     * @param eventName 埋点名称。使用 EaglePointUtil.WS_KEY_POINT_* / ASR_KEY_POINT_* / TTS_KEY_POINT_*
     * @param traceId 追踪 ID。
     * @param reportContext 上报上下文。
     * @param eventId 事件 ID。
     * @param extra 扩展参数。可传入 JSON 字符串或普通字符串，内部合并到上报字段中
     */
    fun report(
        context: Context,
        moduleId: String,
        eventName: String,
        traceId: String,
        reportContext: ReportContext,
        eventId: String,
        extra: String = ""
    ) {
        // 合并为 JSON
        val mergedExtra = buildEnrichedExtra(context, reportContext, extra)
        /**
         * The log line and the merged payload, including the foreground and network checks, are
         * built on the caller's thread before the upload starts.
         */
        DebugLogManager.d(moduleId, "[Point] $eventName | traceId=$traceId | data=$mergedExtra")
        /**
         * Each upload runs as its own coroutine on the multi-threaded IO dispatcher, so reports
         * may reach EagleReportHelper in a different order from the calls.
         */
        scope.launch {
            EagleReportHelper.report(
                context, moduleId, eventName, traceId,eventId, mergedExtra
            )
        }
    }

    /**
     * 将 ReportContext 的上下文数据 + 用户自定义的 extra 合并为 JSON。
     *
     * @param context Android Context，用于获取前后台状态和网络状态
     * @param ctx 上报上下文。包含 requestId / sessionId / messageId 等字段
     * @param extra 业务方传入的扩展参数。可以是：
     *              - JSON 字符串（如 "{\"url\": \"wss://...\"}"）
     *              - 普通字符串
     * @return JSON 字符串，包含上下文字段 + extra 内容（如果 extra 是 JSON 对象或数组会被解析展开）
     */
    private fun buildEnrichedExtra(context: Context, ctx: ReportContext, extra: String): String {
        return try {
            val map = mutableMapOf<String, Any?>()

            // --- Protocol ---
            map["request_id"] = ctx.requestId
            // A null sessionId becomes "", so session_id is always present. message_id is added
            // only when it is non-null.
            map["session_id"] = ctx.sessionId ?: ""
            ctx.messageId?.let { map["message_id"] = it }

            // --- Status ---
            map["active"] = ctx.isActive
            // A null state is reported as "Idle".
            map["current_state"] = ctx.currentState ?: "Idle"

            // --- Environment ---
            map["app_version"] = appVersion
            map["os_version"] = osVersion
            map["device_model"] = deviceModel
            map["isForeground"] = ForeBackgroundUtil.isAppForeground(context)
            map["isNetAvailable"] = NetworkUtil.isNetAvailable(context)

            // --- Error ---
            if (ctx.errorInfo.isNotEmpty()) map["error_info"] = ctx.errorInfo

            // --- Extra (Business Data) ---
            if (extra.isNotEmpty()) {
                // 尝试解析 extra 为 JSON，如果是 JSON 则展开避免 String 转义
                // 如果解析失败（非 JSON 字符串），则用原始字符串
                try {
                    val trimmed = extra.trim()
                    // Only text wrapped in {} or [] is parsed. A plain string or a bare value such
                    // as 123 is kept as a string.
                    if ((trimmed.startsWith("{") && trimmed.endsWith("}")) || (trimmed.startsWith("[") && trimmed.endsWith("]"))) {
                        // The parsed maps and lists nest as real JSON instead of an escaped
                        // string. Gson reads numbers as Double here, so {"n":1} comes out as
                        // {"n":1.0}.
                        map["data"] = gson.fromJson(extra, Any::class.java)
                    } else {
                        map["data"] = extra
                    }
                } catch (e: Exception) {
                    // Text that looks like JSON but is malformed, such as "{bad}", falls back to
                    // the raw string.
                    map["data"] = extra
                }
            }

            // mutableMapOf keeps insertion order, so the output keys follow the order they are set
            // above.
            gson.toJson(map)
        } catch (e: Exception) {
            // 序列化失败时降级到原始 extra
            """{"error":"JSON_BUILD_FAILED", "original_extra":"$extra"}"""
        }
    }
}
