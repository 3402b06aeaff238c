/*
 * Sends tracking events through TrackAgent for the AI tab and the danjun float. The tab events
 * carry the stored uid and an app label, while the float events carry only the page name the
 * caller passes.
 */
package com.elbevio.jazhanghui.activity.mvp.home.dialog

import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent

object AiTrackUtil {

    /**
     * Read once when the object is first used, so a later uid change is not picked up, and a
     * missing value becomes an empty string.
     */
    val uid: String = PreferenceUtil.getStr("uid") ?: ""

    /**
     * Maps the app type to a label, and any other type yields an empty string.
     */
    val from = when (AppUtils.getAppType()) {
        AppUtils.APP_TYPE.XJY -> "学家云APP"
        AppUtils.APP_TYPE.XJYHD -> "学家云HD"
        AppUtils.APP_TYPE.XES -> "学而思APP"
        AppUtils.APP_TYPE.XESHD -> "学而思HD"
        else -> ""
    }

    fun trackAiTabShow() {
        TrackAgent.getInstance().track(
            "view",
            "view_nuSrA3Vf", mapOf(
                Pair("uid", uid),
                Pair("from", from)
            )
        )
    }

    fun trackAiTabClick() {
        TrackAgent.getInstance().track(
            "click",
            "click_h8h0ifYI", mapOf(
                Pair("uid", uid),
                Pair("from", from)
            )
        )
    }

    fun trackDanjunFloatExpose(pageName: String) {
        TrackAgent.getInstance().track(
            "expose",
            "danjun_float_expose", mapOf(
                Pair("page_name", pageName)
            )
        )
    }

    fun trackDanjunFloatClick(pageName: String) {
        TrackAgent.getInstance().track(
            "click",
            "danjun_float_click", mapOf(
                Pair("page_name", pageName)
            )
        )
    }
}
