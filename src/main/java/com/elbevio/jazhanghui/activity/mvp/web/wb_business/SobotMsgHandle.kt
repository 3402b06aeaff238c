package com.elbevio.jazhanghui.activity.mvp.web.wb_business

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.web.XesSecurityWebView
import com.elbevio.jazhanghui.activity.mvp.web.AppWebViewLifecycle
import org.json.JSONException
import org.json.JSONObject

class SobotMsgHandle : AppWebViewLifecycle {

    @Transient
    private var sobotUnreadReceiver: SobotUnreadReceiver? = null

    override fun registerHandler(webview: XesSecurityWebView) {
    }

    override fun initData(webview: XesSecurityWebView) {
        sobotUnreadReceiver = SobotUnreadReceiver(webview)
        val intentFilter = IntentFilter()
        intentFilter.addAction("sobot_unreadCountBrocast")
        sobotUnreadReceiver?.let {
            LocalBroadcastManager.getInstance(webview.context)
                    .registerReceiver(it, intentFilter)
        }
    }

    override fun onDestroy(webview: XesSecurityWebView) {
        if (sobotUnreadReceiver != null && webview.context != null) {
            try {
                LocalBroadcastManager.getInstance(webview.context).unregisterReceiver(sobotUnreadReceiver!!)
            } catch (e: Exception) {
            }
        }
    }

    class SobotUnreadReceiver(webview: XesSecurityWebView?) : BroadcastReceiver() {

        var mWebview: XesSecurityWebView? = null

        init {
            mWebview = webview
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null) {
                if (context !is Activity || !context.isDestroyed) {
                    if (context !is Activity || !context.isFinishing) {
                        var unread: Int? = null
                        if (intent != null) {
                            unread = intent.getIntExtra("sobot_unread_count", 0)
                        }
                        val jsonObject = JSONObject()
                        try {
                            jsonObject.put("handlerName", "setSelfServiceUnread")
                            jsonObject.put("handlerResult", "{\"unread\": \"$unread\"}")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        mWebview?.callHandler("h5RegisterHandler", jsonObject.toString()) { data -> LogUtil.e("AppWebViewActivity", "AppWebViewActivity$data") }
                    }
                }
            }
        }
    }
}
