/*
 * Builds analytics payloads for web-view loading and for photo paper-correction and share events,
 * and hands each one to TrackUtil.track under a fixed event id. Every method reads user fields
 * from the ClUserInfo singleton and device, version and OS values through BcmptInitor.context, so
 * that context must be set before any method runs. The terminal or device id is chosen the same
 * way in each method: the xesAppOnlyDv value if it is non-empty, otherwise
 * SystemUtil.getDeviceUUID. No state is kept between calls.
 */
package com.elbevio.quadelix.basewebview.util

import android.text.TextUtils
import com.garrora.xes.app.common.utils.SystemUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader
import com.elbevio.quadelix.bcmpt.utils.SystemUtils
import com.elbevio.quadelix.bcmpt.utils.TrackUtil
import org.json.JSONObject

object BaseWebviewTrackUtil {
    private val viewType = "view"
    private val clickType = "click"

    /**
     * Sends one event with three top-level entries: dataInfo for device, app and user fields,
     * timeInfo for the white-screen period, and projectName. The times go in as strings of the
     * given longs.
     */
    fun webViewStartTrack(startTime: Long, endTime: Long, projectName: String) {
        val paramMap = HashMap<String, Any>()
        val dataInfo = JSONObject()
        val timeInfo = JSONObject()

        // xesAppOnlyDv is called twice, once for the emptiness check and once for the value; a
        // null or empty result falls back to the device UUID.
        val deviceId =
                if (!TextUtils.isEmpty(XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context))) {
                    XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context)
                } else {
                    SystemUtil.getDeviceUUID(BcmptInitor.context)
                }

        var versionCode = SystemUtils.getVersionName(BcmptInitor.context)

        var appName = ""
        // Only two app names are possible, picked by ClConfig.isXesPhone.
        appName = if (ClConfig.isXesPhone) {
            "XesApp"
        } else {
            "XESIPS"
        }

        var deviceType = SystemUtils.getPlatform(BcmptInitor.context)

        var resourceScale = "3"

        var userAgent = HttpCommonHeader.VALUE_USER_AGENT
        var systemVersion = XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context)

        val areaCode = ClUserInfo.getInstance().areaCode
        val studentId = ClUserInfo.getInstance().studentId
        val webviewStartTime = startTime.toString()
        val webviewEndTime = endTime.toString()
        // Duration is end minus start, e.g. start 1000 and end 1350 give "350"; an end before the
        // start gives a negative value.
        val webviewTiming = (endTime - startTime).toString()
        dataInfo.put("deviceId", deviceId)
        dataInfo.put("appVersion", versionCode)
        dataInfo.put("systemName", "Android")
        dataInfo.put("appName", appName)
        dataInfo.put("resourceScale", resourceScale)
        dataInfo.put("deviceType", deviceType)
        dataInfo.put("userAgent", userAgent)
        dataInfo.put("systemVersion", systemVersion)
        dataInfo.put("area", areaCode)
        dataInfo.put("studentId", studentId)
        // The start time is sent twice: here in dataInfo and again as whiteScreenStartTime in
        // timeInfo.
        dataInfo.put("webviewStartInitTime", webviewStartTime)
        paramMap["dataInfo"] = dataInfo

        timeInfo.put("whiteScreenStartTime", webviewStartTime)
        timeInfo.put("whiteScreenEndTime", webviewEndTime)
        timeInfo.put("whiteScreenTiming", webviewTiming)
        paramMap["timeInfo"] = timeInfo

        paramMap["projectName"] = projectName

        // Sent with the click type, not the view type.
        TrackUtil.track(clickType, "200-0002", paramMap)
    }

    fun paperCorrectAdjustClick(classId: String, curriculumId: String) {
        // LinkedHashMap keeps the keys in insertion order in the map handed to TrackUtil.
        val paramMap = java.util.LinkedHashMap<String, Any>()
        paramMap["module"] = "框选结果确认页面"
        paramMap["event_name"] = "调整框大小"
        paramMap["user_role"] = "1"
        paramMap["user_id"] = ClUserInfo.getInstance().uid
        paramMap["terminal"] = if (!TextUtils.isEmpty(XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context))) {
            XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context).toString()
        } else {
            SystemUtil.getDeviceUUID(BcmptInitor.context)
        }
        paramMap["APP_ver"] = SystemUtils.getVersionName(BcmptInitor.context)
        paramMap["os_vers"] = XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context)
        paramMap["cla_id"] = classId
        paramMap["cuc_id"] = curriculumId
        // Like paperCorrectConfirmClick, this uses the track overload without an event type,
        // unlike the view events.
        TrackUtil.track("51-4223", paramMap)
    }

    fun paperCorrectTakePhotoPageView(classId: String, curriculumId: String, pageFrom:String) {
        val paramMap = java.util.LinkedHashMap<String, Any>()
        paramMap["module"] = "拍照页面"
        paramMap["event_name"] = "拍照页面浏览量"
        paramMap["user_role"] = "1"
        paramMap["user_id"] = ClUserInfo.getInstance().uid
        paramMap["terminal"] = if (!TextUtils.isEmpty(XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context))) {
            XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context).toString()
        } else {
            SystemUtil.getDeviceUUID(BcmptInitor.context)
        }
        paramMap["APP_ver"] = SystemUtils.getVersionName(BcmptInitor.context)
        paramMap["os_vers"] = XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context)
        paramMap["cla_id"] = classId
        paramMap["cuc_id"] = curriculumId
        // pageFrom is passed through unchanged as extra_param.
        paramMap["extra_param"] = pageFrom
        TrackUtil.track("view", "51-4224", paramMap)
    }

    /**
     * Only an event name is sent, with no user, device or class fields.
     */
    fun paperCorrectConfirmView() {
        val paramMap = java.util.LinkedHashMap<String, Any>()
        paramMap["event_name"] = "photopaper_confirm_view"
        TrackUtil.track("view", "51-3253", paramMap)
    }

    fun errorBookShareDialogClick() {
        val trackMap = LinkedHashMap<String, Any>()
        // The keys here are spelled eventName and PageName, and they carry city and grade instead
        // of device fields.
        trackMap["eventName"] = "分享给家长点击"
        trackMap["PageName"] = "闯关结果弹窗"
        trackMap["city_id"] = ClUserInfo.getInstance().areaCode
        trackMap["grade_id"] = ClUserInfo.getInstance().gradeId
        TrackUtil.track("51-3485",trackMap)
    }

    /**
     * Sends the same fields as paperCorrectAdjustClick, except that no module entry is set.
     */
    fun paperCorrectConfirmClick(classId: String, curriculumId: String) {
        val paramMap = java.util.LinkedHashMap<String, Any>()
        paramMap["event_name"] = "photopaper_confirm_click"
        paramMap["user_role"] = "1"
        paramMap["user_id"] = ClUserInfo.getInstance().uid
        paramMap["terminal"] = if (!TextUtils.isEmpty(XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context))) {
            XesSafeSystemUtils.xesAppOnlyDv(BcmptInitor.context).toString()
        } else {
            SystemUtil.getDeviceUUID(BcmptInitor.context)
        }
        paramMap["APP_ver"] = SystemUtils.getVersionName(BcmptInitor.context)
        paramMap["os_vers"] = XesSafeSystemUtils.xesAppOnlyV(BcmptInitor.context)
        paramMap["cla_id"] = classId
        paramMap["cuc_id"] = curriculumId
        TrackUtil.track("51-3259", paramMap)
    }
}
