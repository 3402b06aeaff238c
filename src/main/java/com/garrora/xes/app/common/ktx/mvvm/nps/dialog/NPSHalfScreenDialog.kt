/*
 * Shows a web page from a URL in a dialog anchored to the bottom of the screen, switching between
 * a loading dialog, the web view and a retry view as the page loads. The companion's showDialog
 * puts the URL into the arguments. onCreate reads it in initData, onViewCreated binds the views,
 * configures the web view and loads the URL, and onStart moves the window to the bottom. Web view
 * callbacks drive showLoading, showContent and showRetry, which set emptyView, webView and ivBack
 * to matching visibilities. The back icon and a close message from the page both invoke the
 * optional callBack, then dismiss the dialog.
 */
package com.garrora.xes.app.common.ktx.mvvm.nps.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.XesSecurityWebView
import com.tencent.smtt.sdk.WebView

/**
 * Half-screen dialog showing the NPS web page at the bottom of the screen.
 */
class NPSHalfScreenDialog : DialogFragment() {

    var url: String? = null

    /**
     * Invoked just before dismissal by the back icon and by the page's close message; when null,
     * the dialog still dismisses.
     */
    var callBack: DialogCallBack? = null

    var loadingDialog: LoadingDialogBlack? = null

    lateinit var webView: XesSecurityWebView

    lateinit var emptyView: EmptyView

    lateinit var ivBack: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so url is already set when initView later calls loadUrl.
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the window is anchored to the bottom each time the dialog
        // becomes visible.
        setGravity()
    }

    fun setGravity() {
        this.dialog?.apply {
            window?.apply {
                setGravity(Gravity.BOTTOM)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.common_ktx_dialog_nps_half_window, container, false)
    }

    fun initView(view: View) {
        webView = view.findViewById(R.id.webView)
        emptyView = view.findViewById(R.id.emptyView)
        ivBack = view.findViewById(R.id.iv_back)
        initWebView()
        // Loading comes last so the page callbacks and the bridge handler are registered before
        // the first page event can fire.
        loadUrl(url)
    }

    fun initData() {
        url = arguments?.getString(URL)
        val xesGrayPageManager: XesGrayPageManager = XesGrayPageManager.getInstance()
        if (xesGrayPageManager.homeViewIsNeedSetGray()) {
            val xesGrayPageManager1: XesGrayPageManager = XesGrayPageManager.getInstance()
            xesGrayPageManager1.setGrayWithTargetWindow(this.dialog?.window)
        }
    }

    private fun initWebView() {
        loadingDialog =
            LoadingDialogBlack(this.context, com.garrora.xes.app.resource.R.style.dialogStyle)
        // The top padding adds the status bar height to 20dp, e.g. a 72px status bar plus 60px
        // (20dp at density 3) gives 132px, keeping the icon below the status bar.
        ivBack.setPadding(
            ScreenUtil.dip2px(context, 20f),
            ScreenUtil.getStatusBarHeight(context) + ScreenUtil.dip2px(context, 20f),
            ScreenUtil.dip2px(context, 20f), 0
        )
        val settings = webView.settings
        settings.mediaPlaybackRequiresUserGesture = false
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        this.dialog?.apply {
            window?.apply {
                // A dim amount of 0 leaves the content behind the dialog undarkened.
                setDimAmount(0F)
            }
        }
        registerHandler()

        ivBack.setImageResource(R.drawable.ic_toolbar_back)
        ivBack.setOnClickListener {
            callBack?.callBack()
            // Allowing state loss lets the dialog close even after the host has saved its state.
            dismissAllowingStateLoss()
        }
        emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                // A retry goes through the same network check, so it stays in the retry state
                // while offline.
                loadUrl(url)
            }
        })
        emptyView.setSystemErrorView(context?.getString(R.string.common_ktx_system_error))
        // Starts hidden; loadUrl or a page error makes it visible.
        emptyView.gone()
        webView.setCallback(object : XesSecurityWebView.Callback {
            override fun initJSMonitorX5ForWebview(view: WebView?, newProgress: Int) {}
            override fun isSecondPage() {}
            override fun finishActivity() {}
            override fun onReceivedTitle(title: String?) {}
            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                showRetry()
            }

            override fun onPageStart() {
                showLoading()
            }

            override fun onPageFinished() {
                showContent()
            }

            // This callback also clears the loading state and shows the page.
            override fun closeCloudLeaningDialog() {
                showContent()
            }

        })

    }

    private fun loadUrl(url: String?) {
        // When offline, the web view is not asked to load; the retry view is shown at once.
        if (!NetworkUtil.isNetAvailable(context)) {
            showRetry()
            return
        }

        webView.loadUrl(url)
    }

    fun showContent() {
        emptyView.gone()
        webView.visible()
        // The back icon shows only in the retry state, giving a way out when the page cannot load.
        ivBack.gone()
        // The isShowing checks make repeated state changes harmless, with no double show or
        // dismiss.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    fun showLoading() {
        emptyView.gone()
        webView.gone()
        ivBack.gone()
        if (loadingDialog != null && !loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
    }

    fun showRetry() {
        emptyView.visible()
        webView.gone()
        ivBack.visible()

        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * 注册webView与js的会话
     */
    private fun registerHandler() {
        // The page sends this message to close the dialog; its data and reply function are
        // ignored.
        webView.registerHandler(CLOSE_NPS_ALERT, object : BridgeHandler{
            override fun handler(data: String?, function: CallBackFunction?) {
                LogUtil.d("nps CLOSE_NPS_ALERT")
                callBack?.callBack()
                dismissAllowingStateLoss()
            }

        })
    }


    companion object {
        private const val URL: String = "url"

        private const val TAG = "NPSHalfScreenDialog"

        @JvmStatic
        fun showDialog(
            url: String,
            fragmentManager: FragmentManager
        ): NPSHalfScreenDialog {
            val bundle = Bundle()
            bundle.putString(URL, url)

            val dialog = NPSHalfScreenDialog()
            // The style must be set before show so it applies when the dialog is created.
            dialog.setStyle(STYLE_NORMAL, R.style.full_screen_dialog)
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        /**
         * 点击关闭
         */
        private const val CLOSE_NPS_ALERT =
            "xesApp_base_closeNPS_Alert"
    }
}
