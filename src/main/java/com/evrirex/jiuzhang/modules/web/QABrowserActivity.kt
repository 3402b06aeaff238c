/*
 * Hosts one H5 page in a Tencent X5 WebView and lets that page call into native code through a
 * JavaScript bridge. onCreate reads the URL and its display parameters (orientation, hidden title,
 * background colour, fixed size), styles the window, and configures the WebView with settings,
 * cookies and the bridge. Then it loads the URL with a jzTime query parameter added. Bridge
 * requests come in as JSON on mathAiSdk and are moved to the UI thread with WebView.post. Results
 * go back through window.mathAiSdkCallback, keyed by the callback name the page sent. Permission
 * requests share mJsCallbackOfPermissions, mTaskAfterPermission and mJsCameraData with
 * onRequestPermissionsResult, which finishes the deferred work.
 */
package com.evrirex.jiuzhang.modules.web

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.jiuzhang.picture.lib.utils.SdkVersionUtils
import com.tencent.smtt.export.external.interfaces.PermissionRequest
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.elbevio.basedatasupport.asm.MethodAgent
import com.evrirex.jiuzhang.base.BaseUbiqActivity
import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils
import com.evrirex.jiuzhang.lib.log.Loger
import com.evrirex.jiuzhang.modules.AiBusinessConfig
import com.evrirex.jiuzhang.modules.SdkConfigManager
import com.evrirex.jiuzhang.modules.SensorDataManager
import com.evrirex.jiuzhang.modules.TrackDataManager
import com.evrirex.jiuzhang.modules.utils.NavigationBarUtils
import com.evrirex.jiuzhang.modules.utils.QaRejectPermissionUtils
import com.evrirex.jiuzhang.modules.utils.QaRequestPermissionUtils
import com.evrirex.jiuzhang.qa.MTMathAnswer
import com.evrirex.jiuzhang.qa.MTMathExplain
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils
import com.evrirex.jiuzhang.utils.QAJumpUtils
import com.evrirex.ubiqask.sdk.R

import java.net.URI
import java.net.URISyntaxException

import org.json.JSONObject

/**
 * Open so subclasses can override setStatusBar and onAfterCreate. Every view lookup assumes the
 * layout qa_activity_browser has already been set in onCreate.
 */
public open class QABrowserActivity : BaseUbiqActivity() {
    /**
     * Pending image-save job. The saveFile bridge call sets it before checking permission, and the
     * job clears it once it has run. It is volatile because it is written inside posted runnables
     * and read in onRequestPermissionsResult.
     */
    @kotlin.jvm.Volatile private var mTaskAfterPermission: (Runnable)? = null

    private var mWebView: (WebView)? = null

    private var mRootView: (View)? = null

    /**
     * The page address. It comes from the intent, may be replaced by the pad URL, and gets a
     * jzTime parameter in initData before loading.
     */
    public var url: (String)? = null

    /**
     * Becomes true only after initView has configured the WebView. onStart and onStop skip the JS
     * listener calls until then.
     */
    private var isInit: Boolean = false

    private var hideTitleParam: (String)? = null

    /**
     * True only when the URL carries hidetitle=1. It decides whether initData and hideErrorPage
     * hide the title bar.
     */
    private var isHideTitle: (Boolean)? = null

    /**
     * True only when the URL carries fixedSize=1. In that case initView turns on
     * setFixedWebViewEnable.
     */
    private var isJustSpan: (Boolean)? = null

    /**
     * Parsed colour from the bg URL parameter. It stays null when bg is missing or unparsable, and
     * then the status bar falls back to white.
     */
    private var colorParam: (Int)? = null

    /**
     * Raw bg text as it appeared in the URL. appOpenPage passes it on to child pages.
     */
    private var mRgbParams: (String)? = null

    /**
     * Orientation value from the URL. 1 and 2 match Configuration.ORIENTATION_PORTRAIT and
     * ORIENTATION_LANDSCAPE and lock the screen to that orientation; any other value is ignored.
     */
    private var mOrientationParam: (Int)? = null

    /**
     * Callback name from the latest permission-related bridge request. Each new request overwrites
     * it, so only the most recent one gets the onRequestPermissionsResult reply.
     */
    public var mJsCallbackOfPermissions: (String)? = null

    /**
     * Photo request data kept while the camera permission dialog is open.
     * onRequestPermissionsResult uses it to open the camera.
     */
    public var mJsCameraData: (String)? = null

    /**
     * The keyboard-tracking layout listener currently registered. It is kept so it can be removed
     * before a new one is added, or when the feature is turned off.
     */
    private var mFixedLayoutListener: (ViewTreeObserver.OnGlobalLayoutListener)? = null

    /**
     * Applies the bg colour from the URL when one parsed, otherwise white. onCreate calls it after
     * initParams, because colorParam is not known before that.
     */
    public open fun setStatusBar(): Unit {
        if (this.colorParam != null) {
            NavigationBarUtils.setStatusBarColor(this, this.colorParam!!)
            return
        }
        else {
            NavigationBarUtils.setStatusBarColor(this, this.getResources().getColor(android.R.color.white, null))
        }
    }

    private fun getTitleTv(): (TextView) {
        return (findViewById<TextView>(R.id.tv_title))
    }

