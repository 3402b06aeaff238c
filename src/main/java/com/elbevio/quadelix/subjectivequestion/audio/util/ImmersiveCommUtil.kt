/*
 * Bridges a web page to the native AudioPlayer singleton. init keeps a weak reference to the
 * BridgeWebView, starts the player and registers a handler that turns each incoming message into
 * an action and dispatches it to a player call. Player listeners for errors, song switches,
 * progress and state changes build small JSON payloads and push them back through sendDataToWeb. A
 * second handler answers client-info requests. release destroys the player and drops the web view,
 * so later pushes do nothing.
 */
package com.elbevio.quadelix.subjectivequestion.audio.util

import android.content.Context
import android.util.Log
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.subjectivequestion.audio.bean.ActionType
import com.elbevio.quadelix.subjectivequestion.audio.bean.ClientSafeInfoForH5
import com.elbevio.quadelix.subjectivequestion.audio.bean.PointData
import com.elbevio.quadelix.subjectivequestion.audio.player.AudioPlayer
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer.PlayMode
import com.elbevio.quadelix.subjectivequestion.audio.util.ImmersiveAudioPlayer.PlayState
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.floor
import org.json.JSONObject

object ImmersiveCommUtil {

    private const val TAG = "ImmersiveCommUtil"
    /**
     * The page sends commands on this handler name; NATIVE_TO_WEB is put into every pushed
     * envelope as its handlerName so the page can route the replies.
     */
    private const val WEB_TO_NATIVE = "xesApp_grindingear_audioplayer"
    private const val NATIVE_TO_WEB = "xesApp_grindingear_audioplayer_callback"

    /**
     * Values of the "action" key in payloads sent to the page, one for each player listener.
     */
    private const val NATIVE_TO_WEB_PLAY_ERROR = "playErrorCallback"
    private const val NATIVE_TO_WEB_SWITCH = "switchSongCallback"
    private const val NATIVE_TO_WEB_TIME = "timeUpdateCallback"
    private const val NATIVE_TO_WEB_PLAY_STATE = "playStatusChangedCallback"

