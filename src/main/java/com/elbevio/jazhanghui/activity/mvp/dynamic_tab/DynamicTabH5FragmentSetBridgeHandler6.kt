/*
 * Parses the bridge data as a JSON object and logs its state field at debug level. The callback is
 * never answered.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeHandler
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

import org.json.JSONException
import org.json.JSONObject

internal
object DynamicTabH5FragmentSetBridgeHandler6 : BridgeHandler {

    override fun handler(data: String?, function: CallBackFunction?) {
        if (data != null) {
            try {
                val jsonObject = JSONObject(data)
                // optInt gives 0 when state is missing or not numeric, so the data {} logs 0.
                val state: Int = jsonObject.optInt("state")
                LogUtil.d("nps BACK_WEB-VIEW_CONFIRM:$state")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
