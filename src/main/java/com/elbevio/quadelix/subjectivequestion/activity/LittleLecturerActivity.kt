/*
 * Hosts the little lecturer web page inside the shared web view base class and links it to native
 * code. onCreate records a start time, reads the task fields from the intent and picks the page
 * address from ClConfig.currentMode and fromSubmit. It then calls getWebViewHead, and when the
 * base class calls getWebViewHeadEnd, the page is loaded and the JavaScript handlers are
 * registered. The handler listener stores the page's share callback and sets backKeyControledByH5,
 * which onBackPressed reads. Two EventBus subscribers handle later events: one reopens this screen
 * in the after-submit state, and the other answers the stored share callback.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.tencent.smtt.sdk.WebSettings
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.basewebview.bean.ExtendInfo
import com.elbevio.quadelix.basewebview.bean.GetItemBehaviorData
import com.elbevio.quadelix.basewebview.listener.WebToNativeListener
import com.elbevio.quadelix.basewebview.util.JsInvokeNativeUtil
import com.elbevio.quadelix.basewebview.util.NativeInvokeJsUtil
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.route.RouteManager
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.LecturerEventBusBean
import com.elbevio.quadelix.subjectivequestion.bean.LittleLecturerShareCallbackBean

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LittleLecturerActivity : BaseWebViewActivity() {

    private lateinit var et_url: EditText
    private lateinit var btn_go: Button

    /**
     * When true, loadWeb turns caching off and shows an address box, so a page served on port 8080
     * of a typed host can be loaded instead of h5Url.
     */
    private var isDebugMode = false //是否是调试模式
    /**
     * Stays empty until initWeb sets it. It stays empty if currentMode is outside 0 to 3, and then
     * loadWeb loads nothing outside debug mode.
     */
    private var h5Url = ""
    private var taskId = ""
    private var classId = ""
    private var taskStatus = 0
    private var taskType = 0
    /**
     * Any value other than 1 gets the plain page address, and only 1 adds the fromsubmit=1 route.
     */
    private var fromSubmit = 0  //1从提交成功页过来

    /**
     * registerWebToNative passes it to nativeInfoRegister along with the task fields.
     */
    private var startTime = 0L  //页面开始加载时间

    //是否用H5控制返回按钮（默认false，0代表H5不控制，1代表用H5控制）
    private var backKeyControledByH5 = false

    /**
     * Set by webToNativeListener when the page asks to share a picture, and answered later by
     * littleLecturerShareSuccess. While it is null, a share result is dropped.
     */
    private var littleLecturerSharePictureCallBack: CallBackFunction? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate, so time spent in the base class setup is counted.
        startTime = System.currentTimeMillis()
        super.onCreate(savedInstanceState)
        et_url = findViewById<View>(R.id.et_url) as EditText
        btn_go = findViewById<View>(R.id.btn_go) as Button

        // The intent must be read before initWeb, because the address depends on fromSubmit and
        // the bridge registration later sends taskId, classId, taskStatus and taskType.
        getIntentData()
        initWeb()
    }

    private fun getIntentData() {
        // Missing extras fall back to empty strings and zeros instead of failing.
        taskId = intent?.getStringExtra("taskId") ?: ""
        classId = intent?.getStringExtra("classId") ?: ""
        taskStatus = intent?.getIntExtra("taskStatus", 0) ?: 0
        taskType = intent?.getIntExtra("taskType", 0) ?: 0
        fromSubmit = intent?.getIntExtra("fromSubmit", 0) ?: 0
    }

    override fun getLayout(): Int {
        return R.layout.subjective_activity_littlelecturer
    }

    private fun initWeb() {
        // Modes 0 and 1 share one host, while 2 and 3 each have their own. For example, mode 2
        // with fromSubmit 1 gives the second host's page with the fromsubmit=1 route.
        when (ClConfig.currentMode) {
            0 -> {
                h5Url = if (fromSubmit == 1) {
                    "https://web-a.example/xes-littlelecturer-fe/#/?fromsubmit=1"
                } else {
                    "https://web-a.example/xes-littlelecturer-fe/"
                }
            }
            1 -> {
                h5Url = if (fromSubmit == 1) {
                    "https://web-a.example/xes-littlelecturer-fe/#/?fromsubmit=1"
                } else {
                    "https://web-a.example/xes-littlelecturer-fe/"
                }
            }
            2 -> {
                h5Url = if (fromSubmit == 1) {
                    "https://web-b.example/xes-littlelecturer-fe/#/?fromsubmit=1"
                } else {
                    "https://web-b.example/xes-littlelecturer-fe/"
                }
            }
            3 -> {
                h5Url = if (fromSubmit == 1) {
                    "https://web-main.example/xes-littlelecturer-fe/#/?fromsubmit=1"
                } else {
                    "https://web-main.example/xes-littlelecturer-fe/"
                }
            }
        }
        // Loading is deferred: the base class calls getWebViewHeadEnd when this step finishes, and
        // that runs loadWeb.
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
        if (isDebugMode) {
            mWebView?.settings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            // A typed host is loaded on port 8080, with the fromsubmit=1 route added when
            // fromSubmit is not 0. An empty box falls back to h5Url.
            btn_go.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // When MethodAgent.trackSwitch is true, the click stops here after being reported,
                // so the box stays visible and nothing is loaded.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                if (et_url.text.toString().isNotEmpty()) {
                    if (fromSubmit == 0) {
                        loadUrl("http://" + et_url.text.toString() + ":8080")
                    } else {
                        loadUrl("http://" + et_url.text.toString() + ":8080" + "/#/?fromsubmit=1")
                    }
                } else {
                    loadUrl(h5Url)
                }
            }
        } else {
            if (h5Url.isNotEmpty()) {
                loadUrl(h5Url)
            }
        }

        // Runs after the load has started in both branches. In debug mode that is before the user
        // has picked an address.
        registerWebToNative()
    }

    /**
     * 返回键按下时处理
     */
    override fun onBackPressed() {
        // While the page holds the back key, the press is passed to it and the activity is not
        // closed here.
        if (backKeyControledByH5) {
            NativeInvokeJsUtil.handleNativeBack(mWebView as BridgeWebView?)
        } else {
            super.onBackPressed()
        }
    }

    /***
     * H5调用Native方法注册
     */
    private fun registerWebToNative() {
        //获取H5埋点信息&打点
        JsInvokeNativeUtil.nativeInfoRegister(mWebView as BridgeWebView?, ExtendInfo(GetItemBehaviorData(taskId, classId, taskStatus.toString(), taskType.toString())), startTime)
        //视频录制发音，录音
        JsInvokeNativeUtil.lecturerVideoRecordRegister(this, mWebView as BridgeWebView?, null)
        //小讲师分享图片
        JsInvokeNativeUtil.nativeLittleLecturerSharePictureRegister(this, mWebView as BridgeWebView?, webToNativeListener)
    }

    //监听Webview
    private val webToNativeListener = object : WebToNativeListener() {
        // Keeps only the latest callback and replaces any earlier one, so a share result goes to
        // the most recent request.
        override fun littleLecturerSharePictureCallBack(function: CallBackFunction) {
            super.littleLecturerSharePictureCallBack(function)
            littleLecturerSharePictureCallBack = function
        }

        /**
         * 设置是否由H5控制Back键
         * @param request 0:不由H5控制，1：由H5控制
         */
        override fun setBackControledByH5(request: String) {
            // Values other than "0" and "1" leave the current setting as it is.
            when (request) {
                "0" -> { //不由H5控制
                    backKeyControledByH5 = false
                }
                "1" -> { //由H5控制
                    backKeyControledByH5 = true
                }
            }
        }
    }

    /**
     * 提交成功后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(lecturerEventBusBean: LecturerEventBusBean) {
        // Reopens this same screen with CLEAR_TOP and fromSubmit 1, so initWeb picks the
        // after-submit route, and then finishes this instance. taskId, classId and taskStatus are
        // carried over, but taskType is set to 65.
        RouteManager.build("/subjective/LittleLecturerActivity")
                .withString("taskId",taskId)
                .withString("classId", classId)
                .withInt("taskStatus",taskStatus)
                .withInt("taskType",65)
                .withInt("fromSubmit",1)
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(this)
        finish()
    }

    /**
     * 分享图片完成后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun littleLecturerShareSuccess(callbackBean: LittleLecturerShareCallbackBean) {
        // Turns the event into JSON and hands it back to the page through the callback stored by
        // webToNativeListener.
        littleLecturerSharePictureCallBack?.onCallBack(GsonUtil.gson().toJson(callbackBean))
    }
}
