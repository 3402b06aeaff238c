/*
 * Answers the web page's request for guest status with a JSON-serialized JSGuestMode. It ignores
 * the incoming data and sends nothing when the callback is null.
 */
package com.garrora.xes.app.common.ktx.ai

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.WebUtils
import com.garrora.xes.app.web.model.JSGuestMode

/**
 * 获取游客模式信息
 */
object GuestModeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (function != null) {
            val guestMode = JSGuestMode()
            // State is 0 when WebUtils.isGuest() is true and 1 otherwise.
            guestMode.state = if (WebUtils.isGuest()) 0 else 1
            function.onCallBack(GsonUtil.gson().toJson(guestMode))
        }
    }
}
