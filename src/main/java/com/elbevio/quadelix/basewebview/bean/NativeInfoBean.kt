package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * webview与native沟通数据结构
 *
 */
data class NativeInfoBean<T>(
    val userInfo: UserInfo,
    val deviceInfo: DeviceInfo,
    val extendInfo: T?,
    val envInfo: EnvInfo
) : Serializable
