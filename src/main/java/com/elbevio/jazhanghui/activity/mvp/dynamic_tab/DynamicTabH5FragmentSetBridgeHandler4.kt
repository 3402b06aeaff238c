/*
 * On any bridge call, logs a marker and posts the sticky event "toLogin" on RxBus. Both the data
 * and the callback are ignored, so the page never gets an answer.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import android.util.Log

import com.garrora.xes.app.resource.utils.RxBus
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
object DynamicTabH5FragmentSetBridgeHandler4 : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        Log.d("token invalid", "-----")
        // 走token失效流程
        RxBus.getInstance().postSticky("toLogin")
    }
}
