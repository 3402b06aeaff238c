/*
 * Shows a titled full-screen page that loads one URL, passed as extras, in a WebView that is built
 * in code and placed in a frame from the layout. start packs the name and URL into an Intent.
 * onCreate reads them, binds the views, configures the WebView, and then setupData loads the URL.
 * Client callbacks switch a loading overlay and an error overlay, coordinated through
 * progressValue and mainFrameFailed, and the retry view reruns setupData. Lifecycle methods turn
 * JavaScript on in onResume and off in onStop, route back presses into page history, and tear the
 * WebView down in onDestroy.
 */
package com.garrora.xol.base.business.webview

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrora.xol.base.business.R
import com.garrora.xol.base.business.http.Constant
import com.garrora.xol.base.business.utility.OnlineSettingUtil
import com.garrora.xol.base.business.utility.StatusBarHelper
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.elbevio.basedatasupport.asm.MethodAgent

class ParentWebViewActivity : AppCompatActivity() {


    companion object {


        /**
         * Either argument may be null. In that case setupArguments later stores null, and
         * setupData shows no title text and loads nothing.
         */
        fun start(context: Context, name: String?, url: String?) {
            val track = Intent(context, ParentWebViewActivity::class.java)
            track.putExtra(PARAM_NAME, name)
            track.putExtra(PARAM_URL, url)
            context.startActivity(track)
        }

        const val uiAnimDelay = 1500L
        const val PARAM_URL = "param_url"
        const val PARAM_NAME = "param_name"
    }

    /**
     * These start empty but become null when the intent has extras without the matching key,
     * because getString returns null for a missing key.
     */
    private var name: String? = ""
    private var url: String? = ""

