/*
 * Sets up Eagle event reporting for photo uploads and sends upload reports asynchronously. init
 * maps an environment number to an app id and an online flag, then registers a Feature under the
 * module id "TakePicture", which reportImageUpload also uses. reportImageUpload formats the
 * status, url, type and detail into one pipe-separated string, logs it, and sends it on a
 * background scope. The success and fail helpers only fix the status, while report sends under any
 * module id and event name.
 */
package com.elbevio.business.camera.util

import android.content.Context
import com.garrora.xes.app.common.utils.EagleReportHelper
import com.garrora.xes.app.common.utils.Feature
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 图片上传上报内部封装类
 * 对外提供：拍照/上传/AI讲题 类型分级上报
 */
object ImageReportManager {
    private const val TAG = "ImageReportManager"
    private const val EVENT_UPLOAD_IMAGE = "上传图片"
    private const val MODULE_ID = "TakePicture"

    /**
     * With SupervisorJob, one failing report coroutine does not cancel the scope for later
     * launches; the IO dispatcher keeps sending off the caller's thread, and the scope is never
     * cancelled.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * 初始化上报
     *
     * @param currentEnvironment 当前环境
     * @param pageName 页面/模块名称，用于eagle后台定位来源（如"拍照上传"、"AI讲题"）
     */
    fun init(currentEnvironment: Int, pageName: String, context: Context) {
        val pageId = getPageId(currentEnvironment)
        // For example, 0 or 1 gives online true, while 2 and any other value give false.
        val isOnline = currentEnvironment == 0 ||
                currentEnvironment == 1
        // uid and device id are read once here, so later changes reach the registered Feature only
        // if init runs again.
        val userId = PreferenceUtil.getStr("uid")
        val deviceId = PreferenceUtil.getStr("xes_only_device_id")

        EagleReportHelper.init(context, isOnline)

        EagleReportHelper.registerFeature(
            Feature(
                appid = pageId,
                pageid = pageName,
                id = MODULE_ID,
                name = MODULE_ID, // 可根据需要指定更具体的title
                uid = userId,
                sn = "",
                gid = deviceId
            )
        )
    }

    /**
     * 获取 eagle 平台当前页面的环境 ID
     */
    private fun getPageId(currentEnvironment: Int): String {
        // 0 and 1 map to the same id, and unknown values give an empty appid.
        return when (currentEnvironment) {
            0 -> "log-fe-native-android-001-test"
            1 -> "log-fe-native-android-001-test"
            2 -> "log-fe-native-android-001-prod"
            else -> ""
        }
    }

    // ================== 图片类型枚举 ==================
    enum class PhotoType(val typeName: String) {
        PHOTO_QUESTION("拍照答疑"),
        HOMEWORK_CHECK("作业检查"),
        AI_SPEAK("AI讲题")
    }

    // ================== 图片细分枚举 ==================
    enum class PhotoDetail(val detailName: String) {
        SINGLE_QUESTION("拍单题"),
        WHOLE_PAGE("拍整页"),
        CROSS_PAGE("跨页题"),
        SINGLE_PAGE("拍单页"),
        MULTI_PAGE("拍多页"),
        AI_SPEAK("AI讲题")
    }

    /**
     * 图片上传上报
     * @param status 状态
     * @param url 图片地址
     * @param type 图片类型
     * @param detail 图片细分
     * @param errorMsg 错误信息，为空时不上报
     */
    fun reportImageUpload(
        context: Context,
        status: String,//状态
        url: String,
        type: PhotoType,
        detail: PhotoDetail,
        errorMsg: String? = null
    ) {
        // Example: success, a.jpg, PHOTO_QUESTION, SINGLE_QUESTION builds "status=success |
        // url=a.jpg | type=拍照答疑 | detail=拍单题".
        val content = buildString {
            append("status=$status")
            append(" | url=$url")
            append(" | type=${type.typeName}")
            append(" | detail=${detail.detailName}")
            // The error segment is added only for a non-null, non-empty message.
            if (!errorMsg.isNullOrEmpty()) {
                append(" | error=$errorMsg")
            }
        }
        // The log is written on the caller's thread before sending, so it appears even when
        // sending fails.
        LogUtil.d(TAG, "[Report] $EVENT_UPLOAD_IMAGE | $content")
        // This is fire-and-forget: the caller gets no result, and context is held until the
        // coroutine finishes.
        scope.launch {
            EagleReportHelper.report(context, MODULE_ID, EVENT_UPLOAD_IMAGE, "", content)
        }
    }

    /**
     * 快捷上报：上传成功
     */
    fun reportUploadSuccess(
        context: Context,
        url: String,
        type: PhotoType,
        detail: PhotoDetail
    ) {
        reportImageUpload(context, "success", url, type, detail)
    }

    /**
     * 快捷上报：上传失败
     */
    fun reportUploadFail(
        context: Context,
        type: PhotoType,
        detail: PhotoDetail,
        errorMsg: String
    ) {
        // Failures are sent with an empty url, so the content reads "url=" with nothing after it.
        reportImageUpload(context, "fail", "", type, detail, errorMsg)
    }

    /**
     * 通用上报 - 将场景/模块标识作为主参数传入
     *
     * @param moduleId 场景/模块标识，用于在eagle后台定位来源，如 "TakePictureHomeWork"
     * @param eventName 事件名称，默认"上传图片"
     * @param extra 附加内容
     */
    fun report(context: Context, moduleId: String, eventName: String = EVENT_UPLOAD_IMAGE, extra: String = "") {
        // Unlike reportImageUpload, nothing is logged, and the caller chooses the module id
        // instead of MODULE_ID.
        scope.launch {
            EagleReportHelper.report(context, moduleId, eventName, "", extra)
        }
    }
}
