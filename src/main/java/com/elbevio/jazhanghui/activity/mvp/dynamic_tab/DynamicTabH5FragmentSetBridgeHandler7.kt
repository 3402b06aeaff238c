/*
 * Answers a bridge call with the status bar height in dp as a decimal string. The call used to
 * measure it depends on the Android version.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import android.os.Build

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.statusbar.StatusBarCompat
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

/**
 * 获取状态栏高度
 */
internal
object DynamicTabH5FragmentSetBridgeHandler7 : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        // From Android P (API 28) onward the plain height call is used. Older systems use the
        // plugin variant.
        var statusBarHeight =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //前提Android P
                StatusBarCompat.getStatusBarHeight(XesApplicationUtil.application)
            } else {
                StatusBarCompat.getStatusBarHeightForPlugin(XesApplicationUtil.application)
            }

        // Only a positive pixel height is converted. Zero or a negative value is sent back
        // unchanged, so 0 goes back as "0".
        if (statusBarHeight > 0) {

            statusBarHeight = ScreenUtil.px2dip(XesApplicationUtil.application, statusBarHeight.toFloat())
        }

        // With no callback, the computed height is discarded.
        function?.onCallBack(statusBarHeight.toString())
    }
}
