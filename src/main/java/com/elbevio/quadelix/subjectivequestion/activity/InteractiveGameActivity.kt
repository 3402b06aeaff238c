/*
 * Shows an interactive mini-game in a web view. onCreate runs three steps in a fixed order: it
 * reads the h5Url from the JSON "data" intent extra, registers native info and speech evaluation
 * on the web view, and loads the URL. getIntentParams has to run before initData, because initData
 * only loads a URL that was already parsed.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import android.text.TextUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.xesapm.TalApm
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.utils.Logger
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.util.SpeechEvaluationUtil
import org.json.JSONObject
import java.util.HashMap

/**
 *描述: 互动小游戏
 */
class InteractiveGameActivity : BaseWebViewActivity() {

    private var data: String? = null
    private var h5Url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentParams()
        initView()
        initData()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_answer
    }

    private fun getIntentParams() {
        // A missing extra becomes an empty string, so parsing is skipped.
        data =  intent?.getStringExtra("data") ?: ""
        if (!TextUtils.isEmpty(data)) {
            // A non-empty string that is not valid JSON makes JSONObject throw, which fails
            // onCreate.
            val obj = JSONObject(data)
            // optString returns an empty string when the key is absent, and initData then loads
            // nothing.
            h5Url = obj.optString("h5Url")
        }
    }

    private fun initView() {
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(null), 0)
        track("初始化语音测评")
        // Speech evaluation is bound to the same BridgeWebView that loadUrl uses later.
        SpeechEvaluationUtil.init(this, mWebView as BridgeWebView)
    }

    private fun initData(){
        if (h5Url.isNotEmpty()){
            Logger.e("h5Url=$h5Url")
            loadUrl(h5Url)
        }
    }

    private fun track(eventName: String) {
        LogUtil.w("InteractiveGameActivity", "message:$eventName")
        // The message always goes to the local log, but the real-time report is sent only after
        // TalApm has been initialized.
        if (TalApm.isInitialized()) {
            val kv = HashMap<String, String>()
            kv["source"] = "InteractiveGameActivity"
            kv["message"] = eventName
            TalApm.reportRealTimeLog(kv)
        }
    }
}
