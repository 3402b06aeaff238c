package com.garrora.xes.xesapm.analytics.base

import com.garrora.xes.xesapm.ApmInstance
import com.garrora.xes.xesapm.packet.base.APMPacket

/**
 * One kind of collection. It runs between start and stop; enable starts or stops it, and a kind
 * that does not support sub-processes never starts outside the main process.
 */
abstract class BaseAnalytics(val type: AnalyticsType) {

    @Volatile
    var isRunning: Boolean = false
        private set

    @Synchronized
    open fun enable(enable: Boolean) {
        if (enable && !isRunning) {
            if (!ApmInstance.isMainProcess && !isSupportSubProcess()) {
                return
            }
            isRunning = true
            start()
        } else if (!enable && isRunning) {
            isRunning = false
            stop()
        }
    }

    abstract fun start()

    abstract fun stop()

    open fun isSupportSubProcess(): Boolean {
        return false
    }

    fun processPacket(packet: APMPacket) {
        ApmInstance.processPacket(packet)
    }
}
