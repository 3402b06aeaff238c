/*
 * Registers named bridge handlers so page scripts can trigger native work: stopping recording and
 * forwarding a submit, changing screen orientation, announcing audio playback, and starting a
 * picture-book video. Each register method does nothing when its web view is null and must run
 * before the page sends the matching message. Orientation and video work goes to
 * EnNativeAbilityUtil or an H5BookWebToNativeCallback, which also receives the bridge's reply
 * function.
 */
package com.elbevio.quadelix.subjectivequestion.util

import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.XesSecurityWebView
import com.elbevio.quadelix.basewebview.listener.WebToNativeCallback
import com.elbevio.quadelix.bcmpt.utils.Logger
import org.json.JSONObject

/**
 * @function: Js 调用原生
 */
object EnJsInvokeNativeUtil {
    //h5交卷callstop消息
    private const val SENTENCE_SUBMIT = "xesApp_nativeAbility_sentenceWillSubmit"

    //h5传递屏幕方向
    private const val SCREEN_ORIENTATION = "xesApp_nativeAbility_screenOrientation"

    //解决组件与互动书音频冲突
    private const val FIX_AUDIO_CONFLICT = "xesApp_nativeAbility_fixAudioConflict"

    //组件启动绘本视频
    private const val VIDEO_PICBOOK_PLAY = "xesApp_nativeAbility_startPicbookVideo"
    fun sentenceSubmitRegister(
        webview: XesSecurityWebView?,
        callback: WebToNativeCallback?,
        jsCallback: WebToNativeCallback?
    ) {
        // Unlike the other register methods, this one takes the secure web view; with a null view
        // nothing is registered and neither callback is ever called.
        if (webview != null) {
            webview.registerHandler(SENTENCE_SUBMIT, object : BridgeHandler {
                override fun handler(data: String, function: CallBackFunction?) {
                    Logger.e("==sentenceSubmitRegister:$data")
                    // stopRecord is called before submitCallBack receives the raw payload string,
                    // and either step is skipped when its callback is null.
                    if (callback != null) {
                        callback.stopRecord("")
                    }
                    if (jsCallback != null) {
                        jsCallback.submitCallBack(data)
                    }
                }
            })
        }
    }

    //屏幕方向
    fun screenOrientationRegister(
        webView: BridgeWebView?,
        activity: AppCompatActivity?,
        h5BookWebToNativeCallback: H5BookWebToNativeCallback?
    ) {
        webView?.registerHandler(
            SCREEN_ORIENTATION,
            object : BridgeHandler {
                override fun handler(data: String, function: CallBackFunction) {
                    // JSONObject throws on a payload that is not a JSON object; a missing key
                    // yields an empty string, which setScreenOrientation leaves unhandled.
                    val orientation = JSONObject(data).optString("orientation")
                    if (h5BookWebToNativeCallback != null) {
                        // The reply function is handed to the callback before the orientation is
                        // applied, so the callback can answer the page itself.
                        h5BookWebToNativeCallback.screenOrientationH5Callback(function)
                    }
                    if (activity != null) {
                        EnNativeAbilityUtil.setScreenOrientation(
                            activity, orientation
                        )
                    }
                }
            })
    }

    /**
     * 解决组件与互动书音频冲突
     */
    fun fixAudioConflictRegister(webView: BridgeWebView?) {
        webView?.registerHandler(
            FIX_AUDIO_CONFLICT,
            object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    // Payload and reply function are ignored; every message sends the
                    // media-begin-play broadcast.
                    EnNativeAbilityUtil.sendAudioConflictBraodcast()
                }
            })
    }

    /**
     * 绘本启动视频
     */
    fun startPicbookVideoRegister(
        webView: BridgeWebView?,
        h5BookWebToNativeCallback: H5BookWebToNativeCallback?
    ) {
        webView?.registerHandler(
            VIDEO_PICBOOK_PLAY,
            object : BridgeHandler {
                override fun handler(data: String, function: CallBackFunction) {
                    Logger.e("====registerStartPicbookVideo====:$data")
                    // Missing keys give an empty url and title and a false newUi; the reply
                    // function is handed over before the video is started.
                    val obj = JSONObject(data)
                    val videoUrl = obj.optString("videoUrl")
                    val videoTitle = obj.optString("videoTitle")
                    val newUi = obj.optBoolean("newUi")
                    h5BookWebToNativeCallback?.startPicbookVideoH5Callback(function)
                    h5BookWebToNativeCallback?.startPicbookVideo(videoUrl, videoTitle, newUi)
                }
            })
    }
}