    /**
     * Held weakly so this singleton does not keep the web view alive after its screen is gone.
     */
    private var mWebView: WeakReference<BridgeWebView>? = null
    /**
     * Must run before the page sends commands, because the command and client-info handlers are
     * registered only here; if the view can no longer be reached, registration is skipped without
     * any error.
     */
    fun init(context: Context, webView: BridgeWebView) {
        AudioPlayer.setOnInitFinishListener {
            Log.d("TAG", "AudioPlayer initialized")
        }

        mWebView = WeakReference(webView)
        AudioPlayer.init(context)
        mWebView?.get()?.registerHandler(WEB_TO_NATIVE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
                Log.d(TAG, "Received data: $data")
                // A null message throws on the !! before any action is dispatched.
                val action = data!!.parseAction()
                Log.d(TAG, "Parsed action: $action")

                when (action.action) {
                    ActionType.RESET_PLAYLISTS -> {
                        Log.d(TAG, "Resetting playlists")
                        // 重置播放列表
                        action.playlists?.let {
                            // 播放器 销毁
                            if (AudioPlayer.isDestroyed) {
                                // 播放器重新初始化
                                AudioPlayer.init(context)
                            }

                            AudioPlayer.setAudioList(it)
                        }
                    }

                    ActionType.PLAY -> {
                        Log.d(TAG, "Playing audio")
                        // 播放音频
                        action.index?.let {
                            AudioPlayer.play(it)
                            AudioPlayer.savePointData(
                                PointData(
                                    action.uid,
                                    action.channelId,
                                    action.listenId,
                                    action.audioId
                                )
                            )
                        }

                    }

                    ActionType.PAUSE -> {
                        Log.d(TAG, "Pausing audio")
                        // 暂停音频
                        AudioPlayer.pause()
                    }

                    ActionType.NEXT -> {
                        Log.d(TAG, "Playing next audio")
                        // 下一首
                        AudioPlayer.next()
                    }

                    ActionType.PREVIOUS -> {
                        Log.d(TAG, "Playing previous audio")
                        // 上一首
                        AudioPlayer.previous()
                    }

                    ActionType.SET_RATE -> {
                        Log.d(TAG, "Setting playback speed")
                        // 设置播放速度
                        action.speed?.let {
                            AudioPlayer.speed(it.toFloat())
                        }
                    }

                    ActionType.SEEK -> {
                        Log.d(TAG, "Seeking audio")
                        // 拖动到指定位置
                        action.time?.let {
                            // -1 works as a failure marker: a string that does not parse stays at
                            // -1, and a negative value is also below zero, so both are rejected.
                            var time = -1f
                            try {
                                time = it.toFloat()
                            } catch (e: NumberFormatException) {
                                // 类型转换失败
                            }
                            if (time < 0f) {
                                Log.d(TAG, "Invalid time value: $it")
                                // This return leaves the whole handler, not just the let block, so
                                // nothing else runs for this message.
                                return
                            }
                            // Seconds become whole milliseconds rounded down; for example, "1.25"
                            // gives 1250 and "3.0009" gives 3000.
                            AudioPlayer.seekTo(
                                floor((time * 1000).toDouble()).toFloat().toLong()
                            )
                        }
                    }

                    ActionType.PLAY_MODE -> {
                        Log.d(TAG, "Setting play mode")
                        // 设置播放模式
                        action.mode?.let {
                            when (it) {
                                // Matches the lowercase enum names. "random" and "single" select
                                // those modes, while "loop", a different spelling such as
                                // "Random", or an unknown value all select LOOP.
                                PlayMode.RANDOM.name.lowercase(Locale.ROOT) -> {
                                    AudioPlayer.setPlayMode(PlayMode.RANDOM)
                                }

                                PlayMode.SINGLE.name.lowercase(Locale.ROOT) -> {
                                    AudioPlayer.setPlayMode(PlayMode.SINGLE)
                                }

                                else -> AudioPlayer.setPlayMode(PlayMode.LOOP)
                            }
                        }
                    }

                    ActionType.UPDATE_PLAYLISTS -> {
                        Log.d(TAG, "update play list")
                        //更新播放列表
                        action.playlists?.let {
                            // A missing index defaults to 0.
                            AudioPlayer.updateAudioList(it,action.index?:0)
                        }
                    }

                    ActionType.DESTROY -> {
                        Log.d(TAG, "Destroying audio player")
                        AudioPlayer.destroy()
                    }

                    else -> {}
                }
            }
        })
        // Each listener below builds a JSON payload with an action key and pushes it through
        // sendDataToWeb.
        AudioPlayer.setOnPlayErrorListener { index, msg ->
            Log.d(TAG, "Play error: $index, $msg")
            val mData = JSONObject()
            mData.put("action", NATIVE_TO_WEB_PLAY_ERROR)
            mData.put("index", index)
            mData.put("msg", msg)
            sendDataToWeb(mData)
        }
        AudioPlayer.setOnSwitchSongListener { index ->
            Log.d(TAG, "Switched to song index: $index")
            val mData = JSONObject()
            mData.put("action", NATIVE_TO_WEB_SWITCH)
            mData.put("index", index)
            sendDataToWeb(mData)
        }
        AudioPlayer.setOnTimeUpdateListener { current, duration, index ->
            Log.d(TAG, "Time update------------------------------")
            Log.d(TAG, "Current time: $current, Duration: $duration")
            val mData = JSONObject()
            mData.put("action", NATIVE_TO_WEB_TIME)
            mData.put("index", index)
            // Only the index and the converted current position reach the page; the duration is
            // logged but not sent.
            mData.put("second", current.millisecondsToSeconds())
            sendDataToWeb(mData)
        }
        AudioPlayer.setOnPlayStateChangeListener { state ->
            Log.d(TAG, "Play state changed: $state")
            // Maps states to the page's numeric codes: PLAYING is 1, PAUSED is 0, STOPPED is 3,
            // and PREPARING, the only other state, is 4.
            val status = when (state) {
                // 播放中
                PlayState.PLAYING -> 1
                // 暂停
                PlayState.PAUSED -> 0
                // 停止
                PlayState.STOPPED -> 3
                // 未知
                else -> 4
            }
            val mData = JSONObject()
            mData.put("action", NATIVE_TO_WEB_PLAY_STATE)
            mData.put("status", status)
            sendDataToWeb(mData)
        }

        mWebView?.get()?.apply {
            registerHandler(
                "xesApp_business_safe_getClientInfo",
                object : BridgeHandler {
                    override fun handler(data: String?, function: CallBackFunction?) {
                        function?.let {
                            // Answers only when the page passed a callback; the reply is the Gson
                            // JSON of client info built from the init context.
                            val clientSafeInfo = ClientSafeInfoForH5(context)
                            it.onCallBack(GsonUtil.gson().toJson(clientSafeInfo))

                        }
                    }
                })
        }
    }

    /**
     * The payload is embedded as a string under handlerResult, so the page must parse it a second
     * time; for example, {"action":"switchSongCallback","index":2} arrives as a quoted string
     * inside the envelope.
     */
    internal fun sendDataToWeb(mData: JSONObject) {
        val data = JSONObject().apply {
            try {
                put("handlerName", NATIVE_TO_WEB)
                put("handlerResult", mData.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val dataString = data.toString()
        Log.d(TAG, "Sending data to web: $dataString")
        // 实现向 Web 端发送数据
        synchronized(this) {
            // Holding the object's lock keeps concurrent pushes from overlapping their callHandler
            // calls; if the view was collected or release ran, the push is silently dropped.
            mWebView?.get()?.callHandler(
                "h5RegisterHandler",
                dataString,
                object : CallBackFunction {
                    override fun onCallBack(data: String?) {
                        Log.d(TAG, "Response from web: $data")
                    }
                })
        }
    }

    /**
     * 销毁
     */
    internal fun release() {
        // Destroys the player before clearing the reference; after this, pushes do nothing until
        // init runs again, which also registers the handlers again.
        AudioPlayer.destroy()
        mWebView?.clear()
        mWebView = null
    }
}
