/*
 * Shows the wrong-question book H5 page in a bridge web view and lets the page open native screens
 * by URL. onCreate records the start time, binds the URL input views, picks the page URL from the
 * environment mode, starts the header step, then clears old PDF files. When the base class calls
 * getWebViewHeadEnd, the page is loaded, the start-up time is reported and the bridge handlers are
 * registered.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.garrora.xes.app.common.utils.storeage.FileUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.listener.WebToNativeCallback
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.util.BaseWebviewTrackUtil
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeAbilityUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.subjectivequestion.R
import org.json.JSONException

class WrongBookActivity : BaseWebViewActivity() {
    /**
     * Taken before super.onCreate, so the reported start-up time includes base class setup; it is
     * also the start time given to the native info registration.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Not private, because WrongBookClickListener reads and hides these views.
     */
    lateinit var et_url: EditText
    lateinit var btn_go: Button
    private var h5Url = ""

    override fun getLayout(): Int {
        return R.layout.subjective_activity_wrong_book
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button
        initWeb()
        deleteFiles()
    }

    /**
     * 初始化H5框架
     */
    private fun initWeb() {
        //设置h5 界面的Url，根据环境
        when (ClConfig.currentMode) {
            // Any mode outside 0 to 3 leaves h5Url empty.
            0 -> h5Url = "https://web-a.app.example/errorbook-fe/index.html"
            1 -> h5Url = "https://web-a.app.example/errorbook-fe/index.html"
            2 -> h5Url = "https://web-b.app.example/errorbook-fe/index.html"
            3 -> h5Url = "https://web.app.example/errorbook-fe/index.html"
        }
        getWebViewHead(h5Url)
    }

    private fun loadWeb() {
        // With an empty URL nothing is loaded or reported, but the bridge handlers are still
        // registered.
        if (h5Url.length > 0) {
            loadUrl(h5Url)
            // endTime is taken right after loadUrl returns, so the measured span ends when loading
            // is requested.
            endTime = System.currentTimeMillis()
            //WebView任务启动耗时上报
            BaseWebviewTrackUtil.webViewStartTrack(startTime, endTime, "xes-errorbook-fe")
        }
        registerWebToNative()
    }

    override fun getWebViewHeadEnd() {
        super.getWebViewHeadEnd()
        loadWeb()
    }

    override fun onResume() {
        super.onResume()
        hideLoadingDialog()
    }

    private fun registerWebToNative() {
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView, ExtendInfo(null), startTime)
        // webToNativeListener is a property initialized during construction, before onCreate, so
        // it is already set when this registration runs.
        JsInvokeNativeUtil.openNativeViewRegister(this, mWebView as BridgeWebView, webToNativeListener as WebToNativeCallback)
    }

    /**
     * H5请求打开原生页面时，通过RouteManager按url跳转
     */
    private val webToNativeListener = object : WebToNativeListener() {
        @Throws(JSONException::class)
        override fun openNativeView(title: String?, name: String?, url: String?, data: String?, needPush: String?) {
            super.openNativeView(title, name, url, data, needPush)
            // Only url drives navigation; title, name, data and needPush reach only the super
            // call.
            RouteManager.build(url).navigation(this@WrongBookActivity)
        }
    }

    /**
     * 删除之前加载的PDF文件
     */
    private fun deleteFiles() {
        try {
            // Any exception from the delete is swallowed, so a missing or unreadable folder does
            // not stop onCreate.
            FileUtil.deleteFilesInDir(NativeAbilityUtil.pdfFilePath)
        } catch (e: Exception) {
        }

    }

}
