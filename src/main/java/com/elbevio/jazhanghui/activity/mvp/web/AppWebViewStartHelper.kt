/*
 * Opens AppWebViewActivity through an explicit intent that carries the url, the page origin, the
 * sobot parameters and a message handler as extras.
 */
package com.elbevio.jazhanghui.activity.mvp.web

import android.content.Context
import android.content.Intent

import com.elbevio.jazhanghui.activity.mvp.message.model.SobotParamInfo
import com.elbevio.jazhanghui.activity.mvp.web.wb_business.SobotMsgHandle

import java.io.Serializable

object AppWebViewStartHelper {


	/**
	 * 启动webView统一管理
	 *
	 * @param url webviewUrl
	 */
	fun startWebView(context: Context, url: String?, sobotParamInfo: SobotParamInfo?, from: String?, sobotHandle: SobotMsgHandle?) {
		// The Serializable? casts pick that putExtra overload. Null passes through, but a
		// non-Serializable object throws at the cast. The key strings must match the ones the
		// activity reads.
		val intent = Intent()
		intent.putExtra("APP_PAGE_FROM", from)
		intent.putExtra("sobotParamInfo", sobotParamInfo as Serializable?)
		intent.setClass(context, AppWebViewActivity::class.java)
		intent.putExtra("url", url)
		intent.putExtra("webViewHandle", sobotHandle as Serializable?)
		context.startActivity(intent)
	}
}
