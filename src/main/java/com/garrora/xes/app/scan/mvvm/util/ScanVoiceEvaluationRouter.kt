package com.garrora.xes.app.scan.mvvm.util

import android.app.Activity
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil

/**
 * Pad 扫客户端：扫到 [VOICE_EVALUATION_PAGE] 时，解析 `h5Path=` 之后的完整地址，
 * 跳转英语 H5 Activity，通过 [VOICE_URL_KEY] 传入。
 */
object ScanVoiceEvaluationRouter {

    private const val TAG = "ScanVoiceEvaluationRouter"

    /** 语音测评页面标识（扫描内容包含该字符串即视为该页面） */
    const val VOICE_EVALUATION_PAGE = "talxesapp://QuadeLix/VoiceEvaluationPage"

    private const val ENG_LIBRARY_ROUTE = "/englishVue/EngLibraryH5Activity"
    private const val VOICE_URL_KEY = "voice_url"

    /** 客户端类型为 "5" 或 "22" 时视为 Pad 客户端 */
    fun isPadClient(): Boolean {
        return when (AppUtils.getAppClientType()) {
            "5", "22" -> true
            else -> false
        }
    }

    fun isVoiceEvaluationUrl(url: String?): Boolean {
        if (url.isNullOrBlank()) return false
        return url.contains(VOICE_EVALUATION_PAGE)
    }

    /**
     * 从扫描结果中取出 `h5Path=` 分隔符后的子串（第一个 `h5Path=` 之后的全部内容）。
     */
    fun parseH5Path(url: String): String? {
        val marker = "h5Path="
        val idx = url.indexOf(marker)
        if (idx < 0) return null
        val rest = url.substring(idx + marker.length).trim()
        return rest.takeIf { it.isNotEmpty() }
    }

    /**
     * 非 Pad 客户端、URL 为空或非语音测评 URL：不处理，返回 false。
     * Pad + 语音测评 URL + 可解析出 h5Path：跳转英语 H5 并返回 true。
     * Pad + 语音测评 URL + 无 h5Path：不跳转，返回 false。
     */
    fun tryNavigate(activity: Activity, url: String?): Boolean {
        if (!isPadClient()) return false
        if (TextUtils.isEmpty(url) || !isVoiceEvaluationUrl(url)) {
            return false
        }
        val trimmed = url!!.trim()
        val h5Path = parseH5Path(trimmed)
        if (h5Path.isNullOrEmpty()) {
            LogUtil.w(TAG, "VoiceEvaluationPage missing h5Path, url=$trimmed")
            return false
        }
        LogUtil.i(TAG, "route VoiceEvaluationPage h5Path=$h5Path")
        ARouter.getInstance()
            .build(ENG_LIBRARY_ROUTE)
            .withString(VOICE_URL_KEY, trimmed)
            .navigation(activity)
        return true
    }
}
