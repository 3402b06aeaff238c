/*
 * Hosts a web page that plays a class stream and keeps it in step with the server. initData copies
 * the intent extras into fields, and those fields then set the screen orientation, how the bars
 * are shown and how often queryVideoInfo polls. An Rx interval drives that polling, while a
 * main-thread Handler checks every second whether the class end time has passed and closes the
 * screen once it has. The page calls back into native code through three bridge handlers: reload,
 * statistics and microphone permission. onDestroy cancels both timers and sends a quit request.
 */
package com.elbevio.quadelix.subjectivequestion.activity

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.permission.PermissionUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.statusbar.StatusBarCompat
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.basewebview.activity.BaseWebViewActivity
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.ClHttpException
import com.elbevio.quadelix.bcmpt.net.NetCallback
import com.elbevio.quadelix.bcmpt.utils.ToastUtil
import com.elbevio.quadelix.subjectivequestion.R
import com.elbevio.quadelix.subjectivequestion.bean.YuntingkeOnlineParam
import com.elbevio.quadelix.subjectivequestion.request.YuntingkeRequest
import com.elbevio.quadelix.viewtools.util.XesPadRequestPermissionHelper

import com.google.gson.Gson

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * @describe 云听课Activity
 */
class YuntingkeActivity : BaseWebViewActivity()  {

    private lateinit var et_url: EditText
    private lateinit var btn_go: Button
    /**
     * True only when businessBelong equals TYPE_1V1. It switches polling from once-only to every
     * 60 seconds, and it turns on the detection of a changed stream address.
     */
    private var isNeedLoop: Boolean = false
    /**
     * When true, initWeb shows the address field and button so a host can be typed in before the
     * page loads.
     */
    private var localDebug: Boolean = false
    private var showNavigator: Boolean = false
    /**
     * Holds the polling subscription so queryVideoInfo and onDestroy can stop it.
     */
    private var videoInfoObservable: Disposable? = null
    private var h5Url = ""
    private var videourl = ""
    /**
     * 1v1直播类型编码
     */
    private val TYPE_1V1 = "11"
    /**
     * Stays empty unless the device is an XesPhone; an empty value falls to landscape in initView.
     */
    private var orientation = ""
    /**
     * Stream address seen at the last successful poll, with its own query removed. An empty value
     * means there is nothing yet to compare against.
     */
    private var oldVideoUrl = ""

