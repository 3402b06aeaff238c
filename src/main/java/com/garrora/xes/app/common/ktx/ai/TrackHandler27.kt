/*
 * Parses the web page's tracking JSON into a WebViewTrack and reports eventType and event to
 * TrackAgent with the literal "xesapp", an empty string and the ids map. Null data tracks nothing,
 * and no reply is sent.
 */
package com.garrora.xes.app.common.ktx.ai

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.model.WebViewTrack
import java.util.HashMap

object TrackHandler27 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        try {
            val m = GsonUtil.gson().fromJson(data, WebViewTrack::class.java)
            if (m == null) return
            // A missing ids field yields an empty map, never null.
            val ids: HashMap<String, String> = if (m.ids != null) GsonUtil.toMap(m.ids) else HashMap()
            TrackAgent.getInstance().track(m.eventType, m.event, "xesapp", "", ids)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
