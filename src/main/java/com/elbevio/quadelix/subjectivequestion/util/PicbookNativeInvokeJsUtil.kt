/*
 * Sends notifications from native code to the H5 page through WebCallHandlerUtils, each as a
 * HandlerToJsBean that pairs a fixed handler name with a payload. Lifecycle changes and video
 * completion carry an empty string, and game completion forwards the caller's data.
 */
package com.elbevio.quadelix.subjectivequestion.util

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.bean.HandlerToJsBean
import com.elbevio.quadelix.basewebview.util.WebCallHandlerUtils

/**
 * 原生作为入口调用JS
 */
object PicbookNativeInvokeJsUtil {

    /**
     * 页面进入非活动状态时通知H5
     */
    private const val HANDLE_NATIVE_APPINACTIVE = "xesApp_webAbility_appInactive"

    /**
     * 从后台返回或首次进入前台
     */
    private const val HANDLE_NATIVE_APPACTIVE = "xesApp_webAbility_appActive"

    /**
     * 原生把游戏结束时的数据发给H5
     */
    private const val HANDLE_NATIVE_GAME_COMPLETE_To_H5 = "xesApp_webAbility_game_complete"

    /**
     * 视频播放完毕时通知H5
     */
    private const val HANDLE_NATIVE_LEARNWORD_VIDEOPLAYCOMPLETE =
        "xesApp_webAbility_learnword_videoPlayComplete"


    /**
     * 原生入口页面暂停时，通知H5
     */
    fun handleNativeAppInActiveBack(webView: BridgeWebView?) {
        // The payload is an empty string, so the handler name alone marks the page going inactive.
        WebCallHandlerUtils.callHandler(webView, HandlerToJsBean(HANDLE_NATIVE_APPINACTIVE, ""))
    }

    /**
     * 从后台返回或首次进入前台.
     */
    fun handleNativeAppActiveBack(webView: BridgeWebView?) {
        WebCallHandlerUtils.callHandler(webView, HandlerToJsBean(HANDLE_NATIVE_APPACTIVE, ""))
    }

    /**
     * 游戏完成后，游戏结束数据发给H5
     */
    fun <T> GameCompleteToH5Register(webview: BridgeWebView?, data: T) {
        // T is unconstrained, so any object is placed in the bean as it is. How it reaches H5
        // depends on WebCallHandlerUtils.
        WebCallHandlerUtils.callHandler(
            webview,
            HandlerToJsBean(HANDLE_NATIVE_GAME_COMPLETE_To_H5, data)
        )
    }

    /**
     * 视频播放完毕时通知H5
     */
    fun handleNativeLearnWordVideoPlayComplete(webView: BridgeWebView?) {
        // Uses the same empty-payload form as the lifecycle notifications.
        WebCallHandlerUtils.callHandler(
            webView,
            HandlerToJsBean(
                HANDLE_NATIVE_LEARNWORD_VIDEOPLAYCOMPLETE, ""
            )
        )
    }
}
