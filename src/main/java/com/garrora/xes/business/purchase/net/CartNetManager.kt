/*
 * Exposes one shared CartNetManager through instance, created on first access via the Inner
 * holder, with an API Retrofit service built from the inherited retrofit.
 */
package com.garrora.xes.business.purchase.net

import com.garrora.xes.business.purchase.api.API
import com.elbevio.business.net.NetManager

/**
 * @ClassName: CartNetManager
 * @Description: XES
 */
class CartNetManager : NetManager() {

     companion object {

        val instance: CartNetManager
            get() = Inner.mInstance
    }

    private object Inner {
        val mInstance = CartNetManager()
    }
    var api: API = retrofit.create(API::class.java)
}
