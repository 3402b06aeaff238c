package com.garrora.xes.xesapm.analytics

import android.net.TrafficStats
import android.os.Process
import android.os.SystemClock
import com.garrora.xes.xesapm.analytics.base.AnalyticsType
import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * Bytes per second the app received and sent since the previous sample, every minute in the
 * foreground.
 */
class NetworkRateAnalytics : PeriodicAnalytics(AnalyticsType.NETWORK_RATE, 60_000L) {
    private var lastRx = -1L
    private var lastTx = -1L
    private var lastTime = 0L

    override fun sample() {
        val uid = Process.myUid()
        val rx = TrafficStats.getUidRxBytes(uid)
        val tx = TrafficStats.getUidTxBytes(uid)
        val now = SystemClock.elapsedRealtime()
        if (lastRx >= 0 && rx >= 0 && now > lastTime) {
            val seconds = (now - lastTime) / 1000.0
            processPacket(
                APMPacket(2, PacketType.NETWORK_RATE)
                    .putContent("rxRate", (rx - lastRx) / seconds)
                    .putContent("txRate", (tx - lastTx) / seconds)
            )
        }
        lastRx = rx
        lastTx = tx
        lastTime = now
    }
}
