package com.elbevio.jazhanghui.activity.mvp.web.model

import com.garrora.user.device.openapi.TalDeviceSdk
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import java.io.Serializable

class ClientInfoForH5: Serializable {
    var token: String? = ""
    var devName: String? = ""//设备名称

    var accessId: String? = XesApplicationUtil.accessId
    var clientId: String? = XesApplicationUtil.clientId
    var clientType: String? = XesApplicationUtil.clientType
    var clientVersion: String? = AppUtils.getAppVersionName(XesApplicationUtil.application)
    var dv: String? = XesSafeSystemUtils.xesAppOnlyDv(XesApplicationUtil.application, false)

    init {
        token = TokenUtil.getToken()
        if (TalDeviceSdk.getInstance().isInitialized) {
            devName = XesSafeSystemUtils.xesAppOnlyBm(XesApplicationUtil.application, false)
        }
    }
}
