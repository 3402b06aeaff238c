/*
 * An OkHttp interceptor that signs only WebSocket upgrade requests; a missing Upgrade header
 * compares unequal, so those requests pass through unchanged. It copies the request headers into a
 * map and gets a signature from WsSignUtil, using the two-argument overload when either credential
 * is empty. It then writes every returned entry back as a header, logs the key values and forwards
 * the new request.
 */
package com.elbevio.business.websocket.util

import com.garrora.xes.app.common.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * WebSocket 签名拦截器。
 */
class WsSignInterceptor(
    private val accessId: String,
    private val accessKey: String
) : Interceptor {

    companion object {
        private const val TAG = "WS_SIGN"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // 只处理 WebSocket 请求
        val upgrade = original.header("Upgrade")
        if (!upgrade.equals("websocket", ignoreCase = true)) {
            return chain.proceed(original)
        }

        // 提取已有 Header 为 Map
        val headers: MutableMap<String, String> = mutableMapOf()
        // A header name that repeats collapses to its last value here, because the map is keyed by
        // name.
        for ((name, value) in original.headers) {
            headers[name] = value
        }

        val urlStr = original.url.toString()

        // 调用签名工具
        val signResult = if (accessId.isNotEmpty() && accessKey.isNotEmpty()) {
            WsSignUtil.signForWebSocket(urlStr, headers, accessId, accessKey)
        } else {
            WsSignUtil.signForWebSocket(urlStr, headers)
        }

        val sign = signResult["sign"] ?: ""

        // 构建新请求，注入签名 Header
        val requestBuilder = original.newBuilder()

        // The dv header is removed only when the signer returns devid; for other names, header()
        // below already replaces any existing value with the same name.
        if (signResult.containsKey("devid")) {
            // 如果有设备 ID，移除已有的 dv
            requestBuilder.removeHeader("dv")
        }

        for ((key, value) in signResult) {
            requestBuilder.header(key, value)
        }

        val newRequest = requestBuilder.build()

        // 日志记录
        val accessed = signResult["accessid"] ?: ""
        val devId = signResult["devid"] ?: ""
        LogUtil.i(TAG, "WebSocket request signed | accessid=$accessed | devid=$devId | sign=$sign | url=$urlStr")

        return chain.proceed(newRequest)
    }
}
