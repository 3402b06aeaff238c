/*
 * Hosts a web page for the learning-accompany flow and lets that page play audio through a native
 * player. onCreate sizes the top bar to the status bar height, builds h5Url from the launch
 * intent, passes it to getWebViewHead and creates the player. The getWebViewHeadEnd override then
 * loads h5Url and registers the JS bridge handlers. The page asks for audio through
 * webToNativeListener and hands over a callback, kept in startAudioRegister, which is answered
 * when playback stops, pauses, finishes or fails. Pause and resume are passed on to the page as
 * inactive and active events.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig
import com.elbevio.quadelix.subjectivequestion.util.EnComAudioPlayer
import com.elbevio.quadelix.subjectivequestion.util.PicbookNativeInvokeJsUtil
import java.io.IOException

class LearningAccompanyActivity : BaseWebViewActivity() {
    private lateinit var topBar: View
    /**
     * Public so that LearningAccompanyLoadWebClickListener can read the typed address and hide
     * both views.
     */
    lateinit var et_url: EditText
    lateinit var btn_go: Button

    private var isSecond = false
    /**
     * Only used when isSecond is true, as the prefix of the hash route.
     */
    private var baseH5Url = ChsConfig.BANXUE_BASE_H5_URL + "/#"
    /**
     * Already holds its first query parameter, so getIntentParams can append more with "&".
     */
    private var h5Url = ChsConfig.BANXUE_BASE_H5_URL + "?isNative=true"
    private var levelId = ""
    private var gradeId = ""
    private var termId = ""
    private var isFromDiscover = "0"

    private var mAudioPlayer: EnComAudioPlayer? = null
    /**
     * Callback handed over by the page. It is held until the next stop, pause, finish or error,
     * then called once and cleared by audioPlayJsCallBack.
     */
    private var startAudioRegister: CallBackFunction? = null

    override fun onDestroy() {
        // The player is released before super.onDestroy. Nulling it makes any later startAudio or
        // stopAudio call a no-op through the safe calls.
        mAudioPlayer?.destroy()
        mAudioPlayer = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        topBar = findViewById(R.id.topBar)
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)

        // The bar's height is the status bar height in pixels, read from the platform
        // "status_bar_height" dimen resource.
        val screenWidth = getStatusBarHeight(this)
        val layoutParams1 = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, screenWidth)
        topBar.layoutParams = layoutParams1
        // Must run before getWebViewHead, because it finishes building h5Url.
        getIntentParams()

        getWebViewHead(h5Url)
        initAudio()
    }

    private fun initAudio() {
        mAudioPlayer = EnComAudioPlayer()
        mAudioPlayer?.setAudioPlayerListener(object : EnComAudioPlayer.OnEnAudioPlayerListener {
            override fun onAudioPreparing(book: String?) {

            }

            override fun onAudioReady(book: String?) {

            }

            override fun play(book: String?) {

            }

            // Stop, pause, finish and error all answer the page's pending callback; preparing,
            // ready and play do not.
            override fun stop() {
                audioPlayJsCallBack()
            }

            override fun onPauseListener(book: String) {
                audioPlayJsCallBack()
            }

            override fun onAudioFinished(book: String) {
                audioPlayJsCallBack()
            }

            override fun onErrorListener(book: String) {
                audioPlayJsCallBack()
            }
        })
    }

    private fun getIntentParams() {
        // Example: isSecond with levelId 3 gives baseH5Url +
        // "/characterList?levelId=3&isNative=true". Otherwise gradeId 1, termId 2 and
        // isFromDiscover 0 give BANXUE_BASE_H5_URL +
        // "?isNative=true&gradeId=1&termId=2&isFromDiscover=0". Missing extras become empty
        // strings, so isFromDiscover loses its "0" default when the extra is absent.
        isSecond = intent?.getBooleanExtra("isSecond", false) ?: false
        if (isSecond) {
            levelId = intent?.getStringExtra("levelId") ?: ""
            h5Url = "$baseH5Url/characterList?levelId=$levelId&isNative=true"
        } else {
            gradeId = intent?.getStringExtra("gradeId") ?: ""
            termId = intent?.getStringExtra("termId") ?: ""
            isFromDiscover = intent?.getStringExtra("isFromDiscover") ?: ""
            h5Url += "&gradeId=$gradeId&termId=$termId&isFromDiscover=$isFromDiscover"
        }
    }

    override fun getLayout(): Int {
        return R.layout.subjective_chsweb_activity_learning_accompany
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    private fun loadWeb() {
        if (h5Url.isNotEmpty()) {
            mWebView?.loadUrl(h5Url)
        }
        // Bridge handlers are registered right after loadUrl is issued, in the same call.
        registerWebToNative()
    }

    /**
     * webView与native交互
     */
    private fun registerWebToNative() {
        // Requires mWebView to be a BridgeWebView; the cast throws ClassCastException otherwise.
        val finalWebView = mWebView as BridgeWebView
        JsInvokeNativeUtil.nativeInfoRegister(finalWebView, ExtendInfo(null), 0)
        // The same listener object is passed for both listener arguments.
        JsInvokeNativeUtil.startAudioRegister(
            finalWebView,
            webToNativeListener,
            webToNativeListener
        )
    }

    private val webToNativeListener = object : WebToNativeListener() {

        override fun audioPlayStopJsCallBack(callBackFunction: CallBackFunction) {
            super.audioPlayStopJsCallBack(callBackFunction)
            // Only the most recent callback is kept; a second one replaces the first before it is
            // answered.
            startAudioRegister = callBackFunction
        }

        override fun startAudio(url: String?) {
            url?.let {
                Logger.e("url=" + it)
                if (it.startsWith("nativeSoundEffect:///")) {
                    val url = it.replace("nativeSoundEffect:///", "")
                    playAssetAudio(url)
                } else {
                    mAudioPlayer?.toggleAudio(it)
                }
            }
        }

        override fun stopAudio() {
            mAudioPlayer?.stop()
        }
    }

    private fun audioPlayJsCallBack() {
        // The page receives an empty string. Clearing the field means each callback is answered at
        // most once.
        startAudioRegister?.onCallBack("")
        startAudioRegister = null
    }

    private fun playAssetAudio(url: String) {
        try {
            // openFd throws an IOException for an asset that is missing or stored compressed. The
            // exception is only printed, and the page's callback stays pending.
            val assetFileDescriptor = this.assets.openFd(url)
            mAudioPlayer?.toggleAudio(assetFileDescriptor)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        val height = context.resources.getDimensionPixelSize(resourceId)
        return height
    }

    override fun onPause() {
        super.onPause()
        Logger.e("==xesApp_webAbility_appInActive")
        // Tells the page the app went inactive, after the activity's own pause handling.
        PicbookNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView as BridgeWebView)
    }

    /**
     * Runs after every pause, so the page is told it is active again whenever the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        PicbookNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView as BridgeWebView)
    }

}