    private val hideHandler = Handler()
    /**
     * Sets immersive, sticky full-screen flags on the cover view, so the system bars stay hidden
     * and the layout keeps stable insets when they reappear.
     */
    private val hideRunnable = Runnable {
        coverContainer?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        MethodAgent.ActivityManager(this, 0)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_web_view_parent)
        val intent = intent
        if (intent != null) {
            setupArguments(intent)
        }
        // setupView must run before setupData. It creates the WebView and binds errorContainer and
        // tvTitle, and without it setupData would reach them as null and skip them silently.
        setupView(savedInstanceState)
        setupData()
    }

    private fun delayedHide() {
        // Removing any pending run first keeps repeated resumes from queuing several hides. Only
        // the last request fires, 100 ms later.
        hideHandler.removeCallbacks(hideRunnable)
        hideHandler.postDelayed(hideRunnable, 100L)
    }

    override fun onNewIntent(intent: Intent?) {
        // Only stores the new extras and loads nothing here. A new URL is shown once setupData
        // runs again, for example from the retry view.
        super.onNewIntent(intent)
        if (intent != null) {
            setupArguments(intent)
        }
    }

    fun setupArguments(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            name = bundle.getString(PARAM_NAME)
            url = bundle.getString(PARAM_URL)
        }
    }

    private var webView: WebView? = null

    /**
     * Holds the latest load progress from 0 to 100. Once it reaches 100 it stays there until
     * setupData resets it.
     */
    private var progressValue = 0

    /**
     * Set when a main-frame request fails. It keeps the error overlay visible against later
     * progress callbacks until setupData or a back step clears it.
     */
    private var mainFrameFailed = false

    private var content_layout: View? = null
    private var coverContainer: View? = null
    private var ivBack: ImageView? = null
    private var contentContainer: FrameLayout? = null
    private var tvTitle: TextView? = null
    private var errorContainer: View? = null
    private var loadingContainer: View? = null
    private var tv_retry: View? = null
    private var top_bar: View? = null

    fun setupView(savedInstanceState: Bundle?) {
        StatusBarHelper.setMode(this@ParentWebViewActivity, true)
        content_layout = findViewById(R.id.content_layout)
        coverContainer = findViewById(R.id.cover_container)
        ivBack = findViewById(R.id.iv_back)
        tvTitle = findViewById(R.id.tv_title)
        contentContainer = findViewById(R.id.content_container)
        errorContainer = findViewById(R.id.error_container)
        tv_retry=findViewById(R.id.tv_retry)
        loadingContainer = findViewById(R.id.loading_container)
        top_bar = findViewById(R.id.top_bar)
        ivBack?.setOnClickListener {
            finish()
        }
        // Retry reloads the stored url and resets the progress and error state.
        tv_retry?.setOnClickListener { setupData() }
        setupWebView()
    }

    private fun setupWebView() {
        // Built in code with the activity as context and added to contentContainer at the end of
        // this method, so the layout itself holds no WebView.
        webView = WebView(this)
        webView?.isVerticalScrollBarEnabled = false
        webView?.isHorizontalScrollBarEnabled = false
        val settings = webView?.settings
        settings?.defaultTextEncodingName = "utf-8"
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.cacheMode = WebSettings.LOAD_DEFAULT
        settings?.domStorageEnabled = true
        settings?.javaScriptEnabled = true
        settings?.mediaPlaybackRequiresUserGesture = false
        settings?.allowFileAccessFromFileURLs = false
        OnlineSettingUtil.setAUAFU(settings)

        // JavaScript is switched on and then off, and setJE decides the value from here. The first
        // load in onCreate starts with that value, and onResume switches JavaScript on afterwards.
        settings?.javaScriptEnabled = false
        OnlineSettingUtil.setJE(settings)

        settings?.allowFileAccess = true
        // Remote debugging of page contents is enabled in every environment other than RELEASE.
        if (Constant.ENV != Constant.Env.RELEASE) WebView.setWebContentsDebuggingEnabled(true)


        webView?.webViewClient = object : SafeWebViewClient() {

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                val code = errorResponse?.statusCode
                // Only status 500 on the main frame shows the error view; any other HTTP error,
                // such as 404, hides it.
                if (code != null && 500 == code && request?.isForMainFrame == true) {
                    mainFrameFailed = true
                    errorContainer?.visibility = View.VISIBLE
                } else {
                    errorContainer?.visibility = View.GONE
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Any failure of the main document itself shows the error overlay, while failures
                // of subresources hide it.
                if (request?.isForMainFrame == true) {
                    mainFrameFailed = true
                    errorContainer?.visibility = View.VISIBLE
                } else {
                    errorContainer?.visibility = View.GONE
                }
            }
        }


        webView?.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Example: updates of 30 and then 100 show and then hide the loading overlay.
                    // A later navigation that reports 10 leaves progressValue at 100, so the
                    // overlay stays hidden until setupData resets it.
                    if (progressValue < 100) {
                        progressValue = newProgress
                    }
                    loadingContainer?.visibility =
                        if (progressValue < 100) View.VISIBLE else View.GONE
                    // Progress callbacks hide the error view unless a main-frame load failed since
                    // the last setupData or back step.
                    if (!mainFrameFailed) errorContainer?.visibility = View.GONE

                }

                override fun onReceivedTitle(view: WebView, title: String) {
                    super.onReceivedTitle(view, title)
                    // Older system WebViews report load errors only through the page title
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        // From API level M upward this callback leaves the error overlay
                        // untouched. Below that, a title containing any of these markers shows the
                        // overlay and any other title hides it, regardless of mainFrameFailed.
                        if (title.contains("404")
                            || title.contains("500")
                            || title.contains("Error")
                            || title.contains("找不到网页")
                            || title.contains("网页无法打开")
                        ) {
                            errorContainer?.visibility = View.VISIBLE
                        } else {
                            errorContainer?.visibility = View.GONE
                        }
                    }
                }
            }
        contentContainer?.addView(webView)
    }

    fun setupData() {
        // Resetting both flags before loading lets the loading overlay reappear and lets progress
        // callbacks hide the error overlay for the new attempt.
        progressValue = 0
        mainFrameFailed = false
        errorContainer?.visibility = View.GONE
        tvTitle?.text = name
        if (url != null) {
            webView?.loadUrl(url)
        }
    }

    override fun onResume() {
        MethodAgent.ActivityManager(this, 2)
        super.onResume()
        delayedHide()

        val webSettings = webView?.settings
        // This runs after onCreate has already started loading, so JavaScript stays on while the
        // activity is resumed, whatever setJE chose.
        webSettings?.javaScriptEnabled = true
    }

    override fun onStop() {
        val webSettings = webView?.settings
        // JavaScript is turned off before super.onStop, which pairs with the switch-on in
        // onResume.
        webSettings?.javaScriptEnabled = false
        super.onStop()
    }

    override fun onBackPressed() {
        // Stepping back in page history clears mainFrameFailed, so progress on the previous page
        // can hide the error overlay. With no history, the activity finishes as usual.
        if (webView?.canGoBack() == true) {
            mainFrameFailed = false
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key when the page has history, so onBackPressed is not
        // reached for that press. Otherwise the default key handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack() == true) {
            mainFrameFailed = false
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onDestroy() {
        // Replaces the current page and clears history and cache before teardown. The view is then
        // detached from its parent before destroy, so the hierarchy keeps no destroyed view.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.clearHistory();
        webView?.clearCache(true);
        if (webView != null) {
            val parent = webView?.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
        }
        webView?.destroy();
        // Nulling the field turns any later safe call on webView into a no-op.
        webView = null;
        super.onDestroy()
    }

    override fun onStart() {
        MethodAgent.ActivityManager(this, 1)
        super.onStart()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        MethodAgent.ActivityManager(this, 3)
        super.onWindowFocusChanged(hasFocus)
    }

}
