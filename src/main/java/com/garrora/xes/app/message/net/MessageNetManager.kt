package com.garrora.xes.app.message.net

import com.garrora.xes.app.message.api.API
import com.elbevio.business.net.NetManager

class MessageNetManager : NetManager() {

    // Java callers read it as getApi_2(): NetManager.getApi() holds the plain name.
    @get:JvmName("getApi_2")
    var api: API = retrofit.create(API::class.java)

    /**
     * Inner is initialized on the first read of instance, so only one manager is built.
     */
    companion object{
        val instance:MessageNetManager
            get() = Inner.mInstance
    }

    private object Inner{
        val mInstance = MessageNetManager()
    }
}
