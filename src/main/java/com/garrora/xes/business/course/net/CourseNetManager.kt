/*
 * Exposes a shared CourseNetManager, created when instance is first read, whose api is a course
 * API proxy built by the inherited retrofit.
 */
package com.garrora.xes.business.course.net

import com.garrora.xes.business.course.api.API
import com.elbevio.business.net.NetManager

class CourseNetManager : NetManager() {
    private object Inner {
        val mInstance = CourseNetManager()
    }

    var api: API = retrofit.create(API::class.java)

    companion object {
        val instance: CourseNetManager
            get() = Inner.mInstance
    }
    
}
