/*
 * Collects client identity values for an H5 page into one Serializable object built from a
 * Context: the client id, the client type, the app version name, the xesAppOnlyDv value and the
 * current user's token.
 */
package com.elbevio.quadelix.subjectivequestion.audio.bean

import android.content.Context
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.XesSafeSystemUtils
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader
import java.io.Serializable

class ClientSafeInfoForH5 : Serializable {

    var accessId: String? = ""
    var clientId: String? = ""
    var token: String? = ""
    var clientType: String? = ""
    var clientVersion: String? = ""
    var dv: String? = ""

    constructor(context: Context) {
        // accessId is always empty here. All fields stay public, writable and nullable after
        // construction.
        accessId = ""
        clientId = HttpCommonHeader.getClientId()
        clientType = ClConfig.clientType
        clientVersion = AppUtils.getAppVersionName(context)
        dv = XesSafeSystemUtils.xesAppOnlyDv(context)

        // The token is read once from the ClUserInfo singleton, so a later login change does not
        // update an existing instance.
        val clUserInfo = ClUserInfo.getInstance()
        token = clUserInfo.token
    }

}
