package com.garrora.xes.xesapm.analytics

import android.os.Debug
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.lifecycle.AppLifecycleManager
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Memory of the app every minute while it is in the foreground.
 */
class MemoryAnalytics : PeriodicAnalytics(AnalyticsType.MEMORY, 60_000L) {
    override fun sample() {
        val runtime = Runtime.getRuntime()
        processPacket(
            APMPacket(2, PacketType.MEMORY)
                .putContent("javaUsed", runtime.totalMemory() - runtime.freeMemory())
                .putContent("javaMax", runtime.maxMemory())
                .putContent("nativeUsed", Debug.getNativeHeapAllocatedSize())
                .putContent("page", AppLifecycleManager.currPageName)
        )
    }
}
