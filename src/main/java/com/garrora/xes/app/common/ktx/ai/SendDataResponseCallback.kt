/*
 * Callback for SendData replies that only writes the web page's response string to the debug log
 * under the tag AI-WEBVIEW.
 */
package com.garrora.xes.app.common.ktx.ai

import android.util.Log
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction

/**
 * SendData数据响应
 */
object SendDataResponseCallback : CallBackFunction {
    override fun onCallBack(data: String) {
        Log.d("AI-WEBVIEW", "Response from web: $data")
    }
}
