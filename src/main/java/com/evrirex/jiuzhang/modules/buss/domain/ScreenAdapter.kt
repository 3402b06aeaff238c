/*
 * Serializable holder of supported-device lists, grouped by screen type.
 */
package com.evrirex.jiuzhang.modules.buss.domain

import java.io.Serializable

data class ScreenAdapter(
    //墨水屏支持列表
    var inkDevicesList: String?,
    // 横屏支持机型
    var landDevicesList: List<String>?,
    //当前竖屏机型
    var portDevicesList: List<String>?
): Serializable
