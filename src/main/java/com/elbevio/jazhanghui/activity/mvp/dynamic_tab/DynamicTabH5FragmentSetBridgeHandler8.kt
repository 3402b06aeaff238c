/*
 * Answers a bridge call with a new ClientSafeInfoForH5 serialized by the shared Gson instance. The
 * request data is unused, and nothing is built without a callback.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.jazhanghui.activity.mvp.web.model.ClientSafeInfoForH5

internal
object DynamicTabH5FragmentSetBridgeHandler8 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (null != function) {
            val h = ClientSafeInfoForH5()
            function.onCallBack(GsonUtil.gson().toJson(h))
        }
    }
}
