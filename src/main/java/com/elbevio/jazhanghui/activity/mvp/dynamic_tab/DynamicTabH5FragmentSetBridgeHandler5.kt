/*
 * Answers a bridge call with the JSON form of UserInfoForNews, built from the application context.
 * The request data is not read, and without a callback nothing is built or sent.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import com.garrora.xes.app.web.model.UserInfoForNews

internal
object DynamicTabH5FragmentSetBridgeHandler5 : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        if (null != function) {
            function.onCallBack(GsonUtil.gson().toJson(UserInfoForNews.getUserInfoForNews(XesApplicationUtil.application)))
        }
    }
}
