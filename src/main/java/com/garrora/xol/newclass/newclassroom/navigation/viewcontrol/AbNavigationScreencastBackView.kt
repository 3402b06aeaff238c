/*
 * Builds a slide-in side panel that finds nearby screen-casting receivers through LelinkSourceSDK,
 * connects to the one the user taps, mirrors the screen to it and shows a guide page in a WebView.
 * Subclasses give the layout and bind the views; the init block then wires the click handlers and
 * SDK listeners, registers a network receiver and binds the SDK. After that, SDK callbacks drive
 * the UI: a successful bind starts a search, and the device list goes into BrowseAdapter. A
 * connect starts mirroring, and the player events switch the panel between connected, failed and
 * broken-off states. Each state change is published to LiveDataBus and AppGlobal, and destroy()
 * undoes the registrations when the view is detached.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.hpplay.sdk.source.api.LelinkPlayerInfo
import com.hpplay.sdk.source.api.LelinkSourceSDK
import com.hpplay.sdk.source.bean.BrowserConfigBean
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.track.TrackManager
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.base.business.utility.NetworkUtil
import com.garrora.xol.base.business.utility.Toasty
import com.garrora.xol.base.business.webview.SafeWebViewClient
import com.garrora.xol.newclass.interact.newquestion.util.ClickUtils
import com.garrora.xol.newclass.miracast.LeBoConfig
import com.garrora.xol.newclass.miracast.manager.CastManager
import com.garrora.xol.newclass.miracast.manager.DeviceManager
import com.garrora.xol.newclass.miracast.manager.IUIUpdateListener
import com.garrora.xol.newclass.miracast.manager.MiracastAudioWrapper
import com.garrora.xol.newclass.miracast.manager.NetworkReceiver
import com.garrora.xol.newclass.miracast.view.BrowseAdapter
import com.garrora.xol.newclass.online.live.GroupLiveManager
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * Description    乐播投屏 新布局
 *
 */
