/*
 * Sends named native-to-page messages into a BridgeWebView. Each method wraps a fixed handler name
 * and its payload in a bean and passes it to WebCallHandlerUtils.callHandler. That call serialises
 * the bean with Gson and sends it through one shared JS handler, so the page tells messages apart
 * by the name carried in the bean. A null web view makes every call do nothing.
 */
package com.elbevio.quadelix.basewebview.util

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.bean.HandlerShowImageBean
import com.elbevio.quadelix.basewebview.bean.HandlerShowVideoBean
import com.elbevio.quadelix.basewebview.bean.HandlerToJsBean
import com.elbevio.quadelix.basewebview.bean.ShowImageBean
import com.elbevio.quadelix.basewebview.bean.ShowVideoBean

/**
 * 调用小组件jsBridge方法
 */
object NativeInvokeJsUtil {
    private const val SHOW_IMAGE = "xesApp_webAbility_showImg"
    private const val SHOW_VIDEO = "xesApp_webAbility_showVideo"
    private const val CANCEL_RECORD = "xesApp_webAbility_cancelRecord"
    private const val RECORD_RESULT = "xesApp_webAbility_recordResultNotify"
    private const val SUBMIT_RESULT = "xesApp_webAbility_submitResult"
    private const val HANDLE_NATIVE_BACK = "xesApp_webAbility_handleNativeBack"

    fun showImageCall(webview: BridgeWebView?, showImageList: List<ShowImageBean>) {
        WebCallHandlerUtils.callHandler(webview, HandlerShowImageBean(SHOW_IMAGE, showImageList))
    }

    fun showVideoCall(webview: BridgeWebView?, showVideoList: List<ShowVideoBean>) {
        WebCallHandlerUtils.callHandler(webview, HandlerShowVideoBean(SHOW_VIDEO, showVideoList))
    }

    fun cancelRecord(webview: BridgeWebView?){
        // The payload is null; with Gson's default settings, a null field is left out of the JSON.
        WebCallHandlerUtils.callHandler(webview, HandlerToJsBean<Any?>(CANCEL_RECORD,null))
    }
    fun <T> recordResult(webview: BridgeWebView?, data: T){
        WebCallHandlerUtils.callHandler(webview, HandlerToJsBean(RECORD_RESULT,data))
    }
    fun <T> submitResult(webview: BridgeWebView?, data: T){
        WebCallHandlerUtils.callHandler(webview, HandlerToJsBean(SUBMIT_RESULT,data))
    }

    fun handleNativeBack(webView: BridgeWebView?){
        // Sends an empty string as the payload rather than null.
        WebCallHandlerUtils.callHandler(webView, HandlerToJsBean(HANDLE_NATIVE_BACK,""))
    }
}
