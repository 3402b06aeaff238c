/*
 * Shows, inside a BridgeWebView, the page whose address comes from the "phoneUrl" intent extra,
 * with a title bar, a back button and an error view. On creation it checks the network. With no
 * network it shows a toast and then swaps in the error view. With a network it configures the web
 * view, loads the page and passes user info through the bridge. The web callbacks keep tvDataError
 * and enWebview in opposite visibility. Tapping the error view repeats the check, and the back key
 * walks the page history before leaving.
 */
package com.elbevio.quadelix.englishtools.utills.activity

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import com.garrora.xes.app.web.utils.SettingsUtil
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.net.GsonHelper
import com.elbevio.quadelix.bcmpt.utils.CommonUtils
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils
import com.elbevio.quadelix.bcmpt.utils.SystemUtils
import com.elbevio.quadelix.bcmpt.views.bridgeview.BridgeWebViewClient
import com.elbevio.quadelix.bcmpt.views.bridgeview.DefaultHandler
import com.elbevio.quadelix.englishtools.R
import com.elbevio.quadelix.englishtools.utills.manager.DialogUtilsEnglish
import com.elbevio.quadelix.englishtools.utills.utils.setOnClick
import android.widget.TextView
import com.elbevio.quadelix.bcmpt.views.bridgeview.BridgeWebView

class WebViewActivity : EnglishBaseActivity(), View.OnClickListener{
    /**
     * Assigned in initView before initData runs, so it is never read uninitialised; a missing
     * extra becomes an empty string.
     */
    private lateinit var phoneUrl: String
    /**
     * The lookup result is cached on first access, so each view must first be touched after
     * setContentView in onCreate.
     */
    private val ivBackWeb by lazy { findViewById<View>(R.id.ivBackWeb) }
    private val tvDataError by lazy { findViewById<TextView>(R.id.tvDataError) }
    private val tvTitleWeb by lazy { findViewById<TextView>(R.id.tvTitleWeb) }
    private val enWebview by lazy { findViewById<BridgeWebView>(R.id.enWebview) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ent_activity_web_view)
        initView()
    }

    private fun initView() {
        // This activity handles both taps itself in onClick.
        setOnClick(this, ivBackWeb, tvDataError)
        phoneUrl = intent.getStringExtra("phoneUrl") ?: ""

        initData()
    }

    private fun initData(){
        // Without a network the web view is never configured or loaded, so a later retry through
        // initData does all of that setup.
        if (!CommonUtils.isNetWorkAvailable(this)){
            // The error view replaces the web view only once the toast is dismissed, not when it
            // appears.
            DialogUtilsEnglish.getInstance().showSimpleTextToast(this, getString(R.string.bcm__net_error), DialogInterface.OnDismissListener {
                tvDataError.visibility = View.VISIBLE
                enWebview.visibility = View.GONE
            })
        }  else{
            initWebView()
        }
    }

    private fun initWebView(){
        // The bridge handler is set before loadUrl so that bridge calls made by the page have
        // somewhere to go.
        enWebview.defaultHandler = DefaultHandler()
        enWebview.isVerticalScrollBarEnabled = true//设置滚动条显示
        enWebview.settings.run {
            useWideViewPort = true//设置此属性，可任意比例缩放。大视图模式
            loadWithOverviewMode = true//设置webview推荐使用的窗口，使html界面自适应屏幕
            allowFileAccess = true//设置可以访问文件
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = false//设置缩放按钮
            setAppCacheEnabled(true)//设置是否启动或禁用WebView缓存API
            mediaPlaybackRequiresUserGesture = false//播放音频，多媒体需要用户手动？设置为false为可自动播放
            cacheMode = WebSettings.LOAD_DEFAULT//设置局部缓存
            domStorageEnabled = true//启用或禁用DOM存储API,本地存储
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW//不允许https页面加载http内容
            javaScriptEnabled = false

            SettingsUtil.setJE(this);
        }

        enWebview.webViewClient = object : BridgeWebViewClient(enWebview) {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures count, so a failed image or script does not hide a page
                // that otherwise loaded; any loading dialog is closed too.
                if (!this@WebViewActivity.isFinishing && request.isForMainFrame) {
                    LoadingDialogUtils.getInstance().dismissDialog()
                    tvDataError.visibility = View.VISIBLE
                    enWebview.visibility = View.GONE
                }
            }

            // This older overload switches views only below API 23; from API 23 on, the
            // request-based overload above does that work.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                if (!this@WebViewActivity.isFinishing) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        tvDataError.visibility = View.VISIBLE
                        enWebview.visibility = View.GONE
                    }
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // A finish after a retry brings the web view back and hides the error view.
                if (!this@WebViewActivity.isFinishing) {
                    tvDataError.visibility = View.GONE
                    enWebview.visibility = View.VISIBLE
                }
            }
        }


        enWebview.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!this@WebViewActivity.isFinishing) {
                    // The page title becomes the header text; a null title clears the header.
                    tvTitleWeb.text = title
                }
            }
        }

        // The user info is sent right after loading starts and does not wait for onPageFinished.
        enWebview.loadUrl(phoneUrl)
        val params = HashMap<String, String>()
        params["userid"] = ClUserInfo.getInstance().studentId
        params["citycode"] = ClUserInfo.getInstance().areaCode
        params["token"] = ClUserInfo.getInstance().token
        params["appversion"] = SystemUtils.getVersionName(this)
        // The system version gets an "android:" prefix.
        params["systemversion"] = "android:" + SystemUtils.getSystemVersion()
        // The parameter map is serialised to JSON; the null callback means no reply from the page
        // is handled.
        enWebview.callHandler("setUserInfo", GsonHelper.getGson().toJson(params), null);
    }

    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        if (MethodAgent.trackSwitch) return
        when (v) {
            ivBackWeb -> {
                onBackPressed()
            }

            // Retrying re-runs the network check, and if it passes, the web view is set up again
            // and the page reloads.
            tvDataError ->{
                initData()
            }

        }
    }

    /**
     * Back first steps through the web view's history, and closing the screen falls to the default
     * handling only when there is no earlier page.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //  重写此方法表明点击返回按钮时查看历史网页，如果存在跳转的上一个网页，
        //  如果不重写该方法，则不会出现上述情况
        if (keyCode == KeyEvent.KEYCODE_BACK && enWebview.canGoBack()) {
            enWebview.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
