/*
 * Hosts a web-based AI chat page in a full-screen dialog fragment and bridges it to a speech SDK
 * for recording, speech recognition, text-to-speech and WebSocket payloads. onViewCreated creates
 * the SDK, finds the WebView and builds a JS loader; the loader's callbacks route page requests to
 * the SDK, and the SDK's LiveData results go back to the page through the same loader. Visibility
 * depends on four shared flags: shouldShowOnStart, isDialogShowing, isPreloadMode and
 * isRealDismissing. showDialog sets the flags, reconnects and restores the window. hideDialog
 * clears them and disconnects, then either hides the window (preload) or removes the fragment, and
 * dismiss calls go to hideDialog until a real removal has started.
 */
package com.elbevio.jazhanghui.activity.mvp.home.dialog

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.garrora.xes.app.common.ktx.ai.AIWebViewJsLoader
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.utils.WsAccessUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.utils.ForeBackgroundUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.app.web.XesSecurityWebView
import com.garrora.xes.app.web.model.ClientInfoForH5
import com.elbevio.business.completeinfo.CompleteInfoSuccSubscriber
import com.elbevio.business.completeinfo.UpdateInfoSuccSubscriber
import com.elbevio.business.speech.SpeechSdk
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.AsrResult
import com.elbevio.business.speech.asr.model.RecognitionMode
import com.elbevio.business.speech.tts.model.TtsEvent
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.websocket.WsConfig
import com.elbevio.jazhanghui.activity.R
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * AI全屏对话框
 */
class AiFullScreenDialog : BaseDialogFragment(), CoroutineScope by MainScope() {

    // 在 initWebViewJsLoader() 中赋值
    private lateinit var webViewJsLoader: AIWebViewJsLoader
    /**
     * Set in onViewCreated and cleared in onDestroyView; every method that uses it returns early
     * or skips work while it is null.
     */
    private var aiWebView: XesSecurityWebView? = null
    private var dialogContent: ConstraintLayout? = null
    private var emptyView: View? = null
    /**
     * Last keyboard height actually sent to the page; 0 means collapsed and lets repeated collapse
     * reports be dropped.
     */
    private var keyBoardHeight = 0
    /**
     * Debounced keyboard-height task posted on a WebView; kept so a newer report or onDestroyView
     * can remove it before it runs.
     */
    private var pendingKeyboardDispatch: Runnable? = null
    private var speechSdk: SpeechSdk? = null
    /**
     * Trace id from the page's latest permission request, read by startListening either at once or
     * after an asynchronous grant.
     */
    private var currentTraceId = ""
    private val TAG = "AI-WEBVIEW"
    /**
     * Set to true by the page's cancel callback and to false by its stop callback, by
     * startListening and by showDialog; while true, Final recognition results are not forwarded to
     * the page.
     */
    private var isCancel = AtomicBoolean(false)
    /**
     * Coroutine that ends listening after 100 seconds; replaced on every startListening and
     * cancelled whenever listening stops.
     */
    private var timerJob: Job? = null
    private var foreBackgroundListener: ForeBackgroundUtil.ForegroundBackgroundListener? = null
    /**
     * True from showDialog until hideDialog or onDestroyView. It gates the foreground/background
     * reconnects and, together with shouldShowOnStart, decides whether onStart and forceHideWindow
     * leave the window visible.
     */
    private var isDialogShowing = false
    /**
     * Set only by setPreloadMode; it makes hideDialog keep the hidden instance instead of removing
     * the fragment.
     */
    private var isPreloadMode = false
    /**
     * setPreloadMode turns this off so the first onStart hides the window; showDialog turns it on
     * and hideDialog turns it off.
     */
    private var shouldShowOnStart = true // 初始化时为true，确保第一次showDialog能正常显示
    /**
     * Becomes true once in dismissCompletely and is never reset; from then on, the dismiss
     * overrides call the base implementation instead of hideDialog.
     */
    private var isRealDismissing = false
    
    /**
     * Reflects whether onCreateView inflated the layout.
     */
    var isInitSuccess = false
    /**
     * Invoked on every hideDialog call, in both preload and normal mode.
     */
    var onHideListener: (() -> Unit)? = null
    /**
     * Receives the inflation exception from onCreateView.
     */
    var onInitFailedListener: ((Exception) -> Unit)? = null

    /**
     * These sizing, gravity and animation values are read by BaseDialogFragment; setSize and
     * applyFullScreenWindow also force MATCH_PARENT directly on the window.
     */
    override fun getLayoutHeight() = 1F
    override fun getLayoutWidth() = 1F
    override fun getLayoutPosition() = Gravity.TOP
    override fun getAnimations() = 0

    override fun setTranslucentWindow() {
        // Do nothing, we handle it manually in applyFullScreenWindow
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must run here, before the dialog is created, or the frameless full-screen style
        // is not applied.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.full_screen_dialog)
        
        // The listener object is only created here; it is registered in showDialog, so app
        // foreground/background changes are ignored until the dialog is first shown.
        setupForeBackgroundListener()
    }
    
