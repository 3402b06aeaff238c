/*
 * Answers a bridge call with a freshly built ClientInfoForH5, serialized to JSON by the shared
 * Gson instance. The incoming data is never read.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.jazhanghui.activity.mvp.web.model.ClientInfoForH5

internal
object DynamicTabH5FragmentSetBridgeHandler11 : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        // Without a callback there is nowhere to send the answer, so the object is not even built.
        if (null != function) {
            val h = ClientInfoForH5()
            function.onCallBack(GsonUtil.gson().toJson(h))
        }
    }
}