abstract class AbNavigationScreencastBackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Receives back() when the settings back button is tapped, or when ivBack is tapped while the
     * main device list is showing; a null listener makes both taps do nothing.
     */
    private var pageChangeListener: PageChangeListener? = null
    open fun setPageChangeListener(pageChangeListener: PageChangeListener?) {
        this.pageChangeListener = pageChangeListener
    }

    /**
     * Kept so show() can end a slide-in that is still running, and hide() can ignore repeated
     * calls while a slide-out is already under way.
     */
    private var startAnim: ObjectAnimator? = null
    private var closeAnim: ObjectAnimator? = null
    /**
     * Guide page that showGuideView() loads once and the error view's retry button loads again.
     */
    private val H5_MIRACAST_GUIDE = "https://guide.example/miracast"

    /**
     * Stays false until initZegoAudioSetting() runs. connectSuss() calls that setup only while
     * this is false, and connectFailed() sets it back to false so the next successful connect runs
     * it again; connectBreakOff() leaves it as it is.
     */
    @Volatile
    private var isInitialized: Boolean? = false

    /**
     * 布局资源id
     */
    protected abstract fun getLayoutId(): Int

    /**
     * find view by id
     */
    protected abstract fun setupView()

    /**
     * Set after the first guide load, so reopening the guide only switches visibility and does not
     * reload the page; the retry button loads the page again without checking this flag.
     */
    private var h5Loaded: Boolean = false
    /**
     * left icon first layout
     */
    protected lateinit var bodyLayout: ViewGroup
    /**
     * Every lateinit view here must be assigned by setupView(), because setupEvent() uses them
     * right after it in the init block. rl_explain being VISIBLE is also how ivBack tells the main
     * view from the guide view.
     */
    protected lateinit var rl_explain: LinearLayout
    protected lateinit var txt_explain: TextView
    protected lateinit var txt_title: TextView
    protected lateinit var progressBar: ProgressBar
    protected lateinit var txt_find: TextView
    protected lateinit var recyclerView: RecyclerView
    /**
     * Optional in the layout; when the subclass leaves it null, no back handler is attached.
     */
    protected var settingsBack: View? = null
    protected lateinit var reBrowserLayout: ViewGroup
    protected lateinit var tv_wifi_cur: TextView
    protected lateinit var tv_wifi_name: TextView
    protected lateinit var txt_re_browser: TextView
    protected lateinit var txt_break_connect: TextView

    /**
     * Hidden while a search runs and shown when it ends; it shares the re-search click listener
     * with txt_re_browser.
     */
    protected lateinit var ivRefresh: ImageView

    /**
     * left icon second layout
     */
    protected lateinit var guideLayout: ViewGroup
    /**
     * Shows the guide page. Its client switches to ll_load_error on main-frame load errors, and
     * tv_error_btn switches it back.
     */
    protected lateinit var explainWebView: WebView
    protected lateinit var ll_load_error: LinearLayout
    protected lateinit var bodyTitleLayout: ViewGroup
    protected lateinit var ivBack: ImageView
    protected lateinit var tv_error_btn: TextView

    protected lateinit var view_touch_close: View
    protected lateinit var view_content: ViewGroup

    /**
     * Holds the found devices and which one is selected or connected; updateMirrorIconState()
     * reads its connected state to choose the icon value.
     */
    protected var mBrowseAdapter: BrowseAdapter? = null
    /**
     * Assigned in initLeboListener(), added to CastManager in setupData() and removed in
     * destroy(); it must exist before setupData() runs.
     */
    private lateinit var mMirrorListener: ILelinkPlayerListener
    /**
     * Stays null until initLeboListener() builds it; setupData() then passes it to both
     * NetworkReceiver and DeviceManager, so it carries every SDK and network event to this view.
     */
    protected var mUIListener: IUIUpdateListener? = null
    /**
     * Registered in setupData(). destroy() unregisters it and sets it to null, so a second
     * destroy() skips the unregister.
     */
    private var mNetworkReceiver: NetworkReceiver? = null

    /**
     * The order matters: views must be bound before setupEvent() uses them, and setupEvent()
     * builds the listeners that setupData() registers with the SDK.
     */
    init {
        inflate(context, getLayoutId(), this)
        setupView()
        setupEvent()
        setupData()
    }

    /**
     * Attaches every click handler, creates the device adapter, builds the SDK listeners and sets
     * up the guide WebView.
     */
    private fun setupEvent() {
        settingsBack?.setOnClickListener {
            pageChangeListener?.back()
        }
        // Makes the panel consume taps, so they do not reach the views underneath it.
        isClickable = true
        highLightExplainText(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        mBrowseAdapter = BrowseAdapter(context)
        // Handles a tap on a device: an unsupported type gets a hint and a tracking event.
        // Otherwise the device is connected if needed, and the tap is tracked with its connection
        // status.
        mBrowseAdapter?.setOnItemClickListener { position, info ->
            val adapter = mBrowseAdapter
            // Drops taps that come too quickly after the previous one, and drops all taps if the
            // adapter is gone.
            if (adapter == null || ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            // A null info skips this check and goes to the connect branch; the adapter decides
            // what to do with it.
            if (info != null && !DeviceManager.supportLeLink(info.getTypes())) {
                //如果是不支持的投屏技术
                val noLelink = "请在投屏设备中安装「乐播投屏APP」"
                Toasty.showToast(context, noLelink)
                trackNoSupportLelink()
            } else {
                // Reported as mirroring_status. Tapping a new device with nothing connected gives
                // 0; switching from another connected device, or tapping the one already
                // connected, gives 1. Unsupported devices report 2 in trackNoSupportLelink().
                var isDeviceConnected = 0
                if (!adapter.isConnected(info)) {
                    if (!adapter.isConnectedSelected()) {
                        //如果当前没有连接设备
                        adapter.connctStart(info)
                    } else {
                        //如果有连接其他设备,先断开连接,然后在立即连接
                        breakConnect()
                        // breakConnect() runs first, so playback stops and the adapter's old
                        // connection is cleared before the new connect starts.
                        adapter.connctStart(info)
                        isDeviceConnected = 1
                    }
                } else {
                    //如果点击的是当前连接的设备,暂时什么都不用做
                    isDeviceConnected = 1
                }

                //埋点,点击投屏设备
                if (!GroupLiveManager.getInstance().liveManager().isEnterRoom) {
                    // Only logged; the tap is still tracked and the connect still goes ahead.
                    aliyunLog("startCast", "进房失败")
                }
                val ext = hashMapOf<String, String>()
                ext["mirroring_status"] = "${isDeviceConnected}"
                TrackManager.track("146-5346", TrackManager.getMiraCastMap(true), ext)
            }
        }
        recyclerView.adapter = mBrowseAdapter
        // On the main view this leaves the panel through the page listener; on the guide view it
        // returns to the main view and hides itself.
        ivBack.setOnClickListener {
            if (rl_explain.visibility == View.VISIBLE) {
                pageChangeListener?.back()
            } else {
                showMainView()
                ivBack.visibility = View.GONE
            }
        }
        rl_explain.setOnClickListener {
            ivBack.visibility = visibility
            showGuideView()
            //埋点,点击查看指南
            TrackManager.track("146-5348", TrackManager.getMiraCastMap(true), null)
        }
        // Both the refresh icon and the re-search text start a new device search and track the
        // tap.
        val mRefrshListen = OnClickListener {
            startBrowser()
            //埋点,点击重新搜索
            TrackManager.track("146-5347", TrackManager.getMiraCastMap(true), null)
        }
        ivRefresh.setOnClickListener(mRefrshListen)
        txt_re_browser.setOnClickListener(mRefrshListen)

        // Tapping the area outside the content slides the panel closed.
        view_touch_close.setOnClickListener { hide() }
        txt_break_connect.setOnClickListener {
            breakConnect()
        }
        // Reloads the guide only when the network is up. The content view is shown before the
        // load, so a new error can switch back to the error view.
        tv_error_btn.setOnClickListener {
            if (!NetworkUtil.isNetAvailable(context)) {
                showToast("加载失败，请稍候重试")
            } else {
                showGuideContentView()
                explainWebView.loadUrl(H5_MIRACAST_GUIDE)
            }
        }
        // Must run before setupData(), which passes mUIListener and mMirrorListener on to the SDK
        // managers.
        initLeboListener()
        explainWebView.settings.javaScriptEnabled = true
        explainWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        explainWebView.settings.domStorageEnabled = true
        explainWebView.settings.blockNetworkImage = false;//解决图片不显示
        explainWebView.settings.javaScriptCanOpenWindowsAutomatically = true;//允许js自动打开窗口
        explainWebView.settings.loadsImagesAutomatically = true;//支持自动加载图片
        // Only load failures of the main frame switch to the error view; failures of sub-resources
        // do not.
        explainWebView.webViewClient = object : SafeWebViewClient() {

            override fun onReceivedError(webView: WebView?, request: WebResourceRequest?, requestError: WebResourceError?) {
                super.onReceivedError(webView, request, requestError)
                LogUtil.d(TAG, "onReceivedError 6.0")
                if (request?.isForMainFrame == true) {
                    showGuideErrorView()
                }
            }

            // The older error callback. From Android M on, the request-based overload above
            // handles errors, so this returns early and the error view is not shown twice.
            override fun onReceivedError(webView: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                LogUtil.d(TAG, "onReceivedError 5.0")
                // 通知更新 UI 错误
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0 不做处理，在 onReceivedError（）
                    return
                }
                showGuideErrorView()
            }

            // HTTP error responses are only logged and leave the page showing.
            override fun onReceivedHttpError(webView: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(webView, request, errorResponse)
                LogUtil.d(TAG, "onReceivedHttpError")

            }

            override fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(webView, handler, error)
                LogUtil.d(TAG, "onReceivedSslError")
            }


        }

    }

    /**
     * Registers for network changes, sends DeviceManager events to mUIListener, then binds the
     * SDK. A successful bind calls onBindSuccess and starts a search; a failed bind shows the
     * search-failed view.
     */
    private fun setupData() {
        LogUtil.d(TAG, "setupData")
        LogUtil.d(TAG, "setupData   ${LeBoConfig.getAppID()}")
        mNetworkReceiver = NetworkReceiver()
        mNetworkReceiver?.setUIListener(mUIListener)
        val filter = IntentFilter()
        filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        // Paired with unregisterReceiver in destroy(); without that call this registration would
        // stay alive after the view is gone.
        context.registerReceiver(mNetworkReceiver, filter)
        val deviceManager = DeviceManager.getInstance()
        deviceManager.setUIListener(mUIListener)
        LelinkSourceSDK.getInstance().
        setBindSdkListener(deviceManager.bindListener)
                .setBrowseResultListener(deviceManager.browseListener)
                .setConnectListener(deviceManager.connectListener)
                .setPlayListener(CastManager.getInstance().getLelinkPlayerListener())

                .setSdkInitInfo(OnlineApplication.APPLICATION,
                        LeBoConfig.getAppID(), LeBoConfig.getAppSecret()).bindSdk()
        // Adds this view's player listener to CastManager; the SDK's own play listener is also
        // CastManager's, which is how player events reach mMirrorListener.
        val castManager: CastManager = CastManager.getInstance()
        castManager.addPlayerListener(mMirrorListener)
        // Sets the first screen to the device list with a running search indicator before the SDK
        // answers.
        showMainView()
        showSearchStartView()
    }

    private fun showToast(content: String) {
        if (context != null) {
            Toasty.showToast(context, content)
        }
    }

    /**
     * 不支持乐播投屏-埋点
     */
    private fun trackNoSupportLelink() {
        // Status 2 marks a tap on an unsupported device in the same tracking event the normal
        // connect branch uses.
        val ext = hashMapOf<String, String>()
        ext["mirroring_status"] = "2"
        TrackManager.track("146-5346", TrackManager.getMiraCastMap(true), ext)
        //配置开启时上传乐播日志
        val configBean = AppGlobal.getInstance().getServerConfig()
        // SDK logs are uploaded only when every level of the server config is present and the apad
        // flag is true; a null at any level skips the upload.
        if (configBean?.mClassConfig?.castScreen?.castScreenLogEnable?.apad == true) {
            LelinkSourceSDK.getInstance().uploadLog("py_zaixian", "${AppGlobal.getInstance().getUserInfo().stuId}")
        }
    }

    /**
     * 更新wifi名字
     */
    private fun refreshWifiName() {
        // Maps the network name to the labels. "网络错误" shows "未连接Wifi", mobile or wired networks
        // hide both labels, and any other name, such as a Wi-Fi SSID, is shown as it is.
        val name = NetworkUtil.getNetWorkName(OnlineApplication.APPLICATION)
        tv_wifi_cur.visibility = View.VISIBLE
        tv_wifi_name.visibility = View.VISIBLE
        when (name) {
            "网络错误" -> {
                tv_wifi_name.text = "未连接Wifi"
            }
            "移动网络", "有线网络" -> {
                tv_wifi_cur.visibility = View.GONE
                tv_wifi_name.visibility = View.GONE
            }
            else -> {
                tv_wifi_name.text = name
            }
        }
    }

    /**
     * 开始搜索投屏设备
     */
    private fun startBrowser() {
        // Shows the searching state first. Results come back through DeviceManager's browse
        // listener to onUpdateDevicesSuss and then to updateDevicesView().
        showSearchStartView()
        val params = BrowserConfigBean()
        // Turns on all four discovery methods, so the search can find receivers by any of them.
        params.useLelink = (true)
        params.useDlna = true
        params.useBLE = true
        params.useSonic = true
        LelinkSourceSDK.getInstance().startBrowse(params)
    }

    /**
     * 更新搜索到的投屏设备
     */
    private fun updateDevicesView(browserDevices: MutableList<LelinkServiceInfo>?) {
        // A null list or an empty one counts as a failed search and resets the adapter. For
        // example, three devices show the list with three rows, while zero devices shows the
        // re-search layout.
        if ((browserDevices?.size ?: 0) > 0) {
            showSearchSusView()
            mBrowseAdapter?.updateDatas(browserDevices)
        } else {
            showSearchFailedView()
            mBrowseAdapter?.reset()
        }
    }

    //乐播投屏几个监听器的初始化
    private fun initLeboListener() {
        // Carries DeviceManager and network events to the UI: a device list, a connect, a
        // disconnect, a network change, and the bind result.
        mUIListener = object : IUIUpdateListener {
            override fun onUpdateDevicesSuss(lelinkServiceInfo: MutableList<LelinkServiceInfo>?) {
                updateDevicesView(lelinkServiceInfo)
            }

            override fun onUpdateDevicesFail() {

            }

            override fun onConnect(info: LelinkServiceInfo?) {
                // A connect only starts mirroring; whether it worked comes back through
                // mMirrorListener's onStart or onError.
                startMirror(info)
            }

            override fun onDisconnect(info: LelinkServiceInfo?) {
                connectFailed()
            }

            override fun onNetChanged() {
                refreshWifiName()
            }

            override fun onBindSuccess() {
                startBrowser()
            }

            override fun onBindFailed() {
                showSearchFailedView()
            }
        }
        mMirrorListener = object : ILelinkPlayerListener {
            // Player callbacks post their UI work onto the view's message queue, so views are
            // changed through the view's own handler.
            override fun onStart() {
                post {
                    LogUtil.d(TAG, "onStart()")
                    connectSuss()
                }
            }

            override fun onPause() {
            }

            // Playback stopping after a connect counts as a break-off: the user gets a toast, the
            // state is reset through connectBreakOff() and the break is tracked.
            override fun onStop() {
                post {
                    showToast("投屏已中断，请稍后重试")
                    connectBreakOff()
                    //埋点,投屏中断
                    TrackManager.track("146-5351", TrackManager.getMiraCastMap(true), null)
                }
            }

            override fun onCompletion() {

            }

            override fun onLoading() {

            }

            // Only extra chooses the message; codes not in the table keep the default "未知异常". For
            // example, extra 211002 gives "申请录屏权限被拒绝". The what value is only logged.
            override fun onError(what: Int, extra: Int) {
                var errMsg = "未知异常"
                when (extra) {
                    0, -2 -> {
                        errMsg = "SDK认证失败"
                    }
                    210004 -> {
                        errMsg = "接收端不在线"
                    }
                    211026 -> {
                        errMsg = "请输入密码"
                    }
                    211001 -> {
                        errMsg = "申请录屏权限发生异常"
                    }
                    211002 -> {
                        errMsg = "申请录屏权限被拒绝"
                    }
                    211004 -> {
                        errMsg = "此设备不支持镜像"
                    }
                    211054 -> {
                        errMsg = "输入异常"
                    }
                    211050 -> {
                        errMsg = "网络通讯异常"
                    }
                    211051 -> {
                        errMsg = "SDK不支持镜像"
                    }
                    211052 -> {
                        errMsg = "接收端不支持此镜像"
                    }
                }
                if (TextUtils.isEmpty(errMsg)) {
                    errMsg = "投屏 onError $what/$extra"
                }
                val mErrMsg = errMsg
                // Resets the state through connectFailed() and tracks the failure as the code plus
                // the message, for example "210004 接收端不在线".
                post {
                    LogUtil.i(TAG, "onError what:$what extra:$extra text:$mErrMsg")
                    connectFailed()
                    //埋点,投屏连接失败
                    val ext = hashMapOf<String, String>()
                    ext["mirroring_fail_reason"] = "$extra $mErrMsg"
                    TrackManager.track("146-5350", TrackManager.getMiraCastMap(true), ext)
                }
            }

            override fun onInfo(what: Int, extra: Int) {
            }

            override fun onInfo(type: Int, data: String) {
            }

            override fun onVolumeChanged(percent: Float) {
            }

            override fun onPositionUpdate(duration: Long, position: Long) {
            }

            override fun onSeekComplete(position: Int) {
            }

        }
    }


    /**
     * Switches whether MiracastAudioWrapper sends audio onward. It is turned on after a successful
     * connect and off after a failure or a break-off.
     */
    fun enableLeboAudioPost(enable: Boolean) {
        MiracastAudioWrapper.getInstance().enableLeboAudioPost(enable)
    }

    /**
     * Sets up the audio callback and marks it as done, so connectSuss() does not set it up again
     * until connectFailed() clears the flag.
     */
    fun initZegoAudioSetting() {
        MiracastAudioWrapper.getInstance().setAudioCallback()
        isInitialized=true
    }


    /**
     * Publishes the sticky icon state: "3" while a device is connected, otherwise "2" while the
     * panel is visible and "1" while it is not. Sticky means late observers still get the last
     * value.
     */
    open fun updateMirrorIconState() {
        if (mBrowseAdapter?.isConnectedSelected() == true) {
            LiveDataBus.get().withSticky("navigation_miracast_icon_state").value = "3"
        } else {
            if (visibility == View.VISIBLE) {
                LiveDataBus.get().withSticky("navigation_miracast_icon_state").value = "2"
            } else {
                LiveDataBus.get().withSticky("navigation_miracast_icon_state").value = "1"
            }
        }
    }

    /**
     * Announces the sidebar, ends any slide-in still running, then slides the content in from its
     * own width to 0 over 300 ms.
     */
    fun show() {
        LiveDataBus.get().with("live_class_right_sidebar").value = "AIRDROP"
        if (startAnim?.isStarted == true) {
            startAnim?.end()
        }
        visibility = View.VISIBLE
        // Kept INVISIBLE until the post runs, so the content does not flash in place before the
        // animation starts; by then the width is measured. Content and touch area become visible
        // when the animation starts.
        view_content.visibility = View.INVISIBLE
        view_content.post {
            startAnim = ObjectAnimator.ofFloat(view_content, "translationX", view_content.width.toFloat(), 0F)
            startAnim?.duration = 300
            startAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view_content.visibility = View.VISIBLE
                    view_touch_close.visibility = View.VISIBLE
                }
            })
            startAnim?.start()
        }
        updateMirrorIconState()
    }

    /**
     * Ignored while a slide-out has started. Otherwise the content slides out to its width over
     * 300 ms, and the panel is set to GONE with the icon refreshed, whether the animation ends or
     * is cancelled.
     */
    fun hide() {
        if (closeAnim?.isStarted == true) {
            return
        }
        view_content.post {
            closeAnim = ObjectAnimator.ofFloat(view_content, "translationX", 0F, view_content.width.toFloat())
            closeAnim?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator?) {
                    visibility = View.GONE
                    updateMirrorIconState()
                }

                override fun onAnimationEnd(animation: Animator?) {
                    visibility = View.GONE
                    updateMirrorIconState()
                }
            })
            closeAnim?.duration = 300
            closeAnim?.start()
        }
    }

    /**
     * 开始投屏
     */
    private fun startMirror(info: LelinkServiceInfo?) {
        // Marks the app as casting and sends "100" on imCaptureButton; connectFailed() and
        // connectBreakOff() undo both with "200" and false.
        LiveDataBus.get().with("imCaptureButton").value = "100"
        AppGlobal.getInstance().isScreencast = true
        val lelinkPlayerInfo = LelinkPlayerInfo()
        lelinkPlayerInfo.setAutoBitrate(true)
        lelinkPlayerInfo.setLelinkServiceInfo(info)
        //设置码率
        lelinkPlayerInfo.setBitRateLevel(5)
        //设置分辨率
        lelinkPlayerInfo.setResolutionLevel(1)
        // Mirror audio is turned off here and the SDK's external audio is turned on before
        // startMirror, so audio comes through the external path instead.
        lelinkPlayerInfo.setMirrorAudioEnable(false)
        //设置全屏
        lelinkPlayerInfo.setFullScreen(true)

        LelinkSourceSDK.getInstance().enableExternalAudio()
        LelinkSourceSDK.getInstance().startMirror(lelinkPlayerInfo)
    }

    /**
     * 中断连接
     */
    private fun breakConnect() {
        // Stops SDK playback and then resets the local UI and state right away, without waiting
        // for the stop callback.
        LelinkSourceSDK.getInstance().stopPlay()
        connectBreakOff()
    }

    //连接成功
    private fun connectSuss() {
        // Runs the one-time audio setup if needed, turns on audio sending, marks the adapter
        // connected, shows the disconnect button and tracks the device name, which is empty when
        // none is selected.
        if(isInitialized == false) {
            initZegoAudioSetting()
        }
        enableLeboAudioPost(true)
        mBrowseAdapter?.connctSuss()
        txt_break_connect.visibility = View.VISIBLE
        updateMirrorIconState()
        highLightExplainText(false)

        val ext = hashMapOf<String, String>()
        ext["mirroring_device_name"] = "${mBrowseAdapter?.getSelectServiceInfo()?.name ?: ""}"
        TrackManager.track("146-5349", TrackManager.getMiraCastMap(true), ext)
    }

    //连接失败
    private fun connectFailed() {
        // Unlike connectBreakOff(), this shows a failure toast, marks the adapter as failed and
        // clears isInitialized, so the next connect sets up audio again.
        showToast("连接失败，请稍后重试")
        mBrowseAdapter?.connctFailed()
        txt_break_connect.visibility = View.GONE
        updateMirrorIconState()
        highLightExplainText(true)
        enableLeboAudioPost(false)
        isInitialized=false
        LiveDataBus.get().with("imCaptureButton").value = "200"
        AppGlobal.getInstance().isScreencast = false
    }

    //连接断开
    private fun connectBreakOff() {
        // Clears the adapter's connection, hides the disconnect button, turns off audio sending
        // and resets the screencast flags; it does not touch isInitialized.
        mBrowseAdapter?.breakConnect()
        txt_break_connect.visibility = View.GONE
        updateMirrorIconState()
        enableLeboAudioPost(false)
        LiveDataBus.get().with("imCaptureButton").value = "200"
        AppGlobal.getInstance().isScreencast = false
    }

    //显示主页面
    private fun showMainView() {
        // The main view and the guide view share a title and switch between bodyLayout and
        // guideLayout; rl_explain shows only on the main view.
        txt_title.text = "选择投屏设备"
        rl_explain.visibility = View.VISIBLE
        guideLayout.visibility = View.GONE
        bodyLayout.visibility = View.VISIBLE
    }

    //显示指南页面
    private fun showGuideView() {
        txt_title.text = "投屏指南说明"
        rl_explain.visibility = View.GONE
        guideLayout.visibility = View.VISIBLE
        bodyLayout.visibility = View.GONE
        // Loads the page only on the first visit, so earlier content or an earlier error view
        // stays in place on later visits.
        if (!h5Loaded) {
            LogUtil.e(TAG, "loadUrl1 $H5_MIRACAST_GUIDE")
            explainWebView.loadUrl(H5_MIRACAST_GUIDE)
            h5Loaded = true
        }
    }

    //更新H5页面网络请求失败
    private fun showGuideErrorView() {
        // Loading about:blank replaces the failed page, so it does not show again when the retry
        // makes the WebView visible.
        ll_load_error.visibility = View.VISIBLE
        explainWebView.visibility = View.GONE
        explainWebView.loadUrl("about:blank")
    }

    //页面加载成功，显示内容
    private fun showGuideContentView() {
        ll_load_error.visibility = View.GONE
        explainWebView.visibility = View.VISIBLE
    }

    //正在查找设备
    private fun showTitleSearchStartView() {
        // While searching, the spinner replaces the refresh icon, so a new search cannot be
        // started from it until this one ends.
        txt_find.text = "正在查找设备..."
        progressBar.visibility = View.VISIBLE
        ivRefresh.visibility = View.GONE
    }

    //查找结束，有可用设备
    private fun showTitleSearchSusView() {
        txt_find.text = "已找到以下设备"
        progressBar.visibility = View.GONE
        ivRefresh.visibility = View.VISIBLE
    }

    //查找结束，无可用设备
    private fun showTitleSearchFailedView() {
        txt_find.text = "未检测到可投屏设备"
        progressBar.visibility = View.GONE
        ivRefresh.visibility = View.VISIBLE
    }

    //显示搜索失败页面
    private fun showSearchFailedView() {
        // Replaces the empty device list with the re-search layout.
        showTitleSearchFailedView()
        reBrowserLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        highLightExplainText(true)
    }

    //开始搜索时的页面
    private fun showSearchStartView() {
        showTitleSearchStartView()
        reBrowserLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    //搜索到可用设备的页面
    private fun showSearchSusView() {
        showTitleSearchSusView()
        reBrowserLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }

    private fun highLightExplainText(highLight: Boolean) {
    }

    /**
     * Refreshes the icon state whenever the window's visibility changes, not only when show() or
     * hide() run.
     */
    override fun dispatchWindowVisibilityChanged(visibility: Int) {
        super.dispatchWindowVisibilityChanged(visibility)
        updateMirrorIconState()
    }

    /**
     * 发送阿里云日志
     */
    private fun aliyunLog(subModule: String, content: String) {
        // Sends a log entry under the LeboCast main module with the given sub-module and text.
        val aliyunLogModel = AliyunLogModel()
        aliyunLogModel.mainModule = "LeboCast"
        aliyunLogModel.subModule = subModule
        aliyunLogModel.content = content
        AliyunLogManager.log(aliyunLogModel)
    }

    /**
     * Detaching from the window tears down all SDK and receiver registrations before the
     * superclass runs.
     */
    override fun onDetachedFromWindow() {
        LogUtil.d(TAG, "onDetachedFromWindow")
        destroy()
        super.onDetachedFromWindow()
    }

    /**
     * Unregisters the network receiver, removes the listeners and audio callback, releases the
     * audio wrapper, and then stops playback, stops browsing and unbinds the SDK.
     */
    fun destroy() {
        LogUtil.d(TAG, "destroy 6.0")
        if (mNetworkReceiver != null) {
            context.unregisterReceiver(mNetworkReceiver)
            mNetworkReceiver = null
        }
        DeviceManager.getInstance().setUIListener(null)
        GroupLiveManager.getInstance().liveManager().puller().setMiracastAudioPostCallBack(null)
        val castManager: CastManager = CastManager.getInstance()
        castManager.removeListener(mMirrorListener)
        MiracastAudioWrapper.getInstance().destroy()
        LelinkSourceSDK.getInstance().stopPlay()
        LelinkSourceSDK.getInstance().stopBrowse()
        LelinkSourceSDK.getInstance().unBindSdk()
    }

    companion object {
        /**
         * Tag used for every log line in this class.
         */
        private const val TAG = "AbNavigationScreencastView hzw==- "
    }
}
