/*
 * Registers named handlers on a BridgeWebView so H5 pages can call native features: orientation,
 * audio merge and length, file deletion, game data, game completion and native video. Every
 * register function does nothing when the web view is null. Some handlers act directly, and others
 * pass the raw JSON string to a ChsWebToNativeListener. Where H5 expects an answer, the listener
 * gets the bridge reply function before the request.
 */
package com.elbevio.quadelix.subjectivequestion.util

import androidx.appcompat.app.AppCompatActivity
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.bean.GameCompleteBean
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * H5调用原生桥接
 */
object PicbookJsInvokeNativeUtil {

    /**
     * 设置游戏页面方向
     */
    private const val SCREEN_ORIENTATION: String = "xesApp_nativeAbility_screenOrientation"

    /**
     * 合并音频
     */
    private const val AUDIO_MERGE: String = "xesApp_nativeAbility_mergeAudios"

    /**
     * 删除本地文件
     */
    private const val DELETE_LOCAL_FILES: String = "xesApp_nativeAbility_deleteLocalFiles"

    /**
     * 获取音频文件的时长
     */
    private const val AUDIO_LENGTH: String = "xesApp_nativeAbility_getAudioLength"

    /**
     * 设置游戏数据给H5
     */
    private const val HANDLE_NATIVE_SET_GAME_DATA: String = "xesApp_webAbility_setGameData"

    /**
     * 游戏完成
     */
    private const val HANDLE_NATIVE_GAME_GAMECOMPLETEACTION: String =
        "xesApp_nativeAbility_gameCompleteAction"

    /**
     * H5 calls this name to open a native video, and the payload goes to the listener unparsed.
     */
    private const val NATIVE_LEARNWORD_OPENNATIVEVIDEO: String =
        "xesApp_nativeAbility_learnWord_openNativeVideo"

    private const val NATIVE_LEARNWORD_SHOWHIDENATIVEVIDEO: String =
        "xesApp_nativeAbility_learnWord_showHideNativeVideo"

    /**
     * 设置布局方向
     *  {"orientation”:"0"}  //0-横板 1-竖版
     */
    fun screenOrientationRegister(webView: BridgeWebView?, activity: AppCompatActivity?) {
        // The reply function is ignored, so H5 gets no answer for an orientation change.
        webView?.registerHandler(SCREEN_ORIENTATION) { value, _ ->
            val jsonObject = JSONObject(value)
            // optString returns "" when the key is missing, and setScreenOrientation changes
            // nothing for "".
            val orientation = jsonObject.optString("orientation") //0-横版，1-竖版
            // With a null activity the request is parsed but dropped.
            activity?.run {
                PicbookNativeAbilityUtil.setScreenOrientation(this, orientation)
            }
        }
    }


    /**
     * native提供合并音频功能
     */
    fun audioMergeRegister(webview: BridgeWebView?, callback: ChsWebToNativeListener?) {
        webview?.registerHandler(
            AUDIO_MERGE
        ) { value, function ->
            callback?.mergeAudioResultCallback(function)
            // The reply function is passed first, so the listener already holds it when the merge
            // request arrives.
            callback?.mergeAudio(value)
        }
    }

    /**
     * 删除本地文件
     */
    fun deleteLocalFilesRegister(webview: BridgeWebView?, callback: ChsWebToNativeListener?) {
        webview?.registerHandler(
            DELETE_LOCAL_FILES
        ) { value, _ ->
            callback?.deleteLocalFiles(value)
        }
    }

    fun getAudioLengthRegister(webView: BridgeWebView?, callback: ChsWebToNativeListener?) {
        webView?.registerHandler(AUDIO_LENGTH) { value, function ->
            callback?.getAudioLengthResultCallback(function)
            // JSONObject throws JSONException if value is not a JSON object. In that case the
            // listener has the reply function but never gets the request.
            val jsonObject = JSONObject(value)
            val audioUrl = jsonObject.optString("url")
            callback?.getAudioLength(audioUrl)
        }
    }


    /**
     * data is captured at registration, so every later call from H5 gets that same string back.
     * The value H5 sends is ignored.
     */
    fun setGameDataRegister(webview: BridgeWebView?, data: String?) {
        webview?.registerHandler(
            HANDLE_NATIVE_SET_GAME_DATA
        ) { _, function ->
            function.onCallBack(data)
        }
    }

    /**
     * 游戏完成，发送完成数据并关闭页面
     */
    fun GameCompleteRegister(activity: AppCompatActivity?, webView: BridgeWebView?) {
        webView?.registerHandler(
            HANDLE_NATIVE_GAME_GAMECOMPLETEACTION
        ) { value, _ ->
            val bean = GsonUtil.gson().fromJson(value, GameCompleteBean::class.java)
            // The parsed bean goes to subscribers of the default EventBus before the page closes.
            EventBus.getDefault().post(bean)
            // When activity is null the event is still posted, but no page is closed.
            activity?.finish()
        }
    }

    /**
     * 打开原生视频
     */
    fun learnWordOpenNativeVideoRegister(
        webView: BridgeWebView?,
        callback: ChsWebToNativeListener?
    ) {
        webView?.registerHandler(NATIVE_LEARNWORD_OPENNATIVEVIDEO) { value, _ ->
            callback?.learnWordOpenNativeVideo(value)
        }
    }

    /**
     * 显示或隐藏原生视频
     */
    fun learnWordShowHideNativeVideoRegister(
        webView: BridgeWebView?,
        callback: ChsWebToNativeListener?
    ) {
        webView?.registerHandler(NATIVE_LEARNWORD_SHOWHIDENATIVEVIDEO) { value, _ ->
            callback?.learnWordShowHideNativeVideo(value)
        }
    }
}
