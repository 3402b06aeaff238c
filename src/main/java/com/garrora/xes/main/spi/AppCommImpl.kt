/*
 * Answers constant-parameter requests from the business SPI layer by mapping each of three policy
 * types to a privacy URL from PrivacyProtocolUtil; every other type yields null.
 */
package com.garrora.xes.main.spi

import com.garrora.xes.xeslogin.util.PrivacyProtocolUtil
import com.elbevio.business.spi.app.AppSpiManager.ConstantType
import com.elbevio.business.spi.app.IAppComm

class AppCommImpl : IAppComm {
    override fun getConstantParameters(type: ConstantType): String? {
        if (type != null) {
            when (type) {
                ConstantType.SAFE_POLICY -> return PrivacyProtocolUtil.getPrivacyUrl()
                ConstantType.PROTOCOL_POLICY -> return PrivacyProtocolUtil.getPersonalPrivacyUrl()
                ConstantType.SAFE_POLICY_CHILD -> return PrivacyProtocolUtil.getChildPrivacyUrl()
                else -> {}
            }
        }
        // Reached for any type outside the three policy cases.
        return null
    }
}
