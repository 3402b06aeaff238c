/*
 * Serializable set of callbacks that set up data, register handlers and tear down a
 * XesSecurityWebView.
 */
package com.elbevio.jazhanghui.activity.mvp.web

import com.garrora.xes.app.web.XesSecurityWebView

import java.io.Serializable

interface AppWebViewLifecycle : Serializable {


	fun initData (webview: XesSecurityWebView)

	fun registerHandler (webview: XesSecurityWebView)

	fun onDestroy(webview: XesSecurityWebView)
}