    /**
     * [重写] 强制 Dialog 铺满全屏，覆盖布局默认尺寸
     */
    override fun setSize() {
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun getLayoutId() = R.layout.dialog_ai_fullscreen

    /**
     * 直接 inflate 布局，失败时记录日志并通知 onInitFailedListener
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When inflation throws, a null view is returned, so onViewCreated is not called and
        // neither the speech SDK nor the WebView loader gets set up.
        return try {
            val view = inflater.inflate(getLayoutId(), container, false)
            isInitSuccess = true
            LogUtil.d(TAG, "WebView 初始化成功")
            view
        } catch (e: Exception) {
            LogUtil.e(TAG, "WebView 初始化失败: ${e.message}, ${Log.getStackTraceString(e)}")
            isInitSuccess = false
            onInitFailedListener?.invoke(e)
            null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers for the two @Subscribe handlers at the end of the class; unregistration
        // happens in onDestroy.
        EventBus.getDefault().register(this)
        // The SDK is created first so showDialog's speechSdk null check passes; its observers call
        // webViewJsLoader only when LiveData delivers, which happens after the view lifecycle
        // starts.
        initSpeechSdk()
        aiWebView = view.findViewById(R.id.ai_WebView)
        emptyView = view.findViewById(R.id.ai_page_empty_view)
        // Must follow the findViewById call above, because initWebViewJsLoader returns without
        // building anything while aiWebView is null.
        initWebViewJsLoader()
        // The first load; with no network the empty view is shown instead of the WebView.
        checkAndLoadUrl()
        emptyView?.let {
            if (it is EmptyView) {
                it.setErrorClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        //点击刷新数据
                        when (option) {
                            // Only option 2 triggers a retry, which re-checks the network and
                            // loads the URL again.
                            2 -> {
                                checkAndLoadUrl()
                            }
                            else -> {}
                        }
                    }
                })
            }
        }
        // Looked up before setupNavigationBarInsets so the insets listener attaches to this
        // content view rather than to the root.
        dialogContent = view.findViewById(R.id.dialogContent)
        // 内容区域消费点击事件
        dialogContent?.setOnClickListener { }
        // Empty click listener above makes the content clickable, so taps inside it are consumed
        // by the content.
        setupNavigationBarInsets(view)
    }

    /**
     * 设置底部导航栏间距管理：利用View的监听机制，
     * 在每次WindowInsets变化（如导航栏隐藏/显示、键盘弹出/收起）时更新布局。
     */
    private fun setupNavigationBarInsets(root: View) {
        // 优先处理 dialogContent，没有时使用根布局
        val consumeTarget = dialogContent ?: root

        // getInsets with a combined type mask returns the union of both types, so the bottom
        // padding is the larger of the keyboard and navigation-bar heights; for example, a 48 px
        // bar with an 800 px keyboard gives 800 px.
        ViewCompat.setOnApplyWindowInsetsListener(consumeTarget) { view, insets ->
            //底部边距：为底部导航栏（NavigationBar）或键盘预留空间
            if (view is ConstraintLayout) {
                val bottomKeyboardInset = insets.getInsets(WindowInsetsCompat.Type.ime().or(WindowInsetsCompat.Type.navigationBars()))
                view.setPadding(0, 0, 0, bottomKeyboardInset.bottom)
            }

            insets
        }

        // 强制请求一次布局，确保进入第一帧即拿到 Inset
        ViewCompat.requestApplyInsets(consumeTarget)
    }

    /**
     * Unlike checkAndLoadUrl, this skips the network check and reloads the stored URL even when it
     * is already loaded. It needs both a WebView and an existing loader; otherwise it does
     * nothing.
     */
    fun reload() {
        val webView = aiWebView
        if (webView == null || !::webViewJsLoader.isInitialized) {
            return
        }
        // Rebuilds the loader so all page callbacks are rebound to this instance before the page
        // loads again.
        initWebViewJsLoader()
        val url = PreferenceUtil.getStr("XES_AI_LOADING_URL")
        webView.loadUrl(url)
        LogUtil.d(TAG, "WebView reload triggered, URL: $url")
    }

    /**
     * Returns early without an activity or WebView, and also when the builder chain yields null;
     * in those cases webViewJsLoader keeps its previous value or stays uninitialised.
     */
    private fun initWebViewJsLoader() {
        val act = activity ?: return
        val chatWebView = aiWebView ?: return
        val isGuest = LoginSpiManager.getInstance().isGuest
        // The two client-info objects differ only in dv: this one uses the two-argument
        // xesAppOnlyDv with false, and the next uses the one-argument overload with an
        // empty-string fallback and goes to setClientInfoSafe.
        val clientInfo = ClientInfoForH5(
            accessId = PreferenceUtil.getStr("access_id"),
            clientId = PreferenceUtil.getStr("client_id"),
            clientType = XesApplicationUtil.clientType ?: "",
            clientVersion = PreferenceUtil.getStr("app_version"),
            dv = XesSafeSystemUtils.xesAppOnlyDv(act, false),
            token = TokenUtil.getToken()
        )
        val clientInfoSafe = ClientInfoForH5(
            accessId = PreferenceUtil.getStr("access_id"),
            clientId = PreferenceUtil.getStr("client_id"),
            clientType = XesApplicationUtil.clientType ?: "",
            clientVersion = PreferenceUtil.getStr("app_version"),
            dv = XesSafeSystemUtils.xesAppOnlyDv(act) ?: "",
            token = TokenUtil.getToken()
        )

        // Each builder step is a safe call, so a null at any step ends the method through the
        // elvis return; the methods that check isInitialized then skip their loader calls.
        webViewJsLoader = AIWebViewJsLoader
            .build(act, chatWebView, getCurrentEnvironment())
            ?.setUserInfo(true, isGuest, TokenUtil.getToken(), UserInfoHelper.getUserInfo()?.studentName?:"", UserInfoHelper.getUserInfo()?.uid?:"")
            ?.setClientInfo(clientInfo)
            ?.setClientInfoSafe(clientInfoSafe)
            ?.setUAPattern(true)
            ?.build() ?: return
        // A close request from the page goes through hideDialog, so in preload mode the instance
        // survives and can be shown again.
        webViewJsLoader.closeAIScreen = {
            hideDialog()
        }
        // The page is always told it is in full screen, and its expand request does nothing
        // because this dialog has no smaller mode.
        webViewJsLoader.changeAIScreenFull = { }
        webViewJsLoader.screenStatus = { AIWebViewJsLoader.FULL_SCREEN }
        webViewJsLoader.setScreenStatus(1)
        // Keyboard reports are debounced. The audio permission callback stores the trace id before
        // checking permission, and the stop and cancel callbacks return 1 after stopping; they
        // differ only in the isCancel value they leave.
        webViewJsLoader.keyBoardHeight = { height ->
            dispatchKeyboardHeightDebounced(height)
        }
        // AI 询问录音权限
        webViewJsLoader.requestAudioPermission = { callback, traceId ->
            currentTraceId = traceId
            checkAndStartAudio(callback)
        }
        // AI 结束录音
        webViewJsLoader.stopAudio = {
            stopListening()
            isCancel.set(false)
            1
        }
        // AI 取消录音
        webViewJsLoader.cancelAudio = {
            stopListening()
            isCancel.set(true)
            1
        }
        // TTS 说话
        webViewJsLoader.startTts = { text, id, traceId ->
            speechSdk?.speak(text, id, traceId)
        }
        // TTS 停止说话
        webViewJsLoader.stopTts = {
            // 停止单个文字转语音
            speechSdk?.stopSpeaking()
            1
        }
        // TTS & 语音识别 停止说话
        webViewJsLoader.stopTtsAndAudio = {
            speechSdk?.stopSynthesisAndAudio()
        }
        // 一次性任务下发
        webViewJsLoader.onWsTaskReceive = {
            // 一次性任务下发给 ws
            speechSdk?.sendTransferPayload(it)
        }

        // 登录失效的未登录状态
        webViewJsLoader.goToLogin = { }
    }

    /**
     * Sends collapses at once and delays expansions by 120 ms, so that only the last height in a
     * burst reaches the page.
     */
    private fun dispatchKeyboardHeightDebounced(reportHeight: Int) {
        // Falls back to the loader's own WebView when aiWebView is null, so the delay can still be
        // posted.
        val targetWebView = aiWebView ?: if (::webViewJsLoader.isInitialized) webViewJsLoader.webView else null

        // Any queued height is cancelled first, so at most one delayed dispatch is ever pending.
        pendingKeyboardDispatch?.let { targetWebView?.removeCallbacks(it) }
        pendingKeyboardDispatch = null

        // A height of 0 or less counts as collapsed. It is sent at once, but only if a non-zero
        // height was last sent; two collapse reports in a row produce one message.
        if (reportHeight <= 0) {
            // 键盘收起时立即下发
            if (keyBoardHeight == 0) {
                return
            }
            keyBoardHeight = 0
            if (::webViewJsLoader.isInitialized) {
                webViewJsLoader.sendKeyBoardHeight(0)
            }
            return
        }

        // A positive height needs both a WebView to post on and a built loader; otherwise the
        // report is dropped.
        val webView = targetWebView ?: return
        if (!::webViewJsLoader.isInitialized) {
            return
        }

        // 键盘展开期短暂抖动时，仅发送最后一次高度
        val dispatchTask = Runnable {
            pendingKeyboardDispatch = null
            keyBoardHeight = reportHeight
            if (::webViewJsLoader.isInitialized) {
                webViewJsLoader.sendKeyBoardHeight(reportHeight)
            }
        }
        pendingKeyboardDispatch = dispatchTask
        // Example: a report of 300 at t=0 and 320 at t=50 ms removes the first task, and only 320
        // is sent, at about t=170 ms.
        webView.postDelayed(dispatchTask, 120)
    }

    /**
     * Runs on every start, including a restart after backgrounding, so it re-applies the window
     * setup and the visibility decision each time.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let { dlg ->
            dlg.setCanceledOnTouchOutside(true)
            applyFullScreenWindow()
            updateCancelableState()
            // 返回键：网络异常（显示占位）时关闭，其余情况只消费事件
            dlg.setOnKeyListener { _, keyCode, event ->
                var result = false
                // A back key-up is always consumed. It hides the dialog only while the empty view
                // is showing; over a working page it does nothing, and key-down falls through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (emptyView?.visibility == View.VISIBLE) {
                        hideDialog()
                    }
                    result = true
                }
                result
            }
            // Only a dialog that showDialog has opened is made visible. In preload mode, or after
            // hideDialog, the window is hidden now and again from a posted task, so a show that
            // happens later in this pass is also undone.
            if (shouldShowOnStart && isDialogShowing) {
                dlg.window?.decorView?.alpha = 1f
                dlg.window?.decorView?.visibility = View.VISIBLE
                LogUtil.d(TAG, "正常显示状态")
            } else {
                forceHideWindow()
                view?.post {
                    forceHideWindow()
                }
                LogUtil.d(TAG, "预加载/已隐藏状态，Dialog保持隐藏")
            }
        }
    }

    /**
     * 应用全屏窗口：铺满屏幕、透明状态栏、沉浸式布局
     */
    private fun applyFullScreenWindow() {
        // Without a dialog window, there is nothing to configure.
        val window = dialog?.window ?: return
        // MATCH_PARENT with zero offsets also undoes the 0x0 layout that forceHideWindow sets,
        // which is why showDialog calls this again.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.TOP)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.TOP or Gravity.START
        attributes.x = 0
        attributes.y = 0
        // From Android P, the window may extend into the short-edge display cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        window.attributes = attributes
        // Translucent and fullscreen flags are cleared, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // added, so the bar colours set below take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Dims whatever lies behind the window to 30 percent.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.setDimAmount(0.3f)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.WHITE
        // From Android R, setDecorFitsSystemWindows(false) lets content draw behind the system
        // bars; older versions get the same layout through systemUiVisibility flags, including
        // dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The decor view gets no padding, because bar and keyboard space is added only by the
        // insets listener on the content view.
        window.decorView.setPadding(0, 0, 0, 0)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
        (dialogContent ?: view)?.let {
            ViewCompat.requestApplyInsets(it)
        }
    }

    /**
     * Forwards resume to the page bridge only when the loader was built.
     */
    override fun onResume() {
        super.onResume()
        if (::webViewJsLoader.isInitialized) {
            webViewJsLoader.handleResume()
        }
    }

    /**
     * Eye protection covers the whole fragment view.
     */
    override fun getEyeProtectionView(): List<View?> {
        return listOf(view)
    }

    /**
     * Tears down in fragment order: SDK, timer, EventBus, then the MainScope. After cancel(),
     * launch in this scope no longer runs new coroutines.
     */
    override fun onDestroy() {
        super.onDestroy()
        speechSdk?.destroy()
        speechSdk = null
        timerJob?.cancel()
        timerJob = null
        EventBus.getDefault().unregister(this)
        cancel()
    }

    /**
     * 设置AI相机返回结果（供外部调用）
     */
    fun setAiCameraResult(data: Intent?) {
        // Calls the lateinit loader directly, so this may only be used after the view is created
        // and the loader built; before that, Kotlin throws UninitializedPropertyAccessException.
        webViewJsLoader.setAiCameraResult(data)
    }

    private fun initSpeechSdk() {
        Log.e("WS", "[initSpeechSdk]")
        val wsConfig = getWsConfig()
        // Recognition runs in ONESHOT mode.
        val asrConfig = AsrConfig(
            mode = RecognitionMode.ONESHOT
        )

        LogUtil.d(TAG, wsConfig.toString())

        // Without a context, the SDK stays null, which later makes showDialog return without
        // showing anything.
        speechSdk =
            context?.let {
                SpeechSdk(
                    config = wsConfig,
                    asrConfig = asrConfig,
                    context = it,
                    currentEnvironment = getCurrentEnvironment(), // 环境
                    pageName = this::class.java.simpleName, // WS日志调用标签
                )
            }

        // The SDK and all observers below are tied to the view lifecycle, so they stop receiving
        // updates when the view is destroyed; the SDK itself is destroyed only in onDestroy.
        speechSdk?.bind(viewLifecycleOwner) // 绑定生命周期

        // 获取 ASR 结果
        speechSdk?.asrResult?.observe(viewLifecycleOwner, object : Observer<AsrResult> {
            override fun onChanged(asrResult: AsrResult) {
                // Each result is turned into a log string. Intermediate, Final and Error results
                // are also forwarded to the page, and null text becomes an empty string.
                val normalizedResult = when (asrResult) {
                    is AsrResult.Intermediate -> {
                        webViewJsLoader.setAsrTextIntermediate(asrResult.text ?: "", asrResult.traceId)
                        val duration = asrResult.duration
                        // 超过 100 秒自动结束识别
                        if (duration != null && duration > 100000L) {
                            LogUtil.d(TAG, "[SpeechSdk.ASRState] 超时 100000 结束语音")
                            stopListening()
                        }
                        "[Inter] ${asrResult.text} ${asrResult.duration}"
                    }
                    is AsrResult.Final -> {
                        // Final results are dropped after a cancel. A type-1 result with empty
                        // text shows a retry toast and is still forwarded to the page.
                        if (!isCancel.get()) {
                            if (asrResult.type == 1 && asrResult.text.isNullOrEmpty()) {
                                ToastUtil.show(context, "没有识别到内容哦，请再说一次吧")
                            }
                            webViewJsLoader.setAsrTextFinal(asrResult.text ?: "", asrResult.type, asrResult.traceId)
                        }
                        "[Final] ${asrResult.text}"
                    }
                    is AsrResult.SentenceEnd -> "[SentEnd] ${asrResult.text}"
                    is AsrResult.Error -> {
                        // The error is sent as "name-message", with an empty session id when none
                        // is given.
                        webViewJsLoader.setASRError(
                            "${asrResult.error.errorName}-${asrResult.error.errorMessage}",
                            asrResult.error.sessionId ?: ""
                        )
                        "[Error] ${asrResult.error.errorMessage}"
                    }
                    is AsrResult.SentenceBegin -> "[SentBegin] $asrResult"
                    else -> ""
                }
                LogUtil.d(TAG, "[SpeechSdk.ASRResult] $normalizedResult")
            }

        })

        // 获取 TTS 事件
        speechSdk?.ttsSession?.observerTtsEvent()?.observe(viewLifecycleOwner, object : Observer<TtsEvent> {
            override fun onChanged(ttsEvent: TtsEvent) {
                // Only Error and PlaybackComplete reach the page; the other events are just
                // logged.
                val normalizedResult = when (ttsEvent) {
                    is TtsEvent.Completed -> "[Completed] $ttsEvent"
                    is TtsEvent.Error -> {
                        webViewJsLoader.setTTSError(
                            ttsEvent.error.errorCode.toString(),
                            "${ttsEvent.error.errorName}-${ttsEvent.error.errorMessage}"
                        )
                        "[Error] ${ttsEvent.error.errorMessage}"
                    }
                    is TtsEvent.SentenceBegin -> "[SentenceBegin] ${ttsEvent.index}"
                    is TtsEvent.SentenceEnd -> "[SentenceEnd] ${ttsEvent.text}"
                    is TtsEvent.SentenceProgress -> "[SentenceProgress] ${ttsEvent.text}"
                    // SynthesisStarted is matched by equality, without is, so it is compared as a
                    // single object value.
                    TtsEvent.SynthesisStarted -> "[SynthesisStarted] $ttsEvent"
                    is TtsEvent.PlaybackComplete -> {
                        // Playback completion is reported with status "1", the message id or an
                        // empty string, and the trace id.
                        webViewJsLoader.setTtsPlayComplete("1", ttsEvent.messageId ?: "", ttsEvent.traceId)
                        "[PlaybackComplete] $ttsEvent"
                    }
                    else -> ""
                }
                LogUtil.d(TAG, "[SpeechSdk.TTSEvent] $normalizedResult")
            }
        })

        // 获取下发的文本任务
        speechSdk?.transferSession?.observeTaskPayload()?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(payload: String) {
                // WebSocket task payloads are passed to the page unchanged.
                webViewJsLoader.sendWsTaskPayloadToWeb(payload)
            }
        })

