/*
 * Singleton that builds the CommonApis interface from NetManager's inherited retrofit instance.
 */
package com.garrora.xes.app.common.ktx.common

import com.elbevio.business.net.NetManager

object CommonNetManager : NetManager() {

    override fun getApi(): CommonApis {
        return retrofit.create(CommonApis::class.java)
    }
}
