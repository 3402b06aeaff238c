/*
 * Exposes one shared CouponNetManager whose api field is a Retrofit proxy for API, built from the
 * inherited retrofit instance.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import com.elbevio.business.net.NetManager

class CouponNetManager : NetManager() {
    var api: API = retrofit.create(API::class.java)

    private object Inner {
        val mInstance = CouponNetManager()
    }

    companion object {
        val instance = Inner.mInstance
    }
}
