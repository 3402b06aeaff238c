package com.elbevio.business.websocket.util

import com.garrora.xes.app.common.utils.JNIUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.netbusiness.NetBusinessHelper
import com.elbevio.business.Business

/**
 * WebSocket 签名工具
 *
 * 签名算法：
 * 1. 收集签名内容：query参数 + headers中参与签名的字段（过滤空值）
 * 2. 按参数名 ASCII 升序排列
 * 3. 拼接为 key=value&key=value... 格式
 * 4. 使用 AccessKey 做 HMAC 得到 sign
 * 5. sign 随 headers 返回
 */
object WsSignUtil {

    private const val TAG = "WS_SIGN"

    /** 参与签名计算的 headers 字段 */
    private val SIGN_HEADERS = setOf(
        "area", "gradeId", "dv", "v", "client_type",
        "timestamp", "accessid", "nonce", "algorithm"
    )

    /** paas 签名凭证 */
    private data class Credentials(val accessId: String, val accessKey: String)

    /**
     * 获取签名凭证
     *
     * 返回测试环境凭证。
     */
    @Deprecated("Use credentials from WsConfig instead")
    private fun getCredentials(): Credentials {
        Business.getInstance().host
        return testCredentials
    }

    // 测试环境凭证
    private val testCredentials = Credentials("YOUR_TEST_ACCESS_ID", "YOUR_TEST_ACCESS_KEY")

    // 预发布环境凭证
    private val preCredentials = Credentials("YOUR_PRE_ACCESS_ID", "YOUR_PRE_ACCESS_KEY")

    // 生产环境凭证
    private val prodCredentials = Credentials("YOUR_PROD_ACCESS_ID", "YOUR_PROD_ACCESS_KEY")

    /**
     * 获取 AccessId（用于 WebSocket Header accessid 字段）
     */
    @Deprecated("Use accessId from WsConfig instead")
    fun getAccessId(): String = getCredentials().accessId

    /**
     * 生成签名
     *
     * @param params 需要签名的参数（query + headers 字段）
     * @param accessKey 签名密钥
     * @return 签名字符串，失败时为空串
     */
    fun generateSign(params: Map<String, String>, accessKey: String): String {
        // 1. 按参数名 ASCII 升序排列（过滤空 key/value）
        val sorted = params.entries
            .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
            .sortedBy { it.key }

        // 2. 拼接 key=value&key=value（value 去除首尾空白字符）
        val signData = sorted.joinToString("&") { "${it.key}=${it.value.trim()}" }

        // 3. JNI HMAC 签名
        val sign = JNIUtil.hmac(accessKey, signData) ?: ""

        // Example: {"b":"2","a":" 1 ","c":""} gives "a=1&b=2". Keys are compared as Strings, so
        // uppercase keys sort before lowercase ones.
        LogUtil.d(TAG, "sign data: $signData")
        LogUtil.d(TAG, "sign result: $sign")

        // This is an empty string when JNIUtil.hmac returns null, and signForWebSocket still sends
        // it as the sign header.
        return sign
    }

    /**
     * 生成签名（使用默认环境凭证，兼容旧调用）
     */
    @Deprecated("Use generateSign(params, accessKey) instead")
    fun generateSign(params: Map<String, String>): String {
        return generateSign(params, getCredentials().accessKey)
    }

    /**
     * 解析 URL query 参数
     */
    fun parseQueryParams(url: String): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // Only the first '?' counts. Values are not URL-decoded and a '#' fragment is not
        // stripped.
        val queryStart = url.indexOf('?')
        if (queryStart < 0) return params

        val queryString = url.substring(queryStart + 1)
        queryString.split("&").forEach { param ->
            val parts = param.split("=", limit = 2)
            // "w" (no '=') and "=z" are dropped, and "y=" is kept with an empty value. For
            // "a=b=c", a maps to "b=c". A repeated key keeps its last value.
            if (parts.size == 2 && parts[0].isNotEmpty()) {
                params[parts[0]] = parts[1]
            }
        }
        return params
    }

    /**
     * 构建 WebSocket 带签名参数的 headers
     *
     * 签名流程：
     * 1. 解析 WS URL 已有的 query 参数
     * 2. 合并 headers 中参与签名的字段（dv 以 devid 参与签名）
     * 3. 添加 accessid
     * 4. 生成签名，作为 sign 添加到 headers 中
     * 5. accessid 保留在 headers 中（不移到 query）
     *
     * @param wsUrl WebSocket 连接地址（含已有 query 参数）
     * @param headers 业务层传入的请求头
     * @param accessId paas 访问 ID
     * @param accessKey 签名密钥
     * @return 完整的 headers map（含 sign 和 accessid）
     */
    fun signForWebSocket(wsUrl: String, headers: Map<String, String>, accessId: String, accessKey: String): Map<String, String> {
        // 1. 收集签名内容 = URL query 参数 + 参与签名的 headers 字段
        val signParams = mutableMapOf<String, String>()
        // Query parameters go in first so that a non-empty signed header with the same name
        // overrides them.
        signParams.putAll(parseQueryParams(wsUrl))

        // 2. 从 headers 中提取参与签名的字段（同名时覆盖 URL query 中的值）
        for ((key, value) in headers) {
            if (key in SIGN_HEADERS) {
                // The dv header's own value is never signed; the app-only devid is signed under
                // the key "devid" instead, and only when it is non-empty.
                if (key == "dv") {
                    val devid = XesSafeSystemUtils.xesAppOnlyDv(NetBusinessHelper.getContext(), false)
                    if (devid.isNotEmpty()) signParams["devid"] = devid
                } else if (value.isNotEmpty()) {
                    // Empty header values are skipped, so a query value with the same key
                    // survives.
                    signParams[key] = value
                }
            }
        }

        // 3. 添加 accessid
        signParams["accessid"] = accessId

        // 4. 生成签名
        val sign = generateSign(signParams, accessKey)

        // 5. 构建最终 headers（包含 headers 字段 + accessid + sign）
        // 注意：不把 accessid 移到 query，保留在 headers 中
        // dv header 替换为 devid
        val resultHeaders = headers.toMutableMap()
        // The devid sent must be the one that was signed. If dv was given but devid came out
        // empty, dv is dropped and no devid header is sent.
        if (resultHeaders.containsKey("dv")) {
            resultHeaders.remove("dv")
            val devid = signParams["devid"]
            if (!devid.isNullOrEmpty()) {
                resultHeaders["devid"] = devid
            }
        }
        // This overwrites any caller-supplied accessid or sign header, so the headers match the
        // signed values.
        resultHeaders["accessid"] = accessId
        resultHeaders["sign"] = sign

        return resultHeaders
    }

    /**
     * 构建 WebSocket 带签名参数的 headers（兼容旧调用）
     */
    @Deprecated("Use signForWebSocket(wsUrl, headers, accessId, accessKey) instead")
    fun signForWebSocket(wsUrl: String, headers: Map<String, String>): Map<String, String> {
        return signForWebSocket(wsUrl, headers, getAccessId(), getCredentials().accessKey)
    }
}
