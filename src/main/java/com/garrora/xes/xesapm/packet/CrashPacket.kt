package com.garrora.xes.xesapm.packet

import com.garrora.xes.xesapm.packet.base.APMPacket
import com.garrora.xes.xesapm.packet.base.PacketType

/**
 * A crash ("java", "native") or a blocked main thread ("anr"), stored at once with the highest
 * priority.
 */
class CrashPacket(
    kind: String,
    errorMsg: String,
    stackTrace: String,
    crashInfo: String?,
    thread: Thread?,
    crashTime: Long,
    reportTime: Long
) : APMPacket(0, PacketType.CRASH) {
    init {
        putContent("kind", kind)
        putContent("errorMsg", errorMsg)
        putContent("stackTrace", stackTrace)
        putContent("crashInfo", crashInfo ?: "")
        putContent("thread", thread?.name ?: "")
        putContent("crashTime", crashTime)
        putContent("reportTime", reportTime)
    }
}
