/*
 * Bridge handler that ignores both its data and its callback. It logs the event and posts the
 * "toLogin" string through RxBus's sticky post, and the web page receives no reply.
 */
package com.garrora.xes.app.common.ktx.ai

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.utils.RxBus
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

object TokenInvalidHandler12 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        LogUtil.i("token invalid", "-----")
        RxBus.getInstance().postSticky("toLogin");
    }
}
