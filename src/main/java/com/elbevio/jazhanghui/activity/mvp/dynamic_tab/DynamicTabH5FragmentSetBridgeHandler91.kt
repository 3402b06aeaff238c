/*
 * Permission-granted hook that logs the grant and answers the stored bridge callback with "1". The
 * denied counterpart in this package sends "0".
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.permission.XesPermissionGrantedCallback
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

internal
class DynamicTabH5FragmentSetBridgeHandler91(
    private val function: CallBackFunction
) : XesPermissionGrantedCallback {
    override fun call() {
        LogUtil.i("requestRecordAuthorizePermissionWithResult grantedCallback:true")
        function.onCallBack("1")
    }
}
