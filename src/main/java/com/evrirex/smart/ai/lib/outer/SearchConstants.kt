/*
 * Holds constants shared by requests and the camera, including a sign key chosen by environment.
 */
package com.evrirex.smart.ai.lib.outer

/**
 * <pre>
 *     desc : 搜题AI 相关常量
 * </pre>
 *
 */
object SearchConstants {

    //服务间调用头字段标志
    const val HEADER_AUTOBOX = "paas-proxy"
    private const val SIGN_KEY_DEBUG = "YOUR_SIGN_KEY_DEBUG"
    private const val SIGN_KEY_ONLINE = "YOUR_SIGN_KEY_ONLINE"




    /**
     * true gives the debug key and false gives the online key.
     */
    fun getSignKey(isDebug: Boolean) = if (isDebug) SIGN_KEY_DEBUG else SIGN_KEY_ONLINE


    const val isContinuousFocus = false
}