    /**
     * initData must run first because initWeb, initView and the polling setup all read the fields
     * it fills. The bridge handlers are registered before the first loadUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        et_url = findViewById(R.id.et_url)
        btn_go = findViewById(R.id.btn_go)
        initData()
        registerWebToNative()
        initWeb()
        initView()
        initHandler()
        queryVideoPlayInfoObserve()
    }

    protected override fun getLayout(): Int {
        return R.layout.subjective_activity_yuntingke
    }

    override fun onResume() {
        super.onResume()
        //应对直播场景不息屏
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // These flags are set again on every resume, so the navigation bar stays hidden whenever
        // the screen comes back.
        if (!showNavigator) {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            decorView.systemUiVisibility = uiOptions
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the flag added in onResume, so the screen can sleep while the activity is
        // not visible.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun initData() {
        // A missing extra leaves the field's current value, which is "" by default.
        intent.getStringExtra("videourl")?.let {
            videourl = it
        }
        intent.getStringExtra("classId")?.let {
            classId = it
        }
        intent.getStringExtra("curriculumNo")?.let {
            curriculumNo = it
        }
        intent.getStringExtra("curriculumEndTime")?.let {
            curriculumEndTime = it
        }
        intent.getStringExtra("businessBelong")?.let {
            businessBelong = it
        }
        if (ClConfig.isXesPhone) {
            intent.getStringExtra("orientation")?.let {
                orientation = it
            }
            showNavigator = intent.getBooleanExtra("showNavigator", false)
        }

        // For example, a businessBelong of "11" gives looping polling, and any other value,
        // including "", gives a single successful poll.
        isNeedLoop = if (TYPE_1V1 == businessBelong) true else false
    }

    private fun initWeb() {
        h5Url = videourl;
        if (localDebug) {
            et_url.visibility = View.VISIBLE
            btn_go.visibility = View.VISIBLE
            btn_go.setOnClickListener {
                MethodAgent.onViewClicked(it)
                MethodAgent.visualizedOnViewClicked(it)
                if (MethodAgent.trackSwitch) return@setOnClickListener
                et_url.visibility = View.GONE
                btn_go.visibility = View.GONE
                // An empty field loads the original address unchanged. Otherwise the typed text is
                // used as the host, on port 8080, and the part of videourl after "?videourl=" is
                // carried over.
                if (et_url.text.toString().isNotEmpty().not()) {
                    mWebView?.loadUrl(h5Url)
                    return@setOnClickListener
                }
                val query = videourl.split("?videourl=")
                mWebView?.loadUrl("http://${et_url.text}:8080/chinese-library-fe/#/live/?videourl=${query[1]}")
            }
        } else {
            mWebView?.loadUrl(h5Url)
        }

    }

    private fun removeQueryParameters(url: String): String {
        val queryParamIndex = url.indexOf('?')
        return if (queryParamIndex != -1) {
            url.substring(0, queryParamIndex)
        } else {
            url
        }
    }

    private fun initView() {
        //旋转方向
        requestedOrientation = if ("portrait" == orientation) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        //沉浸式状态栏
        if (showNavigator) {
            // The toolbar and status bar are shown only when the navigator is wanted; otherwise
            // the toolbar is hidden and onResume hides the system bars.
            setHasToolBar(true)
            extendBars()
        } else {
            setHasToolBar(false)
        }
    }

    private fun extendBars() {
        // Short-edges cutout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        showStatusBar()
    }

    private fun showStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // API 30 and later show the status bar through the insets controller; older versions fall
        // back to a stable-layout flag.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.statusBars())
        }else{
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        StatusBarCompat.setStatusBarColor(this, 0)
        paddingByStatusBar(window.decorView)
    }

    /**
     * Adds the status bar height on top of any padding already there, so each extra call pushes
     * the content down again. It also paints the decor view white behind the bar.
     */
    private fun paddingByStatusBar(view: View) {
        view.setPadding(view.paddingLeft, view.paddingTop + StatusBarCompat.getStatusBarHeight(view.context),
                view.paddingRight, view.paddingBottom)
        view.setBackgroundColor(Color.WHITE)
    }
    /**
     * 注册H5跟native通信回调
     */
    private fun registerWebToNative() {
        mWebView?.let {
            it.registerHandler("xesApp_nativeAbility_cloudListen_reloadUrlAction", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    // Asks the server first. Only a successful reply leads to
                    // queryVideoInfo(true), which queries again and reloads the page if the class
                    // is live.
                    YuntingkeRequest.queryVideoPlayInfo(classId,
                        8, curriculumNo,
                        ClUserInfo.getInstance().areaCode,
                        object : NetCallback<YuntingkeOnlineParam>() {
                            override fun onSuccess(res: YuntingkeOnlineParam?) {
                            //网页刷新时判断接口是否开课，未开课抛异常toast提示。
                                queryVideoInfo(true)
                            }
                            override fun onError(ex: ClHttpException?, msg: String?) {
                                ToastUtil.showToastShort(this@YuntingkeActivity, ex?.message)
                            }
                        })
                }
            })
            it.registerHandler("xesApp_nativeAbility_cloudListen_statistic", object : BridgeHandler {
                override fun handler(data: String?, function: CallBackFunction?) {
                    val m: HashMap<String, Any> = HashMap<String, Any>()
                    // The page's JSON string is parsed into a map and passed straight to the
                    // statistics request.
                    val map = Gson().fromJson(data, m::class.java)
                    YuntingkeRequest.yuntingkeH5Statistic(map as Map<String?, Any?>)
                }
            })

