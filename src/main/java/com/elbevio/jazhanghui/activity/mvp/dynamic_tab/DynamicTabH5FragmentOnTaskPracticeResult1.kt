/*
 * Callback that only logs the bridge result at error level. A null result is written as the text
 * null by the string template.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
object DynamicTabH5FragmentOnTaskPracticeResult1 : CallBackFunction {

    override fun onCallBack(data: String?) {
        LogUtil.e("DynamicTabH5Fragment",
            "DynamicTabH5Fragment$data"
        )
    }
}
