/*
 * Keeps process-wide request values in one object (version name, user agent, device id, install
 * time) and uses a private debug flag to choose which value of each key or secret pair is
 * returned.
 */
package com.evrirex.smart.ai.lib.net

import com.evrirex.smart.ai.lib.outer.SearchConstants
import java.util.UUID

/**
 * 搜题参数帮助类
 */
object ParamHelper {

    @JvmStatic
    fun getSignKey() = SearchConstants.getSignKey(mIsDebug)

    @JvmField
    var mVersionName = ""
    @JvmField
    var mUA = ""
    private var mDeviceId: String? = null
    private var mIsDebug: Boolean =  false
    @JvmStatic
    fun getDeviceId(): String {
        // 未设置设备id时每次返回新的随机id
        return if (!mDeviceId.isNullOrEmpty()) mDeviceId!! else UUID.randomUUID().toString()
    }

    /**
     * The key and the secret follow the same flag, so a signature and its app id always come from
     * one pair.
     */
    fun getNewKey() = if (mIsDebug) "YOUR_APP_ID_DEBUG" else "YOUR_APP_ID_RELEASE"
    fun getNewSecret() = if (mIsDebug) "YOUR_APP_SECRET_DEBUG" else "YOUR_APP_SECRET_RELEASE"

    private var mInstallTime = 0L
    @JvmStatic
    fun getApkInstallTime(): Long {
        return mInstallTime
    }

    @JvmStatic
    fun getUserId() = ""
    @JvmStatic
    fun getVkind() = "0"

}
