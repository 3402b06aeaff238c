/*
 * Hosts the literacy reading game or test page and bridges it to native code. onCreate reads the
 * launch intent to build h5Url and then calls getWebViewHead. The getWebViewHeadEnd override loads
 * the URL and registers bridge handlers that give the page the raw data string, handle game
 * completion and open native routes. Pause and resume are passed on to the page, and the loading
 * dialog is dismissed after registration and again on pause.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.view.View
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig
import com.elbevio.quadelix.subjectivequestion.util.PicbookJsInvokeNativeUtil
import com.elbevio.quadelix.subjectivequestion.util.PicbookNativeInvokeJsUtil
import org.json.JSONObject

class LiteracyReadGameActivity : BaseWebViewActivity() {
    private var h5Url = ChsConfig.LITERACY_READ_BASE_H5_URL
    private var levelLd: String? = null
    private var index: String? = null
    /**
     * Raw JSON text from the intent, also read by LiteracyReadGameLoadWebClickListener.
     * getIntentParams sets it, to an empty string if the extra is absent, so it is initialized
     * once onCreate has run.
     */
    lateinit var data: String
    lateinit var et_url: EditText
    lateinit var btn_go: Button

    override fun getLayout(): Int {
        return R.layout.subjective_chsweb_activity_learning_accompany
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button

        getIntentParams()

        getWebViewHead(h5Url)

    }

    private fun getIntentParams() {
        data = intent?.getStringExtra("data") ?: ""
        index = intent?.getStringExtra("index") ?: ""
        levelLd = intent?.getStringExtra("levelId") ?: ""
        // Non-empty data must be a JSON object, since JSONObject throws JSONException otherwise.
        // Example: data {"routerType":1} with levelId 7 gives base +
        // "/index.html#/PassTestGame?&isNative=true&levelId=7", and any other routerType,
        // including a missing one, picks interactiveGame. With no data, levelId 7 gives base +
        // "/index.html#/?levelId=7"; with neither, the base URL is used as is.
        if (!TextUtils.isEmpty(data)) {
            val dataObj = JSONObject(data)
            val routerType = dataObj.optInt("routerType", 0)
            if (routerType == 1) {//测试
                h5Url += "/index.html#/PassTestGame?&isNative=true&levelId="+levelLd
            } else {//游戏
                h5Url += "/index.html#/interactiveGame?&isNative=true&levelId="+levelLd
            }
        }else if (!TextUtils.isEmpty(levelLd)) {
            h5Url += "/index.html#/?levelId=" +levelLd
        }
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    private fun loadWeb() {
        if (h5Url.isNotEmpty()) {
            Logger.e("h5Url=$h5Url")
            loadUrl(h5Url)
        }
        registerWebToNative()
    }

    /**
     * webView与native交互
     */
    private fun registerWebToNative() {
        val finalWebView = mWebView as BridgeWebView
        JsInvokeNativeUtil.nativeInfoRegister(finalWebView, ExtendInfo(null), 0)
        JsInvokeNativeUtil.openNativeViewRegister(this,finalWebView,webToNativeListener)
        // The page is given the same data string that came from the intent.
        PicbookJsInvokeNativeUtil.setGameDataRegister(finalWebView, data)
        PicbookJsInvokeNativeUtil.GameCompleteRegister(this, finalWebView)
        // The loading dialog is dismissed once registration is done, in the same call that issued
        // loadUrl.
        LoadingDialogUtils.getInstance().dismissDialog()
    }

    private val webToNativeListener = object : WebToNativeListener() {

        override fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?) {
            super.openNativeView(title, name, url, data, needPush)
            // Only paths starting with "/" are routed; other URLs get the base listener's handling
            // alone.
            if (url != null && url.startsWith("/")) {
                RouteManager.build(url).navigation(this@LiteracyReadGameActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        Logger.e("==xesApp_webAbility_appInActive")
        PicbookNativeInvokeJsUtil.handleNativeAppInActiveBack(mWebView as BridgeWebView)
        // Pausing also dismisses the loading dialog.
        LoadingDialogUtils.getInstance().dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        PicbookNativeInvokeJsUtil.handleNativeAppActiveBack(mWebView as BridgeWebView)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
