package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

import org.json.JSONException
import org.json.JSONObject

internal
object DynamicTabH5FragmentSetBridgeHandler15 : BridgeHandler {

    /**
     * Null or malformed data is ignored here and does not throw out of the handler; the
     * callback is never invoked.
     */
    override fun handler(data: String?, function: CallBackFunction?) {
        if (data == null) return
        try {
            JSONObject(data).let {
                it.optInt("isHidden")
            }
        } catch (e: JSONException) {
        }
    }
}
