package com.elbevio.quadelix.basewebview.bean

import java.io.Serializable

/**
 * @description 带安全区域的设备信息
 */
class DeviceInfoWithSafeArea(
        deviceId: String,
        appVersion: String,
        systemName: String,
        appName: String,
        resourceScale: String,
        deviceType: String,
        userAgent: String,
        systemVersion: String,
        dic: String,
        ui_h5: String,
        clientType: String,
        brandModel: String,
        var safeAreaInsetLeft: String,
        var safeAreaInsetTop: String = "0",
        var safeAreaInsetRight: String = "0",
        var safeAreaInsetBottom: String = "0"
) : DeviceInfo(deviceId, appVersion, systemName, appName, resourceScale, deviceType, userAgent, systemVersion, dic, ui_h5, clientType, brandModel), Serializable
