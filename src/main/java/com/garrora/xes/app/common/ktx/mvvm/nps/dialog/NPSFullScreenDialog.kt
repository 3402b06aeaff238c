/*
 * Shows a full-screen, undimmed dialog fragment that loads a web page passed in its arguments and
 * switches between loading, content and retry states. showDialog puts the URL into the arguments;
 * onViewCreated then reads it in initData before initView binds the views, configures the web view
 * and loads the page, so that order matters. Web view callbacks drive the state: page start shows
 * loading, page finish shows content, and errors show retry, where a tap reloads the same URL. The
 * back button and the page's close bridge call both invoke callBack before dismissing.
 */
package com.garrora.xes.app.common.ktx.mvvm.nps.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.DialogCallBack
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.XesSecurityWebView
import com.tencent.smtt.sdk.WebView

/**
 * 全屏加载 NPS 网页的弹窗
 */
class NPSFullScreenDialog : BaseDialogFragment() {
    var url: String? = null
    lateinit var webView: XesSecurityWebView
    lateinit var emptyView: EmptyView
    var callBack: DialogCallBack? = null
    var loadingDialog: LoadingDialogBlack? = null
    lateinit var ivBack: ImageView
    lateinit var toolBar: LinearLayout

    override fun getLayoutHeight(): Float {
        return 1f
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Overridden empty, so the base class's animation setup does not run for this dialog.
     */
    override fun setAnimation() {
    }

    /**
     * Makes the window match the parent in both dimensions; does nothing if the dialog or its
     * window is null.
     */
    override fun setSize() {
        dialog?.let {
            it.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Returns the fragment's root view, which is null if called before onCreateView has produced
     * it.
     */
    override fun getEyeProtectionView(): List<View?> {
        return listOf(view)
    }

    /**
     * Removes dimming behind the window; initWebView also sets the dim amount to 0.
     */
    override fun setTranslucentWindow() {
        dialog?.let {
            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    /**
     * initData must run first, because initView ends with loadUrl(url), and url is only filled
     * from the arguments in initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.common_ktx_dialog_nps_full_window, container, false)
    }

    fun initView(view: View) {
        webView = view.findViewById(R.id.webView)
        emptyView = view.findViewById(R.id.emptyView)
        ivBack = view.findViewById(R.id.iv_back)
        toolBar = view.findViewById(R.id.toolBar)
        initWebView()
        loadUrl(url)
    }

    fun initData() {
        url = arguments?.getString(URL)
        // Greys this dialog's window when the gray-page manager says the home view needs it.
        if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
            XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog?.window)
        }
    }

    private fun initWebView() {
        // Created here; the three state methods null-check it, so a state change before this line
        // only updates the views.
        loadingDialog = LoadingDialogBlack(context, com.garrora.xes.app.resource.R.style.dialogStyle)

        // Lets page media start playing without a user tap.
        webView.settings.mediaPlaybackRequiresUserGesture = false

        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        dialog?.window?.setDimAmount(0.0f)
        registerHandler()
        ivBack.setImageResource(R.drawable.ic_toolbar_back)
        // Notifies callBack before dismissing; dismissAllowingStateLoss avoids an exception if the
        // host's state is already saved.
        ivBack.setOnClickListener {
            callBack?.callBack()
            dismissAllowingStateLoss()
        }

        // Every retry reloads the URL read from the arguments, whatever option value arrives.
        emptyView.setErrorClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(option: Int) {
                loadUrl(url)
            }
        })
        emptyView.setSystemErrorView(context?.getString(R.string.common_ktx_system_error))

        // Both start hidden; the page callbacks reveal them once loading finishes or fails.
        emptyView.gone()
        toolBar.gone()
        webView.setCallback(object : XesSecurityWebView.Callback {
            override fun onReceivedTitle(title: String?) {}
            override fun onPageStart() {
                showLoading()
            }

            override fun onPageFinished() {
                showContent()
            }

            override fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
                showRetry()
            }

            override fun finishActivity() {
            }

            // Closing the cloud-learning dialog also switches to the content state.
            override fun closeCloudLeaningDialog() {
                showContent()
            }

            override fun isSecondPage() {

            }

            override fun initJSMonitorX5ForWebview(webView: WebView?, type: Int) {

            }

        })
    }

    /**
     * Offline, no load is attempted: the retry view appears and the web view stays hidden, for
     * example when the dialog opens with no network.
     */
    private fun loadUrl(url: String?) {
        if (!NetworkUtil.isNetAvailable(context)) {
            showRetry()
        } else {
            webView.loadUrl(url)
        }
    }

    fun showContent() {
        emptyView.gone()
        webView.visible()
        toolBar.visible()
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Hides the toolbar too, so its back button cannot be reached while a page is loading.
     */
    fun showLoading() {
        emptyView.gone()
        webView.gone()
        toolBar.gone()
        loadingDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    fun showRetry() {
        emptyView.visible()
        webView.gone()
        // The toolbar stays visible here so the user can still leave through the back button after
        // a failure.
        toolBar.visible()
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    private fun registerHandler() {
        // The handler ignores data and never invokes function, so the page receives no reply
        // before the dialog closes.
        webView.registerHandler(CLOSE_NPS_ALERT) { data: String?, function: CallBackFunction? ->
            LogUtil.d("nps CLOSE_NPS_ALERT")
            callBack?.callBack()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val TAG = "NPSFullScreenDialog"
        private const val CLOSE_NPS_ALERT = "xesApp_base_closeNPS_Alert"
        private const val URL = "url"

        @JvmStatic
        fun showDialog(url: String, fragmentManager: FragmentManager): NPSFullScreenDialog {
            val bundle = Bundle()
            bundle.putString(URL, url)
            val dialog = NPSFullScreenDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
