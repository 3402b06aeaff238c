/*
 * Answers a bridge call with the string from TokenUtil.getToken, ignoring the request data.
 * Nothing happens when no callback is supplied.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.talaccsdk.utils.TokenUtil

internal
object DynamicTabH5FragmentSetBridgeHandler12 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (null != function) {
            function.onCallBack(TokenUtil.getToken())
        }
    }
}
