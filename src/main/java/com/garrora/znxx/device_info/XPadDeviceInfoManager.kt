/*
 * Singleton that reads the device serial and OS version through a ShareDataClient opened in init,
 * which must run before either getter or an InitException is thrown. Each value is cached in
 * memory after its first non-blank read. When a read returns blank, a fixed fallback string is
 * returned instead and is not cached, so the next call reads again. isDebugByDeviceEnv derives its
 * answer from the OS version prefix.
 */
package com.garrora.znxx.device_info

import android.app.Application

import com.garrora.znxx.service.data.ShareDataClient

object XPadDeviceInfoManager {
    class InitException(message: String = "请先初始化:XPadDeviceInfoManager"): Exception(message)

    private const val SHARE_DATA_KEY = "com.garrora.pad.znxxservice"
    private const val SHARE_DATA_SN_KEY = "share_data_sn_key"
    private const val SHARE_DATA_OS_VERSION_KEY = "share_data_os_version_key"

    private lateinit var shareDataConnect: ShareDataClient
    private var sn = ""
    private var osVersion = ""

    fun init(context: Application){
        // Calling init again replaces the client but keeps any values already cached.
        shareDataConnect = ShareDataClient(SHARE_DATA_KEY, context)
    }

    /**
     * 获取系统SN号
     */
    fun getSn(): String {
        if (!this::shareDataConnect.isInitialized){
            throw InitException()
        }
        if (sn.isBlank()) {
            sn = shareDataConnect.getString(SHARE_DATA_SN_KEY, "") ?: ""
        }
        // Only a non-blank read is stored, so the fallback never sticks and later calls retry the
        // lookup.
        return sn.ifBlank { "123456789asdfghjk" }
    }

    /**
     * 获取系统版本号
     */
    fun getOsVersion(): String {
        if (!this::shareDataConnect.isInitialized){
            throw InitException()
        }
        if (osVersion.isBlank()) {
            osVersion = shareDataConnect.getString(SHARE_DATA_OS_VERSION_KEY, "") ?: ""
        }
        return osVersion.ifBlank { "V1.0.1" }
    }

    /**
     * 根据系统版本号前缀（T 或 D）判断是否为非线上环境
     */
    fun isDebugByDeviceEnv(): Boolean {
        // Example: "T2.3" or "D1.0" gives true, while the fallback "V1.0.1" gives false.
        return getOsVersion().startsWith("T") || getOsVersion().startsWith("D")
    }
}