            it.registerHandler("requestRecordAuthorizePermissionWithResult",object : BridgeHandler{
                override fun handler(data: String?, function: CallBackFunction?) {
                    LogUtil.i("requestRecordAuthorizePermissionWithResult")
                    // Without a callback there is nothing to answer, so no permission check or
                    // request is made.
                    function ?: return
                    val isGranted = PermissionUtil.isGranted(this@YuntingkeActivity, Manifest.permission.RECORD_AUDIO)
                    LogUtil.i("requestRecordAuthorizePermissionWithResult:${isGranted}")
                    // An existing grant answers "1" at once without showing a prompt.
                    if(isGranted){
                        function.onCallBack("1")
                        return
                    }
                    XesPadRequestPermissionHelper.requestRecordAudio(this@YuntingkeActivity, object : XesPermissionGrantedCallback{
                        override fun call() {
                            LogUtil.i("requestRecordAuthorizePermissionWithResult grantedCallback:true")
                            function.onCallBack("1")
                        }
                    }, object : XesPermissionDeniedCallback {
                        // Both kinds of denial, whether permanent or not, answer "0" to the page.
                        override fun call(alwaysDenied: Boolean) {
                            LogUtil.i("requestRecordAuthorizePermissionWithResult grantedCallback:false")
                            function.onCallBack("0")
                        }
                    },false, false)
                }
            })
        }
    }

    private fun queryVideoPlayInfoObserve() {
        // The first tick fires immediately. The period is 60 seconds in looping mode and 60 hours
        // otherwise, and in that case the subscription is disposed after the first reply. Results
        // are handled on the main thread because the callbacks touch the WebView and toasts.
        videoInfoObservable = Observable.interval(0L, 60L, if (isNeedLoop) TimeUnit.SECONDS else TimeUnit.HOURS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    queryVideoInfo()
                }
    }

    /**
     * isNeedReload forces a page reload whenever the class is live. Looping mode can also turn on
     * a reload by itself when the stream address changes between polls.
     */
    fun queryVideoInfo(isNeedReload:Boolean = false) {
        var isNeedReloadLocal = isNeedReload
        YuntingkeRequest.queryVideoPlayInfo(classId,
                8, curriculumNo,
                ClUserInfo.getInstance().areaCode,
                object : NetCallback<YuntingkeOnlineParam>() {
                    override fun onSuccess(res: YuntingkeOnlineParam?) {
                        // A supportStatus of 1 means the class is open. Any other status, or a
                        // null reply, only shows the server's toastMsg and leaves the page alone.
                        if (res != null && 1 == res.supportStatus) {
                            //开课，刷新视频链接
                            videourl = res?.ytkUrl ?: ""
                            if (isNeedLoop) {
                                val pattern = Pattern.compile("videourl=([^&]+)")
                                val matcher = pattern.matcher(videourl)
                                var newVideoUrl = ""
                                if (matcher.find()) {
                                    newVideoUrl = matcher.group(1)?.let { removeQueryParameters(it) }.toString()
                                    if (!TextUtils.isEmpty(oldVideoUrl) && oldVideoUrl != newVideoUrl) {
                                        //老师更换教室
                                        isNeedReloadLocal = true
                                        ToastUtil.showShortToast(this@YuntingkeActivity, "老师更换了教室，画面已更新")
                                    }
                                }
                                // Saved even when nothing matched, and an empty value turns off
                                // the change check on the next poll.
                                oldVideoUrl = newVideoUrl
                            } else {
                                // Outside looping mode, one successful reply is enough, so polling
                                // stops here.
                                videoInfoObservable?.dispose()
                            }
                            if (isNeedReloadLocal) {
                                // The cache is cleared and the new address loaded, then a script
                                // reload is also run in the page.
                                mWebView.clearCache(true)
                                h5Url = videourl
                                mWebView?.loadUrl(h5Url)
                                mWebView.evaluateJavascript("location.reload();", null)
                            }
                        } else {
                            ToastUtil.showShortToast(this@YuntingkeActivity, res?.toastMsg)
                        }
                    }

                    override fun onError(ex: ClHttpException?, msg: String?) {
                        // In single-query mode an error ends polling, so there is no retry; in
                        // looping mode the next tick tries again.
                        if (!isNeedLoop) {
                            videoInfoObservable?.dispose()
                        }
                        ToastUtil.showToastShort(this@YuntingkeActivity, ex?.message)
                    }
                })
    }

    lateinit var mHandler: Handler
    lateinit var mRunnable: Runnable
    var classId = ""
    var curriculumNo = ""
    var curriculumEndTime = ""
    private var businessBelong = ""
    private fun initHandler() {
        mHandler = Handler(Looper.getMainLooper())
        mRunnable = object : Runnable {
            override fun run() {
                // curriculumEndTime is read as epoch milliseconds and compared with the current
                // time. If it is missing or cannot be parsed, it becomes Long.MAX_VALUE, so the
                // screen never closes on its own.
                if (System.currentTimeMillis() >= (curriculumEndTime.toLongOrNull() ?: Long.MAX_VALUE)) {  //课程正常结束，关闭页面，否则继续。
                    //关闭页面
                    mHandler.post {
                        ToastUtil.showShortToast(this@YuntingkeActivity, "下课啦，即将退出直播，下次再来看吧")
                    }
                    // The check is not rescheduled on this branch. The toast shows first, and the
                    // activity finishes 3000 ms later.
                    mHandler.postDelayed({ finish() }, 3000)
                } else {
                    mHandler.postDelayed(mRunnable, 1000L)
                }
            }
        }
        // The first check runs one second after start, and every later check reschedules itself on
        // the main looper.
        mHandler?.postDelayed(mRunnable, 1000L)
    }

    override fun onDestroy() {
        // Passing null removes every pending check, including a delayed finish, before the quit
        // request is sent and polling is disposed.
        mHandler?.removeCallbacksAndMessages(null)
        YuntingkeRequest.quitVideoPlayRequest(classId, curriculumNo)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoInfoObservable?.dispose()
        super.onDestroy()
    }
}
