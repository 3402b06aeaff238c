/*
 * Answers the web page's request for whether a cellphone number is stored. It replies through the
 * callback with a JSON-serialized JSCellphoneMode, ignores the incoming data and sends nothing
 * when no callback is given.
 */
package com.garrora.xes.app.common.ktx.ai

import android.text.TextUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.model.JSCellphoneMode

/**
 * 获取是否绑定手机号信息
 */
object CellphoneModeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (function != null) {
            val guestMode = JSCellphoneMode()
            // A missing or empty "user_cellphone" preference gives 0; any non-empty value gives 1.
            guestMode.state = if (TextUtils.isEmpty(PreferenceUtil.getStr("user_cellphone"))) 0 else 1
            function.onCallBack(GsonUtil.gson().toJson(guestMode))
        }
    }
}
