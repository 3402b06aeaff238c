/*
 * Exposes one XesScanNetManager, built on first access through the holder object, whose api is a
 * Retrofit proxy for API made from the inherited retrofit.
 */
package com.garrora.xes.app.scan.net

import com.garrora.xes.app.scan.api.API
import com.elbevio.business.net.NetManager

public class XesScanNetManager : NetManager() {

    var api: API = retrofit.create(API::class.java)

    companion object {
        val instance: XesScanNetManager
            get() = Inner.mInstance
    }

    private object Inner {
        val mInstance = XesScanNetManager()
    }
}