    private fun compatNavigation(): Unit {
        // Applies the navigation compatibility only on tablets held in portrait. Phones and
        // landscape tablets are left unchanged.
        if (JzPadAdapterUtils.isTablet(this)) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                NavigationBarUtils.setCompatNavigation(this)
            }
        }
    }

    override public fun setRequestedOrientation(requestedOrientation: Int): Unit {
        super.setRequestedOrientation(requestedOrientation)
        Loger.d(TAG, "setRequestedOrientation: " + requestedOrientation)
    }

    override public fun getRequestedOrientation(): Int {
        return super.getRequestedOrientation()
    }

    /**
     * The new intent's URL is only logged. The page already loaded stays on screen and is not
     * reloaded.
     */
    override protected fun onNewIntent(intent: Intent?): Unit {
        super.onNewIntent(intent)
        Loger.d(TAG, "onNewIntent ${this.url} ${intent?.getStringExtra(QABrowserActivity.KEY_EXTRA_URL)}")
    }

    /**
     * The order matters. initParams must run first because orientation and status bar colour
     * depend on it. setContentView must come before initView and initData, which look up views.
     * onAfterCreate lets a subclass act after the layout exists but before the WebView is
     * configured.
     */
    override protected fun onCreate(savedInstanceState: Bundle?): Unit {
        super.onCreate(savedInstanceState)
        this.initParams(savedInstanceState)
        // Example: orientation=2 in the URL becomes SCREEN_ORIENTATION_LANDSCAPE. orientation=5
        // matches neither branch and leaves the orientation free.
        if (this.mOrientationParam != null) {
            when (this.mOrientationParam) {
                Configuration.ORIENTATION_LANDSCAPE -> this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                Configuration.ORIENTATION_PORTRAIT -> this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
        }
        this.setStatusBar()
        this.compatNavigation()
        this.setContentView(R.layout.qa_activity_browser)
        this.onAfterCreate()
        this.initView()
        this.initData()
    }

    public open fun onAfterCreate(): Unit {
    }

    private fun addParameterToUri(uri: Uri, key: String, value: String): Uri {
        val builder = uri.buildUpon()
        builder.appendQueryParameter(key, value)
        return builder.build()
    }

    /**
     * The try has no catch, so an exception still propagates. The finally block makes sure the
     * title, fixed-size and colour flags are still derived from whatever url holds at that point.
     */
    private fun initParams(savedInstanceState: Bundle?): Unit {
        try {
            this.url = this.getIntent().getStringExtra(QABrowserActivity.KEY_EXTRA_URL)
            var orientationStr = this.getURLParameter(this.url ?: "", QABrowserActivity.URL_KEY_ORIENTATION)
            this.mOrientationParam = orientationStr?.toIntOrNull()
            // The pad URL replaces the normal one when the page supports pads or landscape was
            // requested. This happens only when the pad URL is non-empty.
            if (JzPadAdapterUtils.Companion.isPageSupportPad(this) || this.mOrientationParam == Configuration.ORIENTATION_LANDSCAPE) {
                val padUrl = this.getIntent().getStringExtra(QABrowserActivity.KEY_EXTRA_PAD_URL)
                if (!TextUtils.isEmpty(padUrl)) {
                    this.url = padUrl
                }
            }
            // Saved state is used only when the intent supplied no URL at all.
            if ((savedInstanceState != null) && TextUtils.isEmpty(this.url)) {
                var extra_url = savedInstanceState.getString(QABrowserActivity.KEY_EXTRA_URL)
                this.url = extra_url
            }
        }
        finally {
            // Example: ?hidetitle=1&fixedSize=1&bg=ff0000 gives isHideTitle true, isJustSpan true
            // and colorParam from #ff0000. hidetitle=true counts as false, because only the exact
            // text 1 matches.
            this.hideTitleParam = this.getURLParameter(this.url ?: "", "hidetitle")
            this.isHideTitle = this.hideTitleParam == "1"
            var isJustSpanParams = this.getURLParameter(this.url ?: "", "fixedSize")
            this.isJustSpan = (isJustSpanParams == "1")
            this.mRgbParams = this.getURLParameter(this.url ?: "", QABrowserActivity.URL_KEY_BG)
            // A bad bg value such as zz makes parseColor throw. That exception is caught, so
            // colorParam stays null.
            if (!TextUtils.isEmpty(this.mRgbParams)) {
                try {
                    this.colorParam = Color.parseColor("#" + this.mRgbParams!!.trim())
                }
                catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun initView(): Unit {
        this.mWebView = (this.findViewById<WebView>(R.id.webview))
        this.mRootView = this.findViewById(R.id.main)
        // The WebView must be configured before isInit is set and before any load. The !! assumes
        // the layout contains R.id.webview.
        this.configureWebView(this.mWebView!!)
        this.isInit = true
        this.getBackIv().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View): Unit {
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // The activity finishes only when MethodAgent.trackSwitch is false. Otherwise the
                // click is only reported to MethodAgent.
                if (MethodAgent.trackSwitch) {
                    return
                }
                this@QABrowserActivity.finish()
            }

        })
        if (this.isJustSpan == true) {
            this.setFixedWebViewEnable(true)
        }
    }

    private fun getBackIv(): (ImageView) {
        return (findViewById<ImageView>(R.id.iv_back))
    }

    private fun getErrorCl(): (ViewGroup) {
        return (findViewById<ViewGroup>(R.id.cl_error))
    }

    private fun getTitleViewGroup(): (ViewGroup) {
        return (findViewById<ViewGroup>(R.id.rl_title_bar))
    }

    /**
     * Returns the decoded value of the first matching query key, or null when the key is absent.
     */
    public fun getURLParameter(url: String, parameterName: String): String? {
        var uri = Uri.parse(url)
        return uri.getQueryParameter(parameterName)
    }

    /**
     * An empty URL ends the activity at once, after a tracking log. Nothing is loaded in that
     * case.
     */
    private fun initData(): Unit {
        if (TextUtils.isEmpty(this.url)) {
            TrackDataManager.getInstance(this).log("QABrowserActivity_initData", "url is empty")
            Log.e(TAG, "url is empty")
            this.finish()
            return
        }
        Loger.d(TAG, "hideTitle: " + this.hideTitleParam + " rgb: " + this.colorParam)
        if (this.isHideTitle == true) {
            this.getTitleViewGroup().setVisibility(View.GONE)
        }
        else {
            this.getTitleViewGroup().setVisibility(View.VISIBLE)
        }
        if (this.colorParam != null) {
            this.mWebView?.setBackgroundColor(this.colorParam!!)
        }
        // A non-zero bgRes wins over the bg colour: the WebView becomes transparent so the root
        // view's background resource shows through. A failure while applying it is caught, leaving
        // whatever colour was set before.
        if ((SdkConfigManager.getInstance().bgRes != null) && (SdkConfigManager.getInstance().bgRes != 0)) {
            try {
                this.mWebView?.setBackgroundColor(Color.TRANSPARENT)
                this.mRootView?.setBackgroundResource(SdkConfigManager.getInstance().bgRes)
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Adds the SDK's last init time as jzTime before loading. The url field therefore ends up
        // holding the augmented address.
        this.url = this.addParameterToUri(Uri.parse(this.url), "jzTime", SdkConfigManager.getInstance()
            .getLastInitTime()
            .toString()).toString()
        this.loadPage(this.url!!)
    }

    /**
     * With isEnable true, the WebView is shifted up over the soft keyboard instead of being
     * resized. With isEnable false, that is undone and the view is restored to MATCH_PARENT with
     * no offset.
     */
    public fun setFixedWebViewEnable(isEnable: Boolean): Unit {
        if (isEnable) {
            val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout(): Unit {
                    // The keyboard is inferred from the gap between the root view height and the
                    // visible window frame. A gap of more than 100dp counts as open. Example: root
                    // 2400px, visible 1500px, dp2px(100)=300px gives diff 900. translationY then
                    // becomes -900 plus the status/navigation bar height.
                    val screenHeight = this@QABrowserActivity.mRootView?.getRootView()?.getHeight() ?: 0
                    val rect = Rect()
                    this@QABrowserActivity.mRootView?.getWindowVisibleDisplayFrame(rect)
                    val heightDiff = screenHeight - rect.height()
                    if (heightDiff > XesDensityUtils.dp2px(100F)) {
                        this@QABrowserActivity.mWebView?.setTranslationY(-heightDiff.toFloat() + XesScreenUtils.getStatusNavigationBarHeight(this@QABrowserActivity))
                    }
                    else {
                        this@QABrowserActivity.mWebView?.setTranslationY(0F)
                    }
                }

            }
            // Removes any earlier listener first, so repeated calls with true never stack up
            // several listeners.
            this.mFixedLayoutListener?.let { this.mRootView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(it) }
            this.mFixedLayoutListener = listener
            this.mRootView?.getViewTreeObserver()?.addOnGlobalLayoutListener(listener)
            // Posted so it runs after layout. It pins the layout params height to the WebView's
            // measured pixel height at that moment, instead of letting the view follow later
            // window size changes.
            this.mWebView?.post(object : Runnable {
                override fun run(): Unit {
                    val webViewHeight = this@QABrowserActivity.mWebView?.getHeight() ?: 0
                    Loger.d(TAG, "WebView实际高度: " + webViewHeight)
                    this@QABrowserActivity.mWebView!!.getLayoutParams().height = webViewHeight
                }

            })
        }
        else {
            this.mFixedLayoutListener?.let { this.mRootView?.getViewTreeObserver()?.removeOnGlobalLayoutListener(it) }
            this.mFixedLayoutListener = null
            this.mWebView?.setTranslationY(0F)
            val param = this.mWebView!!.getLayoutParams()
            param.width = ViewGroup.LayoutParams.MATCH_PARENT
            param.height = ViewGroup.LayoutParams.MATCH_PARENT
            this.mWebView!!.setLayoutParams(param)
        }
        this.mWebView!!.requestLayout()
    }

    /**
     * When the WebView is not yet initialised the method only logs an error, then still calls
     * loadUrl. It does nothing if mWebView is null.
     */
    public fun loadPage(url: String): Unit {
        Loger.d(TAG, "loadPage: " + url)
        if (!this.isInit) {
            Log.e(TAG, "未初始化Webview")
        }
        this.mWebView?.loadUrl(url)
    }

    override protected fun onStart(): Unit {
        super.onStart()
        if (this.isInit) {
            // Tells the page it became visible via window.mathAiListener.appListenerShow(). onStop
            // sends appListenerHide() the same way.
            this.execJsLisenter("appListenerShow")
        }
        TrackDataManager.getInstance(this).log("page_start", this.mWebView?.getUrl() ?: "webview 为空")
    }

    override protected fun onStop(): Unit {
        super.onStop()
        if (this.isInit) {
            this.execJsLisenter("appListenerHide")
        }
        TrackDataManager.getInstance(this).log("page_stop", this.mWebView?.getUrl() ?: "webview 为空")
    }

    /**
     * The WebView's child views are removed before destroy. Any exception from either step is
     * printed and swallowed, so the activity's teardown continues.
     */
    override protected fun onDestroy(): Unit {
        super.onDestroy()
        TrackDataManager.getInstance(this).log("page_end", this.mWebView?.getUrl() ?: "webview 为空")
        try {
            this.mWebView?.removeAllViews()
            this.mWebView?.destroy()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override protected fun onSaveInstanceState(outState: Bundle): Unit {
        super.onSaveInstanceState(outState)
    }

    public fun getDomainFromUrl(url: String?): String? {
        try {
            return URI(url).host
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @android.annotation.SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun configureWebView(webView: WebView): Unit {
        webView.setVisibility(View.VISIBLE)
        // Navigation decisions, page start and errors go through JiuzhangWebViewClient. These
        // drive the error page that this activity shows and hides.
        webView.setWebViewClient(JiuzhangWebViewClient())
        val settings: WebSettings = webView.getSettings()
        settings.setSupportZoom(true)
        settings.setBuiltInZoomControls(true)
        settings.setTextZoom(100)
        settings.setUseWideViewPort(true)
        settings.setJavaScriptEnabled(true)
        settings.setDatabaseEnabled(true)
        settings.setDomStorageEnabled(true)
        settings.setSavePassword(false)
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        settings.setLoadWithOverviewMode(true)
        // Marks requests as coming from the SDK. The version text matches the one returned by the
        // getSdkVersion bridge call.
        settings.setUserAgentString(settings.getUserAgentString() + " Version/2.0.8 mathAiSdk")
        // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of blocking
        // all of them.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        settings.setMediaPlaybackRequiresUserGesture(false)
        webView.setWebChromeClient(object : WebChromeClient() {
            // Only microphone capture is granted, and only when the page asked for it. Any other
            // requested resource is not granted here.
            override fun onPermissionRequest(request: PermissionRequest?): Unit {
                super.onPermissionRequest(request)
                var requestsResources = request?.getResources()
                if (requestsResources != null) {
                    for (r in requestsResources.indices) {
                        if (requestsResources[r] == "android.webkit.resource.AUDIO_CAPTURE") {
                            request?.grant(arrayOf("android.webkit.resource.AUDIO_CAPTURE"))
                            break
                        }
                    }
                }
            }

        })
        webView.requestFocus()
        // Remote debugging of page content is on only in non-publish builds.
        WebView.setWebContentsDebuggingEnabled(!AiBusinessConfig.isPublish())
        val domain = SdkConfigManager.getInstance().getBaseUrl()
        // The same user cookies are written for the base URL, then for pad_domain when one is
        // configured. In non-publish builds they are also written for the host of the page about
        // to load.
        this.initDefaultCookie(domain)
        if (SdkConfigManager.getInstance() != null
            && SdkConfigManager.getInstance()
                .getQaSdkConfig() != null
            && SdkConfigManager.getInstance()
                .getQaSdkConfig()?.pad_domain != null
        ) {
            this.initDefaultCookie(SdkConfigManager.getInstance()
                .getQaSdkConfig()?.pad_domain!!)
        }
        if (!AiBusinessConfig.isPublish()) {
            // url here is the value from initParams, without the jzTime parameter, because
            // initData has not run yet.
            val domainTemp = this.getDomainFromUrl(url)
            if (domainTemp != null) {
                Loger.i(TAG, "打开外部ip地址链接Start url: " + domainTemp)
                this.initDefaultCookie(domainTemp)
                Loger.i(TAG, "打开外部ip地址链接End url: " + domainTemp)
            }
            val ivTestEnv = this.findViewById<ImageView>(R.id.ivTestEnv)
            if (ivTestEnv != null) {
                ivTestEnv.setVisibility(View.VISIBLE)
                // 2: pre-release environment
                if (AiBusinessConfig.getEnvType() == 2) {
                    ivTestEnv.setBackgroundResource(R.drawable.qa_ic_pre_env)
                }
                else {
                    ivTestEnv.setBackgroundResource(R.drawable.qa_ic_test_env)
                }
            }
        }
        // Exposes MathXJSBridge to page scripts as window.androidMobile.
        webView.addJavascriptInterface(MathXJSBridge(webView), "androidMobile")
    }

    /**
     * The title bar is always shown with the error view, so the back button stays reachable even
     * when hidetitle=1.
     */
    private fun showErrorPage(): Unit {
        this.getErrorCl().setVisibility(View.VISIBLE)
        this.mWebView?.setVisibility(View.GONE)
        this.getTitleViewGroup().setVisibility(View.VISIBLE)
    }

    /**
     * Every call to finish sets RESULT_PAGE_FINISH as the result, including the closePage bridge
     * call and the back button.
     */
    override public fun finish(): Unit {
        this.setResult(MTMathExplain.RESULT_PAGE_FINISH)
        super.finish()
    }

    /**
     * Set by the disableSwipeBack and enableSwipeBack bridge calls. While it is false,
     * onBackPressed ignores the press.
     */
    private var backPressEnable: Boolean = true

    internal fun setActivitySwipeBackEnable(enable: Boolean): Unit {
        this.backPressEnable = enable
    }

    override public fun onBackPressed(): Unit {
        if (!this.backPressEnable) {
            return
        }
        super.onBackPressed()
    }

    private fun hideErrorPage(): Unit {
        this.getErrorCl().setVisibility(View.GONE)
        this.mWebView?.setVisibility(View.VISIBLE)
        // The title bar is hidden again only when the URL asked for it. Otherwise it stays as
        // showErrorPage left it, which is visible.
        if (this.isHideTitle == true) {
            this.getTitleViewGroup().setVisibility(View.GONE)
        }
    }

    /**
     * Writes five cookies for the given URL: user id, app name, JWT token, theme and app type. The
     * app type is 5 on tablets and 4 otherwise. A null value is written as the text null, because
     * Kotlin string templates render null that way. flush persists the cookies.
     */
    private fun initDefaultCookie(url: String): Unit {
        val theme = SdkConfigManager.getInstance().getTheme()
        val token = SdkConfigManager.getInstance().getJwtToken()
        val userId = SdkConfigManager.getInstance().getUserId()
        val appName = SdkConfigManager.getInstance()
            ?.getQaSdkConfig()?.appName
        val appType = if (XesScreenUtils.isTablet(this)) "5" else "4"
        Loger.d(TAG, "setCookie: url " + url)
        var cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(url, "AI_TUTOR_USERID=${userId}")
        cookieManager.setCookie(url, "AI_TUTOR_APPNAME=${appName}")
        cookieManager.setCookie(url, "AI_TUTOR_TOKEN=${token}")
        cookieManager.setCookie(url, "AI_TUTOR_THEME=${theme}")
        cookieManager.setCookie(url, "AI_TUTOR_APPTYPE=${appType}")
        CookieManager.getInstance().flush()
    }

    // Saves the base64 image from the JS request and reports the result to the page
    private fun createTaskAfterPermission(jsonData: JSONObject, callback: String): Runnable {
        // Reads data.filename and data.data from the full request JSON. A missing file name
        // defaults to IMG_<millis>.png. Bad base64 or bytes that are not an image leave isSaved
        // false. The page always receives the save result, and the pending task is then cleared.
        return Runnable {
            Loger.d(TAG, "execute save file task after get permission")
            var isSaved = false
            try {
                val fileJson = jsonData.optJSONObject("data")
                var fileName = fileJson?.optString("filename")
                val fileData = fileJson?.optString("data")
                if (TextUtils.isEmpty(fileName)) {
                    fileName = "IMG_" + System.currentTimeMillis() + ".png"
                }
                if (fileData != null) {
                    val byteData = this.decodeByte64String(fileData)
                    val bitmap = BitmapFactory.decodeByteArray(byteData, 0, byteData.size)
                    if (bitmap != null) {
                        isSaved = this.saveImageToGallery(this, bitmap, fileName!!)
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
            this.execJsCallback(callback, QABrowserDataHelper.createSaveFileResponseData(isSaved))
            this.mTaskAfterPermission = null
        }
    }

    /**
     * Inserts a MediaStore image row. On Android Q and later it goes under Pictures. The bitmap is
     * then written as PNG, where the quality value has no effect. It returns true once the row is
     * inserted. Below Q, a media scan broadcast makes the image show up. Exceptions from opening
     * or writing the stream reach the caller.
     */
    public fun saveImageToGallery(context: Context, bitmap: Bitmap, displayName: String = "IMG_" + System.currentTimeMillis()): Boolean {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        if (uri != null) {
            context.getContentResolver().openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.flush()
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.setData(uri)
                context.sendBroadcast(intent)
            }
            return true
        }
        TrackDataManager.getInstance(this).log("save_image", "保存图片到相册失败，未插入Uri！！")
        Loger.e(TAG, "保存图片失败，未插入Uri！")
        return false
    }

    // Accepts either a data URL or a bare base64 string
    private fun decodeByte64String(data: String): ByteArray {
        // substringAfter falls back to the whole string when the prefix is missing. Example:
        // data:image/png;base64,AAAA decodes AAAA, and a bare AAAA also decodes AAAA. Invalid
        // base64 throws IllegalArgumentException.
        val byteData = Base64.decode(data.substringAfter("base64,", data), Base64.DEFAULT)
        return byteData
    }

    /**
     * Only the first grant result is checked in each branch. On Android 13 and later, saveFile
     * asks for two storage permissions, and only READ_MEDIA_IMAGES decides the outcome.
     */
    override public fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Unit {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_AUDIO) {
            if (grantResults.isNotEmpty()) {
                this.mJsCallbackOfPermissions?.let {
                    this.execJsCallback(it, QABrowserDataHelper.createAuthData(grantResults[0] == PackageManager.PERMISSION_GRANTED))
                }
            }
        }
        else if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_STORAGE) {
            if (grantResults.isNotEmpty()) {
                // A pending save task means this request came from saveFile. When granted the save
                // runs; when denied the page gets a failed save response. With no pending task,
                // the page gets plain auth data instead.
                if (this.mTaskAfterPermission != null) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        this.mTaskAfterPermission?.run()
                    }
                    else {
                        this.mJsCallbackOfPermissions?.let {
                            this.execJsCallback(it, QABrowserDataHelper.createSaveFileResponseData(false))
                        }
                    }
                }
                else {
                    this.mJsCallbackOfPermissions?.let {
                        this.execJsCallback(it, QABrowserDataHelper.createAuthData(grantResults[0] == PackageManager.PERMISSION_GRANTED))
                    }
                }
            }
        }
        else if (requestCode == QaRejectPermissionUtils.REQUEST_CODE_RECORD_CAMERA) {
            if (grantResults.isNotEmpty()) {
                this.mJsCallbackOfPermissions?.let {
                    this.execJsCallback(it, QABrowserDataHelper.createAuthData(grantResults[0] == PackageManager.PERMISSION_GRANTED))
                }
            }
            // The camera opens with the stored photo data whether or not the permission was
            // granted. This happens after the page has been told the result.
            this.mJsCameraData?.let {
                QAJumpUtils.startTakePhoto(this, it)
            }
        }
    }

    /**
     * JSONObject.quote turns both values into JS string literals, so quotes in them cannot break
     * the script. Example: callback cb1 and data {"a":1} become
     * window.mathAiSdkCallback["cb1"]("{\"a\":1}"). The call is posted so it runs on the WebView's
     * thread, which lets bridge threads call it.
     */
    public fun execJsCallback(callback: String, data: String): Unit {
        val commandJs = "javascript:window.mathAiSdkCallback[" + JSONObject.quote(callback) + "](" + JSONObject.quote(data) + ")"
        Loger.d(TAG, "execJsCallback commandJs: " + commandJs)
        this.mWebView?.post(object : Runnable {
            override fun run(): Unit {
                this@QABrowserActivity.mWebView?.evaluateJavascript(commandJs, ValueCallback<String> { result ->
                    Loger.d(TAG, "execJsCallback result: " + result)
                })
            }

        })
    }

    /**
     * Unlike execJsCallback, this is not posted. It relies on being called from lifecycle methods
     * on the main thread.
     */
    public fun execJsLisenter(action: String): Unit {
        val commandJs = "javascript:window.mathAiListener." + action + "()"
        Loger.d(TAG, "execJs command:: " + commandJs)
        this.mWebView?.evaluateJavascript(commandJs, ValueCallback<String> { result ->
            Loger.d(TAG, "execJsCallback result: " + result)
        })
    }

    /**
     * Bridge methods run on a WebView background thread, not the UI thread. Every branch that
     * touches views or permissions therefore posts to mWebView first.
     */
    public inner class MathXJSBridge(webview: WebView) {
        private val webView: WebView? = webview

        @JavascriptInterface public fun pageFinish(message: String): Unit {
        }

        @JavascriptInterface public fun pageFinish1(message: String): Unit {
        }

        /**
         * Expects JSON with type, data and callback. data is read as text, so an object arrives as
         * its JSON string. Malformed input makes JSONObject throw out of this method. An unknown
         * type is ignored.
         */
        @JavascriptInterface public fun mathAiSdk(data: String): Unit {
            val act = this@QABrowserActivity
            Loger.d(TAG, """call data:${data} """)
            val json = JSONObject(data)
            val type = json.optString("type")
            val dataJson = json.optString("data")
            val callback = json.optString("callback")
            when (type) {
                // 关闭页面
                "closePage" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.finish()
                        }

                    })
                }

                // 设置标题栏文字
                "setHeaderTitle" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.getTitleTv().setText(QABrowserDataHelper.getValueFromJson(dataJson, "title") ?: "")
                        }

                    })
                }

                // 获取sdk版本号
                "getSdkVersion" -> {
                    // Replies immediately with the same version as the user agent suffix.
                    // execJsCallback posts the reply, so this is fine on the bridge thread.
                    act.execJsCallback(callback, "2.0.8")
                }

                // 获取是否有麦克风权限
                "getMicPermission" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            // Only reports the current microphone state and never asks for
                            // permission. The callback is still stored as the current permission
                            // callback.
                            act.mJsCallbackOfPermissions = callback
                            if (ContextCompat.checkSelfPermission(act, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                act.execJsCallback(callback, QABrowserDataHelper.createAuthData(false))
                            }
                            else {
                                act.execJsCallback(callback, QABrowserDataHelper.createAuthData(true))
                            }
                        }

                    })
                }

                // 拍照
                "takePhotos" -> {
                    val cameraPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA)
                    Loger.d(TAG, "permission: ${Manifest.permission.CAMERA}, cameraPermission: $cameraPermission")
                    // Granted: the camera opens at once. Not granted and permission_camera is
                    // false in getPermissionSp(): an explanation dialog comes first, then the
                    // system request. Not granted and the flag is true: the camera opens anyway.
                    if (cameraPermission == PackageManager.PERMISSION_GRANTED) {
                        QAJumpUtils.startTakePhoto(act, dataJson)
                    }
                    else {
                        val isRequestCamera = act.getPermissionSp().getBoolean("permission_camera", false)
                        if (!isRequestCamera) {
                            act.mJsCameraData = dataJson
                            act.mWebView?.post(object : Runnable {
                                override fun run(): Unit {
                                    QaRequestPermissionUtils.showPermission2DialogCamera(webView?.getContext()!!, object : (() -> Unit) {
                                        override fun invoke(): Unit {
                                            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.CAMERA), QaRejectPermissionUtils.REQUEST_CODE_RECORD_CAMERA)
                                        }

                                    })
                                }

                            })
                        }
                        else {
                            QAJumpUtils.startTakePhoto(act, dataJson)
                        }
                    }
                }

                // 展示图片
                "showImage" -> {
                    val url = QABrowserDataHelper.getUrl(dataJson)
                    if (url != null) {
                        QAJumpUtils.startBigImagePreview(act, url)
                    }
                }

                // 通过webview启动h5
                "appOpenPage" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            val type = QABrowserDataHelper.getValueFromJson(dataJson, "type")
                            val orientationParams = if (dataJson != null && act.mOrientationParam != null) "&orientation=${act.mOrientationParam.toString()}" else ""
                            val rgbStrTemp = orientationParams + if (dataJson != null && act.mRgbParams != null) "&bg=${act.mRgbParams}" else ""
                            val url = MTMathAnswer.getBaseDomainUrl(act) + "/" + QABrowserDataHelper.getValueFromJson(dataJson, "url") + rgbStrTemp
                            QAJumpUtils.startBrowser(act, url)
                        }

                    })
                }

                // 进入首页
                "gotoHomePage" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            QAJumpUtils.gotoHomePage(act)
                        }

                    })
                }

                // 保存文件
                "saveFile" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.mJsCallbackOfPermissions = callback
                            val permission: String
                            val permissions: Array<String>
                            // Android 13 and later check READ_MEDIA_IMAGES and request
                            // READ_EXTERNAL_STORAGE too. Below Q the check is for
                            // WRITE_EXTERNAL_STORAGE, and between the two it is
                            // READ_EXTERNAL_STORAGE.
                            if (SdkVersionUtils.isTIRAMISU()) {
                                permission = Manifest.permission.READ_MEDIA_IMAGES
                                permissions = arrayOf(permission, Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                            else {
                                permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) Manifest.permission.WRITE_EXTERNAL_STORAGE else Manifest.permission.READ_EXTERNAL_STORAGE
                                permissions = arrayOf(permission)
                            }
                            val permissionGranted = ContextCompat.checkSelfPermission(act, permission)
                            // The task is created before the permission check, so
                            // onRequestPermissionsResult can run it later if the user grants
                            // access.
                            act.mTaskAfterPermission = act.createTaskAfterPermission(json, callback)
                            if (permissionGranted == PackageManager.PERMISSION_GRANTED) {
                                act.mTaskAfterPermission?.run()
                            }
                            else {
                                val isRequestWriteExternal = act.getPermissionSp()
                                    .getBoolean("permission_storage_record", false)
                                // When permission_storage_record is false, an explanation dialog
                                // leads to the system request. When it is true, only
                                // QaRejectPermissionUtils.showSave2GalleryPermission2Dialog is
                                // shown and no request is made.
                                if (!isRequestWriteExternal) {
                                    QaRequestPermissionUtils.showPermission2DialogReadExternal(webView?.getContext()!!, object : (() -> Unit) {
                                        override fun invoke(): Unit {
                                            ActivityCompat.requestPermissions(act, permissions, QaRejectPermissionUtils.REQUEST_CODE_RECORD_STORAGE)
                                        }

                                    })
                                }
                                else {
                                    QaRejectPermissionUtils.showSave2GalleryPermission2Dialog(act)
                                }
                            }
                        }

                    })
                }

                // 禁用侧滑返回
                "disableSwipeBack" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.setActivitySwipeBackEnable(false)
                        }

                    })
                }

                // 开启侧滑返回
                "enableSwipeBack" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.setActivitySwipeBackEnable(true)
                        }

                    })
                }

                // 设置原生颜色
                "setNativeColor" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            val webDataJson = json.optJSONObject("data")
                            val navigationStyle = webDataJson?.optString("navigationStyle")
                            val pageFooterStyle = webDataJson?.optString("pageFooterStyle")
                            Loger.d(TAG, "setNativeColor navigationStyle:" + navigationStyle + " pageFooterStyle:" + pageFooterStyle)
                            if (!TextUtils.isEmpty(navigationStyle)) {
                                try {
                                    // A missing # is added before parsing. Example: ff0000 becomes
                                    // #ff0000. Unparsable colours are caught and leave the bar
                                    // unchanged.
                                    val color = if (navigationStyle!!.startsWith("#")) navigationStyle else "#" + navigationStyle
                                    val colorParam = Color.parseColor(color.trim())
                                    NavigationBarUtils.setStatusBarColor(act, colorParam)
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (!TextUtils.isEmpty(pageFooterStyle)) {
                                try {
                                    val color = if (pageFooterStyle!!.startsWith("#")) pageFooterStyle else "#" + pageFooterStyle
                                    val colorParam = Color.parseColor(color.trim())
                                    NavigationBarUtils.setNavigationStatusColor(act, colorParam)
                                }
                                catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                    })
                }

                "setFixedSizeEnable" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            val webDataJson = json.optJSONObject("data")
                            // Any value other than a true isEnable, including a missing data
                            // object, turns the fixed-size behaviour off.
                            if (webDataJson?.optBoolean("isEnable") == true) {
                                act.setFixedWebViewEnable(true)
                            }
                            else {
                                act.setFixedWebViewEnable(false)
                            }
                        }

                    })
                }

                // 获取设备的音量
                "getDeviceVolume" -> {
                    // Always answers with an empty JSON object.
                    act.execJsCallback(callback, "{}")
                }

                // 授权使用麦克风
                "authUseMicrophone" -> {
                    act.mWebView?.post(object : Runnable {
                        override fun run(): Unit {
                            act.mJsCallbackOfPermissions = callback
                            if (ContextCompat.checkSelfPermission(act, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                act.execJsCallback(callback, QABrowserDataHelper.createAuthData(true))
                            }
                            else {
                                val shouldShow = ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.RECORD_AUDIO)
                                val isRequestRecord = act.getPermissionSp()
                                    .getBoolean("permission_audio_record", false)
                                // Same flow as saveFile. When permission_audio_record is false, an
                                // explanation dialog leads to the RECORD_AUDIO request. When it is
                                // true, QaRejectPermissionUtils.showMicPermission2Dialog is shown
                                // instead. The reply comes later through
                                // onRequestPermissionsResult.
                                if (!isRequestRecord) {
                                    QaRequestPermissionUtils.showPermission2DialogAudioRecord(webView?.getContext()!!, object : (() -> Unit) {
                                        override fun invoke(): Unit {
                                            ActivityCompat.requestPermissions(act, arrayOf(Manifest.permission.RECORD_AUDIO), QaRejectPermissionUtils.REQUEST_CODE_RECORD_AUDIO)
                                        }

                                    })
                                }
                                else {
                                    QaRejectPermissionUtils.showMicPermission2Dialog(act)
                                }
                            }
                        }

                    })
                }

                // 埋点
                "trackEvent" -> {
                    // Passes the raw data text to SensorDataManager without parsing it and sends
                    // no callback.
                    SensorDataManager.getInstance(act).logH5(dataJson)
                }
            }
        }

    }

    public inner class JiuzhangWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return super.shouldOverrideUrlLoading(view, url)
        }

        private fun isHttp(url: String): Boolean {
            return url.startsWith("http://")
        }

        /**
         * Returning false lets the WebView load the URL itself, and returning true cancels that
         * navigation. isValidDomain decides which way it goes.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.getUrl().toString()
            if (!this.isValidDomain(url)) {
                return false
            }
            if (this.isHttp(url)) {
            }
            return true
        }

        private fun isValidDomain(url: String): Boolean {
            return isInWhiteList(url)
        }

        override fun onPageFinished(webView: WebView?, url: String?): Unit {
            Loger.d(TAG, "onPageFinished " + url)
        }

        /**
         * Each new page load hides any error view left over from an earlier failure.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?): Unit {
            super.onPageStarted(view, url, favicon)
            this@QABrowserActivity.hideErrorPage()
        }

        /**
         * This older callback, with an error code and failing URL, swaps the page for the native
         * error view.
         */
        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?): Unit {
            super.onReceivedError(view, errorCode, description, failingUrl)
            this@QABrowserActivity.showErrorPage()
        }

        /**
         * cancel stops the page from loading when the certificate fails.
         */
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?): Unit {
            Loger.d(TAG, "onReceivedSslError " + error)
            Log.e(TAG, "阻止加载页面，由于 SSL 错误。")
            handler?.cancel()
            super.onReceivedSslError(view, handler, error)
        }


    }

    /**
     * URL_KEY_ORIENTATION and URL_KEY_BG are query keys read from the page URL and forwarded by
     * appOpenPage. The KEY_EXTRA_* values are intent extra names.
     */
    public companion object {
        public const val URL_KEY_ORIENTATION: String = "orientation"

        public const val URL_KEY_BG: String = "bg"

        public const val KEY_WEB_DATA: String = "web_data"

        public const val KEY_EXTRA_PAD_URL: String = "extra_pad_url"

        public const val KEY_EXTRA_URL: String = "extra_url"

        public val TAG: String = QABrowserActivity::class.java.getSimpleName()

        private fun isInWhiteList(sourceUrl: String): Boolean {
            // The host is read from the URL. A malformed URL is treated as having an empty host
            // instead of throwing.
            val host: String = try {
                URI(sourceUrl).getHost() ?: ""
            }
            catch(e: URISyntaxException) {
                e.printStackTrace()
                ""
            }
            if (TextUtils.isEmpty(host)) {
            }
            return false
        }

    }
}
