/*
 * Loads a web page in the base web-view activity, picking its address from ClConfig.currentMode.
 * onCreate binds the URL field and button, registers native info on the bridge view, then chooses
 * and loads the page. When debug mode is set, loading waits for the button instead. Touch dispatch
 * passes on only single-pointer events.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.subjectivequestion.R

class PointCardActivity : BaseWebViewActivity() {
    /**
     * Default address, kept when currentMode matches none of the cases in initData.
     */
    private var h5Url = "https://h5-fz.cloud.example/points-card-fe/index.html"

    private var isDebugMode = false

    private lateinit var et_url: EditText

    private lateinit var btn_go: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button

        getIntentData()
        initView()
        initData()
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_answer
    }

    private fun getIntentData() {

    }

    private fun initView() {
        // Casts mWebView to BridgeWebView, so the base layout's web view must be of that type or
        // this throws ClassCastException.
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, "", 0L)
    }

    private fun initData() {
        when (ClConfig.currentMode) {
            0 -> {
                h5Url = "https://h5-fz.cloud.example/points-card-fe/index.html"
            }
            1 -> {
                h5Url = "https://h5-fz.cloud.example/points-card-fe/index.html"
            }
            2 -> {
                h5Url = "https://h5-nc.cloud.example/points-card-fe/index.html"
            }
            3 -> {
                h5Url = "https://h5.cloud.example/points-card-fe/index.html"
            }
        }
        if (isDebugMode) {
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When trackSwitch is true, the click stops after the two MethodAgent calls, and
                // nothing is hidden or loaded.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                if (et_url.text.toString().isNotEmpty()) {
                    mWebView.loadUrl("http://${et_url.text}:3000")
                } else {
                    mWebView.loadUrl(h5Url)
                }
            }
        } else {
            if (h5Url.isNotEmpty()) {
                mWebView.loadUrl(h5Url)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Null events and any with more than one pointer, such as a two-finger pinch, are consumed
        // here and never reach the views.
        if (ev == null || ev.pointerCount != 1) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }

}
