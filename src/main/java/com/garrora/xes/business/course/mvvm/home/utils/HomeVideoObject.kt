/*
 * Holds one app-wide RabbitManager plus the last vertical and horizontal video positions, where -1
 * means none. releaseRabbitManager clears the pool and resets both positions.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.business.course.mvvm.shortvideo.utils.RabbitManager

object HomeVideoObject {
    val rabbitManager = RabbitManager(XesApplicationUtil.application, 1, 2)
    var preVideoVerticalPosition = -1
    var preVideoHorizontalPosition = -1

    /*****清理资源*****/
    fun releaseRabbitManager() {
        rabbitManager.clearPool()
        preVideoHorizontalPosition = -1
        preVideoVerticalPosition = -1
    }
}
