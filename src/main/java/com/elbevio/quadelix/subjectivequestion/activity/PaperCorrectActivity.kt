/*
 * Shows the paper correction web page inside the shared web view base class. onCreate binds the
 * debug address widgets, registers with EventBus only if not already registered, and reads taskId
 * and classId. It then registers the page's info handler with those ids and a start time of 0.
 * Next it picks the page address from ClConfig.currentMode and calls getWebViewHead, and loading
 * waits until the base class calls getWebViewHeadEnd. dispatchTouchEvent lets only single-pointer
 * touches reach the views.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.tencent.smtt.sdk.WebSettings
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.GetItemBehaviorData
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R

import org.greenrobot.eventbus.EventBus

class PaperCorrectActivity : BaseWebViewActivity() {

    private lateinit var et_url: EditText
    private lateinit var btn_go: Button

    private var isDebugMode = false //是否是调试模式
    /**
     * Starts with a default page, so a currentMode outside 0 to 3 still loads something.
     */
    private var h5Url = "https://web-a.example/paper-correct-fe/index.html"

    private var taskId = ""
    private var classId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button
        // The check avoids a second registration if this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getIntentData()
        initView()
        initData()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_answer
    }

    private fun getIntentData() {
        // Missing extras fall back to fixed built-in ids, not to empty strings.
        taskId = intent.getStringExtra("taskId") ?: "1pz7P7G26mUQsNfPVE8MCyE5HoVBVqvs"
        classId = intent.getStringExtra("classId") ?: "fc910762a87545fb81dd3e4e62a5bb8d"
    }

    /**
     * Runs before initData starts the page setup and uses the ids already read, with a start time
     * of 0.
     */
    private fun initView() {
        //获取H5埋点信息&打点
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView?, ExtendInfo(GetItemBehaviorData(taskId, classId, "", "")), 0L)
    }

    private fun initData() {
        // Modes 0 and 1 use the same host, while 2 and 3 each use a different one.
        when (ClConfig.currentMode) {
            0 -> {
                h5Url = "https://web-a.example/paper-correct-fe/index.html"
            }
            1 -> {
                h5Url = "https://web-a.example/paper-correct-fe/index.html"
            }
            2 -> {
                h5Url = "https://web-b.example/paper-correct-fe/index.html"
            }
            3 -> {
                h5Url = "https://web-main.example/paper-correct-fe/index.html"
            }
        }

        // The load is deferred, and getWebViewHeadEnd below continues with loadWeb.
        getWebViewHead(h5Url)
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    /**
     * 加载H5
     */
    private fun loadWeb() {
        // The debug path loads the typed host on port 8080, or h5Url when the box is empty. No
        // route is added, and mWebView.loadUrl is called directly.
        if (isDebugMode) {
            mWebView?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                if (et_url.text.toString().isNotEmpty()) {
                    mWebView.loadUrl("http://" + et_url.text.toString() + ":8080")
                } else {
                    mWebView.loadUrl(h5Url)
                }
            }
        } else {
            // h5Url starts non-empty and initData assigns only non-empty values, so this branch
            // loads whenever debug mode is off.
            if (h5Url.isNotEmpty()) {
                mWebView.loadUrl(h5Url)
            }
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // pointerCount is null when ev is null, so that case fails the test against 1.
        val pointerCount = ev?.pointerCount
        // An event with one pointer is dispatched as usual. A null event or any multi-touch event
        // is reported as handled and never dispatched, which blocks pinch and other multi-finger
        // gestures on the page.
        return if (pointerCount == 1) {
            super.dispatchTouchEvent(ev)
        } else {
            true
        }
    }

}
