/*
 * Holds one process-wide API instance, created from the inherited retrofit when the object is
 * first initialized.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.net

import com.garrora.xes.app.common.ktx.mvvm.courseselect.API
import com.elbevio.business.net.NetManager

object CourseConditionNetManager:NetManager()  {
    var api:API = retrofit.create(API::class.java)
}
