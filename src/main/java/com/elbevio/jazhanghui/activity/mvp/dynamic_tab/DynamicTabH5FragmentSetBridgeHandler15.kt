package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

import org.json.JSONObject

internal
object DynamicTabH5FragmentSetBridgeHandler15 : BridgeHandler {

    /**
     * Nothing here catches JSONException, so null or malformed data throws out of the handler; the
     * callback is never invoked.
     */
    override fun handler(data: String?, function: CallBackFunction?) {
        JSONObject(data).let {
            it.optInt("isHidden")
        }
    }
}
