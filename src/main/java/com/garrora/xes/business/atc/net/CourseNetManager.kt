/*
 * Exposes a Retrofit proxy for API, built from the inherited retrofit instance, as a single
 * process-wide object created on the first read of instance.
 */
package com.garrora.xes.business.atc.net

import com.garrora.xes.business.atc.api.API
import com.elbevio.business.net.NetManager

class CourseNetManager : NetManager() {

    var api: API = retrofit.create(API::class.java)

    companion object {
        val instance: CourseNetManager
            get() = Inner.mInstance
    }

    private object Inner {
        val mInstance = CourseNetManager()
    }
}
