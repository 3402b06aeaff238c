/*
 * Permission-denied hook that logs and answers the stored callback with "0", whatever the granted
 * flag holds. The page therefore reads 0 on denial and 1 from the granted hook.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
class DynamicTabH5FragmentSetBridgeHandler92(
    private val function: CallBackFunction
) : XesPermissionDeniedCallback {
    override fun call(granted: Boolean) {
        LogUtil.i("requestRecordAuthorizePermissionWithResult deniedCallback:false")
        function.onCallBack("0")
    }
}
