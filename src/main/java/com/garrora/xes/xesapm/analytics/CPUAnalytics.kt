package com.garrora.xes.xesapm.analytics

import android.os.Process
import android.os.SystemClock
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Share of one core the app used since the previous sample, every minute in the foreground.
 */
class CPUAnalytics : PeriodicAnalytics(AnalyticsType.CPU, 60_000L) {
    private var lastCpu = -1L
    private var lastTime = 0L

    override fun sample() {
        val cpu = Process.getElapsedCpuTime()
        val now = SystemClock.elapsedRealtime()
        if (lastCpu >= 0 && now > lastTime) {
            processPacket(
                APMPacket(2, PacketType.CPU)
                    .putContent("usage", (cpu - lastCpu) * 100.0 / (now - lastTime))
                    .putContent("page", AppLifecycleManager.currPageName)
            )
        }
        lastCpu = cpu
        lastTime = now
    }
}
