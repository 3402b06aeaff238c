/*
 * Singleton that turns the inherited retrofit into one API proxy, which VipBaseViewModel shares.
 */
package com.garrora.xes.business.vip.net

import com.elbevio.business.net.NetManager

/**
 * 会员 网络请求 管理器
 */
class VipNetManager : NetManager() {
    /**
     * This nested object defers creation until getInstance first runs.
     */
    private object Inner {
        val mInstance: VipNetManager = VipNetManager()
    }

    var api: API

    init {
        api = retrofit.create(API::class.java)
    }

    companion object {
        fun getInstance(): VipNetManager {
            return VipNetManager.Inner.mInstance
        }
    }
}
