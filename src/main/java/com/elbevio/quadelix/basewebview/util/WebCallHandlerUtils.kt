/*
 * Sends a Gson-serialised object to the page through a BridgeWebView, always to the single handler
 * h5RegisterHandler; the name the page acts on travels inside the object. A null web view sends
 * nothing, and serialisation or bridge errors are printed, not thrown.
 */
package com.elbevio.quadelix.basewebview.util

import android.util.Log
import com.google.gson.Gson
import com.garrora.xes.app.resource.widget.webview.jsbridge.BridgeWebView
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction
import org.json.JSONException
import org.json.JSONObject

object WebCallHandlerUtils {
    private const val h5RegisterHandler = "h5RegisterHandler"
    /**
     * Same as the three-argument form, with no reply callback.
     */
    fun <T> callHandler(bridgeWebView: BridgeWebView?, data: T) {
        callHandler(bridgeWebView, data, null)
    }

    fun <T> callHandler(bridgeWebView: BridgeWebView?, data: T, callback: CallBackFunction?) {
        //h5注册一个方法，app调用
        try {
            val json = Gson().toJson(data)
            //jsBridge调用h5方法
            bridgeWebView?.callHandler(h5RegisterHandler, json, callback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wraps a name and an already serialised JSON string under handlerName and handlerResult, so
     * handlerResult arrives as a string rather than a nested object. Whatever the page replies is
     * logged.
     */
    private fun callH5RegisterHandler(webView: BridgeWebView?, handlerName: String?, dataJson: String?) {
        val handlerObject = JSONObject()
        try {
            handlerObject.put("handlerName", handlerName)
            handlerObject.put("handlerResult", dataJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        //jsBridge调用h5方法
        webView?.callHandler(h5RegisterHandler, handlerObject.toString(), CallBackFunction { s ->
            Log.d("h5RegisterHandler", s)
        })
    }
}
