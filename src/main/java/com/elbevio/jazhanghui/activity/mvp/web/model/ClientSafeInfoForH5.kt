package com.elbevio.jazhanghui.activity.mvp.web.model

import com.garrora.user.device.openapi.TalDeviceSdk
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger
import java.io.Serializable

class ClientSafeInfoForH5 : Serializable {

    var accessId: String? = XesApplicationUtil.accessId
    var clientId: String? = XesApplicationUtil.clientId
    var clientType: String? = XesApplicationUtil.clientType
    var clientVersion: String? = AppUtils.getAppVersionName(XesApplicationUtil.application)
    var dv: String? = XesSafeSystemUtils.xesAppOnlyDv(XesApplicationUtil.application)
    var token: String? = ""
    var devName: String? = ""//设备名称

    init {
        token = TalUserCenterManger.getInstance().getTalAccSessionApi().getToken()
        if (TalDeviceSdk.getInstance().isInitialized) {
            devName = XesSafeSystemUtils.xesAppOnlyBm(XesApplicationUtil.application, false)
        }
    }
}
