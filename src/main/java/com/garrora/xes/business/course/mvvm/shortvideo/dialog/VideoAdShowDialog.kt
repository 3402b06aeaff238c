/*
 * Shows a web page inside a bottom-anchored dialog with a title and a close button. The companion
 * showDialog builds the dialog from url, dialogHeight and title, shows it, and returns it.
 * initView then binds the inflated layout and sets maxLL's ratio limits. It builds a
 * WebViewJsLoader that passes the user's login state, token and client details to the page, sizes
 * the web view and the title from the screen, and loads url. initView reads url and title once, so
 * both must be set before it runs.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.app.web.WebViewJsLoader
import com.garrora.xes.app.web.model.ClientInfoForH5
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogVideoAdShowBinding
import com.garrora.xes.business.course.mvvm.shortvideo.viewmodel.ShortVideoViewModel
import com.elbevio.business.spi.login.LoginSpiManager

class VideoAdShowDialog(
    var url: String = "",
    var dialogHeight: Float = 0f,
    var title: String = ""
) :
    MVVMBottomAnimDialog<ShortVideoViewModel>() {

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutHeight(): Float {
        return 0f
    }

    /**
     * The slide animation style applied when the dialog enters and leaves.
     */
    override fun getAnimations(): Int {
        return R.style.dialogBottomAnimation200
    }

    /**
     * This stays null until initView assigns it.
     */
    private var webViewJsLoader: WebViewJsLoader? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This method only inflates the layout. initView binds the same root again through
        // requireView() and does all the view setup.
        val dialogBinding = CourseDialogVideoAdShowBinding.inflate(inflater, container, false)
        return dialogBinding.root
    }

    override fun initView() {
        super.initView()
        val binding = CourseDialogVideoAdShowBinding.bind(requireView())

        //设置maxLL高度的最大、最小比例
        binding.maxLL.apply {
            maxRatio = 0.88F
            minRatio = 0.5F

            resetView()
        }

        // An attached activity is required: if activity is null, the let block is skipped and !!
        // throws NullPointerException. A missing student name or uid is sent as an empty string.
        // The two ClientInfoForH5 objects differ only in the device value: setClientInfo gets
        // xesAppOnlyDv(it, false), and setClientInfoSafe gets xesAppOnlyDv(it) with an
        // empty-string fallback.
        webViewJsLoader = activity?.let {
            WebViewJsLoader.build(it, binding.adWebView).setUserInfo(
                true, LoginSpiManager.getInstance().isGuest, TokenUtil.getToken(),
                UserInfoHelper.getUserInfo()?.studentName ?: "",
                UserInfoHelper.getUserInfo()?.uid ?: ""
            )
                .setClientInfo(ClientInfoForH5(PreferenceUtil.getStr("access_id"), PreferenceUtil.getStr("client_id"), XesApplicationUtil.clientType?:"",
                    PreferenceUtil.getStr("app_version"), XesSafeSystemUtils.xesAppOnlyDv(it, false), TokenUtil.getToken()))
                .setClientInfoSafe(ClientInfoForH5(PreferenceUtil.getStr("access_id"), PreferenceUtil.getStr("client_id"), XesApplicationUtil.clientType?:"",
                    PreferenceUtil.getStr("app_version"), XesSafeSystemUtils.xesAppOnlyDv(it)?:"", TokenUtil.getToken()))
                .setUAPattern(true).build()
        }!!
        // The web view height is fixed at 80% of the screen height. For example, a 2400 px screen
        // gives a 1920 px web view.
        binding.adWebView.layoutParams.height = (ScreenUtil.getScreenHeight(context) * 0.8).toInt()
        binding.adWebView.loadUrl(url)

        // The screen width is converted to dp so that 80 dp can be subtracted, then converted back
        // to px. A 1080 px screen at density 3 is 360 dp, which leaves 280 dp, or 840 px, for the
        // title width.
        val dp = ScreenUtil.px2dip(
            context,
            ScreenUtil.getScreenWidth(context).toFloat()
        )
        binding.adWebViewTitle.width = ScreenUtil.dip2px(context, (dp - 80).toFloat())
        binding.adWebViewTitle.text = title
        binding.adWebViewClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * 显示弹窗
         *  */
        fun showDialog(
            fragmentManager: FragmentManager,
            dialogHeight: Float = 0f,
            url: String,
            title: String
        ): VideoAdShowDialog {
            // The bundle stays empty. url, dialogHeight and title are held only in the dialog's
            // fields: they are passed to the constructor and assigned again below with the same
            // values.
            val bundle = Bundle()
            val dialog = VideoAdShowDialog(url, dialogHeight, title).apply {
                arguments = bundle
            }
            dialog.url = url
            dialog.dialogHeight = dialogHeight
            dialog.title = title
            // The tag lets callers find the shown dialog again through
            // fragmentManager.findFragmentByTag.
            dialog.show(fragmentManager, "VideoAdShowDialog")
            return dialog
        }
    }


}