        // 获取推送的通知
        speechSdk?.messageNoticeSession?.observeNoticePayload()?.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(payload: String) {
                // Pushed notice payloads are passed to the page as new-message notifications.
                webViewJsLoader.notifyAINewMessage(payload)
            }
        })
    }

    // 根据环境获取不同配置
    private fun getWsConfig(): WsConfig {
        // Environment 0 uses the testAccessId/testAccessKey pair; 1 and every other value use
        // accessId/accessKey, and only the host differs between them. For example, environment 2
        // falls into the else branch.
        LogUtil.d(TAG, "currentEnvironment ${getCurrentEnvironment()}")
        return when (getCurrentEnvironment()) {
            0 -> {
                WsConfig(
                    wsUrl = "wss://test-ai.gateway.example/ws-gateway/api/v1/ws",
                    accessId = WsAccessUtil.testAccessId,
                    accessKey = WsAccessUtil.testAccessKey
                )
            }

            1 -> {
                WsConfig(
                    wsUrl = "wss://gray-ai.gateway.example/ws-gateway/api/v1/ws",
                    accessId = WsAccessUtil.accessId,
                    accessKey = WsAccessUtil.accessKey
                )
            }

            else -> {
                WsConfig(
                    wsUrl = "wss://ai.gateway.example/ws-gateway/api/v1/ws",
                    accessId = WsAccessUtil.accessId,
                    accessKey = WsAccessUtil.accessKey
                )
            }
        }
    }

    /**
     * Both callbacks act only while isDialogShowing, so a hidden preloaded dialog neither
     * reconnects nor disconnects the socket.
     */
    private fun setupForeBackgroundListener() {
        foreBackgroundListener = object : ForeBackgroundUtil.ForegroundBackgroundListener {
            override fun onEnterForeground() {
                if (isDialogShowing) {
                    LogUtil.d(TAG, "[前后台] APP 返回前台，重新连接 WS")
                    speechSdk?.wsManager?.reconnect()
                }
            }

            override fun onEnterBackground() {
                if (isDialogShowing) {
                    LogUtil.d(TAG, "[前后台] APP 进入后台，断开 WS 连接")
                    speechSdk?.disconnect()
                }
            }
        }
    }

    /**
     * Clears the cancel flag so the next Final result is delivered, replaces any running timer,
     * and passes an empty trace id when none is known.
     */
    private fun startListening(traceId: String?) {
        isCancel.set(false)
        cancelTimerManually()
        speechSdk?.startListening(traceId = traceId ?: "")
        startTimer()
    }

    /**
     * Cancels the timer with the recognition so a stale timeout cannot fire later.
     */
    private fun stopListening() {
        speechSdk?.stopListening()
        cancelTimerManually()
    }

    /**
     * Returns 0 when permission is already held, and then the callback is not invoked. Otherwise
     * it returns null and answers later through the callback: "0" then start listening on grant,
     * or "1" on denial. requireContext and requireActivity throw if the fragment is detached.
     */
    private fun checkAndStartAudio(callback: CallBackFunction? = null): Int? {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // 已有权限，直接开始录音
            startListening(currentTraceId)
            return 0
        }

        // 没有权限：申请录音权限
        pendingAudioCallback = callback
        // Builds the request description by inserting the record-audio label into the
        // permission_to_apply_for template.
        val desc = String.format(
            getString(R.string.permission_to_apply_for),
            getString(R.string.permission_record_audio))
        XesPermission.requestPermission(requireActivity(), PermissionBean(
                android.Manifest.permission.RECORD_AUDIO,
                getString(R.string.permission_record_audio),
                desc,
                getString(R.string.permission_record_audio_intro)),
            // 授权成功：同样直接开始录音
            XesPermissionGrantedCallback {
                // The page is answered before listening starts, and the stored callback is cleared
                // so it is used once.
                pendingAudioCallback?.onCallBack("0")
                pendingAudioCallback = null
                startListening(currentTraceId)
            },
            // 授权失败：通知 WebView 权限失败
            XesPermissionDeniedCallback {
                // On denial, listening never starts and the page only receives "1".
                pendingAudioCallback?.onCallBack("1")
                pendingAudioCallback = null
        }, true, true)

        return null
    }

    /**
     * Holds the page callback across the asynchronous permission request; cleared after the result
     * and in onDestroyView.
     */
    private var pendingAudioCallback: CallBackFunction? = null
    /**
     * Cancelling the previous job first keeps at most one timer alive.
     */
    private fun startTimer() {
        timerJob?.cancel()
        LogUtil.d(TAG, "[SpeechSdk.ASRState] 定时开始语音")
        timerJob = launch {
            try {
                // 1000 * 100 ms is 100,000 ms, or 100 seconds. The CancellationException is
                // rethrown so the coroutine still completes as cancelled.
                delay(1000 * 100) // 延迟100秒
            } catch (e: CancellationException) {
                Log.d(TAG, "计时器中途被取消了")
                throw e // 重新抛出异常，中止当前的协程
            }
            try { // 在 100秒之后执行之后的代码。
                // Runs only if the full delay passed without a cancel.
                checkStatusAfterTimeout()
            } catch (e: CancellationException) {
                Log.d(TAG, "计时器中途被取消了")
                throw e
            }
        }
    }


    // Cancel the timer job if needed
    private fun cancelTimerManually() {
        // Nulling the job lets startTimer and later checks treat the timer as absent.
        timerJob?.cancel()
        timerJob = null
    }

    private fun checkStatusAfterTimeout() {
        LogUtil.d(TAG, "[SpeechSdk.ASRState] 定时结束语音")
        // The page is told recognition is complete before listening is stopped.
        webViewJsLoader.setAsrComplete()
        stopListening()
        cancelTimerManually()
    }

    /**
     * 设置预加载模式
     */
    fun setPreloadMode() {
        // Must be called before the dialog first starts, so that onStart sees shouldShowOnStart as
        // false and keeps the window hidden.
        isPreloadMode = true
        shouldShowOnStart = false
    }

    fun showDialog() {
        Log.e("WS","[showDialog] speechSdk=$speechSdk")
        // speechSdk is null until onViewCreated has run with a context, so calls made earlier are
        // ignored.
        if (speechSdk == null){
            return
        }

        try {
            // 无论是不是预加载模式，真正显示时都允许 onStart 放行
            shouldShowOnStart = true

            // The listener is added on each show and removed on each hide, so background handling
            // applies only while visible.
            isDialogShowing = true
            ForeBackgroundUtil.addListener(foreBackgroundListener)
            isCancel.set(false)
            
            // Connects the socket, then rechecks the network and loads the URL only if it differs
            // from the current one.
            speechSdk?.wsManager?.connect()
            checkAndLoadUrl()

            // 显式显示 Dialog
            dialog?.show()
            
            // 强制清除可能残留的隐藏状态 (解决预加载闪烁问题)
            dialog?.window?.let { window ->
                // 移除可能由 forceHideWindow 添加的 NOT_FOCUSABLE / NOT_TOUCHABLE 标志
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or 
                                  WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                // Undoes the alpha and visibility changes made by forceHideWindow.
                window.decorView.alpha = 1f
                window.decorView.visibility = View.VISIBLE
                // 确保背景是透明的
                window.setBackgroundDrawableResource(android.R.color.transparent)
            }
            
            // 重新应用全屏和沉浸式（确保再次打开也是正确的）
            applyFullScreenWindow()
            
            // 确保子view正确显示
            aiWebView?.visibility = View.VISIBLE
            // 占位圆角设置
            val dialogContentOutline = dialogContent?.outlineProvider
            // The empty view reuses the content's outline provider and clips to it, matching its
            // corner shape.
            emptyView?.apply {
                outlineProvider = dialogContentOutline
                clipToOutline = true
            }
            // Tells the page it is full screen again after being hidden.
            webViewJsLoader.setScreenStatus(1)
            
            LogUtil.d(TAG, "Dialog显示成功")
            
            // 使用 post 确保 View 已经准备好，再执行 Callback 时机检查
            view?.post {
                // Posted so pending location work runs after the view has processed its queued
                // layout.
                webViewJsLoader.executePendingLocation()
            }

            // 更新可取消状态
            updateCancelableState()
        } catch (e: Exception) {
            // Failures are only logged; any flags set before the exception keep their new values.
            e.printStackTrace()
            LogUtil.e(TAG, "Dialog显示失败: ${e.message}")
        }
    }

    /**
     * With no network, this hides the WebView and shows the no-network placeholder. Otherwise, it
     * shows the WebView and loads the stored URL unless that URL is already loaded.
     */
    private fun checkAndLoadUrl() {
        val web = aiWebView ?: return
        val emptyViewObj: EmptyView? = emptyView as? EmptyView
        
        if (!isNetworkAvailable()) {
            web.visibility = View.GONE
            // The back key and the error-click retry both depend on the empty view being visible
            // after this.
            emptyViewObj?.getNoNetView()
            LogUtil.d(TAG, "checkAndLoadUrl: 网络不可用，显示 EmptyView")
            updateCancelableState()
            return
        }

        // 网络可用，隐藏错误页，显示 WebView
        web.visibility = View.VISIBLE
        emptyViewObj?.visibility = View.GONE
        updateCancelableState()
        
        val currentUrl = web.url

        // 检查 URL 并加载
        val targetUrl = PreferenceUtil.getStr("XES_AI_LOADING_URL")
        // An empty stored URL skips loading but leaves the WebView visible with whatever it
        // already shows.
        if (targetUrl.isNullOrEmpty()) {
             LogUtil.d(TAG, "checkAndLoadUrl: targetUrl 为空，跳过加载")
             return
        }

        // If the page has navigated elsewhere, web.url differs from the stored URL, and the stored
        // URL is loaded again.
        val isSameUrl = !currentUrl.isNullOrEmpty() && currentUrl == targetUrl
        if (isSameUrl) {
            LogUtil.d(TAG, "checkAndLoadUrl: URL 已加载且一致，跳过")
        } else {
            LogUtil.d(TAG, "checkAndLoadUrl: 开始加载 URL: $targetUrl")
            web.loadUrl(targetUrl)
        }
    }

    // 核心：检测网络是否可用
    private fun isNetworkAvailable(): Boolean {
        // A null context or a missing active network both count as offline.
        val manager =
            context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val info = manager?.activeNetworkInfo
        return info != null && info.isConnected
    }

    /**
     * 禁用系统默认取消（返回键由自定义监听器处理），允许点击外部
     */
    private fun updateCancelableState() {
        // System cancel is turned off on both the fragment and the dialog, and the back key is
        // handled by the listener from onStart.
        isCancelable = false
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        // Empty-view visibility is computed here only for the log line.
        val visible = emptyView != null && (emptyView?.visibility == View.VISIBLE)
        LogUtil.d(TAG, "updateCancelableState: emptyVisible=$visible (System cancelable disabled)")
    }

    /**
     * 隐藏对话框
     * 
     * 逻辑：
     * 1. 非预加载模式：隐藏窗口后真正移除 Fragment。
     * 2. 预加载模式：仅隐藏窗口，保留实例。
     */
    fun hideDialog() {
        try {
            // Both flags are cleared first, because forceHideWindow returns without hiding while
            // they are both true.
            shouldShowOnStart = false

            isDialogShowing = false
            ForeBackgroundUtil.removeListener(foreBackgroundListener)
            
            // The socket is closed on every hide, and showDialog connects it again.
            speechSdk?.disconnect()
            
            if (::webViewJsLoader.isInitialized) {
                webViewJsLoader.onDialogHidden()
            }
            
            // 无论是预加载还是非预加载模式，都通知外部已隐藏
            onHideListener?.invoke()

            // Preload mode hides the window now and once more after posted work, keeping the
            // fragment and WebView alive; otherwise, the window is hidden and the fragment is
            // removed.
            if (isPreloadMode) {
                forceHideWindow()
                view?.post {
                    forceHideWindow()
                }
                LogUtil.d(TAG, "Dialog隐藏成功(preload)")
            } else {
                forceHideWindow()
                dismissCompletely()
                LogUtil.d(TAG, "Dialog已移除(非preload)")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.e(TAG, "Dialog隐藏失败: ${e.message}")
        }
    }

    /**
     * Does nothing while the dialog is meant to be visible. Otherwise it hides the dialog, makes
     * the decor transparent and GONE, blocks focus and touches, and shrinks the window to 0x0;
     * showDialog and applyFullScreenWindow reverse each step.
     */
    private fun forceHideWindow() {
        // 正在显示时不隐藏窗口
        if (shouldShowOnStart && isDialogShowing) {
            return
        }
        dialog?.let { dlg ->
            dlg.setCanceledOnTouchOutside(false)
            dlg.hide()
            dlg.window?.let { window ->
                window.decorView.alpha = 0f
                window.decorView.visibility = View.GONE
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                window.setLayout(0, 0)
            }
        }
    }

    private fun dismissCompletely() {
        // Runs once; setting the flag first makes the dismiss overrides pass through to the base
        // class instead of looping back into hideDialog.
        if (isRealDismissing) return
        isRealDismissing = true
        try {
            if (isAdded) {
                // super is used on purpose, because this class's own override would call
                // hideDialog again.
                super.dismissAllowingStateLoss()
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "dismissAllowingStateLoss failed: ${e.message}")
            try {
                // Fallback: if the base dismiss throws, the fragment is removed by a direct
                // transaction that also allows state loss.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            } catch (e2: Exception) {
                LogUtil.e(TAG, "remove AI fragment failed: ${e2.message}")
            }
        }
    }

    /**
     * An outside dismiss call becomes hideDialog, so in preload mode it only hides; for example,
     * tapping outside a preloaded dialog keeps the instance.
     */
    override fun dismiss() {
        if (isRealDismissing) {
            super.dismiss()
            return
        }
        hideDialog()
    }

    /**
     * Same routing as dismiss for the state-loss variant.
     */
    override fun dismissAllowingStateLoss() {
        if (isRealDismissing) {
            super.dismissAllowingStateLoss()
            return
        }
        hideDialog()
    }

    override fun onDestroyView() {
        // The pending keyboard task may have been posted on either aiWebView or the loader's
        // WebView, so it is removed from both.
        pendingKeyboardDispatch?.let { task ->
            aiWebView?.removeCallbacks(task)
            if (::webViewJsLoader.isInitialized) {
                webViewJsLoader.webView.removeCallbacks(task)
            }
        }
        pendingKeyboardDispatch = null
        super.onDestroyView()
        // The listener is removed and nulled here, so the view-scoped fields below no longer point
        // at destroyed views.
        ForeBackgroundUtil.removeListener(foreBackgroundListener)
        foreBackgroundListener = null
        isDialogShowing = false
        aiWebView = null
        emptyView = null
        dialogContent = null
        // 注意：不在这里重置 isPreloadMode，因为它需要在预加载场景下保持状态
        pendingAudioCallback = null
    }

    /**
     * Both events send the same completion notice to the page through the loader.
     */
    @Subscribe
    fun onCompleteSucc(succSubscriber: CompleteInfoSuccSubscriber) {
        // 补全成功 告知H5 用户已补全信息
        webViewJsLoader.completeSucc();
    }

    @Subscribe
    fun onUpdateSucc(succSubscriber: UpdateInfoSuccSubscriber) {
        // 信息更新成功 告知H5 用户已成功更新信息
        webViewJsLoader.completeSucc();
    }

    // 根据构建模式和切换标记计算当前环境
    private fun getCurrentEnvironment(): Int {
        // Example: buildMode 1 with flag 0 gives 0, buildMode 2 with flag 0 gives 1, any non-zero
        // flag n in those modes gives n-1 (so 3 gives 2), and any other buildMode gives 2.
        val buildMode = XesApplicationUtil.buildMode
        val changeFlag = PreferenceUtil.getInt("xes_cloud_environment_change_flag")
        LogUtil.d(TAG, "buildMode" + buildMode + " changeFlag" + changeFlag)
        return when (buildMode) {
            1 -> {
                when (changeFlag) {
                    0 -> 0
                    else -> changeFlag - 1
                }
            }
            2 -> {
                when (changeFlag) {
                    0 -> 1
                    else -> changeFlag - 1
                }
            }
            else -> 2
        }
    }

}
