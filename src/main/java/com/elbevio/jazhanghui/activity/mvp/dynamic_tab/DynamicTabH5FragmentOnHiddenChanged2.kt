/*
 * Callback that only logs the returned bridge data at error level, prefixed with the same text
 * used as its tag.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
object DynamicTabH5FragmentOnHiddenChanged2 : CallBackFunction {

    override fun onCallBack(data: String) {
        LogUtil.e("AppWebViewActivity",
            "AppWebViewActivity$data"
        )
    }
}
