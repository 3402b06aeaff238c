/*
 * Holds one shared PurchaseNetManager, created on first read of instance via the Inner holder,
 * with a PurchaseApis service built from the inherited retrofit.
 */
package com.garrora.xes.business.purchase.net

import com.garrora.xes.business.purchase.api.PurchaseApis
import com.elbevio.business.net.NetManager

/**
 * @ClassName PurchaseNetManager
 * @Description 购买模块网络管理类
 */
class PurchaseNetManager : NetManager() {
    var api: PurchaseApis = retrofit.create(PurchaseApis::class.java)

    companion object {
        val instance: PurchaseNetManager
            get() = Inner.mInstance
    }


    private object Inner {
        val mInstance = PurchaseNetManager()
    }
}
