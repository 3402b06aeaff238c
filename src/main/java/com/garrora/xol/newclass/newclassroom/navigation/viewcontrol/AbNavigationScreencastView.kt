/*
 * A base view that lists nearby screen-casting receivers found through LelinkSourceSDK, lets the
 * user connect to one, and swaps between the device list and an in-app web guide. Construction
 * runs the subclass layout and setupView, then setupEvent, which builds both listeners and the
 * adapter, then setupData, which registers the network receiver and binds the SDK. After a
 * successful bind the view starts browsing, and results come back through mUIListener into the
 * list. Mirror lifecycle callbacks arrive through mMirrorListener and drive the shared flags: the
 * global screencast state, the "imCaptureButton" bus value and the sticky icon state. The owner
 * must call destroy to release all of it.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol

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
 * Subclasses supply the layout and must assign every lateinit view in setupView, because
 * setupEvent dereferences them right after inflation.
 */
abstract class AbNavigationScreencastView: FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The order matters. setupEvent creates mUIListener and mMirrorListener inside
     * initLeboListener, and setupData then hands them to the receiver, the DeviceManager and the
     * CastManager. Swapping the two calls would pass a null UI listener and touch an uninitialised
     * lateinit.
     */
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, getLayoutId(), this)
        setupView()
        setupEvent()
        setupData()
    }
    /**
     * Assigned in initLeboListener. It is shared by NetworkReceiver and DeviceManager, so device,
     * bind and network events from both land in the same callbacks.
     */
    protected var mUIListener: IUIUpdateListener? = null
    protected abstract fun getLayoutId() :Int
    protected abstract fun setupView()
    companion object{
        private const val TAG = "AbNavigationScreencastView jdo==- "
    }
    protected var settingsBack:View? = null
    protected lateinit var reBrowserLayout:ViewGroup
    protected lateinit var bodyLayout:ViewGroup
    protected lateinit var guideLayout:ViewGroup
    protected lateinit var bodyTitleLayout:ViewGroup

    protected lateinit var ivBack: ImageView
    protected lateinit var txt_title: TextView
    protected lateinit var rl_explain: LinearLayout
    protected lateinit var txt_find: TextView
    protected lateinit var ivRefresh: ImageView
    protected lateinit var progressBar: ProgressBar
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var txt_re_browser: TextView
    protected lateinit var ll_load_error: LinearLayout
    protected lateinit var tv_error_btn: TextView
    protected lateinit var explainWebView: WebView
    protected lateinit var txt_break_connect: TextView
    protected lateinit var tv_wifi_name: TextView
    protected lateinit var tv_wifi_cur: TextView
    protected lateinit var txt_explain: TextView
    protected var mBrowseAdapter: BrowseAdapter? = null
    private var pageChangeListener: PageChangeListener? = null
    private var mNetworkReceiver: NetworkReceiver? = null
    /**
     * Tracks whether the audio callback of MiracastAudioWrapper is installed. connectSuss installs
     * it when this is false, and connectFailed sets it back to false, so the next successful start
     * installs it again.
     */
    @Volatile
    private var isInitialized: Boolean? = false
    /**
     * Loaded lazily, the first time the guide is opened and again on each press of the error-page
     * retry button.
     */
    private val H5_MIRACAST_GUIDE = "https://guide.example/miracast"
    /**
     * Guards showGuideView so that reopening the guide does not reload the page. A failed load
     * does not clear it, so a reload after an error comes only from the retry button.
     */
    private var h5Loaded = false
    private lateinit var mMirrorListener: ILelinkPlayerListener
    open fun setPageChangeListener(pageChangeListener: PageChangeListener?) {
        this.pageChangeListener = pageChangeListener
    }
    /**
     * Wires every click handler, builds the device adapter, and creates the SDK listeners through
     * initLeboListener. It also configures the guide WebView, whose error callbacks switch to the
     * error panel.
     */
    private fun setupEvent(){
        settingsBack?.setOnClickListener {
            pageChangeListener?.back()
        }
        isClickable = true
        highLightExplainText(false)
        recyclerView.layoutManager = LinearLayoutManager(context)
        mBrowseAdapter = BrowseAdapter(context)
        // Tapping a device takes one of these paths. An unsupported device gets a toast and is
        // tracked with status "2". A device already connected is tracked with "1". While another
        // device is connected, that link is stopped first and the new connection is started,
        // tracked with "1". Otherwise a fresh connection is started and tracked with "0".
        mBrowseAdapter?.setOnItemClickListener { pos, info ->
            val adapter = mBrowseAdapter
            if(adapter==null)return@setOnItemClickListener
            // Double taps are dropped so that connctStart is not fired twice for the same device.
            if (ClickUtils.isFastClick()) {
                return@setOnItemClickListener
            }

            var status = false
            // A null info skips this support check and goes on to the adapter's connection logic.
            if (info != null && !DeviceManager.supportLeLink(info.types)) {
                showToast("请在投屏设备中安装「乐播投屏APP」")
                trackNoSupportLelink()
                return@setOnItemClickListener
            }

            //状态确定
            if (!adapter.isConnected(info)) {
                if (adapter.isConnectedSelected) {
                    breakConnect()
                    adapter.connctStart(info)
                    status = true
                } else {
                    adapter.connctStart(info)
                }
            } else {
                status = true
            }

            // Only logs when the live room has not been entered. The cast attempt continues either
            // way.
            if(!GroupLiveManager.getInstance().liveManager().isEnterRoom){
                aliyunLog("startCast","进房失败")
            }

            val properties = HashMap<String, String>()
            properties["mirroring_status"] = if (status) "1" else "0"
            TrackManager.track("146-5346", TrackManager.getMiraCastMap(true), properties)
        }
        recyclerView.adapter = mBrowseAdapter

        // The explain row is visible only on the main list. So back from the main list leaves the
        // page through the listener, and back from the guide returns to the list.
        ivBack.setOnClickListener {
            if(rl_explain.visibility == View.VISIBLE){
                pageChangeListener?.back()
            }else{
                showMainView()
            }

        }
        rl_explain.setOnClickListener {
            showGuideView()
            TrackManager.track("146-5348", TrackManager.getMiraCastMap(true), null)
        }
        // The refresh icon and the re-browse text share this handler. Each press restarts
        // discovery and resets the title to the searching state.
        val refreshListener = View.OnClickListener {
            startBrowser()

            TrackManager.track("146-5347", TrackManager.getMiraCastMap(true), null)
        }
        ivRefresh.setOnClickListener (refreshListener)

        txt_re_browser.setOnClickListener (refreshListener)

        txt_break_connect.setOnClickListener { breakConnect() }

        // Retry does nothing while offline beyond a toast. Online, it hides the error panel and
        // loads the guide URL again.
        tv_error_btn.setOnClickListener {
            if(!NetworkUtil.isNetAvailable(context)){
                showToast("加载失败，请稍候重试")
                return@setOnClickListener
            }
            showGuideContentView()
            explainWebView.loadUrl(H5_MIRACAST_GUIDE)
        }

       initLeboListener()

        explainWebView.settings.javaScriptEnabled = true
        explainWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        explainWebView.settings.domStorageEnabled = true
        explainWebView.settings.blockNetworkImage = false
        explainWebView.settings.javaScriptCanOpenWindowsAutomatically = true
        explainWebView.settings.loadsImagesAutomatically = true
        // Two onReceivedError overloads exist. On API 23 and above the request-based one handles
        // errors, and only for the main frame, so a failed sub-resource does not replace the whole
        // guide with the error panel.
        explainWebView.webViewClient = object : SafeWebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                LogUtil.d(TAG,"onReceivedError 6.0")
                if (request.isForMainFrame) {
                    showGuideErrorView()
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogUtil.d(TAG,"onReceivedError 5.0")
                // On API 23 and above the request-based overload above already handled the error,
                // so returning here avoids showing the error view twice.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return
                }
                showGuideErrorView()
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogUtil.d(TAG,"onReceivedHttpError")
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
                LogUtil.d(TAG,"onReceivedSslError")
            }
        }
    }
    /**
     * Registers for Wi-Fi hotspot and connectivity broadcasts, which update the Wi-Fi label
     * through onNetChanged. It then binds the SDK with DeviceManager's bind, browse and connect
     * listeners plus CastManager's player listener. Bind success calls onBindSuccess, and that
     * starts browsing.
     */
    private fun setupData(){
        LogUtil.d(TAG,"setupData")
        LogUtil.d(TAG,"setupData   ${LeBoConfig.getAppID()}")
        mNetworkReceiver = NetworkReceiver()
        mNetworkReceiver!!.setUIListener(mUIListener)
        IntentFilter().apply {
            addAction("android.net.wifi.WIFI_AP_STATE_CHANGED")
            addAction("android.net.conn.CONNECTIVITY_CHANGE")
            context.registerReceiver(mNetworkReceiver, this)
        }
        // DeviceManager receives mUIListener here, so its bind, browse and connect events reach
        // the callbacks defined in initLeboListener.
        DeviceManager.getInstance().apply {
            setUIListener(mUIListener)
            LelinkSourceSDK.getInstance().setBindSdkListener(bindListener)
                    .setBrowseResultListener(browseListener)
                    .setConnectListener(connectListener)
                    .setPlayListener(CastManager.getInstance().getLelinkPlayerListener())
                    .setSdkInitInfo(OnlineApplication.APPLICATION, LeBoConfig.getAppID(), LeBoConfig.getAppSecret())
                    .bindSdk()
        }
        // CastManager fans player events out to added listeners, and mMirrorListener is one of
        // them. destroy removes it again.
        CastManager.getInstance().addPlayerListener(mMirrorListener)
        showMainView()
        showSearchStartView()
    }
    private fun showToast(text: String?) {
        if (context != null) {
            Toasty.showToast(context, text)
        }
    }

    private fun trackNoSupportLelink() {
        val properties = HashMap<String, String>()
        properties["mirroring_status"] = "2"
        TrackManager.track("146-5346", TrackManager.getMiraCastMap(true), properties)
        val serverConfig = AppGlobal.getInstance().serverConfig
        // The SDK log is uploaded only when every level of the cast-screen config is present and
        // the apad flag is set. The null checks stop at the first missing level.
        if (serverConfig?.mClassConfig != null &&  serverConfig.mClassConfig.castScreen != null
                && serverConfig.mClassConfig.castScreen.castScreenLogEnable != null
                && serverConfig.mClassConfig.castScreen.castScreenLogEnable.apad) {
            LelinkSourceSDK.getInstance().uploadLog("py_zaixian", AppGlobal.getInstance().userInfo.stuId.toString() + "")
        }
    }

    /**
     * Both Wi-Fi rows are shown first, then hidden again for the two network-type names in the
     * first branch. The third name is replaced by a fixed label, and any other value is shown as
     * the Wi-Fi name itself.
     */
    private fun refreshWifiName() {
        val name = NetworkUtil.getNetWorkName(OnlineApplication.APPLICATION)
        tv_wifi_cur.visibility = View.VISIBLE
        tv_wifi_name.visibility = View.VISIBLE
        when (name){
            "有线网络","移动网络"->{
                tv_wifi_cur.visibility = View.GONE
                tv_wifi_name.visibility = View.GONE
            }
            "网络错误"->{
                tv_wifi_name.text = "未连接Wifi"
            }
            else -> tv_wifi_name.text = name

        }
    }
    /**
     * Discovery asks for all four transports at once. The search title shows until mUIListener
     * reports devices or a bind failure.
     */
    private fun startBrowser(){
        showSearchStartView()
        LelinkSourceSDK.getInstance().startBrowse(BrowserConfigBean().apply {
            useLelink = true
            useDlna = true
            useBLE = true
            useSonic = true
        })
    }

    /**
     * A null list counts as empty. For example, null gives a size of 0, which shows the not-found
     * state and resets the adapter, while a list of two devices fills the list.
     */
    private fun updateDevicesView(list: List<LelinkServiceInfo>?) {
        if ((list?.size?:0) > 0) {
            showSearchSusView()
            mBrowseAdapter?.updateDatas(list)
        } else {
            showSearchFailedView()
            mBrowseAdapter?.reset()
        }
    }

    /**
     * Builds both listeners. UI callbacks update views directly, while mirror player callbacks
     * wrap their view work in post so it runs from the view's message queue.
     */
    private fun initLeboListener() {
        mUIListener = object : IUIUpdateListener {
            override fun onUpdateDevicesSuss(infos: MutableList<LelinkServiceInfo>?) {
                updateDevicesView(infos)
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onUpdateDevicesSuss：")
                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onUpdateDevicesSuss").log()
            }
            override fun onUpdateDevicesFail() {
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onUpdateDevicesFail")
                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onUpdateDevicesFail").log()
            }
            // A completed connection leads straight into mirroring. A disconnect is treated the
            // same as a failed connection.
            override fun onConnect(info: LelinkServiceInfo?) {
                startMirror(info)
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onConnect")
                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onConnect").log()
            }

            override fun onDisconnect(info: LelinkServiceInfo?) {
                connectFailed()
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onDisconnect")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onDisconnect").log()
            }

            override fun onNetChanged() {
                refreshWifiName()
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onNetChanged")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onNetChanged").log()
            }

            override fun onBindSuccess() {
                startBrowser()
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onBindSuccess")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onBindSuccess").log()
            }

            override fun onBindFailed() {
                showSearchFailedView()
                LogUtil.i_class("AbNavigationScreencastView jdo==- mUIListener:onBindFailed")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mUIListener").addObjContent("onBindFailed").log()
            }
        }
        // Only onStart, onStop and onError change state. The remaining player callbacks are
        // intentionally empty.
        mMirrorListener = object : ILelinkPlayerListener {
            override fun onStart() {
                post { connectSuss() }
                LogUtil.i_class("AbNavigationScreencastView jdo==- mMirrorListener:onStart")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mMirrorListener").addObjContent("onStart").log()
            }

            override fun onPause() {
                LogUtil.i_class("AbNavigationScreencastView jdo==- mMirrorListener:onPause")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mMirrorListener").addObjContent("onPause").log()
            }

            // A stopped mirror shows an interruption toast, and connectBreakOff clears the adapter
            // and the screencast flags.
            override fun onStop() {
                post {
                    showToast("投屏已中断，请稍后重试")
                    connectBreakOff()

                    TrackManager.track("146-5351", TrackManager.getMiraCastMap(true), null)
                }
                LogUtil.i_class("AbNavigationScreencastView jdo==- mMirrorListener:onStop")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mMirrorListener").addObjContent("onPause").log()
            }

            // The extra code picks the message, and codes not listed keep the default text. The
            // text is used only in the tracking reason, since connectFailed shows its own toast.
            // For example, extra 210004 is tracked as "210004" followed by the mapped text.
            override fun onError(what: Int, extra: Int) {
                LogUtil.i_class("AbNavigationScreencastView jdo==- mMirrorListener:onError what${what}  extra${extra}")
                var text: String? = "未知异常"
                when (extra) {
                    0 -> text = "SDK认证失败"
                    -2 -> text = "SDK认证失败"
                    210004 -> text = "接收端不在线"
                    211001 -> text = "申请录屏权限发生异常"
                    211002 -> text = "申请录屏权限被拒绝"
                    211026 -> text = "请输入密码"
                    211004 -> text = "此设备不支持镜像"
                    211050 -> text = "网络通讯异常"
                    211051 -> text = "SDK不支持镜像"
                    211052 -> text = "接收端不支持此镜像"
                    211054 -> text = "输入异常"
                }
                if (TextUtils.isEmpty(text)) {
                    text = "投屏 onError $what/$extra"
                }
                // A val copy, so the posted lambda captures a fixed value instead of the mutable
                // var.
                val finalText = text
                post {
                    LogUtil.i("AbNavigationScreencastView jdo==- ","onError what:$what extra:$extra text:$finalText")
                    connectFailed()

                    val properties = HashMap<String, String>()
                    properties["mirroring_fail_reason"] = "$extra $finalText"
                    TrackManager.track("146-5350", TrackManager.getMiraCastMap(true), properties)
                }
                LogUtil.i_class("AbNavigationScreencastView jdo==- mMirrorListener:onError what${what}  extra${extra}")

                AliyunLogManager.logger().addMainModule("AbNavigationScreencastView").addSubModule("mMirrorListener").addObjContent("onError what${what}  extra${extra}").log()
            }

            override fun onVolumeChanged(percent: Float) {

            }

            override fun onCompletion() {

            }

            override fun onPositionUpdate(duration: Long, position: Long) {

            }

            override fun onSeekComplete(i: Int) {

            }

            override fun onInfo(what: Int, extra: Int) {
            }

            override fun onLoading() {

            }

            override fun onInfo(what: Int, msg: String) {

            }

        }
    }
    fun enableLeboAudioPost(enable:Boolean){
        MiracastAudioWrapper.getInstance().enableLeboAudioPost(enable)
    }
    fun initZegoAudioSetting(){
        MiracastAudioWrapper.getInstance().setAudioCallback()
        isInitialized = true
    }
    /**
     * Publishes a sticky icon state. "3" means a selected device is connected, "2" means not
     * connected but this view is visible, and "1" means not connected and hidden. It reads the
     * view's own visibility, not the window's.
     */
    open fun updateMirrorIconState(){
        if (mBrowseAdapter != null && mBrowseAdapter!!.isConnectedSelected) {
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
     * Marks screencast active globally and posts "100" on "imCaptureButton". The failure and
     * break-off paths post "200" and clear the flag. Mirror audio is turned off and external audio
     * is enabled, so sound goes through the external path set up by MiracastAudioWrapper.
     */
    private fun startMirror(info: LelinkServiceInfo?){
        LiveDataBus.get().with("imCaptureButton").value = "100"
        AppGlobal.getInstance().setScreencast(true)
        val infoPlay = LelinkPlayerInfo()
        infoPlay.isAutoBitrate = true
        infoPlay.setLelinkServiceInfo(info)
        infoPlay.bitRateLevel = 5
        infoPlay.resolutionLevel = 1
        infoPlay.isMirrorAudioEnable = false
        infoPlay.isFullScreen = true
        LelinkSourceSDK.getInstance().enableExternalAudio()
        LelinkSourceSDK.getInstance().startMirror(infoPlay)
    }
    /**
     * stopPlay ends the SDK session, and connectBreakOff then resets the local state immediately
     * without waiting for a stop callback.
     */
    private fun breakConnect() {
        LelinkSourceSDK.getInstance().stopPlay()
        connectBreakOff()

    }
    /**
     * Installs the audio callback if it is not installed yet, then enables audio posting. The
     * adapter marks the selected device as connected before the icon state is recomputed, so the
     * icon reads "3".
     */
    private fun connectSuss() {
        if (isInitialized == false) {
            initZegoAudioSetting()
        }
        enableLeboAudioPost(true)

        mBrowseAdapter?.connctSuss()
        txt_break_connect.visibility = View.VISIBLE
        updateMirrorIconState()
        highLightExplainText(false)

        val properties = HashMap<String, String>()
        // If nothing is selected, the tracked device name becomes an empty string.
        val stringBuilder = mBrowseAdapter?.selectServiceInfo
        val name = stringBuilder?.name.orEmpty()
        properties["mirroring_device_name"] = name
        TrackManager.track("146-5349", TrackManager.getMiraCastMap(true), properties)
    }

    /**
     * The reverse of connectSuss, plus a toast. It hides the disconnect button and disables audio
     * posting. It also clears the installed-callback flag, so the next success installs the
     * callback again.
     */
    private fun connectFailed() {
        showToast("连接失败，请稍后重试")
        mBrowseAdapter?.connctFailed()
        txt_break_connect.visibility = View.GONE
        updateMirrorIconState()
        highLightExplainText(true)
        enableLeboAudioPost(false)

        isInitialized = false

        LiveDataBus.get().with("imCaptureButton").value = "200"
        AppGlobal.getInstance().setScreencast(false)
    }
    /**
     * Like connectFailed but without a toast and without clearing isInitialized, so the audio
     * callback stays installed for the next connection.
     */
    private fun connectBreakOff() {
        mBrowseAdapter?.breakConnect()
        txt_break_connect.visibility = View.GONE
        updateMirrorIconState()
        enableLeboAudioPost(false)
        LiveDataBus.get().with("imCaptureButton").value = "200"
        AppGlobal.getInstance().setScreencast(false)
    }

    private fun highLightExplainText(highLight: Boolean) {
    }

    private fun showMainView(){
        txt_title.text = "选择投屏设备"
        rl_explain.visibility = View.VISIBLE
        guideLayout.visibility = View.GONE
        bodyLayout.visibility = View.VISIBLE
    }
    /**
     * Switches the title and body to the guide. The page is loaded only on the first open.
     */
    private fun showGuideView(){
        txt_title.text = "投屏指南说明"
        rl_explain.visibility = View.GONE
        guideLayout.visibility = View.VISIBLE
        bodyLayout.visibility = View.GONE
        if(!h5Loaded){
            LogUtil.e(TAG,"loadUrl2 ${H5_MIRACAST_GUIDE}")
            explainWebView.loadUrl(H5_MIRACAST_GUIDE)
            h5Loaded = true
        }
    }
    /**
     * Loading about:blank clears whatever partial page was shown before the error panel replaced
     * it.
     */
    private fun showGuideErrorView(){
        ll_load_error.visibility = View.VISIBLE
        explainWebView.visibility = View.GONE
        explainWebView.loadUrl("about:blank")
    }
    private fun showGuideContentView(){
        ll_load_error.visibility = View.GONE
        explainWebView.visibility = View.VISIBLE
    }
    private fun showTitleSearchStartView(){
        txt_find.text = "正在查找设备..."
        progressBar.visibility = View.VISIBLE
        ivRefresh.visibility = View.GONE
    }

    private fun showTitleSearchSusView(){
        txt_find.text = "已找到以下设备"
        progressBar.visibility = View.GONE
        ivRefresh.visibility = View.VISIBLE
    }

    private fun showTitleSearchFailedView(){
        txt_find.text = "未检测到可投屏设备"
        progressBar.visibility = View.GONE
        ivRefresh.visibility = View.VISIBLE
    }
    /**
     * Used both for an empty browse result and for a bind failure. It swaps the list for the
     * re-browse prompt.
     */
    private fun showSearchFailedView(){
        showTitleSearchFailedView()
        reBrowserLayout.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        highLightExplainText(true)
    }
    private fun showSearchStartView(){
        showTitleSearchStartView()
        reBrowserLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
    private fun showSearchSusView(){
        showTitleSearchSusView()
        reBrowserLayout.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
    /**
     * Sends one log record under a fixed main module, with the given sub-module and content.
     */
    private fun aliyunLog(subModule:String,log:String){
        AliyunLogManager.log(AliyunLogModel().apply {
            mainModule = "LeboCast"
            this.subModule = subModule
            content = log
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Must be called by the owner, because nothing else releases these resources. The receiver is
     * nulled after unregistering, so a second call skips unregisterReceiver. It then clears the
     * listeners, removes the mirror listener, and stops play and browse before unbinding the SDK.
     */
    fun destroy(){
        LogUtil.d(TAG,"destroy 6.0")
        if(mNetworkReceiver!=null){
            context.unregisterReceiver(mNetworkReceiver)
            mNetworkReceiver = null
        }
        DeviceManager.getInstance().setUIListener(null)
        GroupLiveManager.getInstance().liveManager().puller().setMiracastAudioPostCallBack(null)
        CastManager.getInstance().removeListener(mMirrorListener)
        MiracastAudioWrapper.getInstance().destroy()
        LelinkSourceSDK.getInstance().run {
            stopPlay()
            stopBrowse()
            unBindSdk()
        }
    }

    /**
     * Recomputes the sticky icon state on every window visibility change, so the icon follows this
     * view being shown or hidden.
     */
    override fun dispatchWindowVisibilityChanged(visibility: Int) {
        super.dispatchWindowVisibilityChanged(visibility)
        updateMirrorIconState()
    }
}
