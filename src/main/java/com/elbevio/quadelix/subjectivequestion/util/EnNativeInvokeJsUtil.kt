/*
 * Tells the page when the app goes to background or foreground by calling the matching named
 * handler through WebCallHandlerUtils with an empty payload. The two methods differ only in the
 * handler name, and neither reads a reply from the page. Callers must invoke them on the lifecycle
 * changes themselves.
 */
package com.elbevio.quadelix.subjectivequestion.util

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.bean.HandlerToJsBean
import com.elbevio.quadelix.basewebview.util.WebCallHandlerUtils
import com.elbevio.quadelix.bcmpt.utils.Logger

/**
 * @function: 原生调用 Js
 */
object EnNativeInvokeJsUtil {
    //前后台切换 -- 进入后台
    private const val HANDLE_NATIVE_APPINACTIVE = "xesApp_webAbility_appInactive"

    //前后台切换 -- 进入前台
    private const val HANDLE_NATIVE_APPACTIVE = "xesApp_webAbility_appActive"
    fun handleNativeAppInActiveBack(webView: BridgeWebView?) {
        Logger.e("=xesApp_webAbility_appInActive")
        WebCallHandlerUtils.callHandler(
            webView,
            HandlerToJsBean(HANDLE_NATIVE_APPINACTIVE, "")
        )
    }

    fun handleNativeAppActiveBack(webView: BridgeWebView?) {
        Logger.e("=$HANDLE_NATIVE_APPACTIVE")
        WebCallHandlerUtils.callHandler(
            webView,
            HandlerToJsBean(HANDLE_NATIVE_APPACTIVE, "")
        )
    }
}
