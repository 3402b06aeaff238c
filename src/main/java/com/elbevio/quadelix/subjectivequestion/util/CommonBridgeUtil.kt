/*
 * Registers one web bridge handler that answers the page's client-info request with a
 * ClientSafeInfoForH5 serialized by Gson, keeping the view only through a weak reference that
 * release clears.
 */
package com.elbevio.quadelix.subjectivequestion.util

import android.content.Context
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.audio.bean.ClientSafeInfoForH5
import java.lang.ref.WeakReference

/**
 * @function: 通用的 Web Bridge 处理
 */
object CommonBridgeUtil {
    private var mWebView: WeakReference<BridgeWebView>? = null
    fun init(context: Context, webView: BridgeWebView) {
        mWebView = WeakReference<BridgeWebView>(webView)
        // The handler ignores the incoming data and replies only when a callback is given,
        // building a fresh info object from the captured context on each request.
        mWebView?.get()?.registerHandler(
            "xesApp_business_safe_getClientInfo",
            BridgeHandler { data: String?, function: CallBackFunction? ->
                function?.onCallBack(
                    GsonUtil.gson().toJson(ClientSafeInfoForH5(context))
                )
            })
    }

    internal fun release() {
        mWebView?.clear()
        mWebView = null
    }
}
