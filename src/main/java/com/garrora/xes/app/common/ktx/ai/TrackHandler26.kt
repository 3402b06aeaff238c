/*
 * Parses the web page's tracking JSON into a WebViewTrack and forwards its event name with an id
 * map to TrackAgent. No reply is sent, and null data parses to null, so nothing is tracked.
 */
package com.garrora.xes.app.common.ktx.ai

import android.text.TextUtils
import com.google.gson.JsonSyntaxException
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.web.model.WebViewTrack
import java.util.HashMap

object TrackHandler26 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        try {
            val m = GsonUtil.gson().fromJson(data, WebViewTrack::class.java)
            if (m != null) {
                var idsMap: HashMap<String, String> = HashMap()
                // A non-empty single id takes priority and maps id to describe:
                // {"id":"a","describe":"b"} gives {a=b}. Otherwise ids is converted with
                // GsonUtil.toMap, and with neither field the map stays empty.
                if (!TextUtils.isEmpty(m.id)) {
                    idsMap[m.id] = m.describe
                } else if (m.ids != null) {
                    idsMap = GsonUtil.toMap(m.ids)
                }
                TrackAgent.getInstance().track(m.event, idsMap)
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
    }
}
